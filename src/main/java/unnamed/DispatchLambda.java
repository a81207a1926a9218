/*
 * Packs many unrelated one-argument callbacks into a single Function1: an integer case chosen at
 * construction picks the branch, and two captured objects supply that branch's inputs. invoke
 * casts arg1, arg2 and its own argument to the types the chosen branch expects, then runs it. The
 * branches cover picking the largest detected face, handling taps in mask and tool lists, grouping
 * loaded masks for a presenter, reading or inserting mask download rows over a SQLite connection,
 * and launching coroutines. The two database read branches return a list or a single entity, and
 * every other branch returns Unit.INSTANCE. The only state is the three final fields, so one
 * instance can be invoked repeatedly.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;


import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.mlkit.vision.face.Face;
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class DispatchLambda implements Function1 {
    /**
     * Fixed at construction and read once per call to choose the branch; a value with no branch
     * makes invoke throw IllegalStateException.
     */
    public final int $case;
    /**
     * Its expected type differs per case (a listener, view, adapter, presenter, SQL text, mask id
     * or coroutine scope). It is cast only when invoke runs, so a mismatch shows up there as
     * ClassCastException and not at construction.
     */
    public final Object arg1;
    /**
     * Cast per case in the same late way as arg1; the case number alone decides which pairing of
     * the two is valid.
     */
    public final Object arg2;

    /**
     * Nothing is checked here, so the caller must pair caseId with arg1 and arg2 of exactly the
     * types that branch casts to.
     */
    public DispatchLambda(int caseId, Object arg1, Object arg2) {
        this.$case = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * This constructor fixes the case to 14. The state array becomes arg2, and its entries are
     * bound to the placeholders of the query in arg1.
     */
    public DispatchLambda(String query, DownloadState[] downloadStateArr, MaskDownloadDaoImpl maskDownloadHolder) {
        this.$case = 14;
        this.arg1 = query;
        this.arg2 = downloadStateArr;
    }

    /**
     * The argument's type also depends on the case: an Iterable of faces, a boxed Result, a
     * Boolean, a SQLiteConnection or a Bundle. Cases 2, 7, 17, 18 and 25 ignore it.
     */
    @Override
    public final Object invoke(Object argument) {
        // Anything a branch throws, checked or not, reaches the catch below and leaves invoke as
        // the same throwable.
        try {
            switch (this.$case) {
                case 0:
                    ResumeListener resumeListener = (ResumeListener) this.arg1;
                    Bitmap bitmap = (Bitmap) this.arg2;
                    // Pick the face with the largest bounding box area, or null if there is none.
                    Iterator faceIterator = ((Iterable) argument).iterator();
                    Object largestFace = null;
                    // An empty iterable leaves largestFace null, and that null is what
                    // FaceConverter.convert receives. A single face is returned without computing
                    // any area.
                    if (faceIterator.hasNext()) {
                        largestFace = faceIterator.next();
                        if (faceIterator.hasNext()) {
                            Face firstFace = (Face) largestFace;
                            int firstWidth = firstFace.getBoundingBox().width();
                            int largestArea = firstFace.getBoundingBox().height() * firstWidth;
                            do {
                                Object candidate = faceIterator.next();
                                Face candidateFace = (Face) candidate;
                                int candidateWidth = candidateFace.getBoundingBox().width();
                                int candidateArea = candidateFace.getBoundingBox().height() * candidateWidth;
                                // The strict comparison keeps the earlier face on a tie. Example:
                                // boxes of 100x50 (area 5000) and then 80x80 (area 6400) select
                                // the second, and a later 80x80 box would not replace it.
                                if (largestArea < candidateArea) {
                                    largestFace = candidate;
                                    largestArea = candidateArea;
                                }
                            } while (faceIterator.hasNext());
                        }
                    }
                    // The captured bitmap is passed along unchanged, together with the converted
                    // face.
                    resumeListener.invoke(bitmap, FaceConverter.convert((Face) largestFace));
                    return Unit.INSTANCE;
                case 2:
                    HairStudioView hairStudioView = (HairStudioView) this.arg1;
                    BaseMask baseMask = (BaseMask) this.arg2;
                    // Only the container's first child is inspected, and its listener is cleared
                    // before removeAllViews detaches it.
                    View childAt = hairStudioView.getBinding().hairOverlayContainer.getChildAt(0);
                    BeautyOverlayView beautyOverlayView = childAt instanceof BeautyOverlayView ? (BeautyOverlayView) childAt : null;
                    if (beautyOverlayView != null) {
                        beautyOverlayView.setListener(null);
                    }
                    // The value 4 is View.INVISIBLE, so the active-effects layout is hidden but
                    // still takes up its space in the layout.
                    hairStudioView.getBinding().hairActiveEffectsLayout.setVisibility(4);
                    hairStudioView.getBinding().hairOverlayContainer.removeAllViews();
                    // The preview is requested only after the overlay container has been emptied.
                    hairStudioView.showItemPreview(baseMask);
                    return Unit.INSTANCE;
                case 7:
                    MaskListAdapter maskListAdapter = (MaskListAdapter) this.arg1;
                    MaskTileHolder clickableViewHolder = (MaskTileHolder) this.arg2;
                    MakeupToolHolder makeupToolHolder = (MakeupToolHolder) maskListAdapter.listener;
                    // -1 is RecyclerView.NO_POSITION, which a holder reports while it is not bound
                    // to an adapter position; the tap is then dropped.
                    if (clickableViewHolder.getBindingAdapterPosition() == -1) {
                        return Unit.INSTANCE;
                    }
                    // Items are read one slot behind the adapter position. Position 3 reads
                    // items.get(2), while the selection, the scroll and the presenter below all
                    // receive the unshifted 3.
                    BaseMask selectedMask = (BaseMask) maskListAdapter.items.get(clickableViewHolder.getBindingAdapterPosition() - 1);
                    int position = clickableViewHolder.getBindingAdapterPosition();
                    MaskListAdapter subToolsAdapter = makeupToolHolder.subToolsAdapter;
                    // The sub-tools adapter may be null. When it is present, the new selection is
                    // stored and then every row is rebound.
                    if (subToolsAdapter != null) {
                        subToolsAdapter.selectedId = position;
                    }
                    if (subToolsAdapter != null) {
                        subToolsAdapter.notifyDataSetChanged();
                    }
                    makeupToolHolder.getBinding().masksRecycler.smoothScrollToPosition(position);
                    makeupToolHolder.getPresenter().setSelectedPreset(selectedMask, position);
                    return Unit.INSTANCE;
                case 12:
                    MakeupToolPresenter makeupToolPresenter = (MakeupToolPresenter) this.arg1;
                    ToolSelectedLambda toolSelectedLambda = (ToolSelectedLambda) this.arg2;
                    // The argument is a boxed Kotlin Result. throwOnFailure rethrows the stored
                    // exception on failure, so only a successful value reaches the cast to
                    // Collection.
                    Object masksResult = ResultBoxes.unboxResult(argument);
                    kotlin.ResultKt.throwOnFailure(masksResult);
                    ArrayList masks = ListUtils.toArrayList((java.util.Collection) masksResult);
                    // Group the masks by their category list.
                    LinkedHashMap masksByCategories = new LinkedHashMap();
                    int maskCount = masks.size();
                    int maskIndex = 0;
                    while (maskIndex < maskCount) {
                        Object mask = masks.get(maskIndex);
                        maskIndex++;
                        // The keys are the scope lists themselves, so two masks share a group only
                        // when their lists are equal element by element and in the same order.
                        // LinkedHashMap keeps the groups in first-seen order. Example: scopes
                        // [a,b], [a], [a,b] give two groups, and the first holds masks one and
                        // three.
                        List categories = ((BaseMask) mask).getScope();
                        Object group = masksByCategories.get(categories);
                        if (group == null) {
                            group = new ArrayList();
                            masksByCategories.put(categories, group);
                        }
                        ((List) group).add(mask);
                    }
                    Iterable<ToolPreset> iterable = ToolPreset.presets;
                    ArrayList presetIds = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    // Only the preset ids are collected. contains on this ArrayList is a linear
                    // scan, run once for each category id below.
                    for (ToolPreset presetCategory : iterable) {
                        presetIds.add(presetCategory.id);
                    }
                    // Each known category id in a group's key receives that group's list. If an id
                    // appears under several distinct category lists, the later group overwrites
                    // the earlier entry in groupedMasks, and flatMaskList gains the id once per
                    // group.
                    for (Map.Entry entry : (Set<Map.Entry>) masksByCategories.entrySet()) {
                        List categoryIds = (List) entry.getKey();
                        List groupMasks = (List) entry.getValue();
                        for (String categoryId : (List<String>) categoryIds) {
                            // Ids not listed in ToolPreset.presets are dropped.
                            if (presetIds.contains(categoryId)) {
                                // Neither groupedMasks nor flatMaskList is cleared here, so each
                                // call adds to whatever the presenter already holds.
                                makeupToolPresenter.groupedMasks.put(categoryId, groupMasks);
                                makeupToolPresenter.flatMaskList.add(categoryId);
                            }
                        }
                    }
                    // The background task is launched only after both collections are filled, and
                    // toolSelectedLambda is handed to it unchanged.
                    CoroutineLauncher2.launch(makeupToolPresenter, null, null, new BackgroundTask((Object) makeupToolPresenter, (Object) toolSelectedLambda, (Continuation) null, 0), 3);
                    return Unit.INSTANCE;
                case 13:
                    MakeupToolPresenter makeupToolPresenter2 = (MakeupToolPresenter) this.arg1;
                    InitTask2 initTask2 = (InitTask2) this.arg2;
                    // A false argument turns the should_show_subscription_on_save preference off
                    // and opens the subscription screen tagged first_save. A true argument runs
                    // initTask2 instead, and the two paths never both run.
                    if (!((Boolean) argument).booleanValue()) {
                        PrefsStore store = makeupToolPresenter2.store;
                        ((EditablePrefs) store).putBoolean("should_show_subscription_on_save", false);
                        makeupToolPresenter2.tracker.openSubscription(new ScreenName("first_save"));
                    } else {
                        initTask2.invoke();
                    }
                    return Unit.INSTANCE;
                case 14:
                    String query = (String) this.arg1;
                    DownloadState[] downloadStates = (DownloadState[]) this.arg2;
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    // The statement is closed in the finally block, so it is released even when a
                    // column lookup, a bind or the date check throws.
                    SQLiteStatement statement = connection.prepare(query);
                    ArrayList downloads;
                    try {
                        int length = downloadStates.length;
                        int bindIndex = 1;
                        int stateIndex = 0;
                        // Placeholders are bound 1-based in array order, one per state. The SQL in
                        // query must therefore hold exactly as many '?' as the array has entries.
                        // For example, two states bind positions 1 and 2.
                        while (stateIndex < length) {
                            statement.bindText(bindIndex, downloadStates[stateIndex].name());
                            stateIndex++;
                            bindIndex++;
                        }
                        // Column indices are resolved by name once, before stepping.
                        // getColumnIndexOrThrow throws if the query's result lacks any of these
                        // nine columns.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maskId");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maskName");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filename");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localPath");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "error");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdated");
                        downloads = new ArrayList();
                        while (statement.step()) {
                            String maskId = statement.getText(columnIndexOrThrow);
                            String maskName = statement.getText(columnIndexOrThrow2);
                            String url = statement.getText(columnIndexOrThrow3);
                            String filename = statement.getText(columnIndexOrThrow4);
                            String localPath = null;
                            // localPath and error are read as nullable. maskId, maskName, url,
                            // filename and status are read without a null check.
                            if (!statement.isNull(columnIndexOrThrow5)) {
                                localPath = statement.getText(columnIndexOrThrow5);
                            }
                            String statusName = statement.getText(columnIndexOrThrow6);
                            DownloadState status;
                            // Status text that names no DownloadState constant falls back to
                            // DOWNLOAD_FAILED, so the read continues. valueOf matches only exact
                            // constant names, case included.
                            try {
                                status = DownloadState.valueOf(statusName);
                            } catch (Exception unused) {
                                status = DownloadState.DOWNLOAD_FAILED;
                            }
                            // The stored value is read as a double and narrowed to float.
                            float progress = (float) statement.getDouble(columnIndexOrThrow7);
                            String error = statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                            // A null lastUpdated, or a converter result of null, aborts the whole
                            // query with IllegalStateException. The rows gathered so far are
                            // discarded.
                            Date date = DateConverters.fromTimestamp(statement.isNull(columnIndexOrThrow9) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow9)));
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            downloads.add(new MaskDownloadEntity(maskId, maskName, url, filename, localPath, status, progress, error, date));
                        }
                    } finally {
                        statement.close();
                    }
                    // A query that matches no rows returns an empty list, not null.
                    return downloads;
                case 15:
                    String requestedMaskId = (String) this.arg1;
                    MaskDownloadDaoImpl maskDownloadHolder = (MaskDownloadDaoImpl) this.arg2;
                    SQLiteConnection connection2 = (SQLiteConnection) argument;
                    // Only the first matching row is read. If nothing matches, maskDownload stays
                    // null and null is returned.
                    SQLiteStatement statement2 = connection2.prepare("SELECT * FROM mask_downloads WHERE maskId = ?");
                    MaskDownloadEntity maskDownload = null;
                    try {
                        // The mask id fills the query's single placeholder at position 1.
                        statement2.bindText(1, requestedMaskId);
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "maskId");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "maskName");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "url");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "filename");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "localPath");
                        int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "status");
                        int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "progress");
                        int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "error");
                        int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lastUpdated");
                        if (statement2.step()) {
                            String maskId = statement2.getText(columnIndexOrThrow10);
                            String maskName = statement2.getText(columnIndexOrThrow11);
                            String url = statement2.getText(columnIndexOrThrow12);
                            String filename = statement2.getText(columnIndexOrThrow13);
                            String localPath = null;
                            if (!statement2.isNull(columnIndexOrThrow14)) {
                                localPath = statement2.getText(columnIndexOrThrow14);
                            }
                            String statusName = statement2.getText(columnIndexOrThrow15);
                            EditorLogger editorLogger = maskDownloadHolder.editorLogger;
                            DownloadState downloadState;
                            try {
                                downloadState = DownloadState.valueOf(statusName);
                            } catch (Exception unused2) {
                                downloadState = DownloadState.DOWNLOAD_FAILED;
                            }
                            float progress = (float) statement2.getDouble(columnIndexOrThrow16);
                            String error = statement2.isNull(columnIndexOrThrow17) ? null : statement2.getText(columnIndexOrThrow17);
                            // The column handling matches case 14: an unknown status becomes
                            // DOWNLOAD_FAILED, and a null timestamp ends in IllegalStateException.
                            Long lastUpdated = null;
                            if (!statement2.isNull(columnIndexOrThrow18)) {
                                lastUpdated = statement2.getLong(columnIndexOrThrow18);
                            }
                            Date date2 = DateConverters.fromTimestamp(lastUpdated);
                            if (date2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            maskDownload = new MaskDownloadEntity(maskId, maskName, url, filename, localPath, downloadState, progress, error, date2);
                        }
                    } finally {
                        statement2.close();
                    }
                    return maskDownload;
                case 16:
                    MaskDownloadDaoImpl maskDownloadHolder2 = (MaskDownloadDaoImpl) this.arg1;
                    MaskDownloadEntity maskDownloadEntity = (MaskDownloadEntity) this.arg2;
                    // The argument is the open connection, and the entity is written through the
                    // dao's insert on that same connection.
                    maskDownloadHolder2.dao.insert((SQLiteConnection) argument, maskDownloadEntity);
                    return Unit.INSTANCE;
                case 17:
                    FeatureAdapter featureAdapter = (FeatureAdapter) this.arg1;
                    FeatureViewHolder featureViewHolder = (FeatureViewHolder) this.arg2;
                    MakeupToolHolder makeupToolHolder2 = (MakeupToolHolder) featureAdapter.subtitles;
                    // This is the same NO_POSITION guard as in case 7, but here items are indexed
                    // by the unshifted adapter position.
                    if (featureViewHolder.getBindingAdapterPosition() == -1) {
                        return Unit.INSTANCE;
                    }
                    EditSession editSession = (EditSession) ((List) featureAdapter.items).get(featureViewHolder.getBindingAdapterPosition());
                    ArrayList tools = makeupToolHolder2.tools;
                    MakeupToolPresenter makeupToolPresenter3 = makeupToolHolder2.getPresenter();
                    // Taps are ignored entirely while the presenter's tool is not active.
                    if (makeupToolPresenter3.isToolActive) {
                        FeatureAdapter featureAdapter2 = makeupToolHolder2.toolsAdapter;
                        if (featureAdapter2 != null) {
                            // The tapped session becomes the adapter's host, and then every row is
                            // rebound.
                            featureAdapter2.host = editSession;
                        }
                        if (featureAdapter2 != null) {
                            featureAdapter2.notifyDataSetChanged();
                        }
                        // The scroll target is the session's index in the holder's tools list,
                        // found by equality, not the adapter position that was tapped.
                        makeupToolHolder2.getBinding().toolsMenu.smoothScrollToPosition(tools.indexOf(editSession));
                        tools.indexOf(editSession);
                        // selectTool is called last, after the menu has been rebound and the
                        // scroll has started.
                        makeupToolPresenter3.selectTool(editSession);
                    }
                    return Unit.INSTANCE;
                case 18:
                    MultiTypeAdapter2 multiTypeAdapter2 = (MultiTypeAdapter2) this.arg1;
                    ClickableViewHolder3 clickableViewHolder3 = (ClickableViewHolder3) this.arg2;
                    VariantHolder variantHolder = (VariantHolder) multiTypeAdapter2.callback;
                    // As in the other tap handlers, a holder without a bound position drops the
                    // tap.
                    if (clickableViewHolder3.getBindingAdapterPosition() == -1) {
                        return Unit.INSTANCE;
                    }
                    EditSession editSession2 = (EditSession) ((ArrayList) multiTypeAdapter2.items).get(clickableViewHolder3.getBindingAdapterPosition());
                    // The callback is read at tap time, so setting or clearing onClick later takes
                    // effect without rebuilding this lambda. While it is null, the tap does
                    // nothing.
                    Function1 onClick = ((TextureLoader) variantHolder.target).getOnClick();
                    if (onClick != null) {
                        onClick.invoke(editSession2);
                    }
                    return Unit.INSTANCE;
                case 25:
                    CameraScreen cameraScreen2 = (CameraScreen) this.arg1;
                    Bundle bundle = (Bundle) this.arg2;
                    // The screen itself serves as the coroutine scope, and the bundle is captured
                    // by the worker. invoke returns before the worker runs.
                    CoroutineLauncher2.launch(cameraScreen2, null, null, new ContinuationWorker(cameraScreen2, bundle, (Continuation) null, 0), 3);
                    return Unit.INSTANCE;
                case 26:
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.arg1;
                    NewFeedPresenter newFeedPresenter = (NewFeedPresenter) this.arg2;
                    // A missing media_files key or an empty list leaves mediaFile null, and the
                    // coroutine is still launched with that null.
                    ArrayList<String> stringArrayList = ((Bundle) argument).getStringArrayList("media_files");
                    String mediaFile = stringArrayList != null ? (String) ListUtils.firstOrNull(stringArrayList) : null;
                    CoroutineLauncher2.launch(coroutineScope, null, null, new MediaFileCoroutine(mediaFile, newFeedPresenter, (Continuation) null), 3);
                    return Unit.INSTANCE;
            }
            // Any $case without a branch above (those moved to DispatchLambdaLibraryKinds included)
            // falls through to here. The former default body (arg1 a Function2, arg2 a
            // HairTaskFactory) is in unbuiltkinds/DispatchLambdaUnbuiltKinds.java.
            throw new IllegalStateException("unbuilt kind " + this.$case);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates as
     * it is without wrapping. The RuntimeException return type only lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
