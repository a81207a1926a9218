/*
 * Declares an empty sealed base that is covariant in both type parameters.
 */
package unnamed

sealed class GenericBase<out T, out R>
