package unnamed.unbuiltkinds;

import kotlin.Result;
import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.mlkit.vision.face.Face;
import com.norrebex.gradient.photo.elrelio.model.assets.Asset;
import com.norrebex.gradient.photo.elrelio.model.assets.SyvaVexTexture;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import moxy.PresenterScopeKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

import unnamed.*;

/**
 * Moved verbatim from unnamed.SwitchLambda (see README: unbuilt kinds): ids that no
 * file builds, whose bodies need classes that stand nowhere under any name.
 * - 3, 4 (sticky matcher flags): MatchTarget, ItemState, ElementMatcher.
 * - 7 (wrapped value to JSON): WrappedValueWriter, JsonWriter2.
 * - 8 (cache write failure under the pool lock): HandlePool, CacheEditor.
 * - 9 (SyvaVex texture assets loaded): TextureItem, Failure2; built only by TaggedClickListener
 *   kind 6, itself moved to unbuiltkinds/TaggedClickListenerUnbuiltKinds.
 * - 10 (inpainting network check): ErrorEvent.
 * - 11 (observer removal on completion): ObservableSource, SourceObserver.
 * - 18 (promo dialog button): PromoDialog.
 * - 28 (filter packs loaded): Failure2, LoadFailedEvent.
 * The project builds SwitchLambda only as 0, 1, 12, 14, 15, 16, 17, 20, 21, 22, 23, 24, 26, 27
 * and 29 (the face-rectangle branch). Left out of the build.
 */
public final class SwitchLambdaUnbuiltKinds implements Function1 {

    public final int switching_field;
    public final Object first;
    public final Object second;

    public SwitchLambdaUnbuiltKinds(int id, Object first, Object second) {
        this.switching_field = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.switching_field;
        if (i == 3) {
            MatchTarget target = (MatchTarget) this.first;
            kotlin.jvm.internal.Ref.BooleanRef anyFlag = (kotlin.jvm.internal.Ref.BooleanRef) this.second;
            // The flag is sticky: once any matcher matches, it stays true and every later call
            // returns false. For example, with the flag false and a match, the flag becomes true
            // and the call returns false; a later non-match still returns false.
            boolean test = ((ElementMatcher) argument).matches(target);
            boolean flag = anyFlag.element;
            boolean matched = flag || test;
            anyFlag.element = matched;
            return !matched;
        }
        if (i == 4) {
            ItemState type = (ItemState) this.first;
            kotlin.jvm.internal.Ref.BooleanRef stateFlag = (kotlin.jvm.internal.Ref.BooleanRef) this.second;
            // Same sticky flag as branch 3, but testing the item state instead of the target.
            boolean matchesState = ((ElementMatcher) argument).matchesState(type);
            boolean flag = stateFlag.element;
            boolean matched = flag || matchesState;
            stateFlag.element = matched;
            return !matched;
        }
        if (i == 7) {
            WrappedValueWriter writer = (WrappedValueWriter) this.first;
            WrappedValue wrapped = (WrappedValue) this.second;
            JsonWriter2 jsonWriter2 = (JsonWriter2) argument;
            jsonWriter2.getClass();
            // Delegates the JSON writing of the wrapped value to the writer's delegate. A null
            // writer argument throws before this line.
            writer.delegate.write(jsonWriter2, wrapped);
            return Unit.INSTANCE;
        }
        if (i == 8) {
            HandlePool pool = (HandlePool) this.first;
            CacheEditor editor = (CacheEditor) this.second;
            ((IOException) argument).getClass();
            // onWriteFailed runs under the pool's monitor, so it is serialized with any other code
            // synchronized on the same pool. The IOException itself is used only for a null check.
            synchronized (pool) {
                editor.onWriteFailed();
                return Unit.INSTANCE;
            }
        }
        if (i == 9) {
            SyvaVexTool tool = (SyvaVexTool) this.first;
            TextureItem item = (TextureItem) this.second;
            Object resultValue = ResultBoxes.unboxResult(argument);
            // A failed result leaves the panel untouched.
            if (!(resultValue instanceof Failure2)) {
                kotlin.ResultKt.throwOnFailure(resultValue);
                List remoteAssets = (List) resultValue;

                // Position of the texture whose name matches the item, or -1.
                int selectedIndex;
                Iterator textures = remoteAssets.iterator();
                int index = 0;
                while (true) {
                    if (!textures.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    Object value = textures.next();
                    int current = index;
                    index++;
                    if (Objects2.areEqual(((SyvaVexTexture) value).getName(), item.textureName)) {
                        selectedIndex = current;
                        break;
                    }
                }
                SyvaVexToolPanel panel = tool.view;
                if (panel != null) {
                    panel.setAssets(tool.buildAssetItems(selectedIndex, remoteAssets));
                    if (selectedIndex == -1) {
                        return Unit.INSTANCE;
                    }

                    Asset asset = (Asset) remoteAssets.get(selectedIndex);
                    SyvaVexToolPanel assetsPanel = tool.view;
                    if (assetsPanel != null) {
                        List imageItems = tool.buildImageItems(asset, tool.toolItem.selection);
                        // The grid column count comes from the selected asset, so the layout
                        // manager is rebuilt on every load.
                        int columsCount = asset.getColumsCount();
                        RecyclerView assetsRecycler = assetsPanel.getBinding().assetsRecycler;
                        Object gridDefaults = GridLayoutManager.P;
                        Context context = assetsPanel.getContainerView().getContext();
                        assetsRecycler.setLayoutManager(new GridLayoutManager(context, columsCount));
                        ArrayList panelItems = assetsPanel.imageItems;
                        // The panel's item list is replaced in place, so the adapter sees the new
                        // contents after the change notification below.
                        panelItems.clear();
                        panelItems.addAll((Collection) imageItems);
                        if (assetsPanel.assetAdapter == null) {
                            Objects2.throwUninitialized("assetAdapter");
                            throw null;
                        }
                        RecyclerView.Adapter assetAdapter = assetsPanel.assetAdapter;
                        if (assetAdapter == null) {
                            Objects2.throwUninitialized("assetAdapter");
                            throw null;
                        }
                        assetAdapter.notifyDataSetChanged();
                        assetsPanel.getBinding().assetsRecycler.scheduleLayoutAnimation();
                        RecyclerView.LayoutManager layoutManager = assetsPanel.getBinding().assetsRecycler.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = null;
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        // The GridLayoutManager set above is a LinearLayoutManager, so this branch
                        // runs whenever that manager is still installed.
                        if (linearLayoutManager != null) {
                            linearLayoutManager.scrollToPositionWithOffset(0, 0);
                        }
                        SyvaVexToolPanel sheetPanel = tool.view;
                        if (sheetPanel != null) {
                            BottomSheetBehavior bottomSheetBehavior = sheetPanel.addToolsBottomSheetBehavior;
                            if (bottomSheetBehavior != null) {
                                bottomSheetBehavior.setState(3);
                            } else {
                                Objects2.throwUninitialized("addToolsBottomSheetBehavior");
                                throw null;
                            }
                        } else {
                            Objects2.throwUninitialized("view");
                            throw null;
                        }
                    } else {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                } else {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        if (i == 10) {
            InpaintingPresenter presenter = (InpaintingPresenter) this.first;
            ArrayList points = (ArrayList) this.second;
            boolean hasNetwork = ((Boolean) argument).booleanValue();
            // The network state is logged before branching, so both outcomes leave a log line.
            String message = "Inpainting: check internet connection " + hasNetwork + ")";
            AppLog.prepare();
            AppLog.instance.log(4, message);
            // When offline, only an error event and a message are produced and no inpainting work
            // is started.
            if (!hasNetwork) {
                presenter.analyticsTracker.track(new ErrorEvent("NO_INTERNET"));
                ((MediaEditView) presenter.mediaView).showTitle(presenter.stringProvider.getString(StringResources2.error_network_no_internet_connection));
            } else {
                FaceToolPanel faceToolPanel = presenter.viewRef;
                if (faceToolPanel != null) {
                    // The eraser panel is shown before the coroutine starts, so it is visible
                    // while the points are processed.
                    faceToolPanel.showEraserPanel();
                    CoroutineLauncher2.launch(presenter, null, null, new StageContinuation(presenter, points, null, 15), 3);
                } else {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        if (i == 11) {
            ObservableSource source = (ObservableSource) this.first;
            SourceObserver observer = (SourceObserver) this.second;
            Throwable throwable = (Throwable) argument;
            // The observer is removed for any completion, whether the throwable is null or not.
            source.observers.remove(observer);
            return Unit.INSTANCE;
        }
        if (i == 18) {
            String name = (String) this.first;
            PromoDialog dialog = (PromoDialog) this.second;
            ((View) argument).getClass();
            // The screen state is dispatched before the dialog is dismissed.
            ModeDispatcher2.getLazyInstance().getScreenState().dispatch(new NamedValue4(name));
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        if (i == 28) {
                FilterPacksPresenter presenter = (FilterPacksPresenter) this.first;
                Function1 onResult = (Function1) this.second;
                Result result = (Result) argument;
                Object resultValue = ResultBoxes.unboxResult(result);
                if (!(resultValue instanceof Failure2)) {
                    // Packs are replaced only on success. On failure the old packs stay, only a
                    // failure event is tracked, and onResult is not called.
                    presenter.packs.clear();
                    kotlin.ResultKt.throwOnFailure(resultValue);
                    List loaded = (List) resultValue;
                    presenter.packs.addAll(loaded);
                    // onResult receives the presenter's own list, not a copy.
                    onResult.invoke(presenter.packs);
                } else {
                    presenter.analyticsTracker.track(LoadFailedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
        throw new IllegalStateException("unbuilt kind " + i);
    }
}
