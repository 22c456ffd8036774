// Stand-in: the apps' client base.
module com.calnolio.app_client_base {
	requires transitive com.calnolio.document;
	exports com.calnolio.app_client_base;
}
