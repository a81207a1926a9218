package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * State of the paywall's looping videos shared by the fragment and its ZoomVideoViews: whether
 * they play, the item each view last sought to, and whether the player keeps its surface when a
 * view's texture goes away.
 */
public final class VideoPlayerViewModel extends ViewModel {
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();
    public final AtomicInteger seekIndex = new AtomicInteger();
    public final MutableLiveData<Boolean> surfaceRetained = new MutableLiveData<>();
}
