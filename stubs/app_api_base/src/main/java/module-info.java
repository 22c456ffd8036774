// Stand-in: the apps' API base.
module com.calnolio.app_api_base {
	exports com.calnolio.app_base;
	exports com.calnolio.app_base.context_provider;
}
