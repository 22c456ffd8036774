/*
 * Holds the per-app context values handed to app code: the app oid, model key, current version and
 * a property map read by key. The properties are copied at construction, so later changes to the
 * caller's map are not seen here.
 */
package com.calnolio.platform_client._internal;

import com.calnolio.app_base.AppContext;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.superjava.EnhancedBySuperJava;

import java.util.HashMap;
import java.util.Map;

@EnhancedBySuperJava
public final class AppContextImplementation implements AppContext {
	
	public AppContextImplementation(String modelKey, AppVersion currentVersion, Map<String, Object> properties, long appOid) {
		this.modelKey = modelKey;
		this.currentVersion = currentVersion;
		this.properties.putAll(properties);
		this.appOid = appOid;
	}
	
	@Override
	public long getYouniversalAppOid() {
		return appOid;
	}

	@Override
	public String getModelKey() {
		return modelKey;
	}

	@Override
	public AppVersion getCurrentVersion() {
		return currentVersion;
	}

	@Override
	public Object get(String key) {
		// Returns null for any key that was never supplied.
		return properties.get(key);
	}
	
	private final AppVersion currentVersion;
	private final Map<String, Object> properties = new HashMap<>();
	private final String modelKey;
	private final long appOid;
}
