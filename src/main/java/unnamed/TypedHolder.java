/*
 * One holder that acts as a disposal hook, a Retrofit callback or a key-set source, depending on
 * the object it holds. Each method casts value to the type it needs, so a holder only works
 * through the methods that match what it was built with. The methods never read type; only the
 * one-argument constructor checks it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public final class TypedHolder implements Disposable, retrofit2.Callback {
    // Selects which role this holder plays
    public final int type;
    /**
     * A LamaToolView for dispose, a CancellableFuture for the callbacks, or a HashMap for keySet;
     * any other object gives a ClassCastException.
     */
    public final Object value;

    /**
     * Type 6 builds its own map. Type 9 (media3 listener list) and the default (protobuf composite
     * message info source) stand in librarykinds/TypedHolderLibraryKinds, types 20 and 22 in
     * unbuiltkinds/TypedHolderUnbuiltKinds.
     */
    public TypedHolder(int type) {
        this.type = type;
        // Only type 6 builds; every other type throws IllegalStateException.
        switch (type) {
            case 6:
                this.value = new HashMap<>();
                return;
            default:
                throw new IllegalStateException("library kind " + type);
        }
    }

    @Override
    public void dispose() {
        LamaToolView fragment = (LamaToolView) this.value;
        // The eraser's look is restored only while the brush is active; the undo and redo counts
        // are refreshed in every mode.
        if (fragment.binding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
            fragment.binding().eraserBtn.rootView.setEnabled(true);
            Drawable drawable = fragment.binding().eraserBtn.iconView.getDrawable();
            Context context = fragment.binding().getRoot().getContext();
            // Both colours fall back to -1 if the theme attribute cannot be resolved.
            drawable.setTint(ThemeColors.resolve(AttrIds.colorEditorIcon, -1, context));
            TextView label = fragment.binding().eraserBtn.textView;
            Context labelContext = fragment.binding().getRoot().getContext();
            label.setTextColor(ThemeColors.resolve(AttrIds.colorEditorText, -1, labelContext));
        }
        fragment.setUndoRedoCounts(fragment.binding().drawingView.getUndoCount(), fragment.binding().drawingView.getRedoCount());
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        boolean successful = response.isSuccessful();
        CompletableFuture future = (CancellableFuture) this.value;
        // A non-2xx status fails the future with an HttpException wrapping the response, rather
        // than completing it with the error body.
        if (successful) {
            future.complete(response.body());
            return;
        }
        future.completeExceptionally(new retrofit2.HttpException(response));
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable e) {
        ((CancellableFuture) value).completeExceptionally(e);
    }

    /**
     * Returns the map's live key view rather than a copy, so later map changes show through it.
     */
    public synchronized Set keySet() {
        Set set = ((HashMap) value).keySet();
        return set;
    }

    /**
     * Pairs any type with any value without checking them against each other.
     */
    public TypedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

}
