package unnamed;

/**
 * The face chooser's ready state. CallbackDispatcher4 (kind 4, the permission result) starts the
 * face load only while DalroRiaPresenter.state is one; its callers test it by type only. Nothing
 * in the tree creates one yet (DalroRiaPresenter.state is never set).
 */
public final class ReadyState {
}
