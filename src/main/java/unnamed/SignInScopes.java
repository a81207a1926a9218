/*
 * Holds a shared CacheConfig built with 1; class setup also constructs profile and email Scope
 * objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
   public static final CacheConfig defaultOptions = new CacheConfig(1);

   static {
      new Scope(1, "profile");
      new Scope(1, "email");
   }
}
