/*
 * Plain holder of a summary card's kind code, count and total, which maps the code to a
 * TransactionKind on each read.
 */
package factor;

import app.settings.model.EnumLookup;

/**
 * One summary card of the treasury main screen: the kind of transaction (by its code), how many
 * documents of that kind there are and their total price.
 */
public class FactorItem {
    private int kindCode;
    private int count;
    private long total;

    public void setKindCode(int kindCode) {
        this.kindCode = kindCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Returns the same value as getTotal.
     */
    public long getTotalPrice() {
        return total;
    }

    /**
     * The kind whose code is kindCode; a code no kind has reads as Other.
     */
    public EnumLookup.TransactionKind getKind() {
        // A linear scan, so the first kind with a matching code wins; a code that no kind has
        // gives Other, never null.
        for (EnumLookup.TransactionKind kind : EnumLookup.TransactionKind.values())
            if (kind.getCode() == kindCode)
                return kind;
        return EnumLookup.TransactionKind.Other;
    }

    public EnumLookup.TransactionKind getType() {
        // Same result as getKind.
        return getKind();
    }
}
