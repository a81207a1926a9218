/*
 * Gets a navigator's name from the NavigatorName annotation on its class, keeping results in
 * NavigatorNameCache.cache so each class is read once.
 */
package unnamed;

public abstract class NavigatorNames {

  public static String resolveName(Class type) {
    String result = (String) NavigatorNameCache.cache.get(type);

    // On a cache miss the annotation is read through reflection.
    if (result == null) {
      NavigatorName nameAnnotation = (NavigatorName) type.getAnnotation(NavigatorName.class);
      if (nameAnnotation != null) {
        result = nameAnnotation.value();
      } else {
        result = null;
      }

      // A missing annotation or an empty value is reported through ErrorReporter2; if that call
      // returns, null comes back and nothing is cached.
      if (result == null || result.length() <= 0) {
        ErrorReporter2.throwIllegalArgumentWithValue(
            "No @Navigator.Name annotation found for ".concat(type.getSimpleName()));
        return null;
      }

      // Only non-empty names are stored, so a failed lookup is attempted again next time.
      NavigatorNameCache.cache.put(type, result);
    }

    return result;
  }
}
