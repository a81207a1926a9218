package unnamed;

public interface ResultListener extends BitmapProcessor {
}
