/*
 * Base for components that must be initialized exactly once before use. Building one increments
 * the context's timedInitializerCount. initialize calls doInitialize and, when it returns false,
 * marks the component initialized and increments the context's initializationCount.
 * checkInitialized throws until that has happened.
 */
package app.analytics;

public abstract class TimedInitializer extends BaseComponent {

    public boolean initialized;

    public TimedInitializer(AppMeasurementContext context) {
        // The count is raised on every construction, whether or not initialize is ever called.
        super(context);
        ((AppMeasurementContext) this.context).timedInitializerCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If doInitialize returns true, initialized stays false, so checkInitialized keeps
        // throwing and initialize may be called again.
        if (!doInitialize()) {
            ((AppMeasurementContext) context).initializationCount.incrementAndGet();
            initialized = true;
        }
    }

    /**
     * Runs the subclass initialization.
     *
     * @return false to have this component marked as initialized
     */
    public abstract boolean doInitialize();
}
