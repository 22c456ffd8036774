// Stand-in: an application component builder.
package ln.application.spi;

import ln.application.AbstractApplicationComponent;
import ln.application.ApplicationComponentID;

import java.util.function.Supplier;

public record DefaultApplicationComponentBuilder(ApplicationComponentID componentID, Boolean flag,
		Supplier<? extends AbstractApplicationComponent> supplier) implements ApplicationComponentBuilder {

	@Override
	public AbstractApplicationComponent build() {
		return supplier.get();
	}
}
