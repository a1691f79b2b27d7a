/*
 * Draws either one of five fixed messages or, for the default variant, an editable name text
 * field. Variants 0 to 4 each show a message that no printer was found or exists yet, in Bengali
 * when bangla is true and English otherwise, at size 15, using ScreenPalette field d and a key
 * string of their own. The default variant reads its text from the L.b0_2 in payload and sends
 * edits back through a FieldUpdater built on that same state. e returns Unit whatever it draws.
 */
package app.printer2;

import H.A1_2;
import L.p_2;
import app.dashboard.A3_2;
import kotlin.Unit;

public final class PrinterStatusContent implements L3.e_2 {

    /**
     * Any value other than 0 to 4 selects the name field, and it must then come with an L.b0_2
     * payload.
     */
    public final int variant;

    public final Object payload;

    /**
     * Picks the Bengali text over the English one in every message branch, and is also passed to
     * FieldLabel for the name field's label.
     */
    public final boolean bangla;

    /**
     * The payload must match the variant: variants 0 to 4 cast it to ScreenPalette and the default
     * branch casts it to L.b0_2. A mismatched payload throws ClassCastException when the content
     * is drawn.
     */
    public PrinterStatusContent(int variant, Object payload, boolean bangla) {
        this.variant = variant;
        this.payload = payload;
        this.bangla = bangla;
    }

    @Override
    public final Object e(Object arg, Object changed) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) arg;
                // The text is drawn unless changed masked with 3 equals 2 and composer.C() returns
                // true, in which case P() runs instead. For changed 2 the mask gives 2 and C()
                // decides, while for 3 it gives 3 and the text is always drawn.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.C()) {
                    String string = this.bangla ? "\u0995\u09cb\u09a8\u09cb pair \u0995\u09b0\u09be \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf" : "No paired printer found";
                    ScreenPalette colors = (ScreenPalette) this.payload;
                    long fontSize = A3_2.b(15);
                    // prBtEmpty gives this message its own key; the other branches use prBleNone,
                    // prEmpty, prLanNone and prUsbEmpty, and the name field uses prName.
                    A1_2.b(string, androidx.compose.ui.platform.a_2.a(X.l_2.a, "prBtEmpty"), colors.d, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                p_2 composer2 = (p_2) arg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.C()) {
                    String string2 = this.bangla ? "\u0995\u09bf\u099b\u09c1 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964 \u09ab\u09cb\u09a8\u09c7\u09b0 Bluetooth \u0986\u09b0 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u099a\u09be\u09b2\u09c1 \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09be \u09a6\u09c7\u0996\u09c1\u09a8\u0964" : "Nothing found. Check that Bluetooth and the printer are on.";
                    ScreenPalette colors2 = (ScreenPalette) this.payload;
                    long fontSize2 = A3_2.b(15);
                    A1_2.b(string2, androidx.compose.ui.platform.a_2.a(X.l_2.a, "prBleNone"), colors2.d, fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            case 2:
                p_2 composer3 = (p_2) arg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.C()) {
                    String string3 = this.bangla ? "\u098f\u0996\u09a8\u0993 \u0995\u09cb\u09a8\u09cb \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09a8\u09c7\u0987" : "No printer yet";
                    ScreenPalette colors3 = (ScreenPalette) this.payload;
                    long fontSize3 = A3_2.b(15);
                    A1_2.b(string3, androidx.compose.ui.platform.a_2.a(X.l_2.a, "prEmpty"), colors3.d, fontSize3, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3120, 0, 131056);
                    break;
                } else {
                    composer3.P();
                    break;
                }
            case 3:
                p_2 composer4 = (p_2) arg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.C()) {
                    String string4 = this.bangla ? "\u098f\u0987 Wi-Fi-\u09a4\u09c7 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf\u0964 IP \u09b2\u09bf\u0996\u09c7 \u09a6\u09bf\u09a8\u0964" : "No printer found on this Wi-Fi. Type its IP.";
                    ScreenPalette colors4 = (ScreenPalette) this.payload;
                    long fontSize4 = A3_2.b(15);
                    A1_2.b(string4, androidx.compose.ui.platform.a_2.a(X.l_2.a, "prLanNone"), colors4.d, fontSize4, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3120, 0, 131056);
                    break;
                } else {
                    composer4.P();
                    break;
                }
            case 4:
                p_2 composer5 = (p_2) arg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.C()) {
                    String string5 = this.bangla ? "\u0995\u09cb\u09a8\u09cb USB \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf" : "No USB printer found";
                    ScreenPalette colors5 = (ScreenPalette) this.payload;
                    long fontSize5 = A3_2.b(15);
                    A1_2.b(string5, androidx.compose.ui.platform.a_2.a(X.l_2.a, "prUsbEmpty"), colors5.d, fontSize5, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3120, 0, 131056);
                    break;
                } else {
                    composer5.P();
                    break;
                }
            default:
                p_2 composer6 = (p_2) arg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.C()) {
                    L.b0_2 nameState = (L.b0_2) this.payload;
                    // The value is read again on each draw, so a change to the state shows on the
                    // next call.
                    String value = (String) nameState.getValue();
                    // The modifier applies c_2.c with 1.0f to X.l_2.a and then attaches the key
                    // prName.
                    X.o_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c(X.l_2.a, 1.0f), "prName");
                    // Remember the change handler so it survives recomposition
                    composer6.U(286282622);
                    // L() returns the stored slot. The marker L.l_2.a means nothing is stored yet,
                    // so only the first pass builds FieldUpdater(nameState, 2) and stores it with
                    // d0, and every later pass reuses that same instance.
                    Object remembered = composer6.L();
                    if (remembered == L.l_2.a) {
                        remembered = new FieldUpdater(nameState, 2);
                        composer6.d0(remembered);
                    }
                    L3.c_2 onValueChange = (L3.c_2) remembered;
                    composer6.q(false);
                    // The label is a FieldLabel with variant 1 and the same bangla flag, wrapped
                    // by T.f_2.b under its own fixed key, and the value, handler and modifier
                    // prepared above are passed in.
                    H.S0_2.a(value, onValueChange, modifier, false, null, T.f_2.b(-2059257648, new FieldLabel(1, this.bangla), composer6), null, null, null, null, null, true, 0, 0, null, null, composer6, 1573296, 12582912, 8257464);
                    break;
                } else {
                    composer6.P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
