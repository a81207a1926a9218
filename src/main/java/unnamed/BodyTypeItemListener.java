package unnamed;

/**
 * Told about the body-type list (BodyTypePresenter's list of MaskRequest items): an item picked, an
 * item bound for editing at its position, and the list reset (written from BodyTypesEditor,
 * which implements it; the name ItemListener stands for firebase's provider callback).
 */
public interface BodyTypeItemListener {
    void onItemSelected(MaskRequest item);

    void onBindItem(MaskRequest item, int position);

    void onReset();
}
