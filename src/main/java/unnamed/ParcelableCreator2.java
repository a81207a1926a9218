/*
 * Rebuilds parcelables of seven types from a Parcel, with the type fixed by the kind passed at
 * construction. createFromParcel and newArray switch over the same kinds (4, 5, 6, 8, 24, 26 and
 * 28), and any other kind throws IllegalStateException from both. Kinds 4, 5, 6 and 8 consume one
 * int and return the same constant each time. Kinds 24, 26 and 28 walk safe-parcel field headers
 * until the block end, keep the ids they know and skip the rest.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator shared by several parcelables; kind picks the type. The screen/route objects
 * (EditorLimitType 4, MainScreenRoute 5, SubscriptionSourceNone 8) write only the int 1, so reading
 * gives back their single instance. TextParcelable (24) and SessionExtras (26) are safe-parcel blocks
 * read field by field, the fields their writeToParcel writes; so is AccountRequest (28). Kind 22
 * (ParcelableModel) is not written here: its class stays out of the build.
 */
public final class ParcelableCreator2 implements Parcelable.Creator {
    /**
     * Chosen once by the caller, it decides both how a parcel is read and which array type is
     * made.
     */
    public final int kind;

    public ParcelableCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                // The int's value is ignored, but it must be read so that whatever follows in the
                // parcel starts at the right position.
                parcel.readInt();
                return EditorLimitType.EDITOR_LIMIT;
            case 5:
                parcel.readInt();
                return MainScreenRoute.MAIN_SCREEN;
            case 6:
                parcel.readInt();
                // Same pattern for DefaultSubscriptionSource: one int is consumed and the shared
                // INSTANCE is returned.
                return DefaultSubscriptionSource.INSTANCE;
            case 8:
                parcel.readInt();
                return SubscriptionSourceNone.ONBOARDING;
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only field id 2 carries the text. An id 1 or any other field is skipped by
                    // its size, and if id 2 is absent the text stays null.
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws a parse error unless reading stopped exactly at the block end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TextParcelable(text);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Absent fields keep these defaults, so a block holding only id 3 gives
                // SessionExtras(0, 0, extras).
                int versionCode = 0;
                int sessionId = 0;
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            sessionId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SessionExtras(versionCode, sessionId, extras);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                android.os.IBinder accountAccessor = null;
                com.google.android.gms.common.ConnectionResult account = null;
                boolean saveDefaultAccount = false;
                boolean fromAuthenticated = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Ids map as 1 versionCode, 2 binder, 3 ConnectionResult, and 4 and 5 the two
                    // flags; a repeated id keeps the last value read.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The binder is its own field and stays null when id 2 is missing.
                            accountAccessor = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            // The nested object is built through ConnectionResult.CREATOR from the
                            // bytes that the header's size covers.
                            account = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                            break;
                        case 4:
                            saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            fromAuthenticated = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(versionCode, accountAccessor, account, saveDefaultAccount, fromAuthenticated);
            }
            default:
                throw new IllegalStateException("ParcelableCreator2 kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns arrays typed to the kind's class, so typed array reads get the right component
        // type; a size of 0 gives an empty array.
        switch (kind) {
            case 4:
                return new EditorLimitType[size];
            case 5:
                return new MainScreenRoute[size];
            case 6:
                return new DefaultSubscriptionSource[size];
            case 8:
                return new SubscriptionSourceNone[size];
            case 24:
                return new TextParcelable[size];
            case 26:
                return new SessionExtras[size];
            case 28:
                return new AccountRequest[size];
            default:
                throw new IllegalStateException("ParcelableCreator2 kind " + kind);
        }
    }
}
