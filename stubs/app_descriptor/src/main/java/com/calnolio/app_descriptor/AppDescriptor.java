// Stand-in: an app's descriptor.
package com.calnolio.app_descriptor;

import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.io.Uri;

public record AppDescriptor(Uri appId, ISet<AppComponentDescriptor> componentDescriptors) {

	public Uri getAppId() {
		return appId;
	}

	public ISet<AppComponentDescriptor> getComponentDescriptors() {
		return componentDescriptors;
	}
}
