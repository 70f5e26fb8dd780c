/*
 * Holds one user attribute: type, name, timestamp, origin and at most one value of type long,
 * double or string, written to a parcel by ParcelCodec. The full constructor takes every field
 * and, for type 1, takes the double from a Float argument. The value-based constructor always sets
 * type 2 and puts the value into the field that matches its runtime type. getValue reads the value
 * back in the order long, double, string.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;
import codec.ParcelCodec;
import parcel.BaseParcelable;

/** User attribute. */
public final class UserAttributeParcel extends BaseParcelable {
    /**
     * Reading from a parcel goes through ParcelCodec, the same codec that writeToParcel uses.
     */
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCodec(23);

    public final int type;

    public final String name;
    public final long timestamp;

    public final Long longValue;

    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttributeParcel(int type, String name, long timestamp,
            Long longValue, Float floatValue, String stringValue,
            String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // With type 1 the Float is widened and the doubleValue argument is ignored, for example
        // 1.5f gives 1.5, while 0.1f gives 0.10000000149011612; with any other type the Float is
        // ignored.
        this.doubleValue = type == 1
                ? (floatValue != null ? floatValue.doubleValue() : null)
                : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttributeParcel(long timestamp, Object value, String name,
            String origin) {
        // The name is checked by Preconditions.checkString before any field is set.
        Preconditions.checkString(name);
        type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three value fields null, so getValue returns null.
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
            return;
        }
        if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
        } else {
            throw new IllegalArgumentException(
                    "User attribute given of un-supported type");
        }
    }

    /** Returns the first value that is set: long, then double, then string. */
    public Object getValue() {
        // If more than one field is set, which the full constructor allows, the long wins over the
        // double and the double over the string.
        if (longValue != null) return longValue;
        if (doubleValue != null) return doubleValue;
        if (stringValue != null) return stringValue;
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelCodec.write(this, dest);
    }

    public UserAttributeParcel(UserAttributeData u) {
        // Delegates to the value-based constructor, so this attribute gets type 2 and a value of
        // unsupported type throws there.
        this(u.timestamp, u.value, u.name, u.origin);
    }
}
