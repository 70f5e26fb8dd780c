/*
 * Runs one configuration job chosen by taskId, either reading a setting or handing a request to
 * the task executor. For ids 0 to 4 it looks up a value for the app's package name (boolean, long,
 * manifest, int or flag setting, in that order), stores it in the shared AtomicReference and calls
 * notify on that reference while holding its monitor, so a thread waiting on it wakes. For id 5 it
 * sends the stored bundle preference, and for any other id it sends an SGTM client config. Both
 * sends go through the executor as a TaskWrapper that carries the same reference.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskWrapper;

/**
 * Runnable that reads a configuration value into {@link #resultRef} or sends
 * a request through the task executor, depending on the task id.
 */
public final class ConfigTask implements Runnable {

    /**
     * Its context is cast to AppMeasurementContext to reach the config, settings and task
     * executor.
     */
    public final AnalyticsEngine owner;
    public final int taskId;
    /**
     * The result slot shared with the requester: ids 0 to 4 fill it here, while id 5 and every
     * unlisted id pass it on inside the TaskWrapper.
     */
    public final AtomicReference resultRef;

    /**
     * Every branch assigns the same fields, so taskId does not change construction; a null owner
     * throws NullPointerException at once instead of later in run.
     */
    public ConfigTask(AnalyticsEngine owner, AtomicReference resultRef,
            int taskId) {
        this.taskId = taskId;
        switch (this.taskId) {
            case 1:
                this.owner = Objects.requireNonNull(owner);
                this.resultRef = resultRef;
                return;
            case 2:
                this.owner = Objects.requireNonNull(owner);
                this.resultRef = resultRef;
                return;
            case 3:
                this.owner = Objects.requireNonNull(owner);
                this.resultRef = resultRef;
                return;
            case 4:
                this.owner = Objects.requireNonNull(owner);
                this.resultRef = resultRef;
                return;
            default:
                this.owner = Objects.requireNonNull(owner);
                this.resultRef = resultRef;
                return;
        }
    }

    /**
     * Assigns the same fields as the other constructor but without the null check on owner; the
     * boolean parameter is never read.
     */
    public ConfigTask(AnalyticsEngine owner, AtomicReference resultRef,
            int taskId, boolean unused) {
        this.taskId = taskId;
        this.owner = owner;
        this.resultRef = resultRef;
    }

    private void manifestValue() {
        AtomicReference reference = this.resultRef;
        // notify may only be called while holding the reference's monitor, or it throws
        // IllegalMonitorStateException; the finally block notifies even when the lookup throws, so
        // a waiter is not left blocked, though the reference then keeps its earlier value.
        synchronized (reference) {
            try {
                AppMeasurementContext appContext = (AppMeasurementContext) owner.context;
                reference.set(appContext.config.getManifestValue(
                        appContext.appInfo().getPackageName(),
                        ConfigKeys.manifestSetting));
            } finally {
                // resultRef is final, so this is the same object locked above.
                resultRef.notify();
            }
        }
    }

    private void getIntResult() {
        AtomicReference reference = this.resultRef;
        synchronized (reference) {
            try {
                AppMeasurementContext appContext = (AppMeasurementContext) owner.context;
                reference.set(appContext.config.getIntValue(
                        appContext.appInfo().getPackageName(),
                        ConfigKeys.intSetting));
            } finally {
                resultRef.notify();
            }
        }
    }

    private void getBooleanResult() {
        AtomicReference reference = this.resultRef;
        synchronized (reference) {
            try {
                AppMeasurementContext appContext = (AppMeasurementContext) owner.context;
                reference.set(appContext.config.getBooleanFlag(
                        appContext.appInfo().getPackageName(),
                        ConfigKeys.flagSetting));
            } finally {
                resultRef.notify();
            }
        }
    }

    @Override
    public void run() {
        // Case labels may appear in any order, so case 0 below still matches 0; default covers
        // every other id, for example -1 or 6.
        switch (this.taskId) {
            case 1: {
                AtomicReference reference = this.resultRef;
                synchronized (reference) {
                    try {
                        AppMeasurementContext appContext = (AppMeasurementContext) owner.context;
                        reference.set(appContext.config.getLongValue(
                                appContext.appInfo().getPackageName(),
                                ConfigKeys.longSetting));
                    } finally {
                        resultRef.notify();
                    }
                }
                return;
            }
            case 2:
                manifestValue();
                return;
            case 3:
                getIntResult();
                return;
            case 4:
                getBooleanResult();
                return;
            case 5: {
                AnalyticsEngine e = owner;
                SettingsStore settings = ((AppMeasurementContext) e.context).settings;
                // The settings store must be initialized before its bundle preference is read.
                AppMeasurementContext.ensureInitialized(settings);
                Bundle data = settings.bundlePreference.getBundle();
                TaskExecutor taskExecutor = ((AppMeasurementContext) e.context).getTaskExecutor();
                // The executor must be on its worker thread and initialized before
                // addTaskReference builds the RequestInfo sent with the task.
                taskExecutor.assertOnWorker();
                taskExecutor.checkInitialized();
                RequestInfo requestInfo = taskExecutor.addTaskReference(false);
                taskExecutor.submit(
                        new TaskWrapper(taskExecutor, resultRef,
                                requestInfo,
                                data, 17));
                return;
            }
            default: {
                TaskExecutor te = ((AppMeasurementContext) owner.context).getTaskExecutor();
                // Builds the client config for the SGTM client type, which is the payload of the
                // task submitted below.
                ClientConfig sgtm = ClientConfig.of(ClientType.SGTM_CLIENT);
                te.assertOnWorker();
                te.checkInitialized();
                RequestInfo requestInfo = te.addTaskReference(false);
                te.submit(new TaskWrapper(te, resultRef, requestInfo, sgtm, 18));
                return;
            }
            case 0: {
                AtomicReference reference = this.resultRef;
                synchronized (reference) {
                    try {
                        AppMeasurementContext appContext = (AppMeasurementContext) owner.context;
                        reference.set(appContext.config.getBooleanValue(
                                appContext.appInfo().getPackageName(),
                                ConfigKeys.booleanSetting));
                    } finally {
                        resultRef.notify();
                    }
                }
                return;
            }
        }
    }
}
