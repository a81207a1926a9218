/*
 * Checks, by mode, whether the ChatSession can move to the previous or next item and, only if it
 * can, launches an IndexNavigationJob on the stored scope. Modes 0 and 2 check canNavigatePrevious
 * and build the job with last argument 0; mode 1 and every other value check canNavigateNext and
 * use 1. invoke returns the check result, so false means no job was launched.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScheduledAction2 implements Function0 {
    public final int mode;
    public final ChatSession player;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Any mode other than 0, 1 or 2 falls to the default branch, which behaves like mode 1.
     */
    public ScheduledAction2(ChatSession player, kotlinx.coroutines.CoroutineScope scope, int mode) {
        this.mode = mode;
        this.player = player;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        boolean queueNext;
        switch (this.mode) {
            case 0: 
                ChatSession player = this.player;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                boolean queuePrevious2 = player.canNavigatePrevious();
                if (queuePrevious2) {
                    CoroutineLauncher2.launchJob(scope, null, null, new IndexNavigationJob(player, null, 0), 3);
                }
                // The boolean is boxed on return, since invoke is declared to return Object.
                return queuePrevious2;
            case 1: 
                ChatSession player2 = this.player;
                kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                boolean queueNext2 = player2.canNavigateNext();
                if (queueNext2) {
                    CoroutineLauncher2.launchJob(scope2, null, null, new IndexNavigationJob(player2, null, 1), 3);
                }
                return queueNext2;
            case 2: 
                ChatSession player3 = this.player;
                kotlinx.coroutines.CoroutineScope scope3 = this.scope;
                boolean queuePrevious3 = player3.canNavigatePrevious();
                if (queuePrevious3) {
                    CoroutineLauncher2.launchJob(scope3, null, null, new IndexNavigationJob(player3, null, 0), 3);
                }
                return queuePrevious3;
            default: {
                ChatSession player4 = this.player;
                kotlinx.coroutines.CoroutineScope scope4 = this.scope;
                queueNext = player4.canNavigateNext();
                if (queueNext) {
                    CoroutineLauncher2.launchJob(scope4, null, null, new IndexNavigationJob(player4, null, 1), 3);
                }
                return queueNext;
            }
        }
    }
}
