/*
 * Immutable UI event carrying an error's title, message and icon, with a display duration fixed at
 * 2000 milliseconds. equals compares title, message and icon, while hashCode and toString also
 * include the fixed duration.
 */
package unnamed;

public final class ShowErrorEvent extends BaseEvent implements UiResult {
    public final String title;
    public final String message;
    public final int icon;
    public ShowErrorEvent(String title, String message, int icon) {
        this.title = title;
        this.message = message;
        this.icon = icon;
    }
    @Override
    public final String getTitle() {
        return this.title;
    }
    @Override
    public final String getMessage() {
        return this.message;
    }
    @Override
    public final int getIcon() {
        return this.icon;
    }
    @Override
    public final long getDurationMillis() {
        return 2000L;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowErrorEvent)) {
            return false;
        }
        else {
            final ShowErrorEvent other = (ShowErrorEvent) o;
            // title and message are dereferenced directly, so they must be non-null for equals to
            // work; icon is compared by value.
            return this.title.equals(other.title) && this.message.equals(other.message) && this.icon == other.icon;
        }
    }
    @Override
    public final int hashCode() {
        // The duration term adds the same 2000 to every hash, so only title, message and icon tell
        // events apart.
        return Long.hashCode(2000L) + CommonUtils.hashInt(this.icon, TypeRegistry.hashString(this.title.hashCode() * 31, 31, this.message), 31);
    }
    @Override
    public final String toString() {
        final StringBuilder sb = Strings2.start("ShowError(title=", this.title, ", message=", this.message, ", icon=");
        return Strings2.finish(this.icon, ", durationMillis=2000)", sb);
    }
}
