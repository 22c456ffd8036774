// Stand-in: the apps' shared Context.
module com.calnolio.app_shared_common {
	requires transitive com.calnolio.app_api_base;
	exports com.calnolio.app_base_context;
	provides com.calnolio.app_base.context_provider.ContextInitialisationService with com.calnolio.app_base_context.Context;
}
