/*
 * One Parcelable.Creator serving many parcelable classes; the variant chooses which class
 * createFromParcel rebuilds and which typed array newArray makes. Variants 0 to 2 read the app's
 * Wi-Fi setup classes field by field in a fixed order. Variants 8 to 14 and 16 hand the parcel to
 * the class's own constructor or CREATOR. The remaining variants walk a record of tagged fields
 * bounded by an end offset, using d_2 helpers, and build the object from the ids they meet. Every
 * read consumes the parcel from its current position.
 */
package app.ble.gatt;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.exoplayer.offline.DownloadRequest;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;
import com.calvovel.multicast.connectivity.ble.setup.AccessPointState;
import com.calvovel.multicast.connectivity.ble.setup.WifiItem;
import com.calvovel.multicast.connectivity.ble.setup.WifiSetupState;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Both switches key on this value, so a creator must be built with the variant of the class it
     * serves. For example, variant 5 both rebuilds a ModuleInstallResponse and allocates
     * ModuleInstallResponse arrays.
     */
    public final int variant;

    public ParcelCreator(int i) {
        this.variant = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order is fixed: an int read as a boolean (non-zero is true), two
                // strings, two ints, a byte array, then a string. Swapping any read shifts every
                // later field. createByteArray gives null for a null array that was written.
                return new AccessPointState(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createByteArray(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The same positional rule applies: two strings, a byte array, two int-encoded
                // booleans, two ints, a string, and a final int-encoded boolean.
                return new WifiItem(parcel.readString(), parcel.readString(), parcel.createByteArray(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Eight byte arrays in a row, then two strings. The arrays share one type, so a
                // writer that reorders them still parses, but fills the wrong fields.
                return new WifiSetupState(parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), parcel.createByteArray(), parcel.readString(), parcel.readString());
            case 3: {
                // The end offset comes from d_2.Q and bounds the loop below. Fields are read until
                // the data position reaches it.
                int end = d_2.Q(parcel);
                boolean flag = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header. Casting it to char keeps its low 16
                    // bits, which serve as the field id, so a header of 0x00040001 selects field
                    // 1.
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Field 1 fills the flag and field 2 the int. Any other id is passed to d_2.P
                    // with its header. Fields that are absent keep their defaults, false and 0.
                    if (c == 1) {
                        flag = d_2.F(parcel, header);
                    } else if (c != 2) {
                        d_2.P(parcel, header);
                    } else {
                        value = d_2.J(parcel, header);
                    }
                }
                // Once the loop exits, d_2.v receives the end offset.
                d_2.v(parcel, end);
                return new ModuleAvailabilityResponse(flag, value);
            }
            case 4: {
                int end = d_2.Q(parcel);
                // The intent stays null if field 1 never appears, so the response can hold no
                // intent.
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        d_2.P(parcel, header);
                    } else {
                        // The nested value is read with PendingIntent.CREATOR through d_2.o.
                        pendingIntent = (PendingIntent) d_2.o(parcel, header, PendingIntent.CREATOR);
                    }
                }
                d_2.v(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 5: {
                // The layout matches variant 3 with the ids swapped: here field 1 is the int and
                // field 2 the flag.
                int end = d_2.Q(parcel);
                int value = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        value = d_2.J(parcel, header);
                    } else if (c != 2) {
                        d_2.P(parcel, header);
                    } else {
                        flag = d_2.F(parcel, header);
                    }
                }
                d_2.v(parcel, end);
                return new ModuleInstallResponse(value, flag);
            }
            case 6: {
                int end = d_2.Q(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                // The two Long fields default to null rather than 0, so a field that never appears
                // stays distinct from a zero value.
                Long firstLong = null;
                Long secondLong = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 2 and 5 are ints, and ids 3 and 4 are Longs. The constructor takes
                    // first, second, firstLong, secondLong, third, so the value from id 5 goes
                    // last.
                    switch ((char) header) {
                        case 1:
                            first = d_2.J(parcel, header);
                            break;
                        case 2:
                            second = d_2.J(parcel, header);
                            break;
                        case 3:
                            firstLong = d_2.M(parcel, header);
                            break;
                        case 4:
                            secondLong = d_2.M(parcel, header);
                            break;
                        case 5:
                            third = d_2.J(parcel, header);
                            break;
                        default:
                            d_2.P(parcel, header);
                            break;
                    }
                }
                d_2.v(parcel, end);
                return new ModuleInstallStatusUpdate(first, second, firstLong, secondLong, third);
            }
            case 7: {
                int end = d_2.Q(parcel);
                ArrayList features = null;
                String secondString = null;
                boolean flag = false;
                String firstString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Field 1 is a list built with Feature.CREATOR, and field 2 is the flag.
                        // Fields 3 and 4 are the two strings, in the constructor's order.
                        features = d_2.t(parcel, header, Feature.CREATOR);
                    } else if (c == 2) {
                        flag = d_2.F(parcel, header);
                    } else if (c == 3) {
                        firstString = d_2.p(parcel, header);
                    } else if (c != 4) {
                        d_2.P(parcel, header);
                    } else {
                        secondString = d_2.p(parcel, header);
                    }
                }
                d_2.v(parcel, end);
                return new ApiFeatureRequest(features, flag, firstString, secondString);
            }
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "source");
                // Variants 8 to 11 pass the whole parcel to a constructor that reads its own
                // fields.
                return new AccessToken(parcel);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationToken(parcel);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Variants 12 to 14 hand the parcel to the class's own CREATOR, so this class only
                // routes it there.
                return FacebookRequestError.CREATOR.createFromParcel(parcel);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return Profile.CREATOR.createFromParcel(parcel);
            case 15: {
                int end = d_2.Q(parcel);
                int first = 0;
                String text = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids 1 and 3 are ints and id 2 is text, matching the constructor order first,
                    // text, second.
                    if (c == 1) {
                        first = d_2.J(parcel, header);
                    } else if (c == 2) {
                        text = d_2.p(parcel, header);
                    } else if (c != 3) {
                        d_2.P(parcel, header);
                    } else {
                        second = d_2.J(parcel, header);
                    }
                }
                d_2.v(parcel, end);
                return new FavaDiagnosticsEntity(first, text, second);
            }
            case 16:
                // The parcel is passed as it is to DownloadRequest.CREATOR.
                return DownloadRequest.CREATOR.createFromParcel(parcel);
            case 17: {
                int end = d_2.Q(parcel);
                StringToIntConverter stringToIntConverter = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        value = d_2.J(parcel, header);
                    } else if (c != 2) {
                        d_2.P(parcel, header);
                    } else {
                        // Field 2 is a nested StringToIntConverter read with its own CREATOR.
                        stringToIntConverter = (StringToIntConverter) d_2.o(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                d_2.v(parcel, end);
                // The result is built by zaa.zaa from the converter alone.
                return zaa.zaa(stringToIntConverter);
            }
            case 18: {
                // Records the position before the record so that it can be rewound afterwards.
                int start = parcel.dataPosition();
                int end = d_2.Q(parcel);
                ArrayList entries = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        value = d_2.J(parcel, header);
                    } else if (c != 2) {
                        d_2.P(parcel, header);
                    } else {
                        // Field 2 is a list built with zac.CREATOR.
                        entries = d_2.t(parcel, header, zac.CREATOR);
                    }
                }
                d_2.v(parcel, end);
                // Rewinding to start lets StringToIntConverter.CREATOR read the same record again
                // from its beginning. The returned object comes from that second read.
                parcel.setDataPosition(start);
                return StringToIntConverter.CREATOR.createFromParcel(parcel);
            }
            default: {
                // Follows the same rewind pattern as variant 18.
                int start = parcel.dataPosition();
                int end = d_2.Q(parcel);
                int first = 0;
                String text = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        first = d_2.J(parcel, header);
                    } else if (c == 2) {
                        text = d_2.p(parcel, header);
                    } else if (c != 3) {
                        d_2.P(parcel, header);
                    } else {
                        second = d_2.J(parcel, header);
                    }
                }
                d_2.v(parcel, end);
                parcel.setDataPosition(start);
                // After the rewind, zac.CREATOR rereads the record from start, and its result is
                // returned.
                return zac.CREATOR.createFromParcel(parcel);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.variant) {
            case 0:
                return new AccessPointState[i];
            case 1:
                return new WifiItem[i];
            case 2:
                return new WifiSetupState[i];
            case 3:
                return new ModuleAvailabilityResponse[i];
            case 4:
                return new ModuleInstallIntentResponse[i];
            case 5:
                return new ModuleInstallResponse[i];
            case 6:
                return new ModuleInstallStatusUpdate[i];
            case 7:
                return new ApiFeatureRequest[i];
            case 8:
                return new AccessToken[i];
            case 9:
                return new AuthenticationToken[i];
            case 10:
                return new AuthenticationTokenClaims[i];
            case 11:
                return new AuthenticationTokenHeader[i];
            case 12:
                return new FacebookRequestError[i];
            case 13:
                return new GraphRequest.ParcelableResourceWithMimeType[i];
            case 14:
                return new Profile[i];
            case 15:
                return new FavaDiagnosticsEntity[i];
            case 16:
                return new DownloadRequest[i];
            case 17:
                return new zaa[i];
            case 18:
                return new StringToIntConverter[i];
            default:
                return new zac[i];
        }
    }
}
