/*
 * One Function1 serving several makeup-tool callbacks, chosen by case id. Case 0 highlights the
 * anchor view when a flag turns true, and case 1 filters edit sessions. Case 2 handles the save
 * button's click, and the default marks the intensity slider as shown.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewActionHandler implements Function1 {
    public final int caseId;
    public final MakeupToolHolder holder;

    public ViewActionHandler(MakeupToolHolder holder, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        MakeupToolHolder holder = this.holder;
        switch (i) {
            case 0:
                // Case 0 acts only on true, and even then skips showcase, art and special tool
                // types.
                if (!((Boolean) obj).booleanValue()) {
                    return unit;
                }
                FeatureType type = holder.getTool().type;
                if (type == FeatureType.SHOWCASE || type.isSpecial || type == FeatureType.ART) {
                    return unit;
                }
                holder.highlight(holder.getBinding().anchorView);
                return unit;
            case 1: {
                EditSession session = (EditSession) obj;
                session.getClass();
                // Returns a Boolean: true when the session's key is not among the holder's masks.
                return !ListUtils.contains(holder.masks, session.key);
            }
            case 2: {
                View it = (View) obj;
                it.getClass();
                MakeupToolPresenter listener = holder.getPresenter();
                PrefsStore prefs = listener.store;
                prefs.getClass();
                int featuresCount = PrefsStore.getInt(prefs, "key_features_count", 0, 4);
                AnalyticsTracker2 tracker = listener.analytics;
                EditorType mediaType = EditorType.PHOTO;
                // A negative stored count is reported as 0.
                int count = featuresCount < 0 ? 0 : featuresCount;
                int savedPhotos = PrefsStore.getInt(prefs, "NUMBER_OF_SAVED_PHOTOS", 0, 6);
                // Example: saved_count 2 and NUMBER_OF_SAVED_PHOTOS 5 give a total of 7.
                int savedTotal = PrefsStore.getInt(prefs, "saved_count", 0, 4) + savedPhotos;
                tracker.track(new AnalyticsEvent7(mediaType, count, savedTotal, null, false));
                ((MediaEditView) listener.host).onSaveClicked();
                MakeupToolHolder view = listener.view;
                if (view == null) {
                    // A missing view is reported through throwUninitialized, and the throw after
                    // it stops execution if that call returns.
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // The button stays disabled; nothing in this handler enables it again.
                view.getBinding().saveButton.setEnabled(false);
                InitTask2 initTask2 = new InitTask2(20, listener);
                ArrayList events = EventFactory.items;
                // Sessions needing no paywall run the save task at once; others pass it to
                // checkPro, wrapped in a DispatchLambda.
                if (!EventFactory.requiresPaywall((EditSession) listener.session)) {
                    initTask2.invoke();
                } else {
                    PurchaseManager2 purchaseManager = listener.purchaseManager;
                    DispatchLambda lambda = new DispatchLambda(13, listener, initTask2);
                    purchaseManager.checkPro(lambda);
                }
                return unit;
            }
            default:
                View it2 = (View) obj;
                it2.getClass();
                PrefsStore pref = holder.getPrefs();
                // The flag is written only while it is still false, so repeated calls cause at
                // most one write.
                if (!PrefsStore.getBoolean(pref, "is_intensity_slider_shown", false, 4)) {
                    ((EditablePrefs) pref).putBoolean("is_intensity_slider_shown", true);
                }
                return unit;
        }
    }
}
