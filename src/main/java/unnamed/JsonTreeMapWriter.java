/*
 * Builds a JSON object from calls to putElement taken in pairs. The first call must pass a
 * literal, whose content becomes the key. The second stores its element under that key in the
 * LinkedHashMap content. isKeyPending records which half of the pair comes next and flips on each
 * accepted call. An object or array offered as a key throws the invalid-key error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class JsonTreeMapWriter extends JsonTreeWriter {
    public String currentTag;
    public boolean isKeyPending = true;

    public JsonTreeMapWriter(SerialFormat json, Function1 nodeConsumer, int mode) {
        super(json,  nodeConsumer,mode);
    }

    @Override
    public final Defaults4 createObjectWriter() {
        return new JsonObjectWriter((LinkedHashMap)this.content);
    }

    @Override
    public final void putElement(Defaults4 element, String key) {
        Map h;

        // True means this element is a key; only a literal is accepted there.
        boolean flag = this.isKeyPending;
        String tag;
        if (flag) {
            if (element instanceof JsonLiteral) {
                this.currentTag = ((JsonLiteral) element).getContent();
                this.isKeyPending = false;
                return;
            } else {
                if (!(element instanceof JsonObjectWriter)) {
                    if (element instanceof JsonArrayNode) {
                        throw JsonErrors.invalidKeyKind(ArrayNodeSerializer.descriptor);
                    } else {
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                } else {
                    throw JsonErrors.invalidKeyKind(ObjectNodeSerializer.descriptor);
                }
            }
        } else {
            // Reached only after a key was read; with no key ever read, currentTag is null and an
            // uninitialized-property error is thrown.
            h = (Map)((LinkedHashMap)(this.content));
            tag = this.currentTag;
            if (tag == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tag");
                throw null;
            }

            h.put(tag, (Object)element);
            // The next element is a key again; elements "a", 1, "b", 2 yield {a=1, b=2}.
            this.isKeyPending = true;
        }
    }
}
