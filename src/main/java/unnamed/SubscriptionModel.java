/*
 * Immutable value describing one subscription offer for display: id, title, description, two
 * condition texts, a highlight flag, a price string, a panel anchor as its type, and a RevenueCat
 * StoreProduct that may be null. equals and hashCode compare all nine fields, and toString prints
 * them in constructor order.
 */
package unnamed;

import com.revenuecat.purchases.models.StoreProduct;

public final class SubscriptionModel {
    public final String buttonConditions;
    public final String conditions;
    public final String description;
    public final String id;
    public final boolean needHighlightTitle;
    public final StoreProduct payload;
    public final String price;
    public final PanelAnchor type;
    public final String title;

    /**
     * The arguments map in order to id, title, description, conditions, buttonConditions, the
     * highlight flag, price, type and product.
     */
    public SubscriptionModel(String str, String str2, String str3, String str4, String str5, boolean z, String str6, PanelAnchor anchor, StoreProduct storeProduct) {
        this.id = str;
        this.title = str2;
        this.description = str3;
        this.conditions = str4;
        this.buttonConditions = str5;
        this.needHighlightTitle = z;
        this.price = str6;
        this.type = anchor;
        this.payload = storeProduct;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionModel)) {
            return false;
        }
        SubscriptionModel subscriptionModel = (SubscriptionModel) obj;
        if (Equality.areEqual(this.id, subscriptionModel.id) && Equality.areEqual(this.title, subscriptionModel.title) && Equality.areEqual(this.description, subscriptionModel.description) && Equality.areEqual(this.conditions, subscriptionModel.conditions) && Equality.areEqual(this.buttonConditions, subscriptionModel.buttonConditions) && this.needHighlightTitle == subscriptionModel.needHighlightTitle && Equality.areEqual(this.price, subscriptionModel.price) && this.type == subscriptionModel.type && Equality.areEqual(this.payload, subscriptionModel.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31. Only payload is
        // null-checked: a null id or type throws NullPointerException here.
        int hashCode = (this.type.hashCode() + TypeRegistry.hashField(ViewAndTextUtils.hashBoolean(TypeRegistry.hashField(TypeRegistry.hashField(TypeRegistry.hashField(TypeRegistry.hashField(this.id.hashCode() * 31, 31, this.title), 31, this.description), 31, this.conditions), 31, this.buttonConditions), 31, this.needHighlightTitle), 31, this.price)) * 31;
        StoreProduct product = this.payload;
        return hashCode + (product == null ? 0 : product.hashCode());
    }

    @Override
    public String toString() {
        // Labels the highlight flag as isNeedHighlightTitle in the output, for example
        // SubscriptionModel(id=..., ..., payload=null).
        StringBuilder r = Strings2.startBuilder("SubscriptionModel(id=", this.id, ", title=", this.title, ", description=");
        Appender.appendAll(r, this.description, ", conditions=", this.conditions, ", buttonConditions=");
        r.append(this.buttonConditions);
        r.append(", isNeedHighlightTitle=");
        r.append(this.needHighlightTitle);
        r.append(", price=");
        r.append(this.price);
        r.append(", type=");
        r.append(this.type);
        r.append(", payload=");
        r.append(this.payload);
        r.append(")");
        return r.toString();
    }
}
