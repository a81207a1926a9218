/*
 * Builds thirty text styles once, in the static initializer, each as five constants: a font family
 * reference, a weight reference, and line height, size and tracking packed into longs by
 * TextUnits. Most values are copied from the style just before, so one change near the top can
 * ripple down the chain, and every font traces back to FontFamilies.PRIMARY. Styles 19 to 30 reuse
 * the sizes and line heights of earlier styles with a different weight or tracking. The class
 * holds only static state.
 */
package unnamed;

// Text style tokens: font, line height, size, tracking and weight for each style.
public abstract class ButtonTokens {
    /**
     * Style1 to Style3 use sizes 16, 14 and 12 with line heights 24, 20 and 16, so the line height
     * is 1.5 times the size for Style1, about 1.43 for Style2 and about 1.33 for Style3.
     */
    public static final FontFamilyRef Style1Font;
    public static final long Style1LineHeight;
    public static final long Style1Size;
    public static final long Style1Tracking;
    public static final FontWeightRef Style1Weight;
    public static final FontFamilyRef Style2Font;
    public static final long Style2LineHeight;
    public static final long Style2Size;
    public static final long Style2Tracking;
    public static final FontWeightRef Style2Weight;
    public static final FontFamilyRef Style3Font;
    public static final long Style3LineHeight;
    public static final long Style3Size;
    public static final long Style3Tracking;
    public static final FontWeightRef Style3Weight;
    /**
     * Style4 to Style9 run from size 57 down to 24, and each line height sits 7 or 8 above its
     * size: 64 over 57, 52 over 45, 44 over 36, 40 over 32, 36 over 28 and 32 over 24.
     */
    public static final FontFamilyRef Style4Font;
    public static final long Style4LineHeight;
    public static final long Style4Size;
    public static final long Style4Tracking;
    public static final FontWeightRef Style4Weight;
    public static final FontFamilyRef Style5Font;
    public static final long Style5LineHeight;
    public static final long Style5Size;
    public static final long Style5Tracking;
    public static final FontWeightRef Style5Weight;
    public static final FontFamilyRef Style6Font;
    public static final long Style6LineHeight;
    public static final long Style6Size;
    public static final long Style6Tracking;
    public static final FontWeightRef Style6Weight;
    public static final FontFamilyRef Style7Font;
    public static final long Style7LineHeight;
    public static final long Style7Size;
    public static final long Style7Tracking;
    public static final FontWeightRef Style7Weight;
    public static final FontFamilyRef Style8Font;
    public static final long Style8LineHeight;
    public static final long Style8Size;
    public static final long Style8Tracking;
    public static final FontWeightRef Style8Weight;
    public static final FontFamilyRef Style9Font;
    public static final long Style9LineHeight;
    public static final long Style9Size;
    public static final long Style9Tracking;
    public static final FontWeightRef Style9Weight;
    /**
     * Style10 to Style12 switch to EMPHASIS. Style12 keeps line height 16 at size 11, so it is set
     * looser than Style11, which uses 16 at size 12.
     */
    public static final FontFamilyRef Style10Font;
    public static final long Style10LineHeight;
    public static final long Style10Size;
    public static final long Style10Tracking;
    public static final FontWeightRef Style10Weight;
    public static final FontFamilyRef Style11Font;
    public static final long Style11LineHeight;
    public static final long Style11Size;
    public static final long Style11Tracking;
    public static final FontWeightRef Style11Weight;
    public static final FontFamilyRef Style12Font;
    public static final long Style12LineHeight;
    public static final long Style12Size;
    public static final long Style12Tracking;
    public static final FontWeightRef Style12Weight;
    /**
     * Style13 is size 22 on line height 28 and goes back to REGULAR, because its weight is copied
     * from Style9 rather than Style12.
     */
    public static final FontFamilyRef Style13Font;
    public static final long Style13LineHeight;
    public static final long Style13Size;
    public static final long Style13Tracking;
    public static final FontWeightRef Style13Weight;
    /**
     * Style14 to Style18 all resolve to EMPHASIS through the Style12 chain. Style16 to Style18
     * repeat the sizes of Style1 to Style3 but with trackings 0.15, 0.25 and 0.4.
     */
    public static final FontFamilyRef Style14Font;
    public static final long Style14LineHeight;
    public static final long Style14Size;
    public static final long Style14Tracking;
    public static final FontWeightRef Style14Weight;
    public static final FontFamilyRef Style15Font;
    public static final long Style15LineHeight;
    public static final long Style15Size;
    public static final long Style15Tracking;
    public static final FontWeightRef Style15Weight;
    public static final FontFamilyRef Style16Font;
    public static final long Style16LineHeight;
    public static final long Style16Size;
    public static final long Style16Tracking;
    public static final FontWeightRef Style16Weight;
    public static final FontFamilyRef Style17Font;
    public static final long Style17LineHeight;
    public static final long Style17Size;
    public static final long Style17Tracking;
    public static final FontWeightRef Style17Weight;
    public static final FontFamilyRef Style18Font;
    public static final long Style18LineHeight;
    public static final long Style18Size;
    public static final long Style18Tracking;
    public static final FontWeightRef Style18Weight;
    /**
     * Style19 to Style24 copy the sizes and line heights of Style4 to Style9 but use EMPHASIS, and
     * their tracking is built with fromInt(0).
     */
    public static final FontFamilyRef Style19Font;
    public static final long Style19LineHeight;
    public static final long Style19Size;
    public static final long Style19Tracking;
    public static final FontWeightRef Style19Weight;
    public static final FontFamilyRef Style20Font;
    public static final long Style20LineHeight;
    public static final long Style20Size;
    public static final long Style20Tracking;
    public static final FontWeightRef Style20Weight;
    public static final FontFamilyRef Style21Font;
    public static final long Style21LineHeight;
    public static final long Style21Size;
    public static final long Style21Tracking;
    public static final FontWeightRef Style21Weight;
    public static final FontFamilyRef Style22Font;
    public static final long Style22LineHeight;
    public static final long Style22Size;
    public static final long Style22Tracking;
    public static final FontWeightRef Style22Weight;
    public static final FontFamilyRef Style23Font;
    public static final long Style23LineHeight;
    public static final long Style23Size;
    public static final long Style23Tracking;
    public static final FontWeightRef Style23Weight;
    public static final FontFamilyRef Style24Font;
    public static final long Style24LineHeight;
    public static final long Style24Size;
    public static final long Style24Tracking;
    public static final FontWeightRef Style24Weight;
    /**
     * Style25 to Style27 match Style10 to Style12 in size, line height and tracking; only the
     * weight differs, ACCENT in place of EMPHASIS.
     */
    public static final FontFamilyRef Style25Font;
    public static final long Style25LineHeight;
    public static final long Style25Size;
    public static final long Style25Tracking;
    public static final FontWeightRef Style25Weight;
    public static final FontFamilyRef Style26Font;
    public static final long Style26LineHeight;
    public static final long Style26Size;
    public static final long Style26Tracking;
    public static final FontWeightRef Style26Weight;
    public static final FontFamilyRef Style27Font;
    public static final long Style27LineHeight;
    public static final long Style27Size;
    public static final long Style27Tracking;
    public static final FontWeightRef Style27Weight;
    /**
     * Style28 is the 22 on 28 of Style13 with EMPHASIS taken from Style24. Style29 and Style30
     * repeat 16 on 24 and 14 on 20 with ACCENT taken from Style27.
     */
    public static final FontFamilyRef Style28Font;
    public static final long Style28LineHeight;
    public static final long Style28Size;
    public static final long Style28Tracking;
    public static final FontWeightRef Style28Weight;
    public static final FontFamilyRef Style29Font;
    public static final long Style29LineHeight;
    public static final long Style29Size;
    public static final long Style29Tracking;
    public static final FontWeightRef Style29Weight;
    public static final FontFamilyRef Style30Font;
    public static final long Style30LineHeight;
    public static final long Style30Size;
    public static final long Style30Tracking;
    public static final FontWeightRef Style30Weight;

    static {
        FontWeightRef initialWeight = Qualities.ACCENT;
        // Every later font is copied from the style before it, so all thirty styles share this
        // PRIMARY reference and changing it here changes every style.
        Style1Font = FontFamilies.PRIMARY;
        // Line heights are always passed as doubles and sizes as ints, and both factories return
        // packed longs.
        Style1LineHeight = TextUnits.fromDouble(24.0);
        Style1Size = TextUnits.fromInt(16);
        Style1Tracking = TextUnits.fromDouble(0.5);
        Style1Weight = Qualities.REGULAR;
        // Each assignment reads a field set just above it. Moving a line above the one it copies
        // from stops compilation, because a blank final cannot be read before it is assigned.
        Style2Font = Style1Font;
        Style2LineHeight = TextUnits.fromDouble(20.0);
        Style2Size = TextUnits.fromInt(14);
        Style2Tracking = TextUnits.fromDouble(0.2);
        Style2Weight = Style1Weight;
        Style3Font = Style2Font;
        Style3LineHeight = TextUnits.fromDouble(16.0);
        Style3Size = TextUnits.fromInt(12);
        Style3Tracking = TextUnits.fromDouble(0.4);
        Style3Weight = Style2Weight;
        Style4Font = Style3Font;
        // At 57 on 64, Style4 is the largest size and line height pair in the table, a pair that
        // Style19 shares.
        Style4LineHeight = TextUnits.fromDouble(64.0);
        Style4Size = TextUnits.fromInt(57);
        // Style4's tracking is first built as positive 0.2 and then negated while keeping its
        // unit, so 0.2 becomes -0.2.
        long tracking = TextUnits.fromDouble(0.2);
        TextUnitKind[] unitKinds = TextUnitData.KINDS;
        // Negating the tracking needs a specified unit type.
        long unitType = tracking & 0xff00000000L;
        // Only the bits kept by the mask are tested, and a zero there goes to Checks.fail with the
        // Unspecified message.
        if (unitType == 0L) {
            Checks.fail("Cannot perform operation for Unspecified type.");
        }
        // valueOf extracts the number, which is negated and packed again with the same type bits,
        // so the result stays in the unit that fromDouble chose.
        Style4Tracking = TextUnits.pack(-TextUnitData.valueOf(tracking), unitType);
        Style4Weight = Style3Weight;
        Style5Font = Style4Font;
        Style5LineHeight = TextUnits.fromDouble(52.0);
        Style5Size = TextUnits.fromInt(45);
        // Style5 to Style9 use zero tracking, built from the double 0.0.
        Style5Tracking = TextUnits.fromDouble(0.0);
        Style5Weight = Style4Weight;
        Style6Font = Style5Font;
        Style6LineHeight = TextUnits.fromDouble(44.0);
        Style6Size = TextUnits.fromInt(36);
        Style6Tracking = TextUnits.fromDouble(0.0);
        Style6Weight = Style5Weight;
        Style7Font = Style6Font;
        Style7LineHeight = TextUnits.fromDouble(40.0);
        Style7Size = TextUnits.fromInt(32);
        Style7Tracking = TextUnits.fromDouble(0.0);
        Style7Weight = Style6Weight;
        Style8Font = Style7Font;
        Style8LineHeight = TextUnits.fromDouble(36.0);
        Style8Size = TextUnits.fromInt(28);
        Style8Tracking = TextUnits.fromDouble(0.0);
        Style8Weight = Style7Weight;
        Style9Font = Style8Font;
        Style9LineHeight = TextUnits.fromDouble(32.0);
        Style9Size = TextUnits.fromInt(24);
        Style9Tracking = TextUnits.fromDouble(0.0);
        Style9Weight = Style8Weight;
        Style10Font = Style9Font;
        // Style10 repeats Style2's 14 on 20 but with tracking 0.1 in place of 0.2.
        Style10LineHeight = TextUnits.fromDouble(20.0);
        Style10Size = TextUnits.fromInt(14);
        Style10Tracking = TextUnits.fromDouble(0.1);
        // The weight chain restarts here: Style10 to Style12 read EMPHASIS, and later styles that
        // copy from them inherit it.
        Style10Weight = Qualities.EMPHASIS;
        Style11Font = Style10Font;
        Style11LineHeight = TextUnits.fromDouble(16.0);
        Style11Size = TextUnits.fromInt(12);
        Style11Tracking = TextUnits.fromDouble(0.5);
        Style11Weight = Style10Weight;
        Style12Font = Style11Font;
        Style12LineHeight = TextUnits.fromDouble(16.0);
        Style12Size = TextUnits.fromInt(11);
        Style12Tracking = TextUnits.fromDouble(0.5);
        Style12Weight = Style11Weight;
        Style13Font = Style12Font;
        Style13LineHeight = TextUnits.fromDouble(28.0);
        Style13Size = TextUnits.fromInt(22);
        Style13Tracking = TextUnits.fromDouble(0.0);
        // Copying from Style9 rather than Style12 makes Style13 REGULAR; pointing it at Style12
        // would make it EMPHASIS.
        Style13Weight = Style9Weight;
        Style14Font = Style13Font;
        Style14LineHeight = TextUnits.fromDouble(24.0);
        Style14Size = TextUnits.fromInt(16);
        Style14Tracking = TextUnits.fromDouble(0.2);
        // Taken from Style12, so EMPHASIS, and Style15 through Style24 pass it along unchanged.
        Style14Weight = Style12Weight;
        Style15Font = Style14Font;
        Style15LineHeight = TextUnits.fromDouble(20.0);
        Style15Size = TextUnits.fromInt(14);
        Style15Tracking = TextUnits.fromDouble(0.1);
        Style15Weight = Style14Weight;
        Style16Font = Style15Font;
        Style16LineHeight = TextUnits.fromDouble(24.0);
        Style16Size = TextUnits.fromInt(16);
        // Style16 uses 0.15 tracking where Style14, at the same 16 on 24, uses 0.2.
        Style16Tracking = TextUnits.fromDouble(0.15);
        Style16Weight = Style15Weight;
        Style17Font = Style16Font;
        Style17LineHeight = TextUnits.fromDouble(20.0);
        Style17Size = TextUnits.fromInt(14);
        Style17Tracking = TextUnits.fromDouble(0.25);
        Style17Weight = Style16Weight;
        Style18Font = Style17Font;
        Style18LineHeight = TextUnits.fromDouble(16.0);
        Style18Size = TextUnits.fromInt(12);
        Style18Tracking = TextUnits.fromDouble(0.4);
        Style18Weight = Style17Weight;
        Style19Font = Style18Font;
        Style19LineHeight = TextUnits.fromDouble(64.0);
        Style19Size = TextUnits.fromInt(57);
        // Style19 keeps Style4's 57 on 64 but not its negative tracking, and it gets EMPHASIS from
        // Style18.
        Style19Tracking = TextUnits.fromInt(0);
        Style19Weight = Style18Weight;
        Style20Font = Style19Font;
        Style20LineHeight = TextUnits.fromDouble(52.0);
        Style20Size = TextUnits.fromInt(45);
        Style20Tracking = TextUnits.fromInt(0);
        Style20Weight = Style19Weight;
        Style21Font = Style20Font;
        Style21LineHeight = TextUnits.fromDouble(44.0);
        Style21Size = TextUnits.fromInt(36);
        Style21Tracking = TextUnits.fromInt(0);
        Style21Weight = Style20Weight;
        Style22Font = Style21Font;
        Style22LineHeight = TextUnits.fromDouble(40.0);
        Style22Size = TextUnits.fromInt(32);
        Style22Tracking = TextUnits.fromInt(0);
        Style22Weight = Style21Weight;
        Style23Font = Style22Font;
        Style23LineHeight = TextUnits.fromDouble(36.0);
        Style23Size = TextUnits.fromInt(28);
        Style23Tracking = TextUnits.fromInt(0);
        Style23Weight = Style22Weight;
        Style24Font = Style23Font;
        Style24LineHeight = TextUnits.fromDouble(32.0);
        Style24Size = TextUnits.fromInt(24);
        Style24Tracking = TextUnits.fromInt(0);
        Style24Weight = Style23Weight;
        Style25Font = Style24Font;
        Style25LineHeight = TextUnits.fromDouble(20.0);
        Style25Size = TextUnits.fromInt(14);
        Style25Tracking = TextUnits.fromDouble(0.1);
        // A third weight, ACCENT, starts here and is copied by Style26 and Style27.
        Style25Weight = Qualities.ACCENT;
        Style26Font = Style25Font;
        Style26LineHeight = TextUnits.fromDouble(16.0);
        Style26Size = TextUnits.fromInt(12);
        Style26Tracking = TextUnits.fromDouble(0.5);
        Style26Weight = Style25Weight;
        Style27Font = Style26Font;
        Style27LineHeight = TextUnits.fromDouble(16.0);
        Style27Size = TextUnits.fromInt(11);
        Style27Tracking = TextUnits.fromDouble(0.5);
        Style27Weight = Style26Weight;
        Style28Font = Style27Font;
        Style28LineHeight = TextUnits.fromDouble(28.0);
        Style28Size = TextUnits.fromInt(22);
        Style28Tracking = TextUnits.fromInt(0);
        // Taken from Style24 rather than Style27, so Style28 is EMPHASIS and not ACCENT.
        Style28Weight = Style24Weight;
        Style29Font = Style28Font;
        Style29LineHeight = TextUnits.fromDouble(24.0);
        Style29Size = TextUnits.fromInt(16);
        Style29Tracking = TextUnits.fromDouble(0.15);
        // Taken from Style27, so Style29 and Style30 both end up ACCENT.
        Style29Weight = Style27Weight;
        Style30Font = Style29Font;
        Style30LineHeight = TextUnits.fromDouble(20.0);
        Style30Size = TextUnits.fromInt(14);
        Style30Tracking = TextUnits.fromDouble(0.1);
        Style30Weight = Style29Weight;
    }
}
