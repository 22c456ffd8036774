/**
 * Exports the example package and registers OrdersApp as an AppDescriptorService, so a
 * ServiceLoader lookup of that service finds the app.
 */
module com.calnolio.example {
	requires com.calnolio.platform_client;
	requires com.calnolio.app_shared_common;
	requires com.calnolio.app_client_base;
	requires com.calnolio.app_descriptor;
	requires ln.application;
	exports com.calnolio.example;
	provides com.calnolio.app_descriptor.AppDescriptorService with com.calnolio.example.OrdersApp;
}
