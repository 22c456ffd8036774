// Stand-in: the descriptors of the apps present.
package com.calnolio.platform.runtime.underthehood;

import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.app_descriptor.AppDescriptorService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

public final class SimpleAppDescriptorCache implements AppDescriptorCache {

	public SimpleAppDescriptorCache() {
		for (AppDescriptorService service : ServiceLoader.load(AppDescriptorService.class)) {
			AppDescriptor descriptor = service.getAppDescriptor();
			descriptorsByAppId.put(descriptor.getAppId().value, descriptor);
		}
	}

	@Override
	public AppDescriptor getAppDescriptor(String appId) {
		return descriptorsByAppId.get(appId);
	}

	@Override
	public Collection<AppDescriptor> getAllAppDescriptors() {
		return descriptorsByAppId.values();
	}

	private final Map<String, AppDescriptor> descriptorsByAppId = new LinkedHashMap<>();
}
