// Stand-in: the ln.application host.
package ln.application;

import ln.application.spi.ApplicationComponentBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Application {

	public static void start(ApplicationComponentBuilder... builders) {
		for (ApplicationComponentBuilder builder : builders) {
			AbstractApplicationComponent component = builder.build();
			components.put(builder.componentID(), component);
			component.executeStart();
		}
	}

	public static AbstractApplicationComponent getApplicationComponent(ApplicationComponentID id) {
		return components.get(id);
	}

	public static void stop() {
		components.values().forEach(AbstractApplicationComponent::executePrepareStop);
		components.values().forEach(AbstractApplicationComponent::executeStop);
		components.clear();
	}

	private static final Map<ApplicationComponentID, AbstractApplicationComponent> components = new LinkedHashMap<>();
}
