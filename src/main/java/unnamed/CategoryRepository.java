package unnamed;

/** The share screen's category repository: the editor graph builds one, ShareImageViewModel only holds it. */
public final class CategoryRepository {
}
