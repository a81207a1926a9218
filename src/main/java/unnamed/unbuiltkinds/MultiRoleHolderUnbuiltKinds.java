package unnamed.unbuiltkinds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.CompositionContext;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

import unnamed.*;

/**
 * Moved verbatim from unnamed.MultiRoleHolder (see README: unbuilt kinds): roles
 * and kinds that no file builds, whose bodies need classes that stand nowhere under any name.
 * - onResult (the ResultListener3<ToolResult> role over an EditorToolPage): ToolResult.
 * - prepare (the AuxiliaryRole role over a CompositionContext): AuxiliaryRole.
 * - createCipher (the CipherProvider role): CipherProvider, ParamApplier.
 * - get() (the javax.inject.Provider role over a ContextHolder): StorageConfig, TaskConfig.
 * - onSliderValueChanged kind 13: ToolIntensityPage, ToolEditPresenter, ToolKind, AlphaEdit,
 *   MaskState, RenderView. (The default slider branch stays in the hub: CanvasView
 *   builds MultiRoleHolder(19, this); AdjustToolPage is an older name of CanvasView. onEvent stays
 *   too: BorderTextureLambda builds it as kind 12, once named ItemClickHandler.)
 * The project builds MultiRoleHolder only as kinds 10 (LamaToolView), 11 and 29 (FaceToolPanel),
 * 23 (ResourceHolder) and 25 (OverlayToggleAction, a library copy). Left out of the build.
 */
final class MultiRoleHolderUnbuiltKinds implements SliderChangeListener, ResultListener3<ToolResult>, CipherProvider, javax.inject.Provider, AuxiliaryRole {

    public final int kind;

    public Object target;

    public MultiRoleHolderUnbuiltKinds(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ToolResult result) {
        // A null result is ignored.
        if (result != null) {
            EditorToolPage editorToolPage = (EditorToolPage) this.target;
            editorToolPage.controller.applyResult(result);
        }
    }

    public void prepare() {
        // Has no effect beyond failing when target is null or not a CompositionContext.
        CompositionContext sessionBase2 = (CompositionContext) this.target;
        sessionBase2.getClass();
    }

    @Override
    public Object createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        ParamApplier auth = (ParamApplier) this.target;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        List<Provider> providers = new ArrayList<>();
        for (int i = 0; i < providerNames.length; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception throwable = null;
        for (final Provider provider : providers) {
            try {
                return auth.createFor(provider);
            } catch (Exception e) {
                if (throwable == null) {
                    throwable = e;
                }
            }
        }
        return auth.createFor(null);
    }

    @Override
    public Object get() {
        final Context applicationContext = (Context) ((ContextHolder) target).context;
        return new DataHolder(applicationContext, new StorageConfig(1), new TaskConfig(0));
    }

    @Override
    public void onSliderValueChanged(final SimpleSliderView sliderView, final int progress, final int value, final boolean fromUser) {
        final int kind = this.kind;
        final int noAlpha = 0;
        final AdjustOption noOption = null;
        final float hiddenAlpha = 0.0F;
        switch (kind) {
            case 13: {
                final ToolIntensityPage intensityPage = (ToolIntensityPage) this.target;
                sliderView.getClass();
                String str = value > 0 ? ViewAndTextUtils.withPrefix(value, "+") : String.valueOf(value);
                ((TextView) intensityPage.getIntensityBinding().intensitySlider.valueLabel).setText(str);
                final ToolEditPresenter presenter = (ToolEditPresenter) intensityPage.host;
                final float newStrength = progress / 100.0F;
                final HashSet appliedTools = presenter.appliedTools;
                final AnalyticsTracker2 analytics = presenter.analytics;
                final EditorTool tool = (EditorTool) presenter.tool;
                // Analytics count the tool as applied the first time a user move leaves zero. They
                // count it as removed when a user sets it back to zero.
                if (fromUser) {
                    if (newStrength == 0.0F) {
                        ToolKind type = tool.type;
                        if (appliedTools.contains(type.name())) {
                            AnalyticsTracker2.trackToolRemoved(analytics, type.name(), tool);
                        }
                        appliedTools.remove(type.name());
                    } else {
                        ToolKind type = tool.type;
                        if (!appliedTools.contains(type.name())) {
                            analytics.trackToolApplied(type.name(), tool, presenter.toolTracked);
                            presenter.toolTracked = true;
                        }
                        appliedTools.add(type.name());
                    }
                }
                // Only user changes push an undo entry, and each one clears the redo stack.
                // Rendering is requested either way.
                if (fromUser) {
                    final AbstractCollection undoStack = presenter.undoStack;
                    final EditAction action = EditAction.ALPHA;
                    undoStack.add(new AlphaEdit(newStrength));
                    presenter.redoStack.clear();
                }
                final MaskState maskState = presenter.maskState;
                if (maskState != null) {
                    maskState.alpha = newStrength;
                }
                ((RenderView) presenter.view).requestRender();
                return;
            }
            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
