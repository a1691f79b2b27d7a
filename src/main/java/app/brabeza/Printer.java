package app.brabeza;

import java.util.List;

/**
 * A print job: a kitchen ticket, or a server "bill" whose rows are given ready-made in lines.
 * The renderer reads some fields under its own names (orderNumber, tableName, ...): final aliases.
 */
public final class Printer {
    public final int id;
    public final String claim;
    public final int stationId;
    public final String station, staffName;
    /** Paper width in mm. */
    public final int paper;
    public final int copies;
    public final String no, orderNumber;
    public final String kind, orderType;
    public final String source;
    public final String table, tableName;
    public final String time, timeText;
    public final String note;
    public final String customer, customerName;
    public final boolean reprint;
    public final List<ReceiptItem> items;
    /** Ready-made rows (server bills); null for a kitchen ticket built from items. */
    public final List<ReceiptLine> lines;

    public Printer(int id, String claim, int stationId, String station, int paper, int copies, String no, String kind,
                   String source, String table, String time, String note, String customer, boolean reprint,
                   List<ReceiptItem> items, List<ReceiptLine> lines) {
        this.id = id;
        this.claim = claim;
        this.stationId = stationId;
        this.station = this.staffName = station;
        this.paper = paper;
        this.copies = copies;
        this.no = this.orderNumber = no;
        this.kind = this.orderType = kind;
        this.source = source;
        this.table = this.tableName = table;
        this.time = this.timeText = time;
        this.note = note;
        this.customer = this.customerName = customer;
        this.reprint = reprint;
        this.items = items;
        this.lines = lines;
    }

    /** A local ticket (test print, page KOT): no server id or claim, one copy. */
    public Printer(String station, int paper, String no, String kind, String source, String table, String time,
                   String note, String customer, List<ReceiptItem> items) {
        this(0, "", 0, station, paper, 1, no, kind, source, table, time, note, customer, false, items, null);
    }
}
