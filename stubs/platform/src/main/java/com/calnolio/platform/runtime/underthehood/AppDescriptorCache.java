// Stand-in: the runtime's cache of app descriptors.
package com.calnolio.platform.runtime.underthehood;

import com.calnolio.app_descriptor.AppDescriptor;

import java.util.Collection;

public interface AppDescriptorCache {

	AppDescriptor getAppDescriptor(String appId);

	Collection<AppDescriptor> getAllAppDescriptors();
}
