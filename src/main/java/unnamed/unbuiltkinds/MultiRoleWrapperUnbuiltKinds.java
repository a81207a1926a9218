package unnamed.unbuiltkinds;

import unnamed.*;

import android.view.View;
import android.widget.TextView;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.ArrayList;

/**
 * Roles of unnamed.MultiRoleWrapper that no file builds (see README: unbuilt kinds), moved
 * here verbatim; this file stays out of the build. The project builds MultiRoleWrapper only as
 * (16, BootyTool) in StickerLayoutCallbacks and (10, TeleprompterSettingsDialog) in
 * TeleprompterSettingsDialog (plus (6, map) in the StreamConfigMapCompat library copy); no file
 * calls MultiRoleWrapper(int) or hands it a FilterEditorFragment or EffectEditorFragment.
 * - The ItemChangeListener role (onItemChanged) and the ScaleChangeListener role (onScaleChanged,
 *   types 11 and default) over a FilterEditorFragment.
 * - The (bv5) constructor (type 1, an R8-named continuation): no file calls it. Needs bv5, av5
 *   (stand nowhere).
 * - Slider types 4 (FilterEditorFragment) and 7 (EffectEditorFragment) of onSliderValueChanged.
 * Need FilterEditorFragment, FilterEditorPresenter, EffectEditorFragment, EffectEditorPresenter,
 * ItemChangeListener, PhotoItem, IntensityChangedEvent, ScreenMapper, EditorSource, AnalyticsScreen
 * (stand nowhere).
 */
public class MultiRoleWrapperUnbuiltKinds {
   public final int type;
   public Object target;

   public MultiRoleWrapperUnbuiltKinds(bv5 continuation) {
      this.type = 1;
      av5 state = av5.b;
      this.target = continuation;
   }

   public MultiRoleWrapperUnbuiltKinds(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   public void onItemChanged(PhotoItem item) {
      if (item != null) {
         ((FilterEditorFragment) target).controller.applyItem(item);
      }
   }

   public void onScaleChanged(float scale) {
      switch (type) {
         case 11:
            ((FilterEditorFragment) target).getPrimaryPreviewBinding().previewView.setScale(scale);
            return;
         default:
            ((FilterEditorFragment) target).getSecondaryPreviewBinding().previewView.setScale(scale);
            return;
      }
   }

   public void onSliderValueChanged(SimpleSliderView view, int progress, int value, boolean fromUser) {
      switch (this.type) {
         case 4: {
            FilterEditorFragment fragment = (FilterEditorFragment) this.target;
            view.getClass();
            // Positive values get a plus sign, for example 5 becomes "+5". Zero and negatives
            // print as is, for example "-3".
            String label = value > 0 ? StringUtils.prefix(value, "+") : String.valueOf(value);
            ((TextView) fragment.getBinding().intensitySlider.valueLabel).setText(label);
            View overlay = fragment.getBinding().overlayView;
            // Progress 75 gives alpha 0.75. The same value becomes the presenter intensity.
            float alpha = progress / 100.0F;
            overlay.setAlpha(alpha);
            FilterEditorPresenter presenter = (FilterEditorPresenter) fragment.presenter;
            presenter.intensity = alpha;
            // Only user changes are tracked. lastIntensity is updated after the event so that the
            // event carries both the old and the new value.
            if (fromUser) {
               AnalyticsTracker analytics = presenter.analytics;
               EditorSource source = EditorSource.PHOTO;
               int previousIntensity = presenter.lastIntensity;
               ArrayList screens = ScreenMapper.screens;
               AnalyticsScreen screen = ScreenMapper.toScreen((EditorMode) presenter.mode);
               analytics.track(new IntensityChangedEvent(source, previousIntensity, progress, 0, screen));
               presenter.lastIntensity = progress;
            }
            return;
         }
         case 7: {
            EffectEditorFragment fragment = (EffectEditorFragment) this.target;
            view.getClass();
            String label = value > 0 ? StringUtils.prefix(value, "+") : String.valueOf(value);
            ((TextView) fragment.getBinding().intensitySlider.valueLabel).setText(label);
            View overlay = fragment.getBinding().overlayView;
            float alpha = progress / 100.0F;
            overlay.setAlpha(alpha);
            EffectEditorPresenter presenter = (EffectEditorPresenter) fragment.presenter;
            presenter.intensity = alpha;
            if (fromUser) {
               AnalyticsTracker analytics = presenter.analytics;
               EditorSource source = EditorSource.PHOTO;
               int previousIntensity = presenter.lastIntensity;
               ArrayList screens = ScreenMapper.screens;
               AnalyticsScreen screen = ScreenMapper.toScreen((EditorMode) presenter.mode);
               analytics.track(new IntensityChangedEvent(source, previousIntensity, progress, 0, screen));
               presenter.lastIntensity = progress;
            }
            return;
         }
         default:
            throw new IllegalStateException("unbuilt kind " + this.type);
      }
   }
}
