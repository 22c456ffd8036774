// Stand-in: a component's entry point.
package com.calnolio.app_descriptor;

public record EntryPoint(String javaModuleName, String javaQualifiedClassName) {

	public String getJavaModuleName() {
		return javaModuleName;
	}

	public String getJavaQualifiedClassName() {
		return javaQualifiedClassName;
	}
}
