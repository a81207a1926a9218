/*
 * Restores saved UI state from a Parcel, and the integer type fixed at construction picks what
 * every call builds. Type 0 reads a value followed by a policy code, and type 1 gives the shared
 * empty state only when no super state was written. Types 2 to 5 and every other value hand the
 * parcel to a saved-state constructor. Both createFromParcel overloads and newArray switch on the
 * same codes, so a new kind has to be added to all three to keep created objects and arrays
 * matching.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the saved state objects that are restored from a parcel.
 */
public final class ParcelableStateCreator
  implements Parcelable.ClassLoaderCreator {

  /**
   * Codes 0 to 5 map to specific classes, and any other value, including a negative one, falls
   * through to TextInputSavedState.
   */
  public final int type;


  public ParcelableStateCreator(int type) {
    this.type = type;
  }

  /**
   * Reads a value and the policy it was saved with from the parcel.
   */
  public static ParcelableMutableState readValueWithPolicy(
    Parcel parcel,
    ClassLoader classLoader
  ) {

    // A null loader falls back to the loader of this class, so the loader-free overload can pass
    // null and still have a loader to resolve the value's class with.
    Object value = parcel.readValue(
      (classLoader == null)
        ? ParcelableStateCreator.class.getClassLoader()
        : classLoader
    );
    // Parcel reads are sequential, so the policy code has to be read after the value, in the same
    // order the writer put them.
    int policyCode = parcel.readInt();
    MutationPolicy policy;
    // Example: a code of 2 pairs the value with ModeDispatcher2.REFERENTIAL_POLICY_INSTANCE, and a
    // code of 7 logs the formatted message and yields null.
    switch (policyCode) {
      case 0:
        policy = EmptyMarker.NEVER_POLICY_INSTANCE;
        break;
      case 1:
        policy = ScopedKey.STRUCTURAL_POLICY_INSTANCE;
        break;
      case 2:
        policy = ModeDispatcher2.REFERENTIAL_POLICY_INSTANCE;
        break;
      default:
        Logger2.error(
          Messages.format(
            policyCode,
            "Unsupported MutableState policy ",
            " was restored"
          )
        );
        // An unknown code returns null instead of throwing, so callers must tolerate a null
        // restored entry.
        return null;
    }
    return new ParcelableMutableState(value, policy);
  }


  /**
   * The given loader is passed to every branch, and type 1 returns null after logging when the
   * parcel holds a non-null super state.
   */
  @Override
  public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
    switch (this.type) {
      case 0:
        return readValueWithPolicy(parcel, classLoader);
      case 1:
        // Only a missing super state restores to the empty state
        Parcelable superState = parcel.readParcelable(classLoader);
        if (superState == null) {
          return AbsSavedState2.EMPTY_STATE;
        }
        Logger2.error("superState must be null");
        return null;
      case 2:
        return new SavedState(parcel, classLoader);
      case 3:
        return new BottomSheetSavedState(parcel, classLoader);
      case 4:
        return new SearchSavedState(parcel, classLoader);
      case 5:
        return new SideSheetSavedState(parcel, classLoader);
      default:
        return new TextInputSavedState(parcel, classLoader);
    }
  }

  /**
   * The element type follows the same codes as createFromParcel, so a type 1 array holds
   * AbsSavedState2 items and an unknown code gives TextInputSavedState.
   */
  @Override
  public Object[] newArray(int size) {
    switch (this.type) {
      case 0:
        return new ParcelableMutableState[size];
      case 1:
        return new AbsSavedState2[size];
      case 2:
        return new SavedState[size];
      case 3:
        return new BottomSheetSavedState[size];
      case 4:
        return new SearchSavedState[size];
      case 5:
        return new SideSheetSavedState[size];
      default:
        return new TextInputSavedState[size];
    }
  }

  /**
   * Mirrors the loader-aware overload with null as the loader, so type 0 resolves through this
   * class's own loader inside readValueWithPolicy.
   */
  @Override
  public Object createFromParcel(Parcel parcel) {
    AbsSavedState2 absState = null;
    switch (this.type) {
      case 0:
        return readValueWithPolicy(parcel, null);
      case 1:
        // Only a missing super state restores to the empty state
        Parcelable superState = parcel.readParcelable(null);
        if (superState == null) {
          absState = AbsSavedState2.EMPTY_STATE;
        } else {
          Logger2.error("superState must be null");
        }
        // absState stays null when a super state was found, which gives the same null result as
        // the other overload.
        return absState;
      case 2:
        return new SavedState(parcel, null);
      case 3:
        return new BottomSheetSavedState(parcel, null);
      case 4:
        return new SearchSavedState(parcel, null);
      case 5:
        return new SideSheetSavedState(parcel, null);
      default:
        return new TextInputSavedState(parcel, null);
    }
  }
}
