/*
 * Packs many unrelated one-argument callbacks into one Function1. The id given at construction
 * picks a branch in invoke, and first and second carry the values that branch captured. Each
 * branch casts first, second and the argument to its own types, so an instance works only with the
 * argument kind its id expects: a clicked View, a Boolean check result, a completion Throwable, a
 * parameter store, a Bundle or a list of detected faces. No state is kept besides the three final
 * fields, and an id paired with the wrong payload fails with ClassCastException.
 */
package unnamed;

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

public final class SwitchLambda implements Function1 {

    public final int switching_field;
    public final Object first;
    public final Object second;

    public SwitchLambda(int id, Object first, Object second) {
        this.switching_field = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit.INSTANCE in every branch. Any id that no earlier branch names, including
     * negative ones, falls through to the face-rectangle branch at the end. Ids 3, 4, 7 to 11, 18
     * and 28, built by no file, stand in unbuiltkinds/SwitchLambdaUnbuiltKinds.
     */
    @Override
    public final Object invoke(Object argument) {
        int i = this.switching_field;
        if (i == 0) {
            MultiTypeAdapter2 adapter = (MultiTypeAdapter2) this.first;
            ToolViewHolder holder = (ToolViewHolder) this.second;
            ((View) argument).getClass();
            Object listener = adapter.callback;
            List<ParamHolder> list = (ArrayList) adapter.items;
            // getBindingAdapterPosition returns -1 when the holder is no longer bound to a
            // position, for example after its item was removed, so the click is dropped instead of
            // calling list.get(-1).
            if (holder.getBindingAdapterPosition() != -1) {
                ((ToolSelectionListener) listener).onToolSelected(list.get(holder.getBindingAdapterPosition()), true);
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            FaceToolCategoryViewHolder holder = (FaceToolCategoryViewHolder) this.first;
            FaceToolCategoryAdapter categoryAdapter = (FaceToolCategoryAdapter) this.second;
            ((View) argument).getClass();
            // This is the same -1 guard as for the tool click, and the tapped session is read from
            // the category adapter's own items at that position.
            if (holder.getBindingAdapterPosition() != -1) {
                EditSession selectedSession = (EditSession) categoryAdapter.items.get(holder.getBindingAdapterPosition());
                ElreLioFragment fragment = categoryAdapter.fragment;
                FeatureType feature = selectedSession.feature;
                ElreLioBinding binding = fragment.binding;

                // The recycler may hold a different adapter or none. Only when it shows a
                // FaceToolCategoryAdapter is the selected category set on it and the whole list
                // redrawn to move the highlight.
                RecyclerView.Adapter currentAdapter = ((RecyclerView) binding.featuresRecycler).getAdapter();
                FaceToolCategoryAdapter shownAdapter = null;
                if (currentAdapter instanceof FaceToolCategoryAdapter) {
                    shownAdapter = (FaceToolCategoryAdapter) currentAdapter;
                }
                if (shownAdapter != null) {
                    shownAdapter.selectedCategory = feature;
                    shownAdapter.notifyDataSetChanged();
                }
                ElreLioPresenter presenter = fragment.getPresenter();
                presenter.selectedSession = selectedSession;
                presenter.analyticsTracker.begin(feature.toString(), FeatureId.CATEGORY);
                List<ParamHolder> availableTools = presenter.getBodyOptions().getCategoryTools(selectedSession);
                PrefsStore prefs = presenter.prefs;
                boolean isTryMonetization = RemoteConfigFlags.isTryMonetizationAb(prefs);

                AnalyticsTracker2 analyticsTracker2 = presenter.analytics;
                EditorType mediaType4 = EditorType.PHOTO;
                UiEventType uiEventType = UiEventType.CATEGORY_TAP;
                analyticsTracker2.dispatchEvent(new AllAttemptsFailedEvent(mediaType4, uiEventType));

                MediaEditView mediaEditView = (MediaEditView) presenter.getViewState();
                // Tools are shown disabled while the presenter is in compare mode.
                boolean toolsEnabled = !presenter.compareMode;
                boolean animate = true;
                // Tools are locked when any one of the four conditions holds. For example, with
                // lockedToolsEnabled false and no subscription required, a true try-monetization
                // flag alone makes locked true.
                boolean locked = presenter.lockedToolsEnabled || presenter.isSubscriptionRequired()
                        || RemoteConfigFlags.isSaveAdPaywallEditor(prefs, presenter.jsonParser) || isTryMonetization;
                DependencyFactory dependencyFactory = new DependencyFactory(21);
                mediaEditView.showMediaList(availableTools, toolsEnabled, animate, locked, dependencyFactory);
                // indexOf returns the first equal entry, or -1 if there is none, and then no
                // scrolling happens. Otherwise the recycler smooth-scrolls to the category and is
                // also asked to center it.
                int indexOf = categoryAdapter.items.indexOf(selectedSession);
                if (indexOf >= 0) {
                    ElreLioBinding elreLioBinding = fragment.binding;
                    RecyclerView featuresRecycler = (RecyclerView) elreLioBinding.featuresRecycler;
                    featuresRecycler.smoothScrollToPosition(indexOf);
                    ElreLioBinding elreLioBinding2 = fragment.binding;
                    RecyclerView recyclerView2 = (RecyclerView) elreLioBinding2.featuresRecycler;
                    fragment.scrollToCenter(recyclerView2, indexOf, true);
                }
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            String eventName = (String) this.first;
            Map params = (Map) this.second;
            PairStore paramsStore = (PairStore) argument;
            // A null store is rejected with NullPointerException before anything is written.
            paramsStore.getClass();
            Map map = paramsStore.headers;
            paramsStore.put("event_name", eventName);
            Iterator iterator = params.entrySet().iterator();

            // Each value is routed by its runtime type. Strings go through put, while Integer,
            // Long, Double, Boolean and Float go straight into the headers map, skipping null
            // keys. Null values and any other type are dropped. With params {src: "feed", count:
            // 3, tags: a list, x: null}, only src and count are stored.
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value != null) {
                    if (value instanceof String) {
                        paramsStore.put(key, (String) value);
                    } else if (value instanceof Integer) {
                        if (key != null) {
                            map.put(key, (Integer) value);
                        }
                    } else if (value instanceof Long) {
                        if (key != null) {
                            map.put(key, (Long) value);
                        }
                    } else if (value instanceof Double) {
                        if (key != null) {
                            map.put(key, (Double) value);
                        }
                    } else if (value instanceof Boolean) {
                        if (key != null) {
                            map.put(key, (Boolean) value);
                        }
                    } else if (value instanceof Float) {
                        if (key != null) {
                            map.put(key, (Float) value);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } else if (i == 5) {
            Deferred picker = (Deferred) this.first;
            CompletableDeferred continuation = (CompletableDeferred) this.second;
            Throwable cause = (Throwable) argument;
            picker.getClass();
            continuation.getClass();
            // Copies the picker's outcome onto the continuation. A CancellationException cancels
            // it, any other Throwable completes it exceptionally, and a null cause completes it
            // with the picker's value. getCompleted throws IllegalStateException if the picker has
            // not completed yet, so this path needs the picker already finished.
            if (cause != null) {
                if (cause instanceof CancellationException) {
                    continuation.cancel((CancellationException) cause);
                } else {
                    ((CompletableDeferred) continuation).completeExceptionally(cause);
                }
            } else {
                Object currentItem = picker.getCompleted();
                ((CompletableDeferred) continuation).complete(currentItem);
            }
            return Unit.INSTANCE;
        } else if (i == 6) {
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.first;
            Deferred deferred = (Deferred) this.second;
            Throwable error = (Throwable) argument;
            // Uses the same outcome mapping as id 5, but onto an androidx Completer: cancellation
            // becomes setCancelled, other errors setException, and success the deferred's
            // completed value.
            if (error != null) {
                if (error instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(error);
                }
            } else {
                completer.set(deferred.getCompleted());
            }
            return Unit.INSTANCE;
        } else if (i == 12) {
            FaceRetouchPresenter presenter = (FaceRetouchPresenter) this.first;
            ToolSelectedLambda onSuccess = (ToolSelectedLambda) this.second;
            boolean hasNetwork = ((Boolean) argument).booleanValue();
            String message = "Beauty: Process image: check internet connection " + hasNetwork + ")";
            AppLogger.init();
            AppLogger.INSTANCE.log(4, message);
            MediaEditView media = (MediaEditView) presenter.host;
            // With a false result the title shows the no-connection error and onSuccess receives
            // null, so the callback must accept null. With a true result a new EditorToolPage is
            // built from the presenter's processing options, context, tool model, view and source
            // bitmap and handed to onSuccess.
            if (!hasNetwork) {
                media.showTitle(presenter.strings.getString(StringResources2.error_network_no_internet_connection));
                onSuccess.invoke(null);
            } else {
                media.setButtonEnabled(presenter.fromCamera);
                FaceRect faceRect = (FaceRect) presenter.processingOptions;
                Context context = presenter.context;
                FilterGroupToolModel filterGroupToolModel = presenter.toolDescriptor;
                MediaEditView editView = (MediaEditView) presenter.host;
                Bitmap bitmap = presenter.sourceBitmap;
                EditorToolPage page = new EditorToolPage(presenter, faceRect, context, filterGroupToolModel, editView, bitmap, (byte) 0);
                // The page is stored on the presenter before onSuccess runs, so the callback
                // already sees it as presenter.view.
                presenter.view = page;
                onSuccess.invoke(page);
            }
            return Unit.INSTANCE;
        } else if (i == 13) {
            ElreLioFragment fragment = (ElreLioFragment) this.first;
            ElreLioBinding binding = (ElreLioBinding) this.second;
            ((View) argument).getClass();
            // While animationLocked is set the click is ignored. Otherwise repeats are cleared and
            // the view is hidden with visibility 8, View.GONE, which also frees its layout space.
            if (fragment.animationLocked) {
                return Unit.INSTANCE;
            }
            binding.animationView.setRepeatCount(0);
            binding.animationView.setVisibility(8);
            return Unit.INSTANCE;
        } else if (i == 14) {
            ElreLioPresenter presenter = (ElreLioPresenter) this.first;
            ElreLioLambda onLastCheckCallback = (ElreLioLambda) this.second;
            // The callback runs at once on every path but one. When the argument is false, the
            // save-ad paywall flag is off and shouldShowSubscriptionOnSave is true, the callback
            // is wrapped in a TaskRunner2 and kept as the presenter's pendingAction, and the
            // subscription screen opens under the name first_save.
            if (((Boolean) argument).booleanValue()) {
                onLastCheckCallback.invoke();
                return Unit.INSTANCE;
            } else if (RemoteConfigFlags.isSaveAdPaywallEditor(presenter.prefs, presenter.jsonParser)) {
                onLastCheckCallback.invoke();
                return Unit.INSTANCE;
            } else if (RemoteConfigFlags.shouldShowSubscriptionOnSave(presenter.prefs)) {
                ((EditablePrefs) presenter.prefs).putBoolean2("should_show_subscription_on_save", false);
                presenter.pendingAction = new TaskRunner2(27, onLastCheckCallback);
                presenter.cropScope.openSubscription(new ScreenName("first_save"));
                return Unit.INSTANCE;
            } else {
                onLastCheckCallback.invoke();
                return Unit.INSTANCE;
            }
        } else if (i == 15) {
            ElreLioShareFragment fragment = (ElreLioShareFragment) this.first;
            Function0 onSave = (Function0) this.second;
            View view = (View) argument;
            // The clicked view is not used, and onSave runs inside a coroutine tied to the
            // fragment's lifecycle scope rather than directly in the click.
            LifecycleScope.of(fragment.getLifecycle()).launch(new RunOnceCoroutine(onSave, null, 3));
            return Unit.INSTANCE;
        } else if (i == 16) {
            GalleryItemViewHolder holder = (GalleryItemViewHolder) this.first;
            Media media = (Media) this.second;
            ((View) argument).getClass();
            // hostRef is a weak reference, so get returns null once the host is gone and the click
            // is ignored. The position is passed without a -1 check and is -1 for an unbound
            // holder.
            Object listenerValue = holder.adapter.hostRef.get();
            MediaClickListener listener = (MediaClickListener) listenerValue;
            if (listener != null) {
                listener.onMediaClick(media, (ImageView) holder.binding.fourth, holder.getBindingAdapterPosition());
            }
            return Unit.INSTANCE;
        } else if (i == 17) {
            FaceGalleryPresenter presenter = (FaceGalleryPresenter) this.first;
            Function0 onSuccess = (Function0) this.second;
            boolean hasSubscription = ((Boolean) argument).booleanValue();
            // onSuccess runs at once if there is a subscription, if the open-subscription
            // preference (default true) is false, or if the try-monetization test is off. Only
            // when all three fail is onSuccess kept as pendingAction inside a DispatchRunnable9
            // while the subscription screen opens. This path leaves the preference unchanged.
            if (hasSubscription) {
                List items = FaceGalleryPresenter.DEFAULT_ITEMS;
                onSuccess.invoke();
                return Unit.INSTANCE;
            } else if (!AppPreferences.getBoolean(presenter.prefsStore, "should_show_subscription_on_open", true, 4)
                    || !RemoteConfigFlags.isTryMonetizationAb(presenter.prefsStore)) {
                onSuccess.invoke();
                return Unit.INSTANCE;
            } else {
                presenter.pendingAction = new DispatchRunnable9(7, onSuccess);
                presenter.router.openSubscription(DefaultSubscriptionSource.INSTANCE);
                return Unit.INSTANCE;
            }
        } else if (i == 19) {
            MonetizationRepository repository = (MonetizationRepository) this.first;
            Function1 onSuccess = (Function1) this.second;
            Result result = (Result) argument;
            kotlinx.coroutines.CompletableDeferred pendingJob;
            // The pending job is read and cleared together under repository.lock, so if two
            // invocations race only one of them sees the job and completes it. Completion happens
            // outside the lock, and onSuccess receives the result in every case, even when no job
            // was pending.
            synchronized (repository.lock) {
                pendingJob = repository.pendingJob;
                repository.pendingJob = null;
            }
            if (pendingJob != null) {
                pendingJob.complete(Unit.INSTANCE);
            }
            onSuccess.invoke(result);
            return Unit.INSTANCE;
        } else {
            // Ids 20 to 23 differ only in the holder type. Each reads the presenter's weak hostRef
            // and forwards the carousel item only while that host is still reachable.
            if (i == 20) {
                CarouselItemViewHolder holder = (CarouselItemViewHolder) this.first;
                CarouselItem carouselItem = (CarouselItem) this.second;
                ((View) argument).getClass();
                Object listenerValue = holder.presenter.hostRef.get();
                CarouselItemClickListener listener = (CarouselItemClickListener) listenerValue;
                if (listener != null) {
                    listener.onCarouselItemClick(carouselItem);
                }
                return Unit.INSTANCE;
            } else if (i == 21) {
                CarouselItemHolder holder = (CarouselItemHolder) this.first;
                CarouselItem carouselItem = (CarouselItem) this.second;
                ((View) argument).getClass();
                Object listenerValue = holder.presenter.hostRef.get();
                CarouselItemClickListener listener = (CarouselItemClickListener) listenerValue;
                if (listener != null) {
                    listener.onCarouselItemClick(carouselItem);
                }
                return Unit.INSTANCE;
            } else if (i == 22) {
                CarouselItemViewHolder2 holder = (CarouselItemViewHolder2) this.first;
                CarouselItem carouselItem = (CarouselItem) this.second;
                ((View) argument).getClass();
                Object listenerValue = holder.presenter.hostRef.get();
                CarouselItemClickListener listener = (CarouselItemClickListener) listenerValue;
                if (listener != null) {
                    listener.onCarouselItemClick(carouselItem);
                }
                return Unit.INSTANCE;
            } else if (i == 23) {
                VideoFeedHolder holder = (VideoFeedHolder) this.first;
                CarouselItem carouselItem = (CarouselItem) this.second;
                ((View) argument).getClass();
                Object listenerValue = holder.presenter.hostRef.get();
                CarouselItemClickListener listener = (CarouselItemClickListener) listenerValue;
                if (listener != null) {
                    listener.onCarouselItemClick(carouselItem);
                }
                return Unit.INSTANCE;
            } else if (i == 24) {
                ConstraintViewHolder4 holder = (ConstraintViewHolder4) this.first;
                Media media = (Media) this.second;
                ((View) argument).getClass();
                // The owner is held weakly and must be a GalleryFeedWidget, or the cast throws.
                // Media is loaded into the thumbnail from binding.tertiary only when the widget
                // has both a feature and a listener.
                Object listener = holder.parentAdapter.ownerRef.get();
                if (listener != null) {
                    ImageView thumbnail = (ImageView) holder.binding.tertiary;

                    GalleryFeedWidget source = (GalleryFeedWidget) listener;

                    FeedFeature.Gallery feature = source.feature;
                    if (feature != null) {
                        GalleryListener galleryListener = source.listener;
                        if (galleryListener != null) {
                            galleryListener.loadMediaInto(feature, media, thumbnail);
                        }
                    }
                }
                return Unit.INSTANCE;
            } else if (i == 25) {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                FeedPresenter presenter = (FeedPresenter) this.second;
                Bundle bundle = (Bundle) argument;
                // getStringArrayList returns null when media_files is missing, which makes
                // firstUri null, and the action is launched in the scope either way.
                ArrayList<String> uris = bundle.getStringArrayList("media_files");
                String firstUri = uris != null ? (String) ListUtils.firstOrNull(uris) : null;
                CoroutineLauncher2.launch(scope, null, null, new FeedPresenterAction(firstUri, presenter, null), 3);
                return Unit.INSTANCE;
            } else if (i == 26) {
                FeedProjectAdapter adapter = (FeedProjectAdapter) this.first;
                FeedProject project = (FeedProject) this.second;
                View view = (View) argument;
                view.getClass();
                // Haptic feedback plays on the clicked view before the adapter's listener receives
                // the project.
                view.performHapticFeedback(1, 2);
                adapter.listener.invoke(project);
                return Unit.INSTANCE;
            } else if (i == 27) {
                ViralItemViewHolder holder = (ViralItemViewHolder) this.first;
                ViralItem viralItem = (ViralItem) this.second;
                ((View) argument).getClass();
                // owner is a WeakReference, and the chain stops silently if it was cleared or if
                // the widget has no feature or listener. The widget and listener are cast to
                // ViralFeedWidget and FeedFragment, so other implementations throw
                // ClassCastException.
                ViralItemListener itemListener = (ViralItemListener) ((WeakReference) holder.adapter.owner).get();
                if (itemListener != null) {
                    ViralFeedWidget widget = (ViralFeedWidget) itemListener;
                    FeedFeature.Viral feature = widget.feature;
                    if (feature != null) {
                        ViralListener listener = widget.listener;
                        if (listener != null) {
                            FeedFragment fragment = (FeedFragment) listener;
                            // The saved scroll offset is reset before the event is tracked and the
                            // task is launched.
                            fragment.scrollState.offset = 0;
                            Analytics4 analyticsTracker = fragment.analytics;
                            String featureName = feature.getFeature().getName();
                            analyticsTracker.track(new TrackingEvent(featureName));
                            // The section index is the item's position among the feature's items,
                            // or -1 if indexOf finds no equal item. It and the category id are set
                            // before the launch, so the background task gets an item that is
                            // already tagged.
                            viralItem.setSectionIndex(feature.getFeature().getItems().indexOf(viralItem));
                            viralItem.setCategoryId(feature.getFeature().getName());
                            NewFeedPresenter presenter = fragment.getPresenter();
                            presenter.getClass();
                            String message = CommonUtils.concat("Feed: viral feature pressed ", viralItem.getId());
                            AppLogger.INSTANCE.log(4, message);
                            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new BackgroundTask(presenter, viralItem, null, 12), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            } else {
                ContinuationResumer resumer = (ContinuationResumer) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                List faces = (List) argument;
                // A null face list is rejected, and an empty one gives the resumer an empty array.
                faces.getClass();
                Collection rects = new ArrayList();
                Iterator iterator = faces.iterator();
                while (iterator.hasNext()) {
                    Face face = (Face) iterator.next();
                    Rect boundingBox = face.getBoundingBox();
                    boundingBox.getClass();
                    // The bitmap size is cast to float below so the division is not integer
                    // division, which would give 0 for any coordinate smaller than the size. For
                    // example, a 1000x800 bitmap and a box (100, 200, 500, 600) give (0.1, 0.25,
                    // 0.5, 0.75). Values are not clamped: a box past the bitmap edge gives numbers
                    // below 0 or above 1, and a zero width or height gives infinity or NaN, not an
                    // exception.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Bounding box relative to the bitmap size.
                    float left = boundingBox.left / ((float) width);
                    float top = boundingBox.top / ((float) height);
                    float right = boundingBox.right / ((float) width);
                    float bottom = boundingBox.bottom / ((float) height);
                    RectF relativeBox = new RectF(left, top, right, bottom);
                    rects.add(new RectDescriptor(relativeBox));
                }

                // Passing a zero-length RectDescriptor array makes toArray return a
                // RectDescriptor[] of the list's size rather than an Object[].
                Object[] rectArray = ((List) rects).toArray(new RectDescriptor[0]);

                resumer.invoke(rectArray);
                return Unit.INSTANCE;
            }
        }
    }
}
