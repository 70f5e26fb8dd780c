/*
 * Runs one of many measurement actions on demand. Each instance pairs an integer kind with a
 * target and a payload object, and run() switches on the kind, casts both and does the matching
 * work. The constructors tied to argument types fix the kind and null-check the receiving object;
 * the generic constructors leave the kind and the pairing to the caller. Most branches run thread
 * checks and then read or change state held on the app context, its settings store, identity,
 * engine and executor. The kind 6 branch is the startup sequence that sets up that state, and some
 * instances re-post or re-dispatch themselves, which is why payload stays mutable.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import appset.AppSetIdClient;
import appset.AppSetIdException;

import callbacks.DispatchRunnable;

import checks.Preconditions;

import com.google.android.gms.common.b_2;
import com.google.android.gms.internal.ads.I9;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import compat.ReceiverApi26;
import compat.ReceiverApi33;

import completion.TaskCompleter;
import completion.TaskSource;

import consent.ConsentCoordinator;

import dispatch.QueueUtils;
import dispatch.RunnableQueue;

import errors.Logs;

import events.EventInterceptor;

import futures.ConstraintListener;

import info.AppSetIdInfo;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import jobs.JobServiceHolder;

import logging.LogTags;

import app.analytics.AnalyticsEngine;
import measurement.AppConfig;
import measurement.AppIdResolver;
import measurement.AppIdentity;
import app.analytics.AppMeasurementContext;
import app.analytics.ClearTaskRunnable;
import app.analytics.ConditionalPropertyParcel;
import app.analytics.ConfigKeys;
import measurement.ConnectionManager;
import measurement.ConsentSettings;
import measurement.ConsentState;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.ConsentUpdate;
import measurement.DeferredEngineTask;
import measurement.EventDispatcher;
import measurement.EventHolder;
import measurement.EventStore;
import measurement.InitParams;
import measurement.JobServiceDelegate;
import measurement.LifecycleTracker;
import app.analytics.MeasurementService;
import app.analytics.MetricsCollector;
import measurement.PendingUpload;
import measurement.ReferrerRequest;
import app.analytics.RequestInfo;
import measurement.ScreenInfo;
import measurement.ServiceBinder;
import app.analytics.ServiceLogger;
import app.analytics.SettingsStore;
import app.analytics.TaskExecutor;
import measurement.TcfPrefListener;
import measurement.ThreadChecker;
import measurement.UnsentEvent;
import measurement.UploadScheduler;
import measurement.Utils;

import platform.SdkVersions;

import prefs.FirstOpenStore;

import receivers.AppReceiver;

import storage.FlagStore;

import work.UnmetConstraintsResult;

import wrappers.PackageChecks;
import wrappers.PlatformUtils;

/**
 * One Runnable type covers every action, so callers can hand a single kind of object to executors,
 * handlers or dispatchers. The meaning of target and payload depends entirely on kind, and nothing
 * checks their types before the casts in run(), so a mismatched pair fails with ClassCastException
 * when the task runs, not when it is built.
 */
public final class MeasurementTask implements Runnable {

    /**
     * Selects the branch in run(); kinds 0 through 17 have their own cases and any other value
     * reaches the default branch, which finishes a job.
     */
    public final int kind;
    /**
     * Receiver or context of the action, cast to a different type for each kind; no branch
     * reassigns it.
     */
    public final Object target;
    /**
     * Left non-final because the kind 2 branch overwrites it with each runnable it polls, so a
     * re-dispatched instance resumes with the runnable that has not run yet.
     */
    public Object payload;

    /**
     * Generic constructor for kinds that have no constructor of their own, such as 0, 1, 2, 3, 12,
     * 13 and 15. The caller must pass target and payload in the types the matching case casts to;
     * for example, kind 2 expects a RunnableQueue as target and the first Runnable as payload, and
     * kind 12 expects the engine as payload and a list of unsent events as target.
     */
    public MeasurementTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same as the three-argument constructor except that payload comes before target in the
     * argument list; the boolean does not change the stored fields.
     */
    public MeasurementTask(int kind, Object payload, Object target, boolean payloadFirst) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 11: requireNonNull rejects a null service here, at construction, while a null
     * interceptor is accepted and installed as given when the task runs.
     */
    public MeasurementTask(AppMeasurementDynamiteService service, EventInterceptor interceptor) {
        this.kind = 11;
        this.payload = interceptor;
        Objects.requireNonNull(service);
        this.target = service;
    }

    /**
     * Kind 17: the dispatcher becomes the payload and the runnable the target; the holder is only
     * null-checked and is not kept.
     */
    public MeasurementTask(JobServiceHolder jobServiceHolder, EventDispatcher eventDispatcher, Runnable runnable) {
        this.kind = 17;
        this.payload = eventDispatcher;
        this.target = runnable;
        Objects.requireNonNull(jobServiceHolder);
    }

    /**
     * Kind 4: the upload is the target so run() can test and clear its scheduled time, and the
     * connection manager supplies the state check and the scheduler used for re-posting.
     */
    public MeasurementTask(PendingUpload pendingUpload, ConnectionManager connectionManager) {
        this.kind = 4;
        this.payload = connectionManager;
        Objects.requireNonNull(pendingUpload);
        this.target = pendingUpload;
    }

    /**
     * Kind 5: the request is the target and the referrer service the payload; the third argument
     * is not stored.
     */
    public MeasurementTask(ReferrerRequest request, B_2 referrerService, ReferrerRequest sameRequest) {
        this.kind = 5;
        this.payload = referrerService;
        this.target = request;
    }

    /**
     * Kind 6: builds the startup task; the init params supply the identity source, the optional
     * init arguments and the consent bundle read during startup.
     */
    public MeasurementTask(AppMeasurementContext appMeasurementContext, InitParams initParams) {
        this.kind = 6;
        this.payload = initParams;
        Objects.requireNonNull(appMeasurementContext);
        this.target = appMeasurementContext;
    }

    /**
     * Kind 7: whether the parcel's property value is null later decides between clearing and
     * setting the conditional property.
     */
    public MeasurementTask(EventHolder eventHolder, ConditionalPropertyParcel conditionalPropertyParcel) {
        this.kind = 7;
        this.payload = conditionalPropertyParcel;
        Objects.requireNonNull(eventHolder);
        this.target = eventHolder;
    }

    /**
     * Kind 8: the callback later receives the session id, or null when no id can be given.
     */
    public MeasurementTask(AnalyticsEngine analyticsEngine, L_2 sessionIdCallback) {
        this.kind = 8;
        this.payload = sessionIdCallback;
        Objects.requireNonNull(analyticsEngine);
        this.target = analyticsEngine;
    }

    /**
     * Kind 9: the Boolean is passed to setMeasurementEnabled unchanged, so a null here reaches
     * that method as null.
     */
    public MeasurementTask(AnalyticsEngine analyticsEngine, Boolean enabled) {
        this.kind = 9;
        this.payload = enabled;
        Objects.requireNonNull(analyticsEngine);
        this.target = analyticsEngine;
    }

    /**
     * Kind 10: the settings are a proposed DMA consent change, which run() applies only if its
     * source may override the stored one.
     */
    public MeasurementTask(AnalyticsEngine analyticsEngine, ConsentSettings consentSettings) {
        this.kind = 10;
        this.payload = consentSettings;
        Objects.requireNonNull(analyticsEngine);
        this.target = analyticsEngine;
    }

    /**
     * Kind 16: the connection result is checked for the code that selects a delayed retry instead
     * of an immediate reconnect.
     */
    public MeasurementTask(ServiceBinder serviceBinder, b_2 connectionResult) {
        this.kind = 16;
        this.payload = connectionResult;
        Objects.requireNonNull(serviceBinder);
        this.target = serviceBinder;
    }

    /**
     * Kind 14: a null screen info is allowed and makes run() send an empty screen.
     */
    public MeasurementTask(TaskExecutor taskExecutor, ScreenInfo screenInfo) {
        this.kind = 14;
        this.payload = screenInfo;
        Objects.requireNonNull(taskExecutor);
        this.target = taskExecutor;
    }

    /**
     * Installs the payload as the engine's event interceptor on the worker thread, after
     * confirming the engine is active and initialized. Installing the same instance again is
     * always accepted; a different one, including null, passes the state check only while no
     * interceptor is set.
     */
    private void setEventInterceptor() {
        AnalyticsEngine analyticsEngine = ((AppMeasurementDynamiteService) this.target).y.engine;
        AppMeasurementContext.checkActive(analyticsEngine);
        EventInterceptor interceptor = (EventInterceptor) this.payload;
        analyticsEngine.checkOnWorkerThread();
        analyticsEngine.checkInitialized();
        EventInterceptor eventInterceptor = analyticsEngine.eventInterceptor;
        // Example: with interceptor A installed, passing A again skips the check, while passing B
        // runs the check against A and fails.
        if (interceptor != eventInterceptor) {
            Preconditions.checkState("EventInterceptor already set.", eventInterceptor == null);
        }
        analyticsEngine.eventInterceptor = interceptor;
    }

    /**
     * Moves unsent events from the target list into the engine's pending list and flushes it.
     * Below API level 30 it returns right after the thread check, so nothing is queued and no
     * flush happens.
     */
    private void requeueUnsentEvents() {
        AnalyticsEngine analyticsEngine = (AnalyticsEngine) this.payload;
        analyticsEngine.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        SettingsStore settingsStore = ((AppMeasurementContext) analyticsEngine.app).settings;
        AppMeasurementContext.checkStarted(settingsStore);
        // Maps each event id to the last batch timestamp recorded for it, which the filter below
        // compares against.
        SparseArray timestamps = settingsStore.getBatchTimestamps();
        for (UnsentEvent unsentEvent : (List<UnsentEvent>) this.target) {
            // Example: with id 7 recorded at 1000, an event with id 7 and timestamp 900 or 1000 is
            // dropped, one with timestamp 1001 is queued, and any event whose id has no entry is
            // queued.
            int id = unsentEvent.id;
            // Only events newer than the recorded timestamp for their id are queued again
            if (!timestamps.contains(id) || ((Long) timestamps.get(id)).longValue() < unsentEvent.timestamp) {
                analyticsEngine.pendingEvents().add(unsentEvent);
            }
        }
        // Runs after the loop whether or not anything was added.
        analyticsEngine.flushPendingEvents();
    }

    /**
     * Stores the target string as the app instance id and fires the change hook only when a
     * previous non-null id is replaced by a different value.
     */
    private void updateAppInstanceId() {
        AppMeasurementContext appMeasurementContext = (AppMeasurementContext) ((AnalyticsEngine) this.payload).app;
        AppIdentity appIdentity = appMeasurementContext.getIdentity();
        String currentId = appIdentity.appInstanceId;
        String newId = (String) this.target;
        // Example: null to "a" sets the id without the hook; "a" to "b" and "a" to null both fire
        // it; "a" to "a" does not.
        boolean changed = currentId != null && !currentId.equals(newId);
        // The id is written before the hook runs, so the hook can read the new value.
        appIdentity.appInstanceId = newId;
        if (changed) {
            appMeasurementContext.getIdentity().onAppInstanceIdChanged();
        }
    }

    /**
     * Sends the current screen to the bound measurement service through the task executor. With no
     * bound service it logs an error and returns without calling touch.
     */
    private void sendCurrentScreen() {
        TaskExecutor taskExecutor = (TaskExecutor) this.target;
        MeasurementService measurementService = taskExecutor.service;
        AppMeasurementContext appMeasurementContext = (AppMeasurementContext) taskExecutor.app;
        if (measurementService == null) {
            ServiceLogger serviceLogger = appMeasurementContext.logger;
            AppMeasurementContext.checkNotNull(serviceLogger);
            serviceLogger.error.e("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screenInfo = (ScreenInfo) this.payload;
            // A null screen is sent as instance id 0 with a null name and class.
            if (screenInfo == null) {
                measurementService.setCurrentScreen(0L, null, null, appMeasurementContext.context.getPackageName());
            } else {
                measurementService.setCurrentScreen(screenInfo.instanceId, screenInfo.screenName, screenInfo.screenClass, appMeasurementContext.context.getPackageName());
            }
            // Reached only when the remote call returned normally; a RemoteException skips it and
            // is logged instead.
            taskExecutor.touch();
        } catch (RemoteException e) {
            ServiceLogger serviceLogger = appMeasurementContext.logger;
            AppMeasurementContext.checkNotNull(serviceLogger);
            serviceLogger.error.f(e, "Failed to send current screen to the service");
        }
    }

    /**
     * Kind 15: tells the executor the service component changed, passing the ComponentName held in
     * the payload.
     */
    private void notifyServiceConnected() {
        ((ServiceBinder) this.target).executor.onComponentChanged((ComponentName) this.payload);
    }

    /**
     * Handles a failed connection. The executor's service reference is dropped first so later work
     * does not use it, then the connection is either retried after a configured delay or restarted
     * at once.
     */
    private void scheduleTriggerFetch() {
        TaskExecutor taskExecutor = ((ServiceBinder) this.target).executor;
        taskExecutor.service = null;
        // Error code 7777 retries the connection after a delay instead of reconnecting at once
        if (((b_2) this.payload).z == 7777) {
            // The single-thread scheduled executor is created on first need and reused by every
            // later delayed retry.
            if (taskExecutor.reconnectExecutor == null) {
                taskExecutor.reconnectExecutor = Executors.newScheduledThreadPool(1);
            }
            // The delay is a config value in milliseconds, and the scheduled runnable wraps this
            // same task.
            taskExecutor.reconnectExecutor.schedule(new DispatchRunnable(28, this), ((Long) ConfigKeys.serviceReconnectDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        taskExecutor.connect();
    }

    /**
     * Appends the target runnable to the dispatcher's pending list on the worker thread and asks
     * the dispatcher to process the list; the list is created on first use.
     */
    private void enqueueDeferredRunnable() {
        EventDispatcher eventDispatcher = (EventDispatcher) this.payload;
        eventDispatcher.ensureInitialized();
        eventDispatcher.scheduler().checkOnWorkerThread();
        if (eventDispatcher.pendingRunnables == null) {
            eventDispatcher.pendingRunnables = new ArrayList<>();
        }
        eventDispatcher.pendingRunnables.add((Runnable) this.target);
        eventDispatcher.processPending();
    }

    /**
     * Casts target and payload according to kind and performs one action; no case falls through
     * into the next one.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Passes the payload bundle to the target's delegate.
            case 0:
                ((BundleTask) this.target).delegate.dispatch((Bundle) this.payload);
                return;
            // Supplies an app set id through the task source: a stored id is reused while it is
            // inside its validity window, and otherwise a fresh id is generated and saved.
            case 1: {
                AppSetIdClient appSetIdClient = (AppSetIdClient) this.payload;
                Context context = (Context) appSetIdClient.context;
                // Both values come from the same preferences; a missing use time reads as -1.
                String appSetId = AppSetIdClient.prefs(context).getString("app_set_id", null);
                long lastUsedTime = AppSetIdClient.prefs((Context) appSetIdClient.context).getLong("app_set_id_last_used_time", -1L);
                // A stored id stays valid for 390 days after its last use
                long expiryTime = lastUsedTime != -1 ? 33696000000L + lastUsedTime : -1L;
                TaskSource taskSource = (TaskSource) this.target;
                TaskCompleter taskCompleter = taskSource.completer;
                // With no recorded use time the expiry is also -1, which the current time always
                // exceeds, so a new id is generated; a missing id forces a new one as well.
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        // Refreshing the use time on each reuse moves the window forward, so an id
                        // that is used regularly keeps being reused.
                        AppSetIdClient.touchLastUsedTime(context);
                    } catch (AppSetIdException e) {
                        // A failure completes the task with the error and skips setResult.
                        taskCompleter.setException(e);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure; that result
                        // is turned into an exception, so the caller never receives an id that was
                        // not saved.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            // An empty package name produces the message without a suffix.
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // The use time is written before the creation time, so if the creation
                        // write fails, the saved id already has a fresh use time and later runs
                        // will reuse it.
                        AppSetIdClient.touchLastUsedTime(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long creationTime = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", creationTime).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e) {
                        taskCompleter.setException(e);
                        return;
                    }
                }
                // Reached only when the id was reused or fully saved.
                taskSource.setResult(new AppSetIdInfo(1, appSetId));
                return;
            }
            // Runs the payload, then keeps polling the target queue and running each runnable in
            // turn until the queue is empty.
            case 2: {
                // Counts runnables taken from the queue; it starts at zero on every call to run().
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        // A runnable that throws is logged, and the drain goes on with the next
                        // one.
                        Logs.handleException(LogTags.TAG, e);
                    }
                    RunnableQueue runnableQueue = (RunnableQueue) this.target;
                    Runnable next = runnableQueue.poll();
                    if (next == null) {
                        return;
                    }
                    // Stored before the yield check, so a re-dispatched run starts with this
                    // runnable, which has not run yet.
                    this.payload = next;
                    count++;
                    // After 16 runs in a row, hand the rest back to the dispatcher if it wants it
                    if (count >= 16 && QueueUtils.isDispatchNeeded(runnableQueue.dispatcher, runnableQueue)) {
                        // Example: the first call runs the initial runnable and then polls 16
                        // more; after the 16th poll the check passes and this task is dispatched
                        // still holding that 16th runnable, so the next run starts with it and a
                        // count of zero. If no dispatch is needed, the loop continues and the
                        // check repeats after each later poll.
                        QueueUtils.dispatch(runnableQueue.dispatcher, runnableQueue, this);
                        return;
                    }
                }
            }
            // Both branches run while holding the monitor of the worker's lock object, so the flag
            // read and the call that follows are not interleaved with other code locking that
            // object.
            case 3:
                synchronized (((ConstraintTrackingWorker) this.target).E) {
                    if (((ConstraintTrackingWorker) this.target).F) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                        // When the flag is set, an UnmetConstraintsResult is handed over instead
                        // of the listener from the payload.
                        UnmetConstraintsResult result = new UnmetConstraintsResult();
                        worker.G.j(result);
                    } else {
                        ((ConstraintTrackingWorker) this.target).G.l((ConstraintListener) this.payload);
                    }
                }
                return;
            case 4: {
                ConnectionManager connectionManager = (ConnectionManager) this.payload;
                connectionManager.verifyState();
                // On the main thread the task re-posts itself to the manager's scheduler and
                // returns, so the firing below only happens on another thread.
                if (SdkVersions.isMainThread()) {
                    connectionManager.scheduler().post(this);
                    return;
                }
                PendingUpload pendingUpload = (PendingUpload) this.target;
                // A non-zero scheduled time marks the upload as pending; clearing it before fire()
                // means a repeated run with no new scheduled time finds zero and does nothing.
                boolean scheduled = pendingUpload.scheduledTime != 0;
                pendingUpload.scheduledTime = 0L;
                if (scheduled) {
                    pendingUpload.fire();
                    return;
                }
                return;
            }
            case 5: {
                // Asks the bound referrer service for install referrer details of the package
                // named in the request, on the worker thread.
                ReferrerRequest request = (ReferrerRequest) this.target;
                AppMeasurementContext appMeasurementContext = request.connection.app;
                ThreadChecker threadChecker = appMeasurementContext.threadChecker;
                AppMeasurementContext.checkNotNull(threadChecker);
                threadChecker.checkOnWorkerThread();
                // The request bundle holds only the package name.
                Bundle bundle = new Bundle();
                bundle.putString("package_name", request.packageName);
                B_2 referrerService = (B_2) this.payload;
                try {
                    e5_2 proxy = (z_2) referrerService;
                    Parcel data = proxy.Z();
                    y_2.b(data, bundle);
                    Parcel reply = proxy.O(data, 1);
                    Bundle response = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null reply is only logged; the reply parcel has already been recycled at
                    // this point.
                    if (response == null) {
                        ServiceLogger serviceLogger = appMeasurementContext.logger;
                        AppMeasurementContext.checkNotNull(serviceLogger);
                        serviceLogger.error.e("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    ServiceLogger serviceLogger = appMeasurementContext.logger;
                    AppMeasurementContext.checkNotNull(serviceLogger);
                    serviceLogger.error.f(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                ThreadChecker threadChecker2 = appMeasurementContext.threadChecker;
                AppMeasurementContext.checkNotNull(threadChecker2);
                threadChecker2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 6: {
                // Startup sequence on the worker thread: creates and initializes components, loads
                // settings and identity, applies default consent, and then starts collection and
                // scheduled work. Utils, the settings store, the identity and the upload scheduler
                // each throw if initialized twice, so running this task a second time for the same
                // app fails.
                AppMeasurementContext app = (AppMeasurementContext) this.target;
                ThreadChecker threadChecker = app.threadChecker;
                AppMeasurementContext.checkNotNull(threadChecker);
                threadChecker.checkOnWorkerThread();
                AppConfig appConfig = app.config;
                ((AppMeasurementContext) appConfig.app).getClass();
                // Each new component is started or initialized before its field on the app is
                // assigned.
                LifecycleTracker lifecycleTracker = new LifecycleTracker(app);
                lifecycleTracker.start();
                app.lifecycleTracker = lifecycleTracker;
                InitParams initParams = (InitParams) this.payload;
                U_2 initArgs = initParams.initArgs;
                // Without init arguments, the dynamite version passed to the identity is 0.
                long dynamiteVersion = initArgs == null ? 0L : initArgs.y;
                AppIdentity appIdentity = new AppIdentity(app, initParams.identitySource, dynamiteVersion);
                appIdentity.initialize();
                app.identity = appIdentity;
                EventStore eventStore = new EventStore(app);
                eventStore.initialize();
                app.eventStore = eventStore;
                TaskExecutor taskExecutor = new TaskExecutor(app);
                taskExecutor.initialize();
                app.executor = taskExecutor;

                // Utils setup: a random seed is drawn from SecureRandom, and the component is
                // counted as initialized.
                Utils utils = app.utils;
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorkerThread();
                Random secureRandom = new SecureRandom();
                long nextLong = secureRandom.nextLong();
                // A zero draw is retried once; if the retry is also zero, a warning is logged and
                // the zero is still stored.
                if (nextLong == 0) {
                    nextLong = secureRandom.nextLong();
                    if (nextLong == 0) {
                        ServiceLogger utilsLogger = ((AppMeasurementContext) utils.app).logger;
                        AppMeasurementContext.checkNotNull(utilsLogger);
                        utilsLogger.warn.e("Utils falling back to Random for random id");
                    }
                }
                utils.randomSeed.set(nextLong);
                AppMeasurementContext utilsApp = (AppMeasurementContext) utils.app;
                // Each setup step here increments this counter once; near the end of startup the
                // total is compared with expectedComponents.
                utilsApp.initializedComponents.incrementAndGet();
                utils.initialized = true;

                // Settings setup: opens the measurement preferences and records whether the app
                // had been opened before.
                SettingsStore settingsStore = app.settings;
                if (settingsStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                SharedPreferences sharedPreferences = ((AppMeasurementContext) settingsStore.app).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                settingsStore.prefs = sharedPreferences;
                // Read before the write below, so the in-memory flag is false on the very first
                // start and true after that; apply() writes the file asynchronously.
                boolean hasBeenOpened = sharedPreferences.getBoolean("has_been_opened", false);
                settingsStore.hasBeenOpened = hasBeenOpened;
                if (!hasBeenOpened) {
                    SharedPreferences.Editor edit = settingsStore.prefs.edit();
                    edit.putBoolean("has_been_opened", true);
                    edit.apply();
                }
                // A negative configured interval is clamped to 0.
                settingsStore.monitor = new I9(settingsStore, Math.max(0L, ((Long) ConfigKeys.monitorInterval.get(null)).longValue()));
                ((AppMeasurementContext) settingsStore.app).initializedComponents.incrementAndGet();
                settingsStore.initialized = true;

                // Identity setup: collects the package name, installer, version and label from
                // PackageManager and keeps defaults when a lookup fails.
                AppIdentity identity = app.identity;
                if (identity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                AppMeasurementContext identityApp = (AppMeasurementContext) identity.app;
                ServiceLogger identityLogger = identityApp.logger;
                AppMeasurementContext.checkNotNull(identityLogger);
                Long bundledSdkVersion = identity.bundledSdkVersion;
                Long identityDynamiteVersion = identity.dynamiteVersion;
                identityLogger.debug.g(bundledSdkVersion, identityDynamiteVersion, "sdkVersion bundled with app, dynamiteVersion");
                Context context = identityApp.context;
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                ServiceLogger logger = identityApp.logger;
                // These defaults stay in place when PackageManager is missing or a lookup throws;
                // versionCode then stays Integer.MIN_VALUE.
                String installer = "unknown";
                String versionName = "Unknown";
                String appName = "Unknown";
                int versionCode = Integer.MIN_VALUE;
                if (packageManager == null) {
                    AppMeasurementContext.checkNotNull(logger);
                    logger.error.f(ServiceLogger.safeAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
                } else {
                    try {
                        // If this throws, installer stays "unknown" and is not remapped below.
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e) {
                        AppMeasurementContext.checkNotNull(logger);
                        logger.error.f(ServiceLogger.safeAppId(packageName), "Error retrieving app installer package name. appId");
                    }
                    // A null installer becomes "manual_install", the package named in the
                    // comparison becomes the empty string, and any other installer name is kept as
                    // it is.
                    if (installer == null) {
                        installer = "manual_install";
                    } else if ("com.android.vending".equals(installer)) {
                        installer = "";
                    }
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            // An empty or null label is stored as "Unknown"; versionName is copied
                            // as returned and may be null.
                            appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        AppMeasurementContext.checkNotNull(logger);
                        logger.error.g(ServiceLogger.safeAppId(packageName), appName, "Error retrieving package info. appId, appName");
                        // getPackageInfo threw before any field was updated, so every default
                        // stays in place.
                        versionCode = Integer.MIN_VALUE;
                    }
                }
                identity.packageName = packageName;
                identity.installerPackageName = installer;
                identity.versionName = versionName;
                identity.versionCode = versionCode;
                identity.appName = appName;
                // The first-seen time is reset to 0 on every identity setup.
                identity.firstSeenTime = 0L;
                // State 0 logs that collection is enabled; 1, 3, 4, 6, 7 and 8 each log their own
                // reason; any other value logs both a disabled notice and an internal error. Apart
                // from the debug log after the app id lookup, only logging depends on the state
                // here.
                int scionState = identityApp.scionState();
                if (scionState != 0) {
                    if (scionState != 1) {
                        if (scionState != 3) {
                            if (scionState != 4) {
                                if (scionState != 6) {
                                    if (scionState != 7) {
                                        if (scionState != 8) {
                                            AppMeasurementContext.checkNotNull(logger);
                                            logger.info.e("App measurement disabled");
                                            AppMeasurementContext.checkNotNull(logger);
                                            logger.errorInternal.e("Invalid scion state in identity");
                                        } else {
                                            AppMeasurementContext.checkNotNull(logger);
                                            logger.info.e("App measurement disabled due to denied storage consent");
                                        }
                                    } else {
                                        AppMeasurementContext.checkNotNull(logger);
                                        logger.info.e("App measurement disabled via the global data collection setting");
                                    }
                                } else {
                                    AppMeasurementContext.checkNotNull(logger);
                                    logger.warnNotice.e("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                                }
                            } else {
                                AppMeasurementContext.checkNotNull(logger);
                                logger.info.e("App measurement disabled via the manifest");
                            }
                        } else {
                            AppMeasurementContext.checkNotNull(logger);
                            logger.info.e("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        }
                    } else {
                        AppMeasurementContext.checkNotNull(logger);
                        logger.info.e("App measurement deactivated via the manifest");
                    }
                } else {
                    AppMeasurementContext.checkNotNull(logger);
                    logger.debug.e("App measurement collection enabled");
                }
                // Preset to empty so that a failed lookup leaves an empty id; a null or empty
                // result is also normalized to empty.
                identity.googleAppId = "";
                try {
                    String googleAppId = AppIdResolver.resolve(context, identityApp.customAppId);
                    if (TextUtils.isEmpty(googleAppId)) {
                        googleAppId = "";
                    }
                    identity.googleAppId = googleAppId;
                    if (scionState == 0) {
                        AppMeasurementContext.checkNotNull(logger);
                        logger.debug.g(identity.packageName, identity.googleAppId, "App measurement enabled for app package, google app id");
                    }
                } catch (IllegalStateException e) {
                    AppMeasurementContext.checkNotNull(logger);
                    logger.error.g(ServiceLogger.safeAppId(packageName), e, "Fetching Google App Id failed with exception. appId");
                }
                // Safelisted events: the metadata entry holds the resource id of a string array; a
                // null bundle, a missing key or a missing resource leaves the list null.
                List list = null;
                identity.safelistedEvents = null;
                AppConfig identityConfig = identityApp.config;
                identityConfig.getClass();
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                BaseBundle metadata = identityConfig.metadata();
                AppMeasurementContext configApp = (AppMeasurementContext) identityConfig.app;
                Integer resourceId = null;
                if (metadata == null) {
                    ServiceLogger configLogger = configApp.logger;
                    AppMeasurementContext.checkNotNull(configLogger);
                    configLogger.error.e("Failed to load metadata: Metadata bundle is null");
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = Integer.valueOf(metadata.getInt("analytics.safelisted_events"));
                }
                if (resourceId != null) {
                    try {
                        String[] stringArray = configApp.context.getResources().getStringArray(resourceId.intValue());
                        if (stringArray != null) {
                            list = Arrays.asList(stringArray);
                        }
                    } catch (Resources.NotFoundException e) {
                        ServiceLogger configLogger = configApp.logger;
                        AppMeasurementContext.checkNotNull(configLogger);
                        configLogger.error.f(e, "Failed to load string array from metadata: resource not found");
                    }
                }
                if (list != null) {
                    // An empty array is warned about and treated as if there were no list.
                    if (list.isEmpty()) {
                        AppMeasurementContext.checkNotNull(logger);
                        logger.warnNotice.e("Safelisted event list is empty. Ignoring");
                    } else {
                        // The list is only kept when every name in it is valid
                        boolean allValid = true;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Utils identityUtils = identityApp.utils;
                            AppMeasurementContext.checkStarted(identityUtils);
                            // Example: ["a", "b"] is kept only if checkName accepts both; if it
                            // rejects "b", safelistedEvents stays null instead of holding ["a"].
                            if (!identityUtils.checkName("safelisted event", (String) it.next())) {
                                allValid = false;
                                break;
                            }
                        }
                        if (allValid) {
                            identity.safelistedEvents = list;
                        }
                    }
                }
                // Without PackageManager, the instant-app flag is set to 0 without calling
                // PlatformUtils.
                if (packageManager != null) {
                    identity.instantAppFlag = PlatformUtils.isInstantApp(context) ? 1 : 0;
                } else {
                    identity.instantAppFlag = 0;
                }
                ((AppMeasurementContext) identity.app).initializedComponents.incrementAndGet();
                identity.initialized = true;

                // Upload scheduler setup: gets the system JobScheduler and counts the component.
                UploadScheduler uploadScheduler = new UploadScheduler(app);
                uploadScheduler.initialize();
                app.uploadScheduler = uploadScheduler;
                if (uploadScheduler.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                uploadScheduler.jobScheduler = (JobScheduler) ((AppMeasurementContext) uploadScheduler.app).context.getSystemService("jobscheduler");
                ((AppMeasurementContext) uploadScheduler.app).initializedComponents.incrementAndGet();
                uploadScheduler.initialized = true;

                // Startup logs, including which debug-mode hint is shown for this app id.
                ServiceLogger appLogger = app.logger;
                AppMeasurementContext.checkNotNull(appLogger);
                appConfig.getVersion();
                appLogger.info.f(133005L, "App measurement initialized, version");
                AppMeasurementContext.checkNotNull(appLogger);
                appLogger.info.e("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appIdentity.getAppId();
                if (utils.matchesDebugApp(appId, appConfig.debugAppPackage)) {
                    AppMeasurementContext.checkNotNull(appLogger);
                    appLogger.info.e("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                } else {
                    AppMeasurementContext.checkNotNull(appLogger);
                    appLogger.info.e("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
                }
                AppMeasurementContext.checkNotNull(appLogger);
                appLogger.verbose.e("Debug-level message logging enabled");
                // A count mismatch is only logged; the app is still marked initialized.
                int expectedComponents = app.expectedComponents;
                AtomicInteger initializedComponents = app.initializedComponents;
                if (expectedComponents != initializedComponents.get()) {
                    AppMeasurementContext.checkNotNull(appLogger);
                    appLogger.error.g(Integer.valueOf(app.expectedComponents), Integer.valueOf(initializedComponents.get()), "Not all components initialized");
                }
                app.initialized = true;
                ThreadChecker threadChecker2 = app.threadChecker;
                AppMeasurementContext.checkNotNull(threadChecker2);
                threadChecker2.checkOnWorkerThread();
                AppMeasurementContext.checkComponent(app.uploadScheduler);
                // The receiver is registered when the scheduler is in mode 2, or when trigger URIs
                // are both enabled by config and supported, meaning the support value is 1.
                int schedulingMode = app.uploadScheduler.getSchedulingMode();
                R3_2.a();
                boolean triggerFlag = appConfig.isEnabled(null, ConfigKeys.triggerUriFlag);
                boolean scheduleUpload = schedulingMode == 2;
                boolean triggersSupported = false;
                if (triggerFlag) {
                    utils.checkOnWorkerThread();
                    triggersSupported = utils.triggerUriSupport() == 1L;
                }
                if (triggersSupported || scheduleUpload) {
                    utils.checkOnWorkerThread();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    AppReceiver appReceiver = new AppReceiver(utilsApp);
                    Context receiverContext = utilsApp.context;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The API 33 and API 26 paths go through wrappers that take an extra flag
                    // argument; older versions use the four-argument registerReceiver.
                    if (sdkInt >= 33) {
                        ReceiverApi33.registerReceiver(receiverContext, appReceiver, intentFilter, null, null, 2);
                    } else if (sdkInt >= 26) {
                        ReceiverApi26.registerReceiver(receiverContext, appReceiver, intentFilter, null, null, 2);
                    } else {
                        receiverContext.registerReceiver(appReceiver, intentFilter, null, null);
                    }
                    ServiceLogger receiverLogger = utilsApp.logger;
                    AppMeasurementContext.checkNotNull(receiverLogger);
                    receiverLogger.verbose.e("Registered app receiver");
                    // Only mode 2 also schedules an upload job, using the configured delay.
                    if (scheduleUpload) {
                        AppMeasurementContext.checkComponent(app.uploadScheduler);
                        app.uploadScheduler.scheduleUpload((Long) ConfigKeys.uploadJobDelay.get(null));
                    }
                }

                // Default consent: the manifest values for ad and analytics storage replace the
                // stored state only if canOverride lets source -10 win over the stored consent
                // source, which reads as 100 when nothing is saved.
                ConsentState consentState = settingsStore.consentState();
                ConsentStatus adStorage = appConfig.readConsentStatus("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsStorage = appConfig.readConsentStatus("google_analytics_default_allow_analytics_storage", false);
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                AnalyticsEngine analyticsEngine = app.engine;
                ConsentState manifestConsent;
                // Example: if either manifest value is set and the check passes, both values are
                // stored with source -10 and become the state applied below. If neither is set, a
                // GMP app id exists and the stored source is 0, 10, 30 or 40, an empty state with
                // source -10 is set instead, and the stored state is still the one applied.
                if ((adStorage != uninitialized || analyticsStorage != uninitialized) && ConsentState.canOverride(-10, settingsStore.preferences().getInt("consent_source", 100))) {
                    EnumMap storageMap = new EnumMap<>(ConsentType.class);
                    storageMap.put(ConsentType.AD_STORAGE, adStorage);
                    storageMap.put(consentType, analyticsStorage);
                    manifestConsent = new ConsentState(storageMap, -10);
                } else {
                    if (!TextUtils.isEmpty(app.getIdentity().gmpAppId())) {
                        int source = consentState.source;
                        if (source == 0 || source == 30 || source == 10 || source == 40) {
                            AppMeasurementContext.checkActive(analyticsEngine);
                            analyticsEngine.setConsent(new ConsentState(-10), false);
                        }
                    }
                    manifestConsent = null;
                }
                if (manifestConsent != null) {
                    AppMeasurementContext.checkActive(analyticsEngine);
                    analyticsEngine.setConsent(manifestConsent, true);
                    consentState = manifestConsent;
                }
                AppMeasurementContext.checkActive(analyticsEngine);
                // Applies whichever state was chosen above to the engine.
                analyticsEngine.applyConsent(consentState);
                settingsStore.checkOnWorkerThread();
                // DMA consent: the stored source decides whether manifest or init-bundle values
                // may replace it.
                int dmaSource = ConsentSettings.parse(settingsStore.preferences().getString("dma_consent_settings", null)).source;
                ConsentStatus adPersonalization = appConfig.readConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                // The ad personalization default is only logged here.
                if (adPersonalization != uninitialized) {
                    AppMeasurementContext.checkNotNull(appLogger);
                    appLogger.debug.f(adPersonalization, "Default ad personalization consent from Manifest");
                }
                ConsentStatus adUserData = appConfig.readConsentStatus("google_analytics_default_allow_ad_user_data", true);
                // Three exclusive paths. A manifest ad user data value wins if it may override;
                // otherwise, with a GMP app id and a stored source of 0 or 30, empty settings with
                // source -10 are stored; otherwise, with no GMP app id, the consent bundle from
                // the init arguments is used at source 30.
                if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                    AppMeasurementContext.checkActive(analyticsEngine);
                    EnumMap userDataMap = new EnumMap<>(ConsentType.class);
                    userDataMap.put(ConsentType.AD_USER_DATA, adUserData);
                    analyticsEngine.setDmaConsent(new ConsentSettings(userDataMap, -10, null, null), true);
                } else if (!TextUtils.isEmpty(app.getIdentity().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    AppMeasurementContext.checkActive(analyticsEngine);
                    analyticsEngine.setDmaConsent(new ConsentSettings((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else if (TextUtils.isEmpty(app.getIdentity().gmpAppId())) {
                    U_2 bundleArgs = initParams.initArgs;
                    if (bundleArgs != null) {
                        Bundle consentBundle = bundleArgs.B;
                        if (consentBundle != null && ConsentState.canOverride(30, dmaSource)) {
                            ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, consentBundle);
                            // Applied only when at least one status in the bundle is set
                            Iterator iterator = bundleConsent.statuses.values().iterator();
                            while (iterator.hasNext()) {
                                if ((ConsentStatus) iterator.next() != uninitialized) {
                                    AppMeasurementContext.checkActive(analyticsEngine);
                                    analyticsEngine.setDmaConsent(bundleConsent, true);
                                    break;
                                }
                            }
                        }
                    }
                }
                // TCF handling runs when the flag is absent or true; only an explicit false skips
                // it.
                Boolean tcfEnabled = appConfig.readBoolean("google_analytics_tcf_data_enabled");
                AppMeasurementContext engineApp = (AppMeasurementContext) analyticsEngine.app;
                if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                    AppMeasurementContext.checkNotNull(appLogger);
                    appLogger.verbose.e("TCF client enabled.");
                    AppMeasurementContext.checkActive(analyticsEngine);
                    analyticsEngine.checkOnWorkerThread();
                    ServiceLogger engineLogger = engineApp.logger;
                    AppMeasurementContext.checkNotNull(engineLogger);
                    engineLogger.verbose.e("Register tcfPrefChangeListener.");
                    // The task and the listener are created once and reused on later
                    // registrations.
                    if (analyticsEngine.tcfPrefListener == null) {
                        analyticsEngine.tcfTask = new DeferredEngineTask(analyticsEngine, engineApp, 2);
                        analyticsEngine.tcfPrefListener = new TcfPrefListener(analyticsEngine);
                    }
                    SettingsStore engineSettings = engineApp.settings;
                    AppMeasurementContext.checkStarted(engineSettings);
                    engineSettings.tcfPreferences().registerOnSharedPreferenceChangeListener(analyticsEngine.tcfPrefListener);
                    AppMeasurementContext.checkActive(analyticsEngine);
                    analyticsEngine.loadTcfData();
                }
                // First open is saved from the app start time only when the stored value is 0.
                FirstOpenStore firstOpenStore = settingsStore.firstOpenTime;
                long firstOpen = firstOpenStore.get();
                long startTime = app.startTime;
                if (firstOpen == 0) {
                    AppMeasurementContext.checkNotNull(appLogger);
                    appLogger.debug.f(startTime, "Persisting first open");
                    firstOpenStore.set(startTime);
                }
                AppMeasurementContext.checkActive(analyticsEngine);
                ConsentCoordinator consentCoordinator = analyticsEngine.consentCoordinator;
                // Pending consent is dropped when the coordinator reports that it is both ready
                // and stale.
                if (consentCoordinator.isReady() && consentCoordinator.isStale()) {
                    SettingsStore coordinatorSettings = ((AppMeasurementContext) consentCoordinator.app).settings;
                    AppMeasurementContext.checkStarted(coordinatorSettings);
                    coordinatorSettings.pendingConsentPref.set(null);
                }
                // When the app is not enabled, nothing is started; if collection is enabled, the
                // missing permissions and components are logged as the reason uploads cannot
                // happen.
                if (!app.isEnabled()) {
                    if (app.isCollectionEnabled()) {
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            AppMeasurementContext.checkNotNull(appLogger);
                            appLogger.error.e("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AppMeasurementContext.checkNotNull(appLogger);
                            appLogger.error.e("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context appContext = app.context;
                        // The receiver and service checks are skipped for instant apps and when
                        // the config reports the package side.
                        if (!PackageChecks.of(appContext).isCallerInstantApp() && !appConfig.isPackageSide()) {
                            if (!Utils.isReceiverEnabled(appContext)) {
                                AppMeasurementContext.checkNotNull(appLogger);
                                appLogger.error.e("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!Utils.isServiceEnabled(appContext)) {
                                AppMeasurementContext.checkNotNull(appLogger);
                                appLogger.error.e("AppMeasurementService not registered/enabled");
                            }
                        }
                        AppMeasurementContext.checkNotNull(appLogger);
                        appLogger.error.e("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // Enabled path: reconciles a changed GMP app id, then restores instance id,
                    // rollout and collection state, and starts sessions and uploads.
                    boolean noGmpAppId = TextUtils.isEmpty(app.getIdentity().gmpAppId());
                    FlagStore instanceIdPref = settingsStore.appInstanceIdPref;
                    if (!noGmpAppId) {
                        String gmpAppId = app.getIdentity().gmpAppId();
                        settingsStore.checkOnWorkerThread();
                        String storedAppId = settingsStore.preferences().getString("gmp_app_id", null);
                        boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
                        boolean storedAppIdEmpty = TextUtils.isEmpty(storedAppId);
                        // Only a change between two non-empty ids triggers a reset; a first-time
                        // or missing stored id is simply written below. Example: stored "x" and
                        // current "y" causes a reset, while stored empty and current "y" only
                        // writes "y".
                        if (!gmpAppIdEmpty && !storedAppIdEmpty) {
                            Preconditions.checkNotNull(gmpAppId);
                            if (!gmpAppId.equals(storedAppId)) {
                                AppMeasurementContext.checkNotNull(appLogger);
                                appLogger.info.e("Rechecking which service to use due to a GMP App Id change");
                                settingsStore.checkOnWorkerThread();
                                settingsStore.checkOnWorkerThread();
                                // measurement_enabled is read before all preferences are cleared
                                // and written back afterwards, so that one setting survives the
                                // reset; if it was absent, it stays absent.
                                Boolean measurementEnabled = settingsStore.preferences().contains("measurement_enabled") ? Boolean.valueOf(settingsStore.preferences().getBoolean("measurement_enabled", true)) : null;
                                SharedPreferences.Editor clearEdit = settingsStore.preferences().edit();
                                clearEdit.clear();
                                clearEdit.apply();
                                if (measurementEnabled != null) {
                                    settingsStore.checkOnWorkerThread();
                                    SharedPreferences.Editor enabledEdit = settingsStore.preferences().edit();
                                    enabledEdit.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                    enabledEdit.apply();
                                }
                                // Local data is wiped and the service connection restarted, then
                                // first open is set to this start time and the instance id is
                                // cleared.
                                app.getDataStore().resetData();
                                app.executor.disconnect();
                                app.executor.reconnect();
                                firstOpenStore.set(startTime);
                                instanceIdPref.set(null);
                            }
                        }
                        // Written on every enabled start that has a GMP app id, so the next start
                        // compares against this value.
                        String currentAppId = app.getIdentity().gmpAppId();
                        settingsStore.checkOnWorkerThread();
                        SharedPreferences.Editor appIdEdit = settingsStore.preferences().edit();
                        appIdEdit.putString("gmp_app_id", currentAppId);
                        appIdEdit.apply();
                    }
                    // Without analytics storage consent, the stored instance id is cleared before
                    // it is cached on the engine.
                    if (!settingsStore.consentState().isGranted(consentType)) {
                        instanceIdPref.set(null);
                    }
                    AppMeasurementContext.checkActive(analyticsEngine);
                    String instanceId = instanceIdPref.get();
                    analyticsEngine.cachedInstanceId.set(instanceId);
                    // If the remote config class cannot be loaded, any stored rollout data is
                    // cleared with a warning.
                    try {
                        utilsApp.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        FlagStore rolloutsPref = settingsStore.rolloutsPref;
                        if (!TextUtils.isEmpty(rolloutsPref.get())) {
                            AppMeasurementContext.checkNotNull(appLogger);
                            appLogger.warn.e("Remote config removed with active feature rollouts");
                            rolloutsPref.set(null);
                        }
                    }
                    if (!TextUtils.isEmpty(app.getIdentity().gmpAppId())) {
                        boolean collectionEnabled = app.isCollectionEnabled();
                        SharedPreferences preferences = settingsStore.prefs;
                        // The deferred collection flag is written only when neither the saved
                        // preferences nor the config already set it, and it becomes the inverse of
                        // the collection setting, so disabled collection starts deferred.
                        if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection")) && !appConfig.hasDeferredCollectionSetting()) {
                            settingsStore.setDeferredCollection(!collectionEnabled);
                        }
                        if (collectionEnabled) {
                            AppMeasurementContext.checkActive(analyticsEngine);
                            analyticsEngine.startCollection();
                        }
                        // Starts session tracking, then has the executor fetch the instance id and
                        // send the last stored upload data.
                        MetricsCollector metricsCollector = app.metrics;
                        AppMeasurementContext.checkActive(metricsCollector);
                        metricsCollector.sessionTracker.start();
                        app.getExecutor().fetchInstanceId(new AtomicReference<>());
                        app.getExecutor().sendData(settingsStore.lastUploadData.read());
                    }
                }
                R3_2.a();
                if (appConfig.isEnabled(null, ConfigKeys.triggerUriFlag)) {
                    utils.checkOnWorkerThread();
                    if (utils.triggerUriSupport() == 1L) {
                        // Trigger URIs are fetched no sooner than a randomized delay after boot
                        long bootDelay = ((Integer) ConfigKeys.bootDelaySeconds.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                        app.clock.getClass();
                        // Example: with a configured 90 seconds and a random 1000 ms, 91000 ms
                        // minus 60000 ms since boot gives a 31000 ms wait; after 200000 ms since
                        // boot the result is negative and the 500 ms floor applies.
                        long max = Math.max(500L, bootDelay - SystemClock.elapsedRealtime());
                        // The wait is logged only when it is above the floor.
                        if (max > 500) {
                            AppMeasurementContext.checkNotNull(appLogger);
                            appLogger.debug.f(max, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }
                        AppMeasurementContext.checkActive(analyticsEngine);
                        analyticsEngine.checkOnWorkerThread();
                        // The trigger task is created once and rescheduled on later starts.
                        if (analyticsEngine.triggerUriTask == null) {
                            analyticsEngine.triggerUriTask = new DeferredEngineTask(analyticsEngine, engineApp, 0);
                        }
                        analyticsEngine.triggerUriTask.schedule(max);
                    }
                }
                // Set only when every step above has completed; an exception anywhere earlier
                // leaves it unset.
                settingsStore.startupDone.setValue(true);
                return;
            }
            case 7: {
                // Sets or clears a conditional user property for the parcel's app: a null property
                // value clears it, any other value sets it, and an app id the dispatcher cannot
                // find is ignored.
                EventHolder eventHolder = (EventHolder) this.target;
                eventHolder.dispatcher.ensureInitialized();
                ConditionalPropertyParcel conditionalPropertyParcel = (ConditionalPropertyParcel) this.payload;
                if (conditionalPropertyParcel.property.value() == null) {
                    EventDispatcher eventDispatcher = eventHolder.dispatcher;
                    eventDispatcher.getClass();
                    String appId = conditionalPropertyParcel.appId;
                    Preconditions.checkNotNull(appId);
                    RequestInfo requestInfo = eventDispatcher.findApp(appId);
                    if (requestInfo != null) {
                        eventDispatcher.clearConditionalProperty(conditionalPropertyParcel, requestInfo);
                        return;
                    }
                    return;
                }
                EventDispatcher eventDispatcher2 = eventHolder.dispatcher;
                eventDispatcher2.getClass();
                String appId2 = conditionalPropertyParcel.appId;
                Preconditions.checkNotNull(appId2);
                RequestInfo requestInfo2 = eventDispatcher2.findApp(appId2);
                if (requestInfo2 != null) {
                    eventDispatcher2.setConditionalProperty(conditionalPropertyParcel, requestInfo2);
                    return;
                }
                return;
            }
            case 8: {
                // Looks up the current session id and sends it to the callback, or sends null when
                // analytics storage consent is denied, the session has expired or no id is stored.
                AnalyticsEngine analyticsEngine = (AnalyticsEngine) this.target;
                MetricsCollector metricsCollector = ((AppMeasurementContext) analyticsEngine.app).metrics;
                AppMeasurementContext.checkActive(metricsCollector);
                AppMeasurementContext metricsApp = (AppMeasurementContext) metricsCollector.app;
                SettingsStore settingsStore = metricsApp.settings;
                AppMeasurementContext.checkStarted(settingsStore);
                Long sessionId = null;
                if (!settingsStore.consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ServiceLogger serviceLogger = metricsApp.logger;
                    AppMeasurementContext.checkNotNull(serviceLogger);
                    serviceLogger.warnNotice.e("Analytics storage consent denied; will not get session id");
                } else {
                    SettingsStore sessionSettings = metricsApp.settings;
                    AppMeasurementContext.checkStarted(sessionSettings);
                    metricsApp.clock.getClass();
                    if (!sessionSettings.isSessionExpired(System.currentTimeMillis())) {
                        FirstOpenStore sessionIdPref = sessionSettings.sessionIdPref;
                        // A stored 0 counts as having no session id.
                        if (sessionIdPref.get() != 0) {
                            sessionId = Long.valueOf(sessionIdPref.get());
                        }
                    }
                }
                AppMeasurementContext engineApp = (AppMeasurementContext) analyticsEngine.app;
                L_2 sessionIdCallback = (L_2) this.payload;
                if (sessionId != null) {
                    Utils utils = engineApp.utils;
                    AppMeasurementContext.checkStarted(utils);
                    // A found id goes through Utils; the null path below calls the callback
                    // directly and logs any RemoteException.
                    utils.sendLong(sessionIdCallback, sessionId.longValue());
                    return;
                }
                try {
                    sessionIdCallback.s1(null);
                    return;
                } catch (RemoteException e) {
                    ServiceLogger serviceLogger = engineApp.logger;
                    AppMeasurementContext.checkNotNull(serviceLogger);
                    serviceLogger.error.f(e, "getSessionId failed with exception");
                    return;
                }
            }
            case 9:
                ((AnalyticsEngine) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 10: {
                // Applies a proposed DMA consent change if its source may override the stored one,
                // then informs the service.
                AnalyticsEngine analyticsEngine = (AnalyticsEngine) this.target;
                AppMeasurementContext engineApp = (AppMeasurementContext) analyticsEngine.app;
                SettingsStore settingsStore = engineApp.settings;
                AppMeasurementContext.checkStarted(settingsStore);
                settingsStore.checkOnWorkerThread();
                settingsStore.checkOnWorkerThread();
                ConsentSettings storedSettings = ConsentSettings.parse(settingsStore.preferences().getString("dma_consent_settings", null));
                ConsentSettings proposedSettings = (ConsentSettings) this.payload;
                int storedSource = storedSettings.source;
                int proposedSource = proposedSettings.source;
                // Precedence is decided by canOverride with the proposed source first; when it
                // returns false, nothing is written and only the proposed source is logged.
                boolean canOverride = ConsentState.canOverride(proposedSource, storedSource);
                ServiceLogger serviceLogger = engineApp.logger;
                if (canOverride) {
                    SharedPreferences.Editor edit = settingsStore.preferences().edit();
                    // Stored as the serialized string that the parse above reads back on the next
                    // call.
                    edit.putString("dma_consent_settings", proposedSettings.serialized);
                    edit.apply();
                    AppMeasurementContext.checkNotNull(serviceLogger);
                    serviceLogger.debug.f(proposedSettings, "Setting DMA consent(FE)");
                    AppMeasurementContext executorApp = (AppMeasurementContext) analyticsEngine.app;
                    // A service-capable executor is sent a ConsentUpdate; otherwise a request is
                    // built and a ClearTaskRunnable sent, but only when canSendData allows it.
                    if (executorApp.getExecutor().isServiceCapable()) {
                        TaskExecutor taskExecutor = executorApp.getExecutor();
                        taskExecutor.checkOnWorkerThread();
                        taskExecutor.checkInitialized();
                        taskExecutor.runOnService(new ConsentUpdate(taskExecutor, 1));
                    } else {
                        TaskExecutor taskExecutor = executorApp.getExecutor();
                        taskExecutor.checkOnWorkerThread();
                        taskExecutor.checkInitialized();
                        if (taskExecutor.canSendData()) {
                            RequestInfo requestInfo = taskExecutor.buildRequest(false);
                            taskExecutor.runOnService(new ClearTaskRunnable(taskExecutor, requestInfo));
                        }
                    }
                } else {
                    AppMeasurementContext.checkNotNull(serviceLogger);
                    serviceLogger.info.f(Integer.valueOf(proposedSource), "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Kinds 11 to 17 delegate to the private helpers above, which do their own casts.
            case 11:
                setEventInterceptor();
                return;
            case 12:
                requeueUnsentEvents();
                return;
            case 13:
                updateAppInstanceId();
                return;
            case 14:
                sendCurrentScreen();
                return;
            case 15:
                notifyServiceConnected();
                return;
            case 16:
                scheduleTriggerFetch();
                return;
            case 17:
                enqueueDeferredRunnable();
                return;
            default: {
                // Any kind outside 0 to 17 lands here: the payload holds the job service holder
                // and the target the job parameters, and the delegate is told the job finished.
                JobServiceHolder jobServiceHolder = (JobServiceHolder) this.payload;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobServiceDelegate) jobServiceHolder.service).onJobFinished((JobParameters) this.target);
                return;
            }
        }
    }
}
