package unnamed.librarykinds;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import unnamed.*;

/**
 * Moved verbatim from unnamed.FlowUtils2.rememberFlow: the inlined body of Compose runtime's
 * ComposableLambdaImpl.update (private fields marker/active/key/entries), which the pom serves;
 * rememberFlow now calls update. Left out: a library copy.
 */
final class FlowUtils2LibraryKinds {
    static void update(ComposableLambdaImpl descriptor, kotlin.Function baseMarker) {
        if (!Objects2.areEqual(descriptor.marker, baseMarker)) {
            // Setting a marker for the first time, from null, never unlinks anything.
            boolean wasUnset = descriptor.marker == null;
            descriptor.marker = baseMarker;
            if (!wasUnset && descriptor.active) {
                Key2 key2 = descriptor.key;
                if (key2 != null) {
                    ElementConsumer swipeRecognizer = key2.consumer;
                    if (swipeRecognizer != null) {
                        swipeRecognizer.unlink(key2, null);
                    }
                    // The key is dropped even when it had no consumer.
                    descriptor.key = null;
                }
                ArrayList arrayList = descriptor.entries;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Key2 key22 = (Key2) arrayList.get(i);
                        ElementConsumer swipeRecognizer2 = key22.consumer;
                        if (swipeRecognizer2 != null) {
                            swipeRecognizer2.unlink(key22, null);
                        }
                    }
                    // The list is cleared but kept for reuse.
                    arrayList.clear();
                }
            }
        }
    }
}
