// Reads SupportActionModeWrapper's package-private wrapped mode for the copied callback-wrapper code in
// EditorHub (kind 28); this file shares the wrapper's package and, at run time, its class loader.
package androidx.appcompat.view

val SupportActionModeWrapper.wrapped: ActionMode get() = mWrappedObject
