package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a TintSpec (its listener,
 * AppInfoProvider 28, has no parameter to set on it). Its shader program stands nowhere in the sources; drawing passes the input
 * through with GlProgram's default program.
 */
public final class TintFilter extends GlProgram {
}
