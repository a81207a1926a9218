/*
 * Coroutine job interface exposing a download state, a current item and a suspending page fetch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface MaskPicker extends CoroutineJob {
    EditorHub getDownloadState();

    Object getCurrentItem();

    Object fetchPage(Continuation continuation);
}
