/*
 * Immutable record of one order with id, no, name, status, pay, total and at; equals compares
 * every field and hashCode folds them in the same order.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRecord {
    public final long at;
    public final long id;
    public final String name;
    public final String no;
    public final String pay;
    public final String status;
    public final long total;

    /**
     * Seven positional arguments, three of them long: swapping id, total or at still compiles, so
     * keep this order.
     */
    public OrderRecord(long id, String no, String name, String status, String pay, long total, long at) {
        this.id = id;
        this.no = no;
        this.name = name;
        this.status = status;
        this.pay = pay;
        this.total = total;
        this.at = at;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // The long fields are compared with ==, the strings with null-safe areEqual.
            return (other instanceof OrderRecord) && this.id == ((OrderRecord) other).id && Intrinsics.areEqual(this.no, ((OrderRecord) other).no) && Intrinsics.areEqual(this.name, ((OrderRecord) other).name) && Intrinsics.areEqual(this.status, ((OrderRecord) other).status) && Intrinsics.areEqual(this.pay, ((OrderRecord) other).pay) && this.total == ((OrderRecord) other).total && this.at == ((OrderRecord) other).at;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on each string directly, so no, name, status and pay must be non-null;
        // each step is the previous value times 31 plus the next field's hash.
        return (((((((((((Long.hashCode(this.id) * 31) + this.no.hashCode()) * 31) + this.name.hashCode()) * 31) + this.status.hashCode()) * 31) + this.pay.hashCode()) * 31) + Long.hashCode(this.total)) * 31) + Long.hashCode(this.at);
    }

    public String toString() {
        return "Order(id=" + this.id + ", no=" + this.no + ", name=" + this.name + ", status=" + this.status + ", pay=" + this.pay + ", total=" + this.total + ", at=" + this.at + ")";
    }
}
