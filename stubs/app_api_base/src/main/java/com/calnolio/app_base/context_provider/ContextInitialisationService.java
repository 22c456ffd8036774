// Stand-in: the context initialisation service.
package com.calnolio.app_base.context_provider;

public interface ContextInitialisationService {

	void setContextProvider(ContextProvider contextProvider);
}
