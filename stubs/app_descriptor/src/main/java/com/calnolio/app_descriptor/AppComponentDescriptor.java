// Stand-in: an app component's descriptor.
package com.calnolio.app_descriptor;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.base.collection.set.ISet;

import java.util.Map;

public record AppComponentDescriptor(String componentId, String displayName, ComponentType componentType, ISet<String> tags,
		ISet<String> usedResources, Map<AppVersion, EntryPoint> entryPoints) {

	public String getComponentId() {
		return componentId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public ComponentType getComponentType() {
		return componentType;
	}

	public ISet<String> getTags() {
		return tags;
	}

	public ISet<String> getUsedResources() {
		return usedResources;
	}

	public EntryPoint getEntryPointForAppVersion(AppVersion version) {
		return entryPoints.get(version);
	}
}
