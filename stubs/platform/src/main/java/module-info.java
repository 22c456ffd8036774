// Stand-in: the platform's runtime.
module com.calnolio.platform {
	requires transitive com.calnolio.app_descriptor;
	exports com.calnolio.platform.runtime._contextprovider;
	exports com.calnolio.platform.runtime.underthehood;
	uses com.calnolio.app_descriptor.AppDescriptorService;
}
