package unnamed;

/**
 * Adds no members, so all behaviour comes from BaseFilter and subclasses.
 */
public abstract class ElreLioTask extends BaseFilter {}
