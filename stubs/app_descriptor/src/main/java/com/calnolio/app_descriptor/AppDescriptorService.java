// Stand-in: an app's descriptor service.
package com.calnolio.app_descriptor;

public interface AppDescriptorService {

	AppDescriptor getAppDescriptor();
}
