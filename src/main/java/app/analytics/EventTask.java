/*
 * Captures the arguments of one event-logging call when it is built, then passes them unchanged to
 * the owner's logEvent when run is called, so logging can happen later or on another thread.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Objects;

/**
 * Runnable that drives the event logging task.
 */
public final class EventTask implements Runnable {

    public final String eventName;
    public final String origin;
    public final long timestamp;
    public final Bundle params;
    public final boolean clearData;
    public final boolean persistent;
    public final boolean sendToService;
    public final AnalyticsEngine owner;

    public EventTask(AnalyticsEngine owner, String eventName, String origin,
            long timestamp, Bundle params, boolean clearData, boolean persistent,
            boolean sendToService) {
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.clearData = clearData;
        this.persistent = persistent;
        this.sendToService = sendToService;
        // A null owner fails here with NullPointerException rather than when the task is run.
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public void run() {
        // Arguments are forwarded in the order the constructor received them.
        owner.logEvent(eventName, origin, timestamp, params, clearData,
                persistent, sendToService);
    }
}
