package unnamed.unbuiltkinds;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchLambda2 (see README: unbuilt kinds): case 1
 * with its (BeautificationPresenter, String, String, String, File) constructor, the beautification
 * save tracking. No file calls that constructor (DispatchLambda3 builds only case 4, the default),
 * and its body needs ScreenKey and BeautificationKeys, which stand nowhere under any name. Left out
 * of the build.
 */
public final class DispatchLambda2UnbuiltKinds implements Function1 {

    public final int caseId;
    public final Object arg2;
    public final Serializable t;
    public final Object receiver;
    public final Object arg3;
    public final Object arg4;

    /**
     * Builds case 1: s goes to t, s2 to arg2 and s3 to arg3, and case 1 hands them to
     * PhotoTaskCoroutine in the order s, s2, s3, file.
     */
    public DispatchLambda2UnbuiltKinds(BeautificationPresenter beautificationPresenter, String s, String s2, String s3, File file) {
        this.caseId = 1;
        this.receiver = beautificationPresenter;
        this.t = s;
        this.arg2 = s2;
        this.arg3 = s3;
        this.arg4 = file;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final Object arg4 = this.arg4;
        final Object arg5 = this.arg3;
        final Object t = this.t;
        final Object arg6 = this.arg2;
        final Object o2 = this.receiver;
        switch (caseId) {
            // The Boolean argument is only cast, never read. Tracking reads the "beautification"
            // arguments; when they are missing, every field is null and the source is "gallery".
            case 1: {
                final BeautificationPresenter beautificationPresenter = (BeautificationPresenter)o2;
                final PhotoEffectEventTracker n = beautificationPresenter.eventTracker;
                final String s3 = (String)t;
                final String s4 = (String)arg6;
                final String s5 = (String)arg5;
                final File file = (File)arg4;
                ((Boolean)o).getClass();
                final ScreenKey screenKey = BeautificationKeys.SCREEN;
                final Object args = ServiceLocator.getInstance().navigator.getArgumentStore().arguments.get("beautification");
                final EditorArgs editorArgs = (EditorArgs)(args == null ? null : args);
                final String str = (String)((editorArgs != null) ? editorArgs.params.get("category") : null);
                final String str2 = (String)((editorArgs != null) ? editorArgs.params.get("image") : null);
                final String str3 = (String)((editorArgs != null) ? editorArgs.params.get("place") : null);
                final String str4 = (String)((editorArgs != null) ? editorArgs.params.get("text") : null);
                String s6;
                // Only an explicit TRUE for from_camera gives "camera"; null or false gives
                // "gallery".
                if (Objects2.areEqual((Boolean)((editorArgs != null) ? editorArgs.params.get("from_camera") : null), Boolean.TRUE)) {
                    s6 = "camera";
                }
                else {
                    s6 = null;
                }
                if (s6 == null) {
                    s6 = "gallery";
                }
                final LinkedHashMap h = beautificationPresenter.effectGroups;
                final LinkedHashMap g2 = beautificationPresenter.fallbackEffectNames;
                final LinkedHashMap f = beautificationPresenter.effectNames;
                final String i = beautificationPresenter.getScreenName();
                final BaseMask y = beautificationPresenter.selectedMask;
                String value;
                // Without a selected mask the id is the empty string, and the map lookups below
                // use a null key.
                if (y == null || (value = y.getName()) == null) {
                    value = "";
                }
                final String l = beautificationPresenter.resolvePlace(str3);
                final BaseMask y2 = beautificationPresenter.selectedMask;
                // An effect name missing from effectNames falls back to fallbackEffectNames.
                String value2 = (String)f.get(y2 != null ? y2.getName() : null);
                if (value2 == null) {
                    final BaseMask y3 = beautificationPresenter.selectedMask;
                    value2 = (String)g2.get(y3 != null ? y3.getName() : null);
                }
                final BaseMask y4 = beautificationPresenter.selectedMask;
                final String value3 = (String)h.get(y4 != null ? y4.getName() : null);
                n.trackEvent(i, new PhotoResultSaveEvent(s6, value, str2, str, l, str4, value2, value3));
                Label_0890: {
                    // The extra "beauty-test" event is sent only in the test group, and only when
                    // the selected mask is in masks and carries the mrfilter_ab_v4 tag; an empty
                    // masks list skips it.
                    if (beautificationPresenter.abTestEnabled) {
                        final ArrayList x = beautificationPresenter.masks;
                        if (x != null && !x.isEmpty()) {
                            final int size = x.size();
                            int index = 0;
                            BaseMask baseMask;
                            String g4;
                            BaseMask y5;
                            // Look for the selected mask among those taking part in the experiment.
                            do {
                                if (index >= size) {
                                    break Label_0890;
                                }
                                final Object item = x.get(index);
                                index++;
                                baseMask = (BaseMask)item;
                                g4 = baseMask.getName();
                                y5 = beautificationPresenter.selectedMask;
                            } while (!Objects2.areEqual(g4, y5 != null ? y5.getName() : null) || !baseMask.getTags().contains("mrfilter_ab_v4"));
                            final BaseMask y6 = beautificationPresenter.selectedMask;
                            String s8;
                            if (y6 == null || (s8 = y6.getName()) == null) {
                                s8 = "";
                            }
                            final String l2 = beautificationPresenter.resolvePlace(str3);
                            final BaseMask y7 = beautificationPresenter.selectedMask;
                            String value5 = (String)f.get(y7 != null ? y7.getName() : null);
                            if (value5 == null) {
                                final BaseMask y8 = beautificationPresenter.selectedMask;
                                value5 = (String)g2.get(y8 != null ? y8.getName() : null);
                            }
                            final BaseMask y9 = beautificationPresenter.selectedMask;
                            // value6 reads effectNames without the fallback used for value5.
                            final String value6 = (String)f.get(y9 != null ? y9.getName() : null);
                            final BaseMask y10 = beautificationPresenter.selectedMask;
                            final String s9 = (String)h.get(y10 != null ? y10.getName() : null);
                            n.trackEvent("beauty-test", new EffectAcceptedEvent(s6, s8, str2, str, l2, str4, value5, value6, s9));
                        }
                    }
                }
                // Runs after tracking, whatever the test-group outcome.
                CoroutineLauncher2.launch(beautificationPresenter, null, null, new PhotoTaskCoroutine(s3, beautificationPresenter, s4, s5, file, null), 3);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + caseId);
        }
    }
}
