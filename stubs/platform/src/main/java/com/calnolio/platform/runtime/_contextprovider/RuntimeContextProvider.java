// Stand-in: the runtime's context provider.
package com.calnolio.platform.runtime._contextprovider;

import com.calnolio.app_base.AppContext;
import com.calnolio.app_base.context_provider.ContextProvider;
import com.calnolio.app_descriptor.AppDescriptor;

public record RuntimeContextProvider(AppContext appContext, AppDescriptor appDescriptor) implements ContextProvider {
}
