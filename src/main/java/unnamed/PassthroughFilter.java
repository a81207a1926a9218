package unnamed;

/**
 * The layer FilterRepository2 builds for PassthroughSpecA and PassthroughSpecB: it draws its input
 * unchanged with GlProgram's default program.
 */
public final class PassthroughFilter extends GlProgram {
}
