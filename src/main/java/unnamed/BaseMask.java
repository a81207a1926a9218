package unnamed;

import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.util.List;

/**
 * A beauty mask the editor and camera offer: its names and titles, icons, scopes, blend and
 * opacities, and its paid / try / new marks. The kinds of mask (full, full image, full crop,
 * aligned, resize, plain item) each hold their own fields.
 */
public abstract class BaseMask {

    public abstract String getName();

    public abstract String getAlias();

    public abstract List getScope();

    public abstract List getAppScope();

    public abstract String getTitle();

    public abstract String getTitleDefault();

    public abstract String getTitleCis();

    public abstract String getImageUrlMale();

    public abstract String getImageUrlFemale();

    public abstract boolean isSupportIntensity();

    public abstract boolean isWatermarkEnabled();

    public abstract boolean isNew();

    public abstract List getOpacities();

    public abstract Blend getBlend();

    public abstract Float getScale();

    public abstract boolean isPaid();

    public abstract void setPaid(boolean paid);

    public abstract boolean isTry();

    public abstract void setTry(boolean tryFlag);

    /** Masks that carry no limit are never limited. */
    public boolean isLimited() {
        return false;
    }

    /** Masks that carry no invite access are not accessible by invite. */
    public boolean isAccessibleByInvite() {
        return false;
    }

    /** Masks that carry no banners have none. */
    public List getDostonBaners() {
        return java.util.Collections.emptyList();
    }
}
