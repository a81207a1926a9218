package unnamed

/**
 * The second engine handle the locator gives PoseExtractor (ServiceFactory5 kind 22) and
 * GenderClassifier beside the ComputeDispatcher; neither reads any member of it.
 */
class Dispatcher2
