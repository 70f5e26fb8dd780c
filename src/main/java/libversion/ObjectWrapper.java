/*
 * Adapts one object to many unrelated callback interfaces: fragment results, font queries, task
 * listeners, crash breadcrumbs, codec factories, video frame events, caption timelines and others.
 * It does this through the single target field. Each method that uses target casts it to the one
 * type it needs, so an instance only serves the methods that match what was stored there; any
 * other such call fails with ClassCastException. Target is set by the object constructor, picked
 * by code in the int constructor, or left null by the no-arg constructor.
 * registerBreadcrumbHandler later replaces it, and onEvent forwards nothing until that has
 * happened.
 */
package libversion;

import activity.ActivityResultData;
import activity.ResultCallback;

import adcontent.AdResult;

import adsconfig.FlagRegistry;

import adsutil.Digests;
import adsutil.JsonPayload;
import adsutil.LogState;

import analytics.EventReceiver;

import asynccodec.AsyncAdapterFactory;

import breadcrumbs.BreadcrumbProvider;

import captions.CueTimeline;

import codec.DefaultAdapterFactory;

import crash.BreadcrumbReceiver;
import crash.CrashCore;
import crash.CrashEventHandler;
import crash.CrashReportController;
import crash.DeferredTask;

import crypto.CryptoProvider;

import drm.DrmEventDispatcher;
import drm.SessionDelegate;

import extract.FramePredicate;
import extract.PeekableInput;

import fontprovider.ContentQuery;

import graphics.PackedValue;

import id3.TagDecoder;

import mediacodec.AdapterFactory;
import mediacodec.CodecAdapter;

import mediacommon.MediaConstants;
import mediacommon.MimeTypeUtil;
import mediacommon.TagMetadata;
import mediacommon.TrackFormat;

import mediautil.ByteScanner;
import mediautil.Diagnostics;
import mediautil.PlatformInfo;

import nodes.LocalLookup;

import overlay.OverlayController;

import platform.SystemProvider;

import playback.FrameListener;
import playback.SettingsTransformV3;
import playback.VideoRenderer;

import runtime.CodecConfiguration;
import runtime.RequestMonitor;

import settings.CrashSettings;
import settings.SettingsTransform;

import support.FragmentContainer;
import support.FragmentCoordinator;
import support.HostedFragment;
import support.LaunchedFragment;
import support.TaskUtil;

import taskapi.CancelListener;
import taskapi.FailureListener;
import taskapi.PendingTask;
import taskapi.SuccessListener;
import taskapi.TaskContinuation;

import ui.DefaultLocal;
import ui.LongValue;
import ui.OverrideLocal;
import ui.OverrideValue;
import ui.ResolverNode;

import videoevents.VideoEventDispatcher;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.Surface;

import androidx.lifecycle.Q_2;

import com.google.android.gms.internal.ads.BB;
import com.google.android.gms.internal.ads.Mv;
import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.h7;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.xs;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectWrapper implements ResultCallback, ContentQuery, FailureListener, SuccessListener, CancelListener, xs, EventReceiver, BreadcrumbProvider, JsonPayload, AdapterFactory, TaskContinuation, Mv, FrameListener, CueTimeline {
   public Object target;

   public static volatile ObjectWrapper instance;

   public ObjectWrapper(Object target) {
      this.target = target;
   }

   /**
    * Copies every bundle key into a nested "parameters" object. For example, name "buy" with
    * {qty=2} becomes {"name":"buy","parameters":{"qty":2}}. JSONObject.put throws JSONException
    * for values it cannot hold, such as NaN.
    */
   public static String buildEventJson(String name, Bundle bundle) throws JSONException {
      JSONObject json = new JSONObject();
      JSONObject params = new JSONObject();

      for (String key : bundle.keySet()) {
         params.put(key, bundle.get(key));
      }

      json.put("name", name);
      json.put("parameters", params);
      return json.toString();
   }

   /**
    * Target must be a FragmentContainer. This runs the actions queued on its child manager right
    * away.
    */
   public void flush() {
      ((FragmentContainer)this.target).childManager.executePendingActions();
   }

   /**
    * Only settings_version 3 gets the V3 transform. Any other value, say 2, logs "...settings
    * version 2. Using default settings values." and falls back to the default transform. getInt
    * throws JSONException if the key is absent.
    */
   public CrashSettings parseSettings(JSONObject json) throws JSONException {
      int settingsVersion = json.getInt("settings_version");
      SettingsTransform transform;
      if (settingsVersion != 3) {
         Log.e("FirebaseCrashlytics",
               "Could not determine SettingsJsonTransform for settings version " + settingsVersion
               + ". Using default settings values.", null);
         transform = new Q_2(1);
      } else {
         transform = new SettingsTransformV3(1);
      }
      return transform.buildFromJson((SystemProvider)this.target, json);
   }

   /**
    * Counts down the latch just as onSuccess and onCanceled do, so a thread waiting on it wakes on
    * any outcome. With the one-count latch from constructor code 4, the first outcome releases it.
    */
   @Override
   public void onFailure(Exception exception) {
      ((CountDownLatch)this.target).countDown();
   }

   /**
    * Peeks consecutive ID3 headers at the start of the input, using target as a 10-byte scratch
    * buffer (constructor code 28). Only the first tag is fully read and decoded; later payloads
    * are skipped. The loop ends at end of input or at the first header without the marker. For
    * example, two tags with payloads of 100 and 50 give totalSize 110 + 60 = 170, and the first
    * tag is returned.
    */
   public TagMetadata readId3Tag(PeekableInput input, FramePredicate id3Decoder) {
      ByteScanner scratch = (ByteScanner)this.target;
      int totalSize = 0;
      TagMetadata tag = null;

      while (true) {
         try {
            // peekFully may throw EOFException without declaring it
            if (false) {
               throw (EOFException)null;
            }
            input.peekFully(scratch.data, 0, 10, false);
         } catch (EOFException ignored) {
            break;
         }

         // Rewinds the scratch buffer so the 10 header bytes just peeked are read from their
         // start.
         scratch.setPosition(0);
         // 4801587 is 0x494433, the "ID3" marker
         if (scratch.readUnsignedInt24() != 4801587) {
            break;
         }

         // Skips the two version bytes and the flags byte, leaving the four-byte synchsafe size.
         // That size excludes the 10-byte header and carries 7 bits per byte, so bytes 00 00 02 01
         // give 2*128+1 = 257.
         scratch.skipBytes(3);
         int payloadSize = scratch.readSynchsafeInt();
         int frameSize = 10 + payloadSize;
         // The first tag's header bytes are copied and its payload peeked after them, so the
         // decoder sees the whole frame.
         if (tag == null) {
            byte[] frameBytes = new byte[frameSize];
            System.arraycopy(scratch.data, 0, frameBytes, 0, 10);
            input.peekFully(frameBytes, 10, payloadSize, false);
            tag = new TagDecoder(id3Decoder).decode(frameSize, frameBytes);
         } else {
            input.advancePeekPosition(payloadSize, false);
         }

         totalSize += frameSize;
      }

      // Resets and then advances the peek position, leaving it just past every tag found. If no
      // tag was found it stays at 0.
      input.peekBufferPosition = 0;
      input.advancePeekPosition(totalSize, false);
      return tag;
   }

   public void onAttached(DrmEventDispatcher player) {
   }

   public boolean shouldHandle(String format) {
      return false;
   }

   /**
    * Stores a non-empty overlay id unless the flag read from the registry is true. It then maps
    * the event code: 8152, 8153 and 8155 send their named events with no parameters, and 8157
    * clears the overlay state. 8160 to 8162 send a failure event carrying the code as text, for
    * example {"error":"8161"}. Other codes do nothing, because default catches only unlisted
    * values wherever it sits in the switch.
    */
   public void onOverlayEvent(kt event) {
      OverlayController callback = (OverlayController)this.target;
      String overlayId = event.b;
      if (!TextUtils.isEmpty(overlayId)) {
         c7 eventExtras = h7.eb;
         Object extra = FlagRegistry.INSTANCE.flagReader.a(eventExtras);
         if (!((Boolean)extra)) {
            callback.overlayId = overlayId;
         }
      }

      int errorCode = event.a;
      switch (errorCode) {
         case 8152:
            callback.sendEvent("onLMDOverlayOpened", new HashMap());
            break;
         case 8153:
            callback.sendEvent("onLMDOverlayClicked", new HashMap());
            break;
         case 8155:
            callback.sendEvent("onLMDOverlayClose", new HashMap());
            break;
         default:
            break;
         case 8157:
            callback.overlayId = null;
            callback.overlayData = null;
            callback.active = false;
            break;
         case 8160:
         case 8161:
         case 8162:
            Map<String, String> params = new HashMap();
            params.put("error", String.valueOf(errorCode));
            callback.sendEvent("onLMDOverlayFailedToOpen", params);
      }
   }

   public void onCompleted(DrmEventDispatcher player) {
   }

   @Override
   public void registerBreadcrumbHandler(BreadcrumbReceiver facade) {
      // Replacing target here is what lets onEvent forward analytics events. The level 3 check is
      // Log.DEBUG.
      this.target = facade;
      if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)) {
         android.util.Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
      }
   }

   @Override
   public void b(Object session) {
      ((ti)this.target).o1((AdResult)session);
   }

   @Override
   public void c(long startTimeMs, int statusCode) {
      RequestMonitor callback = (RequestMonitor)this.target;
      // Elapsed wall-clock time since the request started. A start of 1000 ms and a current time
      // of 1250 ms report 250 ms with the status code.
      long networkDuration = System.currentTimeMillis() - startTimeMs;
      callback.latencyReporter.i(networkDuration, statusCode);
   }

   @Override
   public void close() {
      ContentProviderClient client = (ContentProviderClient)this.target;
      // A null target, as left by the no-arg constructor, makes this a no-op.
      if (client != null) {
         client.release();
      }
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient)this.target;
      if (client == null) {
         return null;
      }

      try {
         // Binds selectionArgs to the fixed "query = ?" selection, with no sort order and no
         // cancellation signal. Both a missing client and a RemoteException yield null rather than
         // an exception.
         return client.query(uri, projection, "query = ?", selectionArgs, null, null);
      } catch (RemoteException exception) {
         android.util.Log.w("FontsProvider", "Unable to query the content provider", exception);
         return null;
      }
   }

   @Override
   public void onResult(Object result) {
      ActivityResultData activityResult = (ActivityResultData)result;
      FragmentCoordinator manager = (FragmentCoordinator)this.target;
      // Takes the oldest launched-fragment record, so results are matched to launches in first-in,
      // first-out order. The record is consumed even when its fragment can no longer be found
      // below.
      LaunchedFragment destination = (LaunchedFragment)manager.launchedFragments.pollFirst();
      if (destination == null) {
         android.util.Log.w("FragmentManager", "No IntentSenders were started for " + this);
         return;
      }

      String targetWho = destination.who;
      HostedFragment target = manager.fragmentStore.findByWho(targetWho);
      if (target == null) {
         android.util.Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + targetWho);
         return;
      }

      int requestCode = destination.requestCode;
      int resultCode = activityResult.resultCode;
      // The request code comes from the stored launch record. The result code and data come from
      // the delivered result.
      target.onActivityResult(requestCode, resultCode, activityResult.data);
   }

   /**
    * Together with eventCount, eventTime and cuesAt, this forms a timeline with one event at time
    * 0. A time of −5 gives index 0 (the event is still ahead). Times of 0 or more give −1, meaning
    * no later event.
    */
   @Override
   public int nextEventIndex(long timeUs) {
      return timeUs >= 0L ? -1 : 0;
   }

   @Override
   public void writeJson(JsonWriter writer) throws IOException {
      Object logState = LogState.INSTANCE;
      writer.name("params").beginObject();

      byte[] payload = (byte[])this.target;
      int payloadLength = payload.length;
      // Flag 0 is Base64.DEFAULT, which breaks the encoded text into lines.
      String encoded = Base64.encodeToString(payload, 0);
      if (payloadLength < 10000) {
         writer.name("body").value(encoded);
      } else {
         String payloadDigest = Digests.hash(encoded, "MD5");
         if (payloadDigest != null) {
            writer.name("bodydigest").value(payloadDigest);
         }
      }

      writer.name("bodylength").value(payloadLength);
      writer.endObject();
   }

   @Override
   public void onFirstFrameRendered() {
      VideoRenderer renderer = (VideoRenderer)this.target;
      Surface surface = renderer.displaySurface;
      // Nothing happens until a display surface exists. With one, the event is posted with the
      // render time when a handler is present, and the renderer is marked as having rendered a
      // first frame even when no handler is present.
      if (surface != null) {
         VideoEventDispatcher analyticsCollector = renderer.videoEvents;
         Handler handler = (Handler)analyticsCollector.handler;
         if (handler != null) {
            long currentTime = SystemClock.elapsedRealtime();
            handler.post(new DeferredTask(analyticsCollector, surface, currentTime));
         }

         renderer.renderedFirstFrame = true;
      }
   }

   @Override
   public void i(int statusCode, long startTimeMs, String treatmentId) {
      RequestMonitor analyticsCallback = (RequestMonitor)this.target;
      // Same elapsed-time calculation as c, reported with the treatment id.
      long elapsedTime = System.currentTimeMillis() - startTimeMs;
      analyticsCallback.latencyReporter.k(statusCode, elapsedTime, null, null, treatmentId);
   }

   @Override
   public void onFrameDropped() {
      VideoRenderer renderer = (VideoRenderer)this.target;
      // A dropped frame is counted only while a display surface is attached.
      if (renderer.displaySurface != null) {
         renderer.updateDroppedBufferCounters(0, 1);
      }
   }

   @Override
   public CodecAdapter createAdapter(CodecConfiguration viewer) throws IOException {
      int androidVersion = PlatformInfo.SDK_INT;

      // Below API 23 and on API 23–27 the default adapter is always used. API 28–30 switch to the
      // asynchronous adapter only with a non-null Context that has the feature. So SDK 29 with a
      // null target falls back to the default adapter.
      if (androidVersion >= 23) {
         // Asynchronous adapters from API 31 on, and on API 28-30 only for Amazon TV devices.
         boolean useAsyncMediaCodec = androidVersion >= 31;
         if (!useAsyncMediaCodec) {
            Context context = (Context)this.target;
            useAsyncMediaCodec = context != null && androidVersion >= 28
                  && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen");
         }
         if (useAsyncMediaCodec) {
            // The asynchronous adapter is built per track type, derived from the format's sample
            // MIME type.
            int trackType = MimeTypeUtil.trackTypeOf(((TrackFormat)viewer.format).sampleMimeType);
            Diagnostics.logInfo("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + PlatformInfo.trackTypeName(trackType));
            return new AsyncAdapterFactory(trackType).createAdapter(viewer);
         }
      }
      return new DefaultAdapterFactory().createAdapter(viewer);
   }

   @Override
   public long eventTime(int index) {
      boolean isFirstEvent;
      // Index 0 is the only event of the one-event timeline, so only 0 passes the argument check,
      // and its time is 0.
      if (index == 0) {
         isFirstEvent = true;
      } else {
         isFirstEvent = false;
      }

      Diagnostics.checkArgument(isFirstEvent);
      return 0L;
   }

   @Override
   public void onCanceled() {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public void onSuccess(Object result) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public List cuesAt(long mediaTimeUs) {
      // The stored cue list is active from time 0 onward. Earlier times get an empty list.
      return mediaTimeUs >= 0L ? (List)this.target : Collections.emptyList();
   }

   @Override
   public void onEvent(String eventName, Bundle params) {
      BreadcrumbReceiver facade = (BreadcrumbReceiver)this.target;
      // Events arriving before registerBreadcrumbHandler, or with the no-arg constructor, are
      // dropped.
      if (facade == null) {
         return;
      }

      try {
         String eventPayload = "$A$:" + buildEventJson(eventName, params);
         CrashCore core = facade.core;
         long elapsed = System.currentTimeMillis() - core.startTime;
         // The breadcrumb is stamped with the milliseconds since the core's start time and handed
         // to the disk-write worker, so the caller does not wait on I/O. Serialization failure
         // logs a warning and drops the event.
         core.workers.diskWrite.submit(new DeferredTask(core, elapsed, eventPayload, 0));
      } catch (JSONException jsonException) {
         android.util.Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
   }

   @Override
   public int eventCount() {
      return 1;
   }

   public CryptoProvider getProvider() {
      return null;
   }

   @Override
   public void t(Throwable result) {
      BB eventListener = (ti)this.target;
      String message = result.getMessage();
      // n1 is called while holding the listener's monitor. The message passed along may be null.
      synchronized (eventListener) {
         eventListener.n1(new Mw(6, message));
      }
   }

   @Override
   public PendingTask then(Object settings) {
      CrashSettings appSettings = (CrashSettings) settings;
      // A null settings result completes at once with a null task instead of failing the chain.
      if (appSettings == null) {
         android.util.Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
         return TaskUtil.forResult(null);
      } else {
         CrashEventHandler handler = (CrashEventHandler) this.target;
         CrashReportController sender = handler.controller;
         // Both tasks are started before being combined. The returned task completes when both do.
         PendingTask dispatchTask = CrashReportController.logAppExceptionEvents(sender);
         PendingTask sessionTask = sender.reportingCoordinator.sendReports(null, sender.backgroundWorker.executor);
         List<PendingTask> tasks = Arrays.asList(dispatchTask, sessionTask);
         return TaskUtil.whenAll(tasks);
      }
   }

   public SessionDelegate getDelegate() {
      return (SessionDelegate)this.target;
   }

   public Set getEntries() {
      // The lock covers only creating the wrapper. The returned view is live, so later changes to
      // the set show through it.
      synchronized ((HashSet)this.target) {
         return Collections.unmodifiableSet((HashSet)this.target);
      }
   }

   public UUID getDrmUuid() {
      return MediaConstants.DEFAULT_UUID;
   }

   public int getMode() {
      return 1;
   }

   public long getLatency() {
      // Resolution order is the node's own value, then the override local, then the default local.
      // For example, if the node holds the unspecified value and the override is 250, the result
      // is 250.
      ResolverNode node = (ResolverNode)this.target;
      long current = ((LongValue)node.state.current).value;
      // 16L marks an unspecified value
      if (current != 16L) {
         return current;
      }

      OverrideValue override = (OverrideValue)LocalLookup.currentValueOf(node, OverrideLocal.KEY);
      if (override != null) {
         long overrideValue = override.value;
         if (overrideValue != 16L) {
            return overrideValue;
         }
      }

      return ((PackedValue)LocalLookup.currentValueOf(node, DefaultLocal.KEY)).value;
   }

   /**
    * Leaves target null. close, query and onEvent check for that case.
    */
   public ObjectWrapper() {
   }

   /**
    * Picks target by code: 4 is a one-count latch, 7 is a SystemProvider from API 28 or a default
    * adapter factory below it, 16 is a concurrent map, and 28 is a 10-byte scanner. Any other code
    * gets a HashSet for getEntries.
    */
   public ObjectWrapper(int i) {
      switch (i) {
         case 4:
            this.target = new CountDownLatch(1);
            break;
         case 7:
            if (Build.VERSION.SDK_INT >= 28) {
               this.target = new SystemProvider();
            } else {
               this.target = new DefaultAdapterFactory();
            }
            break;
         case 16:
            this.target = new ConcurrentHashMap();
            new AtomicInteger(0);
            break;
         case 28:
            this.target = new ByteScanner(10);
            break;
         default:
            this.target = new HashSet();
      }
   }
}
