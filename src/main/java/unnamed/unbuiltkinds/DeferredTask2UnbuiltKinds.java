package unnamed.unbuiltkinds;

import unnamed.*;

import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Moved verbatim from unnamed.DeferredTask2 (see README: unbuilt kinds): kind 2 (a
 * color entry of BeautyEditorPresenter), which no file builds, needs ColorParser (stands nowhere).
 * Kind 5 (the hair studio's recolor step) is built only by FilterLoadCoroutine 6,
 * itself unbuilt (unbuiltkinds/FilterLoadCoroutineUnbuiltKinds), and needs AvatarBuilder.recolorer,
 * maskFileFor, showPreview, applyStrength and HairStudioView.refresh, showSlider (stand nowhere).
 * The project builds DeferredTask2 only as 0 (ViralScreenContent) and 7 (VideoFrameSampler).
 * Left out of the build.
 */
final class DeferredTask2UnbuiltKinds {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    DeferredTask2UnbuiltKinds(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                String defaultColor = (String) this.first;
                String currentColor = (String) this.second;
                BeautyEditorPresenter presenter = (BeautyEditorPresenter) this.third;
                String entityId = (String) this.fourth;
                // Entries are stored only when the default color parses. Both maps are written
                // together under the same id so they stay in step.
                String deltaE = ColorParser.parse(defaultColor);
                if (deltaE != null) {
                    presenter.selectedColors.put(entityId, currentColor);
                    presenter.parsedColors.put(entityId, deltaE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AvatarBuilder worker = (AvatarBuilder) this.first;
                BaseMask texture = (BaseMask) this.second;
                Bitmap updatedSource = (Bitmap) this.third;
                Bitmap previewSource = (Bitmap) this.fourth;
                // The recolor is applied before the preview is shown and currentSource is
                // replaced, and only then does the view refresh.
                worker.recolorer.apply(updatedSource, worker.maskFileFor(texture));
                worker.showPreview(previewSource);
                worker.currentSource = updatedSource;
                HairStudioView view = worker.view;
                // The view must be set by now; a null view throws instead of continuing.
                if (view == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                view.refresh();
                // Strength defaults to 100 when the mask has no stored value, which is the top of
                // the 0 to 100 slider range.
                Object orDefault = worker.maskStrengths.getOrDefault(texture.getName(), 100);
                orDefault.getClass();
                int currentStrength = ((Number) orDefault).intValue();
                HairStudioView view2 = worker.view;
                if (view2 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                String recolorTitle = worker.context.getString(StringResourceIds.label_tool_hair_studio_recolor);
                recolorTitle.getClass();
                view2.showSlider(recolorTitle, 0, 100, currentStrength);
                // Applies the restored strength at once so the image matches the slider.
                worker.applyStrength(currentStrength, true);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
