package unnamed;

/**
 * The saved-projects picker that GalleryPickerFragment opens over its gallery (ReceiverActionFunction
 * kind 5, tag "ProjectsFragment"). Its screen and the project click that hands a project back under
 * "extra_result_key" (ReceiverActionFunction kind 15, in unbuiltkinds) stand nowhere; its one caller
 * uses only the no-argument constructor and the Fragment's own arguments.
 */
public final class ProjectsPickerFragment extends androidx.fragment.app.Fragment {
}
