package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager;
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager;

import java.util.ArrayList;

/**
 * The hair studio's page (layout_hair_studio), built by its presenter AvatarBuilder (MultiCaseCoroutine
 * 19). Written from its readers: DispatchLambda 2/3 (overlay, hair list, pendingList),
 * ScrollDispatcher 12 (trackScroll), SwitchRunnable 6 and PercentUpdateListener (progress and its
 * percent), RecyclerSetupListener (item list with its managers, decoration, config and image loader).
 */
public class HairStudioView extends BaseViewController {
    public final AvatarBuilder owner;
    public final Context themeContext;
    public final Object repository;
    public final BitmapCache imageLoader;
    public final LifecycleOwner lifecycleOwner;
    public final PrefsStore remoteConfig;
    public HairStudioBinding binding;
    /** The hair list's items, replaced as a whole (DispatchLambda 3). */
    public final ArrayList pendingList = new ArrayList();
    public boolean trackScroll;
    public ObjectAnimator progressAnimator;
    public CenterLayoutManager centerManager;
    public CenteredLinearLayoutManager linearManager;
    public RecyclerView.ItemDecoration itemDecoration;

    public HairStudioView(AvatarBuilder owner, Context context, Context themeContext, StringResources titleProvider,
            MediaEditView presenter, Object repository, BitmapCache imageLoader, LifecycleOwner lifecycleOwner,
            PrefsStore remoteConfig, CenterLayoutManager centerManager) {
        super(context, presenter, titleProvider.getString(StringResourceIds.label_tool_hair_studio));
        this.owner = owner;
        this.themeContext = themeContext;
        this.repository = repository;
        this.imageLoader = imageLoader;
        this.lifecycleOwner = lifecycleOwner;
        this.remoteConfig = remoteConfig;
        this.centerManager = centerManager;
    }

    @Override
    public HairStudioBinding getBinding() {
        HairStudioBinding b = this.binding;
        if (b == null) {
            Objects2.throwUninitialized("binding");
            throw null;
        }
        return b;
    }

    /** Inflates the page in the theme context, then attaches it as EditorToolPage does. */
    @Override
    public void attach(ViewGroup parent, MarginInsets insets) {
        binding = HairStudioBinding.inflate(LayoutInflater.from(themeContext), parent);
        view = binding.root;
        super.attach(parent, insets);
    }

    @Override
    public void setupView(ViewGroup parent, ConstraintLayout view, MarginInsets insets) {
        // The controls keep clear of the bottom panel area (as EditorToolPage).
        view.setPadding(0, 0, 0, insets.panelBottom);
    }

    /** Stops the processing progress that SwitchRunnable 6 started and hides it. */
    public final void hideProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        getBinding().progressView.setVisibility(View.GONE);
    }

    // View commands the presenter issues; no caller shows what they draw, so they have no body.
    public void showItemPreview(BaseMask mask) {
    }

    public void updateUndoRedo(int undoCount, int redoCount) {
    }
}
