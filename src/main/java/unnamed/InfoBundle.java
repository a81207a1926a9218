/*
 * Groups options, a tag map, a listener set and an optional icon template into a value with
 * structural equality; only template can be reassigned after construction.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
    public final Options options;
    public final Map tags;
    public final Set listeners;
    public IconTemplate template;

    public InfoBundle(Options options, Map tags, Set listeners, IconTemplate template) {
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = template;
    }

    // Mask bits pick defaults for options (1), tags (2) and template (8); listeners always start empty
    public InfoBundle(Options options, LinkedHashMap tags, IconTemplate template, int mask) {
        // Example: mask 3 gives a fresh Options(0) and an empty LinkedHashMap, ignoring both
        // arguments, and keeps the given template; bit 4 is never tested.
        this((mask & 1) != 0 ? new Options(0) : options, (mask & 2) != 0 ? new LinkedHashMap() : tags,
                new LinkedHashSet(), (mask & 8) != 0 ? null : template);
    }

    @Override
    public final String toString() {
        // Prints each part through its own toString, so the mutable tags and listeners show their
        // state at call time.
        return "InfoBundle(options=" + this.options + ", tags=" + this.tags + ", listeners=" + this.listeners
                + ", template=" + this.template + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.options.hashCode() * 31;
        int withTags = CommonUtils.mixHash(this.tags, result, 31);
        int withListeners = (this.listeners.hashCode() + withTags) * 31;
        IconTemplate template = this.template;
        // The template adds only its id, so templates with equal ids hash alike while equals
        // compares them through Equality.areEqual; a null template adds 0.
        return withListeners + (template == null ? 0 : Integer.hashCode(template.id));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoBundle)) {
            return false;
        }
        InfoBundle bundle = (InfoBundle) other;
        // Checks the fields in the same order as hashCode and stops at the first mismatch.
        if (!Equality.areEqual(this.options, bundle.options)) {
            return false;
        }
        if (!Equality.areEqual(this.tags, bundle.tags)) {
            return false;
        }
        if (!Equality.areEqual(this.listeners, bundle.listeners)) {
            return false;
        }
        if (!Equality.areEqual(this.template, bundle.template)) {
            return false;
        }
        return true;
    }
}
