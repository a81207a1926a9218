package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrebex.persona.R;
import com.norrebex.persona.ui.widget.trimmer.view.VideoRangeView;

import unnamed.ViewFinder;

/**
 * View binding of the video trimmer (layout video_trimmer, a merge into VideoTrimmerView): the
 * views VideoTrimmerView reads, under their names. bind() takes the trimmer itself as root.
 */
public final class VideoTrimmerBinding implements ViewBinding {
    public final View root;
    public final ImageView playButton;
    public final VideoRangeView rangeView;
    public final RecyclerView timeline;

    private VideoTrimmerBinding(View root) {
        this.root = root;
        this.playButton = find(root, R.id.playButton);
        this.rangeView = find(root, R.id.rangeView);
        this.timeline = find(root, R.id.timeline);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static VideoTrimmerBinding bind(View view) {
        return new VideoTrimmerBinding(view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
