package unnamed

/** Written from its caller ElreLioClickListener (ElreLioFragment.viewModel): the screen a journey step is named after. */
interface EditorScreenState {
    val currentScreen: String
}
