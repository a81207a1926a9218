/*
 * Two provider kinds, UNKNOWN and ANDROID_FIREBASE, as constants in declared order.
 */
package unnamed;

public enum ProviderType {
   UNKNOWN,
   ANDROID_FIREBASE;
}
