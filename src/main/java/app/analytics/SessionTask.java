/*
 * Runs one of two jobs on the owner's context, chosen by taskType. Type 0 stores sessionTimeoutMs
 * as the session timeout and logs it. Every other type resets analytics data. The reset cancels
 * the metrics tracker's pending task and restarts its interval, clears app info and several
 * settings, wipes local data, submits a RequestTask and restarts the metrics counter. The reset
 * also stores the long field as the reset timestamp.
 */
package app.analytics;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable posted to the worker queue that either stores the session timeout
 * (task type 0) or resets analytics data (any other task type).
 */
public final class SessionTask implements Runnable {

    public final AnalyticsEngine owner;
    public final int taskType;
    public final long sessionTimeoutMs;

    /**
     * Both branches assign the same fields, so taskType only matters in run; a null owner throws
     * NullPointerException.
     */
    public SessionTask(AnalyticsEngine owner, long sessionTimeoutMs,
            int taskType) {
        this.taskType = taskType;
        switch (this.taskType) {

            case 1:
                this.sessionTimeoutMs = sessionTimeoutMs;
                this.owner = Objects.requireNonNull(owner);
                break;

            default:
                this.sessionTimeoutMs = sessionTimeoutMs;
                this.owner = Objects.requireNonNull(owner);
                break;
        }
    }

    @Override
    public void run() {
        // Only 0 selects the timeout job; any other value, including 1, runs the reset.
        switch (this.taskType) {

            case 0: {
                AppMeasurementContext appContext = (AppMeasurementContext) owner.context;
                SettingsStore s = appContext.settings;
                // The settings store must be initialized before the timeout is written, and the
                // logger must be ready before it is used.
                AppMeasurementContext.ensureInitialized(s);
                s.sessionTimeout.set(sessionTimeoutMs);
                AppMeasurementContext.ensureLoggerReady(appContext.logger);
                appContext.logger.log.info(sessionTimeoutMs, "Session timeout duration set");
                return;
            }

            default: {
                // The reset must run on the worker thread after the owner is initialized.
                owner.assertOnWorker();
                owner.checkInitialized();

                AppMeasurementContext appContext = (AppMeasurementContext) owner.context;
                AppMeasurementContext.ensureLoggerReady(appContext.logger);
                appContext.logger.log.message("Resetting analytics data (FE)");

                // Cancel the pending task and restart the tracked interval.
                MetricsCollector resetMetrics = appContext.metrics;
                AppMeasurementContext.ensureReady(resetMetrics);
                resetMetrics.assertOnWorker();
                ((ScheduledTask) resetMetrics.tracker.pendingTask).cancel();
                // Both tracker times get the same elapsedRealtime reading, so the tracked interval
                // starts again from zero.
                resetMetrics.tracker.lastTime = resetMetrics.tracker.startTime =
                        SystemClock.elapsedRealtime();

                appContext.appInfo().reset();
                // Computed once, before any settings are cleared, and reused for setEnabled and
                // for dataCollectionEnabled at the end.
                boolean disabled = !appContext.isAnalyticsEnabled();

                SettingsStore s = appContext.settings;
                AppMeasurementContext.ensureInitialized(s);
                // For reset tasks the constructor's long is stored as the reset timestamp, not as
                // a timeout.
                s.resetTimestamp.set(this.sessionTimeoutMs);

                AppMeasurementContext app = (AppMeasurementContext) s.context;
                SettingsStore appSettings = app.settings;
                AppMeasurementContext.ensureInitialized(appSettings);
                // The app instance id is read through the store's own context and cleared only
                // when it is non-empty.
                if (!TextUtils.isEmpty(appSettings.appInstanceId.get())) {
                    s.appInstanceId.set(null);
                }
                s.lastSessionA.set(0L);
                s.lastSessionB.set(0L);
                // The enabled flag is written only when the config reports it is not enabled.
                if (!app.config.isEnabled()) {
                    s.setEnabled(disabled);
                }
                s.appId.set(null);
                s.appIdTimestamp.set(0L);
                s.appIdSource.store(null);

                TaskExecutor executor = appContext.getTaskExecutor();
                executor.assertOnWorker();
                executor.checkInitialized();
                RequestInfo requestInfo = executor.addTaskReference(false);
                // Local data and the local store are cleared before the RequestTask is submitted,
                // so the new request does not see old records.
                executor.clearLocalData();
                ((AppMeasurementContext) executor.context).getLocalStore().resetData();
                executor.submit(new RequestTask(executor, requestInfo, 0));

                AppMeasurementContext.ensureReady(resetMetrics);
                resetMetrics.counter.start();

                owner.dataCollectionEnabled = disabled;
                // The loaded value goes into a fresh reference that this code never reads.
                appContext.getTaskExecutor().loadInto(new AtomicReference<>());
                return;
            }
        }
    }
}
