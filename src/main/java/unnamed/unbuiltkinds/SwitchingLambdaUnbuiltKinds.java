package unnamed.unbuiltkinds;

import unnamed.*;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.norrebex.core.ui.dalroria.DalroRiaPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds of unnamed.SwitchingLambda that no file builds (see README: unbuilt kinds), moved
 * here verbatim; this file stays out of the build.
 * - Kind 9 (DalroRiaPresenter's face-count result: chooser for several faces, else the editor on the
 *   one face or the whole photo, else the retry prompt): no file builds SwitchingLambda(..., 9).
 *   Needs FaceRegion and FaceSelectedEvent (stand nowhere).
 * - Kind 24 (a paged list: cursor moved to a position, page loaded, data source items re-keyed
 *   and put before it): no file builds SwitchingLambda(..., 24). Needs Position, PageCursor,
 *   PageLoader and PageItem (stand nowhere).
 */
public final class SwitchingLambdaUnbuiltKinds implements Function0 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchingLambdaUnbuiltKinds(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 9: {
                RectF[] rectFArr = (RectF[]) obj4;
                DalroRiaPresenter dalroRiaPresenter = (DalroRiaPresenter) obj3;
                Bitmap bitmap2 = (Bitmap) obj2;
                // Two or more faces open the chooser. Zero or one face marks faces as detected
                // and tries to open the editor directly.
                if (rectFArr.length > 1) {
                    dalroRiaPresenter.getViewState().hideProgress();
                    dalroRiaPresenter.getViewState().showFaces(bitmap2, rectFArr);
                } else {
                    dalroRiaPresenter.facesDetected = true;
                    SerializableMarker source = dalroRiaPresenter.currentContent;
                    // Opening with a single face needs a FaceRegion source. The chosen face is
                    // stored in selectedFace on the way.
                    if (rectFArr.length == 1 && (dalroRiaPresenter.selectedFaceRect = (RectF) ArrayJoiner.first(rectFArr)) != null && source instanceof FaceRegion) {
                        DalroRiaView viewState = dalroRiaPresenter.getViewState();
                        FaceRegion faceRegion = (FaceRegion) source;
                        RectF selectedFace = dalroRiaPresenter.selectedFaceRect;
                        viewState.openEditor(EnumLiteUtil.fromRegion(faceRegion, selectedFace));
                        return Unit.INSTANCE;
                    }
                    // Reached with zero faces, or with one face and no FaceRegion source.
                    // autoSelect then opens the editor on the whole photo; otherwise the retry
                    // prompt is shown.
                    if (dalroRiaPresenter.autoSelect && source instanceof FaceRegion) {
                        DalroRiaView viewState = dalroRiaPresenter.getViewState();
                        FaceRegion faceRegion = (FaceRegion) source;
                        viewState.openEditor(new FaceSelectedEvent(faceRegion.path, faceRegion.isDemo));
                        return Unit.INSTANCE;
                    }
                    dalroRiaPresenter.getViewState().showRetry(new FactoryFunction(5, dalroRiaPresenter));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Position position = (Position) obj4;
                PageCursor cursor = (PageCursor) obj3;
                PagedDataSource pagedDataSource = (PagedDataSource) obj2;
                // A null position leaves the cursor where it is. Otherwise it moves by the
                // position's index minus the current offset.
                if (position != null) {
                    cursor.seek(cursor.indexOf(position) - cursor.offset);
                }
                List list2 = PageLoader.load(cursor, null, cursor.offset, null);
                PageItem ww = (PageItem) ListUtils.first(list2);
                // The key of the first loaded item, or null for an empty page, picks the items
                // the data source returns.
                Integer num = ww != null ? ww.key : null;
                List list4 = pagedDataSource.getItems(num);
                // Re-key the last loaded item with the key of the current page.
                if (num != null && !list4.isEmpty()) {
                    PageItem lastItem = (PageItem) ListUtils.last(list4);
                    List head = list4.subList(0, list4.size() - 1);
                    int index = lastItem.index;
                    Collection tail = (Collection) ListUtil.singletonList(new PageItem(index, null, num));
                    list4 = ListUtils.plus((Iterable) head, tail);
                }
                // Data source items come first, followed by the freshly loaded page.
                ArrayList list3 = ListUtils.plus((Iterable) list4, (Collection) list2);
                boolean f4 = pagedDataSource.hasMore();
                return new ItemsPage(list3, f4);
            }
            default:
                throw new IllegalStateException("unbuilt kind " + i);
        }
    }
}
