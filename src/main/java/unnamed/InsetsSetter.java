/*
 * Insets builder that converts the compat type and values to platform forms and hands them to the
 * inherited platformBuilder.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsSetter extends InsetsBuilderBase {

    public InsetsSetter() {
        super();
    }

    public InsetsSetter(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

    @Override
    public void setWindowInsets(int i, InsetsValues insetsValues) {
        int type = InsetsTypes.toPlatformType(i);
        Insets insets = insetsValues.toInsets();
        this.platformBuilder.setInsets(type, insets);
    }
}
