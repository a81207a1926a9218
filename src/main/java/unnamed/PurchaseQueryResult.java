/*
 * Immutable result of a purchase query for one product type: a success flag plus purchase and
 * product detail maps. The one-argument constructor makes a failed result with empty maps, and
 * equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Map;

public final class PurchaseQueryResult {
    public final BillingType productType;
    public final boolean succeeded;
    public final Map purchaseDetails;
    public final Map productDetails;

    public PurchaseQueryResult(BillingType productType) {
        this(productType, false, MapFactory.emptyMap(), MapFactory.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PurchaseQueryResult)) {
                return false;
            }
            PurchaseQueryResult other = (PurchaseQueryResult) obj;
            // productType is compared by reference with !=, and the maps through
            // Objects2.areEqual.
            if (this.productType != other.productType || this.succeeded != other.succeeded || !Objects2.areEqual(this.purchaseDetails, other.purchaseDetails) || !Objects2.areEqual(this.productDetails, other.productDetails)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: a productType hash of 7 with succeeded true gives (7*31+1)*31 = 6758
        // before the maps are folded in.
        int hashCode = (this.productType.hashCode() * 0x1F + (this.succeeded ? 1 : 0)) * 0x1F;
        // purchaseDetails is combined with the running hash through TypeRegistry.combineHash, then
        // the hash of productDetails is added.
        return this.productDetails.hashCode() + TypeRegistry.combineHash(this.purchaseDetails, hashCode, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PurchaseQueryResult(productType=");
        builder.append(this.productType);
        builder.append(", succeeded=");
        builder.append(this.succeeded);
        builder.append(", purchaseDetails=");
        builder.append(this.purchaseDetails);
        builder.append(", productDetails=");
        return Strings2.appendAndClose(builder, this.productDetails, ')');
    }

    public PurchaseQueryResult(BillingType productType, boolean succeeded, Map purchaseDetails, Map productDetails) {
        this.productType = productType;
        this.succeeded = succeeded;
        this.purchaseDetails = purchaseDetails;
        this.productDetails = productDetails;
    }
}
