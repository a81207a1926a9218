package unnamed;

import java.lang.reflect.Type;

/** Something that names a reflected type (MultiRoleHandler hands back the Type it holds). */
public interface TypeProvider {
    Type getType();
}
