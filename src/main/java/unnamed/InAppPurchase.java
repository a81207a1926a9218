/*
 * Value object for a purchase event that holds an event name, an amount and a currency, with
 * field-wise equality, hashing and a readable string form.
 */
package unnamed;

import java.util.Currency;

public final class InAppPurchase {

    public final String eventName;

    public final double amount;

    public final Currency currency;

    public InAppPurchase(String str, double d2, Currency currency) {
        this.eventName = str;
        this.amount = d2;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppPurchase)) {
            return false;
        }
        InAppPurchase inAppPurchase = (InAppPurchase) obj;
        // areEqual compares without throwing when either name is null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.eventName, inAppPurchase.eventName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching the
        // bit-based hash below.
        if (Double.compare(this.amount, inAppPurchase.amount) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, inAppPurchase.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, folding the amount's high and low 32 bits
        // together. Unlike equals, this throws NullPointerException if eventName or currency is
        // null.
        int hashCode = this.eventName.hashCode();
        long doubleToLongBits = Double.doubleToLongBits(this.amount);
        return this.currency.hashCode() + (((hashCode * 31) + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("InAppPurchase(eventName=");
        p.append(this.eventName);
        p.append(", amount=");
        p.append(this.amount);
        p.append(", currency=");
        p.append(this.currency);
        p.append(')');
        return p.toString();
    }
}
