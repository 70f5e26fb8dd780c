/*
 * Lookup table from a Lifecycle.Event ordinal to a small case number: 1 for resume, 2 for pause, 3
 * for destroy, and 0 for every other event.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] CASES_BY_ORDINAL;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each constant is read in its own try, so a constant missing at run time leaves its slot
        // at 0 instead of failing class setup.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        CASES_BY_ORDINAL = ordinals;
    }
}
