// Stand-in: the apps' Context.
package com.calnolio.app_base_context;

import com.calnolio.app_base.AppContext;
import com.calnolio.app_base.context_provider.ContextInitialisationService;
import com.calnolio.app_base.context_provider.ContextProvider;

public final class Context implements ContextInitialisationService {

	public static AppContext current() {
		return contextProvider.appContext();
	}

	@Override
	public void setContextProvider(ContextProvider contextProvider) {
		Context.contextProvider = contextProvider;
	}

	private static ContextProvider contextProvider;
}
