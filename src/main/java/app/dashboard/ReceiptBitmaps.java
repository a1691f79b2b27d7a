/*
 * Renders an order receipt to a bitmap of a given pixel width. renderReceipt uses the job's
 * ready-made lines when present; otherwise it builds styled lines from the order header, the items
 * and the note. Each line then gets a paint, a row height and greedily wrapped rows, and these are
 * summed into the bitmap height. A second pass draws text, inverted boxes and dashed rules in the
 * same order with the same spacing, so the two passes must change together or text spills past the
 * bottom. loadTypeface supplies the bundled regular or bold face, with the system faces as
 * fallback.
 */
package app.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import app.receipt.Alignment;
import app.brabeza.FontSpec;
import app.brabeza.LineStyle;
import app.brabeza.MeasuredLine;
import app.brabeza.Printer;
import app.brabeza.ReceiptItem;
import app.brabeza.ReceiptLine;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import res.ResourceLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import com.brabeza.app.R;

public abstract class ReceiptBitmaps {
    /**
     * Picks the bold or regular bundled font resource.
     */
    public static Typeface loadTypeface(Context context, boolean bold) {
        int fontRes = bold ? R.font.sans_bold : R.font.sans_regular;
        Typeface typeface = null;
        // Any exception while loading is swallowed and leads to the system face.
        try {
            Object lock = ResourceLoader.INSTANCE;
            // A restricted context skips loading entirely and gets the system face.
            if (!context.isRestricted()) {
                typeface = ResourceLoader.load(context, fontRes, new TypedValue(), 0, null, false);
            }
        } catch (Exception e) {
        }
        // fall back to the system faces when the bundled font cannot be loaded
        if (typeface == null) {
            String name;
            if (bold) {
                typeface = Typeface.DEFAULT_BOLD;
                name = "DEFAULT_BOLD";
            } else {
                typeface = Typeface.DEFAULT;
                name = "DEFAULT";
            }
            Intrinsics.checkNotNullExpressionValue(typeface, name);
        }
        return typeface;
    }

    /**
     * The returned bitmap is width pixels wide and at least 16 pixels tall.
     */
    public static Bitmap renderReceipt(Context ctx, Printer job, int width) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        LineStyle invert = LineStyle.INVERT;
        LineStyle rule = LineStyle.RULE;
        List lines = job.lines;
        // Lines already on the job are drawn as given; only a null list triggers building from the
        // order fields.
        if (lines == null) {
            ArrayList built = new ArrayList<>();
            lines = built;
            // A reprint adds an inverted banner line before everything else.
            if (job.reprint) {
                built.add(new ReceiptLine("\u0986\u09ac\u09be\u09b0 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f", invert, 24));
            }
            built.add(new ReceiptLine("" + job.orderNumber, LineStyle.BIG, 24));
            String table = StringsKt.trim(job.tableName).toString();
            String orderType = job.orderType;
            // Takeaway orders drop the table text, and delivery orders prefix it when it is
            // present.
            if (Intrinsics.areEqual(orderType, "takeaway")) {
                table = "";
            } else if (Intrinsics.areEqual(orderType, "delivery")) {
                if (table.length() == 0) {
                    table = "";
                } else {
                    table = "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u00b7 ".concat(table);
                }
            } else if (table.length() == 0) {
                table = "";
            } else {
                Pattern pattern = Pattern.compile("");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                if (pattern.matcher(table).matches()) {
                    table = "".concat(table);
                }
            }
            // The table line is added even when its text is empty, so it still takes one row of
            // height.
            built.add(new ReceiptLine(table, LineStyle.TITLE, 24));
            String customer = job.customerName;
            boolean customerBlank = StringsKt.isBlank(customer);
            LineStyle boldStyle = LineStyle.BOLD;
            if (!customerBlank) {
                built.add(new ReceiptLine(customer, boldStyle, 24));
            }
            Locale locale = Locale.ROOT;
            String source = job.source;
            String lowerSource = source.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerSource, "toLowerCase(...)");
            // The switch is on the lower-cased source's hash and is confirmed with equals. Known
            // sources are relabelled or blanked, while unknown ones print with their original
            // casing.
            int hashCode = lowerSource.hashCode();
            if (hashCode != -795274014) {
                if (hashCode != 3617) {
                    if (hashCode != 111188 ? hashCode == 957830652 && lowerSource.equals("counter") : lowerSource.equals("pos")) {
                        source = "";
                    }
                } else if (lowerSource.equals("")) {
                    source = "QR \u0985\u09b0\u09cd\u09a1\u09be\u09b0";
                }
            } else if (lowerSource.equals("waiter")) {
                source = "";
            }
            // Staff name and source are joined after blank parts are dropped, and the result is
            // added only if it is not blank.
            Iterable parts = CollectionsKt.listOf(new String[]{job.staffName, source});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String meta = CollectionsKt.joinToString(nonBlankParts, "", "", "", -1, "...", null);
            boolean metaBlank = StringsKt.isBlank(meta);
            LineStyle small = LineStyle.SMALL;
            if (!metaBlank) {
                built.add(new ReceiptLine(meta, small, 24));
            }
            String timeText = job.timeText;
            if (!StringsKt.isBlank(timeText)) {
                built.add(new ReceiptLine(timeText, small, 24));
            }
            built.add(new ReceiptLine("", rule, 28));
            // Each item gives a bold quantity-and-name line plus optional description and starred
            // note lines in the normal style.
            for (ReceiptItem item : (List<ReceiptItem>) job.items) {
                built.add(new ReceiptLine(item.quantity + "" + item.name, boldStyle, 28));
                String description = item.description;
                boolean descriptionBlank = StringsKt.isBlank(description);
                LineStyle normal = LineStyle.NORMAL;
                if (!descriptionBlank) {
                    built.add(new ReceiptLine(description, normal, 20));
                }
                String itemNote = item.note;
                if (!StringsKt.isBlank(itemNote)) {
                    built.add(new ReceiptLine("* ".concat(itemNote), normal, 20));
                }
            }
            String note = job.note;
            if (!StringsKt.isBlank(note)) {
                // A non-blank note is set off by a rule before it; one more rule always closes the
                // receipt.
                built.add(new ReceiptLine("", rule, 28));
                built.add(new ReceiptLine("".concat(note), boldStyle, 28));
            }
            built.add(new ReceiptLine("", rule, 28));
        }

        // sizes are designed for a 384px wide head and scaled up to at most 576px
        float scale = Math.min(width, 576) / 384.0F;
        // Example: width 576 gives scale 1.5, margin 12 and contentWidth 552, and width 384 gives
        // scale 1 and margin 8. Widths above 576 keep scale 1.5 but widen the bitmap.
        float margin = scale * 8.0F;
        float widthF = width;
        float doubleMargin = 2 * margin;
        float contentWidth = widthF - doubleMargin;
        Typeface regularFace = loadTypeface(ctx, false);
        Typeface boldFace = loadTypeface(ctx, true);
        ArrayList measured = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        Iterator lineIterator = lines.iterator();
        while (lineIterator.hasNext()) {
            float rightGap = 0.0F;
            ReceiptLine line = (ReceiptLine) lineIterator.next();
            FontSpec spec;
            // Each style ordinal maps to a base size and weight; for example ordinal 0 at width
            // 576 is bold 54 × 1.5 = 81px. Any ordinal not listed throws.
            switch (line.style.ordinal()) {
                case 0:
                    spec = new FontSpec(54.0F, true);
                    break;
                case 1:
                    spec = new FontSpec(36.0F, true);
                    break;
                case 2:
                    spec = new FontSpec(28.0F, true);
                    break;
                case 3:
                    spec = new FontSpec(24.0F, false);
                    break;
                case 4:
                    spec = new FontSpec(22.0F, false);
                    break;
                case 5:
                    spec = new FontSpec(14.0F, false);
                    break;
                case 6:
                    spec = new FontSpec(30.0F, true);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(spec.bold ? boldFace : regularFace);
            paint.setTextSize(spec.size * scale);
            LineStyle style = line.style;
            // Inverted lines use white text (-1) to sit on the black box drawn later; all others
            // use opaque black.
            paint.setColor(style == invert ? -1 : -16777216);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Row height is the font's descent minus ascent, stretched by 8%.
            float lineHeight = (fontMetrics.descent - fontMetrics.ascent) * 1.08F;
            String rightText = line.rightText;
            float rightWidth;
            // Right text is capped at 60% of the content width; with contentWidth 552 its measured
            // width is capped at 331.2.
            if (rightText.length() > 0) {
                rightWidth = Math.min(paint.measureText(rightText), 0.6F * contentWidth);
            } else {
                rightWidth = 0.0F;
            }
            // Indented lines lose 18 scaled pixels, and a right column costs its width plus a
            // 12-pixel scaled gap.
            float available = line.indented ? contentWidth - scale * 18.0F : contentWidth;
            if (rightWidth > 0.0F) {
                rightGap = 12.0F * scale + rightWidth;
            }
            float maxWidth = available - rightGap;
            List wrapped;
            // Rule lines get one placeholder row; their height comes from the fixed rule spacing.
            if (style == rule) {
                wrapped = CollectionsKt.listOf("");
            } else {
                String text = line.text;
                Intrinsics.checkNotNullParameter(text, "text");
                ArrayList result = new ArrayList<>();
                // greedy word wrap of every paragraph to the available width
                for (String paragraph : (List<String>) StringsKt.split(text, new char[]{}, false, 0)) {
                    Iterable words = StringsKt.split(paragraph, new char[]{}, false, 0);
                    ArrayList nonEmptyWords = new ArrayList<>();
                    for (Object word : words) {
                        if (((String) word).length() > 0) {
                            nonEmptyWords.add(word);
                        }
                    }
                    String current = "";
                    for (String word : (ArrayList<String>) nonEmptyWords) {
                        String candidate;
                        // Greedy wrap: a word joins the row if the joined text fits maxWidth,
                        // otherwise the row is emitted and the word starts the next. Example with
                        // maxWidth 100 and three 40px words: "aa bb" fits, and "aa bb cc" does
                        // not, so "aa bb" is emitted and "cc" starts a new row.
                        if (current.length() == 0) {
                            candidate = word;
                        } else {
                            candidate = current + " " + word;
                        }
                        // The first word of a row is always taken, so a word wider than maxWidth
                        // overflows instead of looping.
                        if (current.length() != 0) {
                            Intrinsics.checkNotNullParameter(candidate, "");
                            if (!(paint.measureText(candidate) <= maxWidth)) {
                                result.add(current);
                                current = word;
                                continue;
                            }
                        }
                        current = candidate;
                    }
                    // Each paragraph emits its last row even when it has no words, so every
                    // paragraph takes at least one row.
                    result.add(current);
                }
                // Guarantees at least one row so every text line has height.
                wrapped = result.isEmpty() ? CollectionsKt.listOf("") : result;
            }
            measured.add(new MeasuredLine(line, paint, wrapped, lineHeight, rightWidth));
        }

        Iterator heightIterator = measured.iterator();
        float totalHeight = margin;
        while (heightIterator.hasNext()) {
            MeasuredLine measuredLine = (MeasuredLine) heightIterator.next();
            // A rule takes 14 scaled pixels; other lines take 4 scaled pixels plus rows ×
            // lineHeight. Example at scale 1 with two rows of 30: 4 + 60 = 64.
            totalHeight += measuredLine.line.style == rule ? scale * 14.0F : scale * 4.0F + measuredLine.wrapped.size() * measuredLine.lineHeight;
        }
        // The bottom margin is added and the total truncated to an int, with a floor of 16 pixels.
        int bitmapHeight = (int) (totalHeight + margin);
        Bitmap bitmap = Bitmap.createBitmap(width, bitmapHeight < 16 ? 16 : bitmapHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // The canvas starts fully white, so only text, rules and inverted boxes add black.
        canvas.drawColor(-1);
        Paint rulePaint = new Paint();
        rulePaint.setColor(-16777216);
        rulePaint.setStrokeWidth(scale * 2.0F);
        Iterator drawIterator = measured.iterator();
        float top = margin;
        while (drawIterator.hasNext()) {
            MeasuredLine measuredLine = (MeasuredLine) drawIterator.next();
            LineStyle style = measuredLine.line.style;
            if (style == rule) {
                // dashed separator
                float x = margin;
                while (true) {
                    float end = widthF - margin;
                    if (!(x < end)) {
                        break;
                    }
                    float y = 6.0F * scale + top;
                    canvas.drawLine(x, y, Math.min(x + margin, end), y, rulePaint);
                    x += doubleMargin;
                }
                top += scale * 14.0F;
                continue;
            }
            List wrapped = measuredLine.wrapped;
            float lineHeight = measuredLine.lineHeight;
            if (style == invert) {
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(-16777216);
                // The black box covers all rows of the line plus the 4 scaled pixels of padding,
                // between the margins.
                canvas.drawRect(margin, top, widthF - margin, scale * 4.0F + (wrapped.size() * lineHeight + top), backgroundPaint);
            }
            Paint textPaint = measuredLine.paint;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            Iterator textIterator = wrapped.iterator();
            int index = 0;
            while (textIterator.hasNext()) {
                int nextIndex = index + 1;
                String text = (String) textIterator.next();
                float textWidth = textPaint.measureText(text);
                ReceiptLine line = measuredLine.line;
                Alignment center = Alignment.CENTER;
                // Centered rows are centered on the full bitmap width, and other rows start at the
                // margin plus any indent. Ascent is negative, so the baseline falls slightly below
                // the row's top by 1.04 times the ascent.
                canvas.drawText(text, line.align == center ? (widthF - textWidth) / 2.0F : (line.indented ? scale * 18.0F : 0.0F) + margin,
                        top - fontMetrics.ascent * 1.04F, textPaint);
                // Right text appears only on the first row, right-aligned to the right margin.
                if (index == 0 && measuredLine.rightWidth > 0.0F) {
                    String rightText = line.rightText;
                    canvas.drawText(rightText, widthF - margin - textPaint.measureText(rightText), top - fontMetrics.ascent * 1.04F, textPaint);
                }
                top += lineHeight;
                index = nextIndex;
            }
            // The same 4 scaled pixels of padding as the height pass keep the drawing inside the
            // bitmap.
            top = scale * 4.0F + top;
        }
        return bitmap;
    }
}
