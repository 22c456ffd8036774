/**
 * Declares the client module's dependencies, exports the single package holding the client
 * component, and names the service types it looks up through ServiceLoader.
 */
module com.calnolio.platform_client {

    requires com.calnolio.app_descriptor;
    requires com.calnolio.app_shared_common;
    requires com.calnolio.app_api_base;
    requires com.calnolio.app_client_base;

    requires ln.application;

    requires com.calnolio.platform_api;
    requires com.calnolio.document;
    requires annotations;
    requires com.calnolio.platform;

    exports com.calnolio.platform_client;

    uses com.calnolio.app_base.context_provider.ContextInitialisationService;
    uses com.calnolio.app_descriptor.AppDescriptorService;

}
