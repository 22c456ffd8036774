// Stand-in: a component that an Application starts and stops.
package ln.application;

public abstract class AbstractApplicationComponent {

	protected abstract void executeStart();

	protected abstract void executePrepareStop();

	protected abstract void executeStop();
}
