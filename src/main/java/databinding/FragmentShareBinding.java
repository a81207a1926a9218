package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.ProgressCircleView;
import com.norrebex.persona.R;

import unnamed.ViewFinder;

/**
 * View binding of fragment_share (ShareFragment): the views ShareFragment reads, under their names
 * (preview photo, back button, free-photos counter, share buttons row, save button, blocking
 * overlay and progress animation).
 */
public final class FragmentShareBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final ImageView photo;
    public final View backBtn;
    public final TextView statusText;
    public final ProgressCircleView progressCircle;
    public final View actionsRoot;
    public final View shareButtons;
    public final View socialFacebook;
    public final View socialInstagram;
    public final View socialMore;
    public final View socialSnapchat;
    public final View socialTwitter;
    public final View saveButton;
    public final View block;
    public final LottieAnimationView progressView;

    private FragmentShareBinding(View root) {
        this.root = root;
        this.container = find(root, R.id.container);
        this.photo = find(root, R.id.photo);
        this.backBtn = find(root, R.id.backBtn);
        this.statusText = find(root, R.id.statusText);
        this.progressCircle = find(root, R.id.progressCircle);
        this.actionsRoot = find(root, R.id.actionsRoot);
        this.shareButtons = find(root, R.id.shareButtons);
        this.socialFacebook = find(root, R.id.socialFacebook);
        this.socialInstagram = find(root, R.id.socialInstagram);
        this.socialMore = find(root, R.id.socialMore);
        this.socialSnapchat = find(root, R.id.socialSnapchat);
        this.socialTwitter = find(root, R.id.socialTwitter);
        this.saveButton = find(root, R.id.saveButton);
        this.block = find(root, R.id.block);
        this.progressView = find(root, R.id.progressView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static FragmentShareBinding bind(View view) {
        return new FragmentShareBinding(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
