/*
 * Adapts state callbacks into AiPackState objects for the wrapped listener. It copies the first
 * five values unchanged and turns the sixth into a whole-number percentage.
 */
package unnamed;

import com.google.ai.edge.litert.deployment.AiPackModelProvider$download$2$listener$1;

public final class DownloadStateListener implements StateListener2 {
	public final AiPackModelProvider$download$2$listener$1 listener;

	public DownloadStateListener(AiPackModelProvider$download$2$listener$1 listener) {
		this.listener = listener;
	}

	@Override
	public final void onStateUpdate(Object state) {
		com.google.android.play.core.assetpacks.bs bsState = (com.google.android.play.core.assetpacks.bs) state;
		// Multiplying by 100 and rounding with Math.rint sends halves to the even neighbour: 0.125
		// gives 12.5, which becomes 12, while 0.375 gives 37.5, which becomes 38.
		listener.onStateUpdate((Object) new AiPackState(bsState.a, bsState.b, bsState.c, bsState.d, bsState.e, (int) Math.rint(bsState.f * 100.0)));
	}
}
