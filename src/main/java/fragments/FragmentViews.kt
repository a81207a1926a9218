package fragments

import androidx.fragment.app.Fragment

/** True while the fragment is attached and its view exists (between onCreateView and onDestroyView). */
fun Fragment.viewIsReady(): Boolean = isAdded && view != null

/** Runs block only while the fragment is attached and its view exists (LoadingFragment's import steps). */
fun Fragment.runWhenAttached(block: () -> Unit) {
    if (viewIsReady()) block()
}
