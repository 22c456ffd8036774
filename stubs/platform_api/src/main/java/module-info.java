// Stand-in: the platform's API.
module com.calnolio.platform_api {
	requires transitive com.calnolio.base;
	exports com.calnolio.platform_api;
}
