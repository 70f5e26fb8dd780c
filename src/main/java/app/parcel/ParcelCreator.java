/*
 * Rebuilds objects from Android Parcel data for a fixed set of classes. The integer chosen at
 * construction decides which class every call produces. createFromParcel switches on that integer:
 * some branches hand the parcel to a class constructor or to a framework creator, and most walk a
 * run of tagged fields, keep each value in a local, and build the object when the run ends.
 * Because each pass of such a loop matches one field id, fields may arrive in any order, and
 * missing ones keep their local defaults. newArray switches on the same integer, so its arrays
 * have the matching element type.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;

import adsettings.OverlaySettings;
import binding.BindingInfo;
import callback.Callback;
import callback.CallbackHolder;
import callback.CallbackProxy;
import callback.CallbackStub;
import entry.EntryData;
import entry.EntryInfo;
import entry.EntryRecord;
import info.ClientInfo;
import item.ItemData;
import item.ItemInfo;
import item.ItemRecord;
import labels.LabelSet;
import launch.LaunchInfo;
import message.CodedMessage;
import options.BinderOptions;
import options.FlagOptions;
import response.IntentResponse;
import response.ListResponse;
import response.ResultResponse;

/**
 * The only state is type, so one instance per type code can serve any number of parcels.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. Because it is final, an instance
     * always yields the same class. Values 0 to 28 each have their own branch, and every other
     * value, negative ones included, goes to the default branch of both switches.
     */
    public final int type;

    /**
     * No range check is made, so an out-of-range code is not rejected but maps to the default
     * branch.
     */
    public ParcelCreator(int type){
        this.type = type;
    }

    /**
     * Reads starting at the parcel's current position, and what the chosen branch reads moves that
     * position forward.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Branches 0, 1, 4, 8 to 13, 22 and 24 leave all parsing to the target class's parcel
        // constructor. Branches 2, 3, 25 and 26 read plain values in a fixed order, and 23 goes
        // through the framework MediaDescription creator. The rest, default included, parse tagged
        // fields in a loop bounded by end.
        switch (type){
            case 0:
                // The layout read here is defined by the RecordState constructor, not by this
                // class.
                return new RecordState(parcel);
            case 1:
                return new EntryState(parcel);
            case 2:{
                // Plain sequential read with no field ids: the string comes first and the int
                // second, so the writer must use the same order or both values come out wrong.
                RequestInfo removeSubscription = new RequestInfo();
                removeSubscription.name = parcel.readString();
                removeSubscription.code = parcel.readInt();

                return removeSubscription;
            }
            case 3:{
                ManagerState getChildrenRequest = new ManagerState();
                getChildrenRequest.name = null;
                getChildrenRequest.stateKeys = new ArrayList();
                getChildrenRequest.entries = new ArrayList();
                // The eight values are read strictly in this order, with no field ids: two string
                // lists, a typed RecordState array, an int, a string, another string list, then
                // typed lists of EntryState and RequestInfo. Any change here must be matched on
                // the writing side.
                getChildrenRequest.keys = parcel.createStringArrayList();
                getChildrenRequest.addedKeys = parcel.createStringArrayList();
                getChildrenRequest.records = parcel.createTypedArray(RecordState.CREATOR);
                getChildrenRequest.index = parcel.readInt();
                getChildrenRequest.name = parcel.readString();
                getChildrenRequest.stateKeys = parcel.createStringArrayList();
                getChildrenRequest.entries = parcel.createTypedArrayList(EntryState.CREATOR);
                getChildrenRequest.requests = parcel.createTypedArrayList(RequestInfo.CREATOR);

                return getChildrenRequest;
            }
            case 4:
                return new ItemState(parcel);
            case 5:{
                // end bounds this object's fields; the loop below runs while the parcel position
                // is before it, handling one field per pass.
                int end = android.support.v4.media.session.b_2.M(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                Intent intent = null;
                // Each pass matches one field id, so fields may come in any order. If an id
                // repeats, the later value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header. The full header is passed to the b_2
                    // calls below, while only its low part selects the field.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits, so a header of 0x00040002 gives field
                    // id 2; the high bits play no part in choosing the field.
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                // Ids other than 1, 2 and 3 are passed to K with the full header,
                                // and their values are not kept.
                                android.support.v4.media.session.b_2.K(parcel, header);
                            } else {
                                // Field 3 nests an Intent read through Intent.CREATOR; if it never
                                // appears, the response gets a null Intent.
                                intent = (Intent) android.support.v4.media.session.b_2.k(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            secondNumber = android.support.v4.media.session.b_2.F(parcel, header);
                        }
                    } else {
                        firstNumber = android.support.v4.media.session.b_2.F(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Fields 1, 2 and 3 map to the first, second and third arguments. For data holding
                // only field 2 with value 7, the call is (0, 7, null).
                return new IntentResponse(firstNumber, secondNumber, intent);
            }
            case 6: {
                int end = android.support.v4.media.session.b_2.M(parcel);
                ArrayList list = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            android.support.v4.media.session.b_2.K(parcel, header);
                        } else {
                            text = android.support.v4.media.session.b_2.l(parcel, header);
                        }
                    } else {
                        // The list for field 1 comes from n and stays null when the field is
                        // absent.
                        list = android.support.v4.media.session.b_2.n(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Field 1 fills the list and field 2 the text, but ListResponse takes the text
                // first, so the argument order is swapped relative to the field ids.
                return new ListResponse(text, list);
            }
            case 7: {
                int end = android.support.v4.media.session.b_2.M(parcel);
                BindingInfo bindingInfo = null;
                com.google.android.gms.common.b_2 result = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                android.support.v4.media.session.b_2.K(parcel, header);
                            } else {
                                // Field 3 nests a BindingInfo read through its CREATOR; when
                                // absent, the response gets null.
                                bindingInfo = (BindingInfo) android.support.v4.media.session.b_2.k(parcel, header, BindingInfo.CREATOR);
                            }
                        } else {
                            // Field 2 nests an object of the same class that branch 27 constructs,
                            // read here through that class's CREATOR.
                            result = (com.google.android.gms.common.b_2) android.support.v4.media.session.b_2.k(parcel, header,
                                    com.google.android.gms.common.b_2.CREATOR);
                        }
                    } else {
                        number = android.support.v4.media.session.b_2.F(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Field 1 gives the int, field 2 the nested result and field 3 the BindingInfo,
                // which matches the constructor's argument order.
                return new ResultResponse(number, result, bindingInfo);
            }
            case 8:
                // Branches 8 to 13 each hand the whole parcel to the target constructor, so the
                // layouts they read are defined by those classes.
                return new ItemRecord(parcel);
            case 9:
                return new ItemInfo(parcel);
            case 10:
                return new ItemData(parcel);
            case 11:
                return new EntryRecord(parcel);
            case 12:
                return new EntryInfo(parcel);
            case 13:
                return new EntryData(parcel);
            case 14: {
                int end = android.support.v4.media.session.b_2.M(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field id 1 is recognised here; with no such field the options carry
                    // false.
                    if ((char) header != 1) {
                        android.support.v4.media.session.b_2.K(parcel, header);
                    } else {
                        flag = android.support.v4.media.session.b_2.C(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                return new FlagOptions(flag);
            }
            case 15: {
                int end = android.support.v4.media.session.b_2.M(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                android.support.v4.media.session.b_2.K(parcel, header);
                            } else {
                                secondBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            }
                        } else {
                            firstBinder = android.support.v4.media.session.b_2.E(parcel, header);
                        }
                    } else {
                        flag = android.support.v4.media.session.b_2.C(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Arguments run in field id order 1, 2, 3: the flag, then the binder from field 2,
                // then the binder from field 3. Either binder is null when its field is absent.
                return new BinderOptions(flag, firstBinder, secondBinder);
            }
            case 16:{
                int end = android.support.v4.media.session.b_2.M(parcel);
                float readFloat = 0.0f;
                int number = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids 2 to 10 are handled. Id 1, like any other unmatched id, falls to
                    // the default arm.
                    switch ((char) header) {
                        case 2:
                            firstFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        case 3:
                            secondFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        case 4:
                            text = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 5:
                            thirdFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        case 6:
                            // The float for field 6 is read with a plain readFloat after O is
                            // called with the header and 4. Without field 6, readFloat stays 0.0f.
                            android.support.v4.media.session.b_2.O(parcel, header, 4);
                            readFloat = parcel.readFloat();
                            break;
                        case 7:
                            number = android.support.v4.media.session.b_2.F(parcel, header);
                            break;
                        case 8:
                            fourthFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        case 9:
                            fifthFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        case 10:
                            sixthFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        default:
                            android.support.v4.media.session.b_2.K(parcel, header);
                            break;
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Arguments follow field ids 2 through 10 in order, so a new field must be added
                // both to the switch and at the matching place in this call.
                return new OverlaySettings(firstFlag, secondFlag, text, thirdFlag, readFloat, number, fourthFlag, fifthFlag, sixthFlag);
            }
            case 17:{
                int end = android.support.v4.media.session.b_2.M(parcel);
                String firstText = null;
                String thirdText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                android.support.v4.media.session.b_2.K(parcel, header);
                            } else {
                                // Field 3 lands in thirdText. The locals are declared out of
                                // order, but each is tied to its own id.
                                thirdText = android.support.v4.media.session.b_2.l(parcel, header);
                            }
                        } else {
                            secondText = android.support.v4.media.session.b_2.l(parcel, header);
                        }
                    } else {
                        firstText = android.support.v4.media.session.b_2.l(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Constructor order is fields 1, 2, 3, and any text that never appears is passed
                // as null.
                return new LabelSet(firstText, secondText, thirdText);
            }
            case 18:{
                int end = android.support.v4.media.session.b_2.M(parcel);
                boolean flag = false;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                Intent intent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 11 are recognised. Id 1 is not, so it goes to the default arm like
                    // any unknown id.
                    switch ((char) header) {
                        case 2:
                            firstText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 3:
                            secondText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 4:
                            thirdText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 5:
                            fourthText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 6:
                            fifthText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 7:
                            sixthText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 8:
                            seventhText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 9:
                            // Field 9 nests an Intent and field 10 holds a binder; both stay null
                            // when absent.
                            intent = (Intent) android.support.v4.media.session.b_2.k(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            iBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 11:
                            flag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        default:
                            android.support.v4.media.session.b_2.K(parcel, header);
                            break;
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Arguments follow field ids 2 to 11 in order. The flag from field 11 comes last
                // and is false when missing.
                return new LaunchInfo(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, intent, iBinder, flag);
            }
            case 19: {
                int end = android.support.v4.media.session.b_2.M(parcel);
                long time = 0L;
                boolean firstFlag = false;
                int firstNumber = 0;
                int secondNumber = 0;
                boolean secondFlag = false;
                LaunchInfo launchInfo = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                IBinder fourthBinder = null;
                String firstText = null;
                String secondText = null;
                IBinder fifthBinder = null;
                String thirdText = null;
                ClientInfo clientInfo = null;
                String fourthText = null;
                OverlaySettings settings = null;
                IBinder sixthBinder = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                IBinder seventhBinder = null;
                IBinder eighthBinder = null;
                IBinder ninthBinder = null;
                // The ids handled are 2 to 14, 16 to 19 and 24 to 30. Ids 1, 15 and 20 to 23 go to
                // the default arm, and their values are not kept.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            launchInfo = (LaunchInfo) android.support.v4.media.session.b_2.k(parcel, header, LaunchInfo.CREATOR);
                            break;
                        case 3:
                            firstBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 4:
                            secondBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 5:
                            thirdBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 6:
                            fourthBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 7:
                            firstText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 8:
                            firstFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        case 9:
                            secondText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 10:
                            fifthBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 11:
                            firstNumber = android.support.v4.media.session.b_2.F(parcel, header);
                            break;
                        case 12:
                            secondNumber = android.support.v4.media.session.b_2.F(parcel, header);
                            break;
                        case 13:
                            thirdText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 14:
                            // Fields 14 and 17 nest ClientInfo and OverlaySettings, classes that
                            // branches 21 and 16 also construct; each is read here through its own
                            // CREATOR.
                            clientInfo = (ClientInfo) android.support.v4.media.session.b_2.k(parcel, header, ClientInfo.CREATOR);
                            break;
                        case 16:
                            fourthText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 17:
                            settings = (OverlaySettings) android.support.v4.media.session.b_2.k(parcel, header, OverlaySettings.CREATOR);
                            break;
                        case 18:
                            sixthBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 19:
                            fifthText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 24:
                            sixthText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 25:
                            seventhText = android.support.v4.media.session.b_2.l(parcel, header);
                            break;
                        case 26:
                            seventhBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 27:
                            eighthBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 28:
                            ninthBinder = android.support.v4.media.session.b_2.E(parcel, header);
                            break;
                        case 29:
                            secondFlag = android.support.v4.media.session.b_2.C(parcel, header);
                            break;
                        case 30:
                            // Field 30 is a long read through G. Unlike branch 28 and the default
                            // branch, its local starts at 0L, so a missing field gives 0 here.
                            time = android.support.v4.media.session.b_2.G(parcel, header);
                            break;
                        default:
                            android.support.v4.media.session.b_2.K(parcel, header);
                            break;
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Arguments follow field id order from 2 up to 30, skipping the unhandled ids. For
                // instance, the flag from field 8 sits between the texts from fields 7 and 9, and
                // the long from field 30 is last.
                return new AdOverlayInfoParcel(launchInfo, firstBinder, secondBinder, thirdBinder, fourthBinder, firstText,
                        firstFlag, secondText, fifthBinder, firstNumber, secondNumber, thirdText, clientInfo, fourthText,
                        settings, sixthBinder, fifthText, sixthText, seventhText, seventhBinder, eighthBinder, ninthBinder,
                        secondFlag, time);
            }
            case 20:
            {
                int end = android.support.v4.media.session.b_2.M(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            android.support.v4.media.session.b_2.K(parcel, header);
                        } else {
                            number = android.support.v4.media.session.b_2.F(parcel, header);
                        }
                    } else {
                        text = android.support.v4.media.session.b_2.l(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Field 1 holds the text and field 2 the number, but CodedMessage takes the number
                // first. For text "a" in field 1 and 5 in field 2, the call is (5, "a").
                return new CodedMessage(number, text);
            }
            case 21:{
                int end = android.support.v4.media.session.b_2.M(parcel);
                String text = null;
                int firstNumber = 0;
                int secondNumber = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids start at 2 in this layout; field 1, like any other unmatched id, is
                    // handed to K.
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    if (field != 6) {
                                        android.support.v4.media.session.b_2.K(parcel, header);
                                    } else {
                                        secondFlag = android.support.v4.media.session.b_2.C(parcel, header);
                                    }
                                } else {
                                    firstFlag = android.support.v4.media.session.b_2.C(parcel, header);
                                }
                            } else {
                                secondNumber = android.support.v4.media.session.b_2.F(parcel, header);
                            }
                        } else {
                            firstNumber = android.support.v4.media.session.b_2.F(parcel, header);
                        }
                    } else {
                        text = android.support.v4.media.session.b_2.l(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Arguments follow ids 2 to 6: the text, the two ints, then the two booleans, each
                // keeping its default when absent.
                return new ClientInfo(text, firstNumber, secondNumber, firstFlag, secondFlag);
            }
            case 22:
                // All parsing, including any nested values, is left to the MediaItem parcel
                // constructor.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 23:{
                // The framework creator reads the description first. A null result makes this
                // branch return null rather than a compat object, so callers of this type may
                // receive null.
                Object obj = MediaDescription.CREATOR.createFromParcel(parcel);
                if (obj == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) obj;
                // Each value passed to the MediaDescriptionCompat constructor below comes from one
                // a_2 call on the same description.
                String id = android.support.v4.media.a_2.g(description);
                CharSequence firstText = android.support.v4.media.a_2.i(description);
                CharSequence secondText = android.support.v4.media.a_2.h(description);
                CharSequence thirdText = android.support.v4.media.a_2.c(description);
                Bitmap bitmap = android.support.v4.media.a_2.e(description);
                Uri uri = android.support.v4.media.a_2.f(description);
                Bundle extras = android.support.v4.media.a_2.d(description);
                if (extras != null) {
                    // Non-null extras pass through L before any key lookup. Null extras skip it,
                    // and they also mean no media URI can be found.
                    extras = android.support.v4.media.session.b_2.L(extras);
                }
                Uri mediaUri;
                if (extras != null) {
                    // A missing key yields null here, which sends the URI choice below to the
                    // description instead.
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                if (mediaUri != null) {
                    // Drop the extras that only carried the media URI and the null-bundle marker
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        // For example, extras holding only MEDIA_URI and NULL_BUNDLE_FLAG has size
                        // 2, so the compat object gets null extras. With one more key the size is
                        // 3, so the else branch removes the two known keys and keeps the third.
                        extras = null;
                    } else {
                        // Both removals run even when NULL_BUNDLE_FLAG is absent. Removing a
                        // missing key from a Bundle does nothing, so extras of MEDIA_URI plus one
                        // other key end with just that other key.
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // A URI found in the extras wins. Only when none was found is b_2.a called on the
                // description for one.
                Uri resolvedUri = mediaUri == null ? android.support.v4.media.b_2.a(description) : mediaUri;
                MediaDescriptionCompat compat = new MediaDescriptionCompat(id, firstText, secondText, thirdText,
                        bitmap, uri, extras, resolvedUri);
                compat.G = description;
                return compat;
            }
            case 24:
                return new MediaMetadataCompat(parcel);
            case 25:
                // No field ids here: the int is read first and the float second, and RatingCompat
                // receives them in that order, so the writer must match it exactly.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 26:
            {
                CallbackHolder holder = new CallbackHolder();
                // A null binder yields a holder whose callback is null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int code = CallbackStub.code;
                Callback callback;
                if (readStrongBinder == null) {
                    callback = null;
                } else {
                    // queryLocalInterface returns the local object when the binder is an
                    // in-process Binder registered for Callback.DESCRIPTOR, and that object is
                    // then used directly. Otherwise a CallbackProxy holding the binder is used, so
                    // calls go through the binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(Callback.DESCRIPTOR);
                    // The instanceof test guards the cast, so a local interface of some other type
                    // also takes the proxy path.
                    if (queryLocalInterface != null && queryLocalInterface instanceof Callback) {
                        callback = (Callback) queryLocalInterface;
                    } else {
                        CallbackProxy proxy = new CallbackProxy();
                        callback = proxy;
                        proxy.remote = readStrongBinder;
                    }
                }
                holder.callback = callback;
                return holder;
            }
            case 27: {
                int end = android.support.v4.media.session.b_2.M(parcel);
                int firstNumber = 0;
                Integer optionalNumber = null;
                PendingIntent pendingIntent = null;
                String text = null;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        android.support.v4.media.session.b_2.K(parcel, header);
                                    } else {
                                        // A zero from H leaves optionalNumber null. Any other
                                        // value is passed to P with 4, and then an int is read and
                                        // boxed, so an absent value and a stored 0 stay distinct.
                                        int size = android.support.v4.media.session.b_2.H(parcel, header);
                                        if (size == 0) {
                                            optionalNumber = null;
                                        } else {
                                            android.support.v4.media.session.b_2.P(parcel, size, 4);
                                            optionalNumber = Integer.valueOf(parcel.readInt());
                                        }
                                    }
                                } else {
                                    text = android.support.v4.media.session.b_2.l(parcel, header);
                                }
                            } else {
                                pendingIntent = (PendingIntent) android.support.v4.media.session.b_2.k(parcel, header,
                                        PendingIntent.CREATOR);
                            }
                        } else {
                            secondNumber = android.support.v4.media.session.b_2.F(parcel, header);
                        }
                    } else {
                        firstNumber = android.support.v4.media.session.b_2.F(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Arguments follow field ids 1 to 5. The optional Integer from field 5 comes last
                // and is null both when the field is absent and when H gave zero.
                return new com.google.android.gms.common.b_2(firstNumber, secondNumber, pendingIntent, text, optionalNumber);
            }
            case 28: {
                int end = android.support.v4.media.session.b_2.M(parcel);
                String text = null;
                boolean flag = false;
                int number = 0;
                // Starts at -1 rather than 0, so a parcel without field 3 yields -1; the other
                // fields default to null, 0 and false.
                long readLong = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    android.support.v4.media.session.b_2.K(parcel, header);
                                } else {
                                    flag = android.support.v4.media.session.b_2.C(parcel, header);
                                }
                            } else {
                                readLong = android.support.v4.media.session.b_2.G(parcel, header);
                            }
                        } else {
                            number = android.support.v4.media.session.b_2.F(parcel, header);
                        }
                    } else {
                        text = android.support.v4.media.session.b_2.l(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Constructor order is fields 1, 2, 3, 4: text, int, long, flag.
                return new com.google.android.gms.common.d_2(text, number, readLong, flag);
            }
            // Reached for every type outside 0 to 28, so an unexpected type code still parses this
            // five-field layout instead of failing.
            default:{
                int end = android.support.v4.media.session.b_2.M(parcel);
                String text = null;
                boolean flag = false;
                int firstNumber = 0;
                int secondNumber = 0;
                // As in branch 28, the long defaults to -1 when field 5 is absent.
                long time = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        android.support.v4.media.session.b_2.K(parcel, header);
                                    } else {
                                        time = android.support.v4.media.session.b_2.G(parcel, header);
                                    }
                                } else {
                                    secondNumber = android.support.v4.media.session.b_2.F(parcel, header);
                                }
                            } else {
                                firstNumber = android.support.v4.media.session.b_2.F(parcel, header);
                            }
                        } else {
                            text = android.support.v4.media.session.b_2.l(parcel, header);
                        }
                    } else {
                        flag = android.support.v4.media.session.b_2.C(parcel, header);
                    }
                }
                android.support.v4.media.session.b_2.q(parcel, end);
                // Arguments follow field ids 1 to 5: flag, text, the two ints, then the long.
                return new com.google.android.gms.common.s_2(flag, text, firstNumber, secondNumber, time);
            }
        }
    }

    /**
     * Returns an array whose element class matches what createFromParcel builds for the same type,
     * so the case numbers in the two switches must be kept in step.
     */
    @Override
    public final Object[] newArray(int size) {
        // size goes straight to the array creation: a negative size throws
        // NegativeArraySizeException, and zero gives an empty array.
        switch (type){
            case 0:
                return new RecordState[size];
            case 1:
                return new EntryState[size];
            case 2:
                return new RequestInfo[size];
            case 3:
                return new ManagerState[size];
            case 4:
                return new ItemState[size];
            case 5:
                return new IntentResponse[size];
            case 6:
                return new ListResponse[size];
            case 7:
                return new ResultResponse[size];
            case 8:
                return new ItemRecord[size];
            case 9:
                return new ItemInfo[size];
            case 10:
                return new ItemData[size];
            case 11:
                return new EntryRecord[size];
            case 12:
                return new EntryInfo[size];
            case 13:
                return new EntryData[size];
            case 14:
                return new FlagOptions[size];
            case 15:
                return new BinderOptions[size];
            case 16:
                return new OverlaySettings[size];
            case 17:
                return new LabelSet[size];
            case 18:
                return new LaunchInfo[size];
            case 19:
                return new AdOverlayInfoParcel[size];
            case 20:
                return new CodedMessage[size];
            case 21:
                return new ClientInfo[size];
            case 22:
                return new MediaBrowserCompat$MediaItem[size];
            case 23:
                // createFromParcel can return null for this type, so entries filled from it may be
                // null.
                return new MediaDescriptionCompat[size];
            case 24:
                return new MediaMetadataCompat[size];
            case 25:
                return new RatingCompat[size];
            case 26:
                return new CallbackHolder[size];
            case 27:
                return new com.google.android.gms.common.b_2[size];
            case 28:
                return new com.google.android.gms.common.d_2[size];
            default:
                // Like the default branch of createFromParcel, this covers every type outside 0 to
                // 28, so those codes get s_2 arrays.
                return new com.google.android.gms.common.s_2[size];
        }
    }
}
