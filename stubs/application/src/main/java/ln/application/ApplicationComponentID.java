// Stand-in: the id of an application component.
package ln.application;

public record ApplicationComponentID(String name) {

	public static ApplicationComponentID createWithApplicationComponentClass(Class<? extends AbstractApplicationComponent> componentClass) {
		return new ApplicationComponentID(componentClass.getName());
	}
}
