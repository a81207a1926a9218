/*
 * Joins library entries into a space-separated name/version string: a fixed part from construction
 * plus the ServiceBinder's current shared set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SetDescriptor {

    /** Holds the additionally registered entries. */
    public final ServiceBinder source;

    /** The joined initial entries. */
    public final String serialized;

    /**
     * @param libraries the entries to join initially
     */
    public SetDescriptor(Set<LibraryVersion> libraries, ServiceBinder source) {
        // Joined once, so later changes to the passed set are not reflected in serialized.
        this.serialized = joinEntries(libraries);
        this.source = source;
    }

    public static String joinEntries(Set<LibraryVersion> libs) {
        StringBuilder currentUserAgent = new StringBuilder();

        Iterator<LibraryVersion> i = libs.iterator();
        while (i.hasNext()) {
            LibraryVersion current = i.next();
            // Entries are written as name/version with spaces only between them: {a 1, b 2} gives
            // "a/1 b/2" in the set's iteration order, and an empty set gives "".
            currentUserAgent.append(current.libraryName).append('/').append(current.version);
            if (i.hasNext()) {
                currentUserAgent.append(' ');
            }
        }

        return currentUserAgent.toString();
    }

    /**
     * Returns the joined initial entries, followed by a space and the additionally registered
     * entries if there are any.
     */
    public final String describe() {
        ServiceBinder source = this.source;
        Set<LibraryVersion> libraries;
        synchronized ((HashSet) source.state) {
            libraries = Collections.unmodifiableSet((HashSet) source.state);
        }
        // With nothing registered the initial string is returned as is, with no trailing space.
        if (libraries.isEmpty()) {
            return serialized;
        }

        StringBuilder builder = new StringBuilder(serialized).append(' ');
        Set<LibraryVersion> registered;
        synchronized ((HashSet) source.state) {
            // Copies the set under its lock so the join walks a snapshot that later changes to the
            // shared set do not affect.
            registered = Collections.unmodifiableSet(new HashSet<LibraryVersion>((HashSet) source.state));
        }
        return builder.append(joinEntries(registered)).toString();
    }
}
