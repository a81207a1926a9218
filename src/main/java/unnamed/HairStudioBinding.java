/*
 * Holds the views of layout_hair_studio as final fields, set once by the constructor. inflate
 * builds the root, looks up each child by id with EditorPageBinding.find and passes them in
 * constructor order. HairStudioView.attach calls inflate, then uses root as its page view before
 * handing it to its superclass, and its helpers reach the children through getBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.persona.R;

/**
 * The views of layout_hair_studio that HairStudioView's helpers look up (DispatchLambda 2/3,
 * ScrollDispatcher 12, SwitchRunnable 6, RecyclerSetupListener, PercentUpdateListener,
 * LayoutChangeAction 28, InitTask2 2): the hair overlay and its active-effects row, the hair and
 * mask lists, the category list, the tools panel and the progress with its percent text.
 */
public final class HairStudioBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot and taken by HairStudioView.attach as the page view.
     */
    public final ConstraintLayout root;
    public final FrameLayout hairOverlayContainer;
    public final LinearLayout hairActiveEffectsLayout;
    public final RecyclerView hairListRecyclerView;
    public final RecyclerView categoryList;
    public final RecyclerView itemsList;
    public final View toolsPanel;
    /**
     * Hidden by HairStudioView.hideProgress, which first cancels its progressAnimator if one is
     * set.
     */
    public final LottieAnimationView progressView;
    public final TextView percentText;

    public HairStudioBinding(ConstraintLayout root, FrameLayout hairOverlayContainer, LinearLayout hairActiveEffectsLayout,
            RecyclerView hairListRecyclerView, RecyclerView categoryList, RecyclerView itemsList, View toolsPanel,
            LottieAnimationView progressView, TextView percentText) {
        this.root = root;
        this.hairOverlayContainer = hairOverlayContainer;
        this.hairActiveEffectsLayout = hairActiveEffectsLayout;
        this.hairListRecyclerView = hairListRecyclerView;
        this.categoryList = categoryList;
        this.itemsList = itemsList;
        this.toolsPanel = toolsPanel;
        this.progressView = progressView;
        this.percentText = percentText;
    }

    /** Inflates layout_hair_studio (HairStudioView.attach). */
    public static HairStudioBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params; HairStudioView.attach
        // leaves the attaching to its superclass.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.layout_hair_studio, parent, false);
        // The arguments are positional, so the order of the find calls must follow the
        // constructor's parameter order; the three RecyclerView lookups share a type, so swapping
        // two of them would still compile.
        return new HairStudioBinding(root, EditorPageBinding.find(root, R.id.hairOverlayContainer),
                EditorPageBinding.find(root, R.id.hairActiveEffectsLayout), EditorPageBinding.find(root, R.id.hairListRecyclerView),
                EditorPageBinding.find(root, R.id.categoryList), EditorPageBinding.find(root, R.id.itemsList),
                EditorPageBinding.find(root, R.id.toolsPanel), EditorPageBinding.find(root, R.id.progressView),
                EditorPageBinding.find(root, R.id.percentText));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
