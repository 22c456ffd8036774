// Stand-in: the id of an application component.
package ln.application;

public record ApplicationComponentID(Class<?> componentClass) {

	public static ApplicationComponentID createWithApplicationComponentClass(Class<?> componentClass) {
		return new ApplicationComponentID(componentClass);
	}
}
