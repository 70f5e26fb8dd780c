/*
 * One class that does several unrelated jobs, picked by kind and by the constructor used, and its
 * fields hold different data for each job. Kind 0 holds JSON settings that toString reports. Kind
 * 1 holds a ScreenStateReceiver and a WeakHashMap, and register attaches that receiver for
 * screen-on, screen-off and user-present broadcasts. Kind 2 keeps per-index counters, last-seen
 * flags and a change array that takeChangedIndices fills. Kind 3 wraps an As connection, sends one
 * parcel in onConnected, then disconnects. Each method casts fields to the types its own kind
 * stores, so call it only on an instance of that kind.
 */
package app.json;

import receivers.ScreenStateReceiver;

import flags.FlagRegistry;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.g5;
import com.google.android.gms.internal.ads.h7;
import com.google.android.gms.internal.ads.ws;
import com.google.android.gms.internal.ads.zs;

import compat.ReceiverCompat;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class JsonConfiguration implements ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Comes from the first constructor's argument, is 2 from the size constructor and 3 from the
     * Context constructor; only kind 0 gets the custom toString.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Holds the mode enum for kind 0, the registration Context for kind 1, the per-index change
     * codes for kind 2, and the lock object for kind 3.
     */
    public Object classDiscriminatorMode;
    /**
     * Kind 0: explicit nulls. Kind 1: whether the receiver is registered. Kind 2: must be true for
     * takeChangedIndices to diff, and that method clears it.
     */
    public boolean explicitNulls;
    /**
     * Kind 0: alternative names. Kind 1: a flag read in register that makes unregister only drop
     * the receiver from the map. Kind 2: blocks more diffs once one is taken. Kind 3: marks that
     * onConnected already ran.
     */
    public boolean useAlternativeNames;

    public JsonConfiguration(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Starts unregistered; register sets explicitNulls once the receiver is attached.
                this.explicitNulls = false;
                this.secondary = new WeakHashMap();
                this.primary = new ScreenStateReceiver(2, this);
                break;
            default:
                JsonClassDiscriminatorMode mode = JsonClassDiscriminatorMode.POLYMORPHIC;
                this.explicitNulls = true;
                this.primary = "    ";
                this.secondary = "type";
                this.useAlternativeNames = true;
                this.classDiscriminatorMode = mode;
                break;
        }
    }

    public JsonConfiguration(Context context, Looper looper, ws wsVar) {
        this.kind = 3;
        // A plain Object used only as the lock in onConnected and disconnect.
        this.classDiscriminatorMode = new Object();
        this.explicitNulls = false;
        this.useAlternativeNames = false;
        this.secondary = wsVar;
        // This instance is passed as both the connection callbacks and the failure listener of the
        // As it builds.
        this.primary = new As(12800000, context, looper, this, this);
    }

    public JsonConfiguration(int size) {
        this.kind = 2;
        this.primary = new long[size];
        this.secondary = new boolean[size];
        this.classDiscriminatorMode = new int[size];
        // Counters start at 0 and flags at false, so the first diff reports 1 for each index whose
        // count is already positive.
        Arrays.fill((long[]) this.primary, 0L);
        Arrays.fill((boolean[]) this.secondary, false);
    }

    @Override
    public final void onConnected() {
        // useAlternativeNames makes the parcel go out at most once per instance, even if the
        // callback fires again.
        synchronized (this.classDiscriminatorMode) {
            try {
                if (!this.useAlternativeNames) {
                    this.useAlternativeNames = true;
                    // Every exit from this block (success, an Exception, or another Throwable)
                    // calls disconnect; Exceptions are swallowed and other Throwables are
                    // rethrown.
                    try {
                        Es es = (Es) ((As) this.primary).t();
                        zs zsVar = new zs(1, ((ws) this.secondary).d());
                        Parcel parcel = es.Z();
                        g5.c(parcel, zsVar);
                        es.I2(parcel, 2);
                        disconnect();
                    } catch (Exception unused) {
                        disconnect();
                    } catch (Throwable th) {
                        disconnect();
                        throw th;
                    }
                }
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.b_2 result) {
    }

    public final int[] takeChangedIndices() {
        synchronized (this) {
            try {
                // Diffs only when explicitNulls is set and no diff has been taken yet; otherwise
                // it returns null.
                if (this.explicitNulls && !this.useAlternativeNames) {
                    int length = ((long[]) this.primary).length;
                    // 1 = became active, 2 = became inactive, 0 = unchanged.
                    for (int i = 0; i < length; i++) {
                        boolean active = ((long[]) this.primary)[i] > 0;
                        boolean[] previous = (boolean[]) this.secondary;
                        if (active != previous[i]) {
                            ((int[]) this.classDiscriminatorMode)[i] = active ? 1 : 2;
                        } else {
                            ((int[]) this.classDiscriminatorMode)[i] = 0;
                        }
                        // Example: counts {3, 0} with previous {false, false} give codes {1, 0},
                        // and previous becomes {true, false}.
                        previous[i] = active;
                    }
                    // Flipping both flags makes the next call return null; the returned array is
                    // the field itself, so a later diff overwrites it.
                    this.useAlternativeNames = true;
                    this.explicitNulls = false;
                    return (int[]) this.classDiscriminatorMode;
                }
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final synchronized void register(Context context) {
        // A second register call does nothing once the receiver is attached.
        if (this.explicitNulls) {
            return;
        }
        // Prefers the application context and falls back to the given context when that is null.
        this.classDiscriminatorMode = context.getApplicationContext();
        if (this.classDiscriminatorMode == null) {
            this.classDiscriminatorMode = context;
        }
        h7.a((Context) this.classDiscriminatorMode);
        c7 flag = h7.M3;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        // This flag value decides later whether unregister detaches the receiver or only drops it
        // from the map.
        this.useAlternativeNames = ((Boolean) registry.store.get(flag)).booleanValue();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // ReceiverCompat is used only when the h7.Fa flag is on and the device runs API 33 or
        // higher; otherwise the Context registers directly.
        if (((Boolean) registry.store.get(h7.Fa)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver((Context) this.classDiscriminatorMode, (ScreenStateReceiver) this.primary, intentFilter);
        } else {
            ((Context) this.classDiscriminatorMode).registerReceiver((ScreenStateReceiver) this.primary, intentFilter);
        }
        this.explicitNulls = true;
    }

    public final void disconnect() {
        synchronized (this.classDiscriminatorMode) {
            try {
                // Calls l() only when b() or f() returns true; Binder.flushPendingCommands runs in
                // every case.
                if (((As) this.primary).b() || ((As) this.primary).f()) {
                    ((As) this.primary).l();
                }
                Binder.flushPendingCommands();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final synchronized void unregister(Context context, ScreenStateReceiver receiver) {
        // With the flag set, the receiver is only removed from the WeakHashMap and is not
        // unregistered from the context.
        if (this.useAlternativeNames) {
            ((WeakHashMap) this.secondary).remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    public final String toString() {
        // Only kind 0 stores the String indent, the String discriminator and the mode enum that
        // this text reads.
        switch (this.kind) {
            case 0:
                Object indent = this.primary;
                Object discriminator = this.secondary;
                return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.explicitNulls + ", prettyPrintIndent='" + ((String) indent) + "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + ((String) discriminator) + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.useAlternativeNames + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + ((JsonClassDiscriminatorMode) this.classDiscriminatorMode) + ')';
            default:
                return super.toString();
        }
    }
}
