// Stand-in: the apps' descriptors.
module com.calnolio.app_descriptor {
	requires transitive com.calnolio.base;
	requires transitive com.calnolio.app_api_base;
	exports com.calnolio.app_descriptor;
}
