/*
 * A Runnable that performs one of several small UI or callback actions on target, chosen by kind
 * when run. Each case casts target to the type it expects, so kind and target must be passed as a
 * matching pair; a mismatched pair fails with ClassCastException. The two-argument constructor
 * accepts any kind, the panel constructor fixes kind 15, and the FetchGroupInfo constructor fixes
 * kind 29, which has no case of its own and reaches the default branch.
 */
package unnamed;


import android.os.Build;
import android.os.Message;

import com.norrebex.core.ui.dalroria.DalroRiaPresenter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.model.FetchGroupInfo;
import com.tonyodev.fetch2core.Reason;

public final class TaskRunner2 implements Runnable {
    /**
     * Selects the branch in run; any value without its own case reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunner2(SyvaVexToolPanel syvaVexToolPanel) {
        this.kind = 15;
        BlendMode2 blendType = BlendMode2.NORMAL;
        this.target = syvaVexToolPanel;
    }

    @Override
    public final void run() {
        boolean z = true;
        switch (this.kind) {
            // Runs the Function0 held in the ValueHolder2, doing nothing while none is held.
            case 4:
                Function0 heldFunction = (Function0) ((ValueHolder2) this.target).value;
                if (heldFunction != null) {
                    heldFunction.invoke();
                    return;
                }
                return;
            case 10:
                ((ToolsController) this.target).panel.hide();
                return;
            case 11:
                ((EventSink) this.target).onComplete();
                return;
            case 13:
                // Refreshes every row of the widget's adapter, or does nothing if no adapter is
                // attached yet.
                RecyclerAdapter recyclerAdapter = ((FeedDemoWidget) this.target).adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Switches the selected sticker to SCREEN blending, then invalidates the layout so it
            // redraws; with no sticker selected, only the redraw happens.
            case 15:
                SyvaVexToolPanel syvaVexToolPanel = (SyvaVexToolPanel) this.target;
                BlendMode2 blendType = BlendMode2.SCREEN;
                OverlayItem currentSticker = syvaVexToolPanel.getBinding().syvaVexLayout.getCurrentSticker();
                if (currentSticker != null) {
                    currentSticker.blendMode = blendType;
                }
                syvaVexToolPanel.getBinding().syvaVexLayout.invalidate();
                return;
            case 23:
                // Re-renders the presenter's current state through its view state.
                DalroRiaFragment2 fragment = (DalroRiaFragment2) this.target;
                DalroRiaPresenter corePresenter = fragment.getPresenter();
                corePresenter.getViewState().render(corePresenter.state);
                return;
            case 25:
                ((MultiTaskRunner) this.target).invoke();
                return;
            case 26:
                ((ElreLioAction) this.target).invoke(true);
                return;
            case 27:
                ((ElreLioLambda) this.target).invoke();
                return;
            default:
                FetchGroupInfo downloadDispatcher = (FetchGroupInfo) this.target;
                // Holding the listeners' monitor keeps other code that synchronizes on the same
                // list from changing it during iteration.
                synchronized (downloadDispatcher.listeners) {
                    Iterator listenerIterator = downloadDispatcher.listeners.iterator();
                    if (listenerIterator.hasNext()) {
                        if (listenerIterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
        }
    }

    public TaskRunner2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunner2(FetchGroupInfo downloadDispatcher, List list, Reason downloadUpdateType, DownloadInfo dispatchRequest) {
        this.kind = 29;
        this.target = downloadDispatcher;
    }
}
