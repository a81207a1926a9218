/*
 * Holds one VariantHolder, built with a zero byte and 16 and referenced by both holder and
 * activeHolder, plus a flag and attachment that start false and null.
 */
package unnamed;

public final class HeaderHolder {
    public final VariantHolder holder;
    public final VariantHolder activeHolder;
    public boolean flag;
    public Attachment attachment;

    public HeaderHolder() {
        VariantHolder variantHolder = new VariantHolder((byte) 0, 16);
        this.holder = variantHolder;
        this.activeHolder = variantHolder;
        this.flag = false;
        this.attachment = null;
    }
}
