// Stand-in: what builds an application component.
package ln.application.spi;

import ln.application.AbstractApplicationComponent;
import ln.application.ApplicationComponentID;

public interface ApplicationComponentBuilder {

	ApplicationComponentID componentID();

	AbstractApplicationComponent build();
}
