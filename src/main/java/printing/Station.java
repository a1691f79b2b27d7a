package printing;

/** A kitchen station from the server (GET stations): its tickets print on the printers that list its id. */
public final class Station {
    public final Integer id;
    public final String name;
    public final String kind;
    /** Paper width in mm, 58 or 80. */
    public final int paper;
    /** Copies per ticket, 1..5. */
    public final int copies;

    public Station(int id, String name, String kind, int paper, int copies) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.paper = paper;
        this.copies = copies;
    }
}
