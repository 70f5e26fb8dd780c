/*
 * Binder proxy that implements ListenerCallback on top of e5_2: writeList gets a parcel from Z,
 * writes the list into it and passes the parcel to j2.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.e5_2;

import java.util.List;

/** RPC proxy for ListenerCallback. */
public final class ListParcelProxy extends e5_2 implements ListenerCallback {

    @Override
    public void writeList(List list) {
        Parcel parcel = Z();
        // writeTypedList writes each element through its own writeToParcel, so every element must
        // be a Parcelable.
        parcel.writeTypedList(list);
        j2(parcel);
    }

    public ListParcelProxy(IBinder binder, String interfaceName, int interfaceCode) {
        super(binder, interfaceName, interfaceCode);
    }
}
