/*
 * Component dependency that supplies an Android Context to its dependents.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider2 extends ComponentDependency {
    Context getContext();
}
