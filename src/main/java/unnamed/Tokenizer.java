/*
 * Contract for turning a character sequence into an iterator of tokens, given a TexturePool.
 */
package unnamed;

import java.util.Iterator;

public interface Tokenizer {
    Iterator tokenize(TexturePool pool, CharSequence text);
}
