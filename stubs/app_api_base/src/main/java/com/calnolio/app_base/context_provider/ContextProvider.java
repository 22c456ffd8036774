// Stand-in: what hands an app its context.
package com.calnolio.app_base.context_provider;

import com.calnolio.app_base.AppContext;

public interface ContextProvider {

	AppContext appContext();
}
