// Stand-in: the kinds of an app's components.
package com.calnolio.app_descriptor;

public enum ComponentType {
	CLIENT, SERVER, DYNAMIC;

	public boolean isServer() {
		return this == SERVER;
	}

	public boolean isDynamic() {
		return this == DYNAMIC;
	}
}
