package app.brabeza;

/** One ordered item of a kitchen ticket: quantity, name, options and note. */
public final class ReceiptItem {
    public final String quantity, name, description, note;

    public ReceiptItem(String quantity, String name, String description, String note) {
        this.quantity = quantity;
        this.name = name;
        this.description = description;
        this.note = note;
    }
}
