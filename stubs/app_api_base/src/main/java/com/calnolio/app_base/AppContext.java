// Stand-in: the apps' AppContext.
package com.calnolio.app_base;

import com.calnolio.app_base.context_provider.AppVersion;

public interface AppContext {

	long getYouniversalAppOid();

	String getModelKey();

	AppVersion getCurrentVersion();

	Object get(String key);
}
