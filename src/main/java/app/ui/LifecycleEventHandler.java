/*
 * Lifecycle observer with two behaviors picked by kind. Kind 0 forwards resume, pause and destroy
 * events to a banner view. Any other kind records in a ForegroundTracker whether the owner has
 * started.
 */
package app.ui;

import banner.BannerView;

import checks.Intrinsics;

import tracking.ForegroundTracker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public LifecycleEventHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Event ordinals for resume, pause and destroy.
                switch (event.ordinal()) {
                    case 2:
                        ((BannerView) this.owner).resume();
                        break;
                    case 3:
                        ((BannerView) this.owner).pause();
                        break;
                    case 5:
                        ((BannerView) this.owner).destroy();
                        break;
                }
                return;
            default:
                ForegroundTracker tracker = (ForegroundTracker) this.owner;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // started becomes true on ON_START and false on ON_STOP, and every other event
                // leaves it as it is.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        tracker.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
