package unnamed;

/**
 * What App registers in ServiceLocator2.providers under its own interface (EditorComponents,
 * FilterComponents, ...), for the features that look it up there.
 */
public interface ComponentDependency {
}
