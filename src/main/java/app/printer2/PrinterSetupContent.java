/*
 * Draws one of three blocks of printer settings, chosen by mode, each time e() gets a composer and
 * an int flag word. Mode 0 shows the "prReceipt" option and, while it is on, the "prDrawer"
 * option. Mode 1 shows the "prNarrow" and "prCut" options and, unless the connection type is
 * SUNMI, a hint and one row per PrintLanguage. Mode 2 shows a "prDelYes" button that runs a
 * DeferredAction. The four state fields hold different types per mode, so each branch casts them
 * to its own.
 */
package app.printer2;

import android.content.Context;

import H.A1_2;

import app.callbacks.DeferredAction;
import app.dashboard.GraphicsLayerModifiers;
import app.dashboard.PrinterSettingsUi;
import app.dashboard.TextAlignmentKt;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import app.brabeza.PrintLanguage;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterSetupContent implements L3.e_2 {
    // Selects which block of printer settings e() emits.
    public final int mode;
    /**
     * Holds a ScreenPalette for modes 0 and 1 and an android Context for mode 2; each branch casts
     * it, so the wrong type throws ClassCastException.
     */
    public final Object context;
    /**
     * Mode 0 reads this as an L.b0_2 holding a PrintLanguage, mode 1 as an L.b0_2 holding a
     * ConnectionType, and mode 2 as the ConnectionRequest.
     */
    public final Object protocolState;
    /**
     * Mode 0 reads this as the Boolean state of the drawer option, mode 1 as the state of the
     * selected PrintLanguage, and mode 2 as the V.r_2 handed to DeferredAction.
     */
    public final Object drawerState;
    /**
     * Boolean state of "prReceipt" in mode 0 and of "prNarrow" in mode 1; mode 2 only passes it on
     * to DeferredAction.
     */
    public final L.b0_2 receiptState;
    /**
     * Holds the ConnectionType state in mode 0 and the Boolean state of "prCut" in mode 1; mode 2
     * passes it on to DeferredAction.
     */
    public final L.b0_2 brandState;
    /**
     * When true, each label uses its escaped-Unicode string; when false, the English one.
     */
    public final boolean useBengali;

    /**
     * Sets mode 2, so e() takes the default branch; all six arguments reach DeferredAction there,
     * with the V.r_2 list kept in drawerState.
     */
    public PrinterSetupContent(Context context, ConnectionRequest connectionRequest, V.r_2 printerList, L.b0_2 mutableState, L.b0_2 mutableState2, boolean z) {
        this.mode = 2;
        this.context = context;
        this.protocolState = connectionRequest;
        this.drawerState = printerList;
        this.receiptState = mutableState;
        this.brandState = mutableState2;
        this.useBengali = z;
    }

    /**
     * Every branch casts obj to the composer type L.p_2 and reads obj2 as a number, then emits its
     * own settings.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        L3.a_2 action;
        String str;
        String str2;
        switch (this.mode) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // When obj2's low two bits equal 2 and composer.C() is true, only composer.P()
                // runs. For example 6 & 3 = 2 can take this path, while 7 & 3 = 3 always goes to
                // the else branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    break;
                } else {
                    boolean z = this.useBengali;
                    if (z) {
                        str = "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0\u09c7\u09b0 \u09ac\u09bf\u09b2 \u098f\u0987 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0\u09c7";
                    } else {
                        str = "Customer bills print here";
                    }
                    L.b0_2 mutableState = this.receiptState;
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.U(286329400);
                    Object rememberedValue = composer.L();
                    // The kind 3 FieldUpdater is built only when composer.L() returns the L.l_2.a
                    // marker and is then given to composer.d0; any other value is cast and used as
                    // the handler.
                    if (rememberedValue == L.l_2.a) {
                        rememberedValue = new FieldUpdater(mutableState, 3);
                        composer.d0(rememberedValue);
                    }
                    L3.c_2 bodyParser = (L3.c_2) rememberedValue;
                    // Each composer.U(key) is closed by composer.q(false) once the handler is
                    // obtained, and each call site uses its own key, so move these pairs together.
                    composer.q(false);
                    ScreenPalette palette2 = (ScreenPalette) this.context;
                    PrinterSettingsUi.radioOption(palette2, str, booleanValue, "prReceipt", bodyParser, composer, 27648);
                    // While the receipt state is false, the branch ends after the single receipt
                    // option.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        L.b0_2 mutableState2 = this.brandState;
                        // Non-SUNMI printers only get the drawer option with a language that supports it.
                        if (((ConnectionType) mutableState2.getValue()) != ConnectionType.SUNMI) {
                            PrintLanguage printLanguage = (PrintLanguage) ((L.b0_2) this.protocolState).getValue();
                            // A null language in protocolState throws here instead of hiding the
                            // drawer option.
                            Intrinsics.checkNotNullParameter(printLanguage, "lang");
                            // For a type other than SUNMI, only ESC, ESC_OLD and STAR reach the
                            // drawer option; any other language leaves the switch, so only the
                            // receipt option is shown.
                            if (printLanguage != PrintLanguage.ESC && printLanguage != PrintLanguage.ESC_OLD && printLanguage != PrintLanguage.STAR) {
                                break;
                            }
                        }
                        if (z) {
                            str2 = "\u09ac\u09bf\u09b2\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u0995\u09cd\u09af\u09be\u09b6 \u09a1\u09cd\u09b0\u09af\u09bc\u09be\u09b0 \u0996\u09c1\u09b2\u09c1\u0995";
                        } else {
                            str2 = "Open the cash drawer with the bill";
                        }
                        L.b0_2 mutableState3 = (L.b0_2) this.drawerState;
                        boolean booleanValue2 = ((Boolean) mutableState3.getValue()).booleanValue();
                        composer.U(286336695);
                        Object rememberedValue2 = composer.L();
                        if (rememberedValue2 == L.l_2.a) {
                            // Kind 4 FieldUpdater bound to the drawer state, built under the same
                            // marker rule as the receipt handler.
                            rememberedValue2 = new FieldUpdater(mutableState3, 4);
                            composer.d0(rememberedValue2);
                        }
                        L3.c_2 bodyParser2 = (L3.c_2) rememberedValue2;
                        composer.q(false);
                        PrinterSettingsUi.radioOption(palette2, str2, booleanValue2, "prDrawer", bodyParser2, composer, 27648);
                    }
                }
                break;
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                // The same low-bit and composer check as mode 0 decides whether anything is
                // emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                    break;
                } else {
                    boolean z2 = this.useBengali;
                    if (z2) {
                        str = "\u09b2\u09c7\u0996\u09be\u09b0 \u09a1\u09be\u09a8 \u09a6\u09bf\u0995 \u0995\u09c7\u099f\u09c7 \u09af\u09be\u09af\u09bc";
                    } else {
                        str = "The right side is cut off";
                    }
                    L.b0_2 mutableState4 = this.receiptState;
                    boolean booleanValue3 = ((Boolean) mutableState4.getValue()).booleanValue();
                    composer2.U(286395095);
                    Object rememberedValue3 = composer2.L();
                    if (rememberedValue3 == L.l_2.a) {
                        // Kind 5 FieldUpdater for the "prNarrow" state; the "prCut" state below
                        // gets kind 6.
                        rememberedValue3 = new FieldUpdater(mutableState4, 5);
                        composer2.d0(rememberedValue3);
                    }
                    L3.c_2 bodyParser3 = (L3.c_2) rememberedValue3;
                    composer2.q(false);
                    ScreenPalette palette3 = (ScreenPalette) this.context;
                    PrinterSettingsUi.radioOption(palette3, str, booleanValue3, "prNarrow", bodyParser3, composer2, 27648);
                    if (z2) {
                        str2 = "\u0995\u09be\u0997\u099c \u09a8\u09bf\u099c\u09c7 \u0995\u09be\u099f\u09c1\u0995";
                    } else {
                        str2 = "Cut the paper";
                    }
                    L.b0_2 mutableState5 = this.brandState;
                    boolean booleanValue4 = ((Boolean) mutableState5.getValue()).booleanValue();
                    composer2.U(286398772);
                    Object rememberedValue4 = composer2.L();
                    if (rememberedValue4 == L.l_2.a) {
                        rememberedValue4 = new FieldUpdater(mutableState5, 6);
                        composer2.d0(rememberedValue4);
                    }
                    L3.c_2 bodyParser4 = (L3.c_2) rememberedValue4;
                    composer2.q(false);
                    PrinterSettingsUi.radioOption(palette3, str2, booleanValue4, "prCut", bodyParser4, composer2, 27648);
                    // The hint text and language rows appear only when protocolState does not hold
                    // ConnectionType.SUNMI; for SUNMI, mode 1 ends after its two options.
                    if (((ConnectionType) ((L.b0_2) this.protocolState).getValue()) != ConnectionType.SUNMI) {
                        float f = 8;
                        X.l_2 ModifierCompanion = X.l_2.a;
                        x.c_2.a(composer2, androidx.compose.foundation.layout.c_2.e(ModifierCompanion, f));
                        if (z2) {
                            str = "\u0995\u09be\u0997\u099c\u09c7 \u09b9\u09bf\u099c\u09bf\u09ac\u09bf\u099c\u09bf \u098f\u09b2\u09c7 \u09ac\u09be \u0995\u09bf\u099b\u09c1 \u09a8\u09be \u098f\u09b2\u09c7 \u0985\u09a8\u09cd\u09af\u099f\u09be \u09ac\u09c7\u099b\u09c7 \u099f\u09c7\u09b8\u09cd\u099f \u0995\u09b0\u09c1\u09a8";
                        } else {
                            str = "If the paper shows garbage or nothing, pick another one and test";
                        }
                        // Hint text uses palette3.textColor at TextAlignmentKt.sp(14), with
                        // TextAlignmentKt.sp(20) as the eighth argument to A1_2.b.
                        long sp = TextAlignmentKt.sp(14);
                        A1_2.b(str, null, palette3.textColor, sp, null, 0L, null, TextAlignmentKt.sp(20), 0, false, 0, 0, null, composer2, 3072, 6, 130034);
                        // Rows follow the declaration order of PrintLanguage.entries, and the
                        // ordinal switch below depends on that same order.
                        for (PrintLanguage printLanguage2 : (Iterable<PrintLanguage>) PrintLanguage.entries) {
                            X.o_2 then = GraphicsLayerModifiers.shadowWithColor(androidx.compose.foundation.layout.c_2.c(ModifierCompanion, 1.0f), A.e_2.a(10));
                            composer2.U(1011499539);
                            // The SetValueAction is rebuilt when composer2.f(printLanguage2)
                            // returns true or composer2.L() returns the marker; kind 0 here and
                            // kind 1 for the radio both write this entry into drawerState.
                            boolean changed = composer2.f(printLanguage2);
                            Object rememberedValue5 = composer2.L();
                            L.b0_2 mutableState6 = (L.b0_2) this.drawerState;
                            if (changed || rememberedValue5 == L.l_2.a) {
                                rememberedValue5 = new SetValueAction(printLanguage2, mutableState6, 0);
                                composer2.d0(rememberedValue5);
                            }
                            L3.a_2 action2 = (L3.a_2) rememberedValue5;
                            composer2.q(false);
                            // The row modifier passes action2 to androidx.compose.foundation.a_2.f
                            // and then pairs it with the string "prLang_" plus the entry name,
                            // e.g. "prLang_STAR".
                            X.o_2 then2 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.f(then, false, null, null, action2, 7), "prLang_" + printLanguage2.name());
                            // Emits a row node holding the radio button and the language label.
                            X.f_2 verticalAlignment = X.b_2.p;
                            x.N_2 rowMeasurePolicy = x.M_2.a(x.j_2.a, verticalAlignment, composer2, 48);
                            // composer2.N is captured before the node calls; when composer2.M_3 is
                            // set, or composer2.L() differs from it, B.b0_2.o receives it with the
                            // hash setter.
                            int i = composer2.N;
                            L.m0_2 currentCompositionLocalMap = composer2.m();
                            X.o_2 materialize = X.a_2.c(composer2, then2);
                            w0.h_2.e.getClass();
                            w0.l_2 nodeFactory = w0.g_2.b;
                            composer2.X();
                            if (composer2.M_3) {
                                composer2.l(nodeFactory);
                            } else {
                                composer2.g0();
                            }
                            // The measure policy, the composition local map and the materialized
                            // modifier go to L.d_2.R with the w0.g_2 fields e, d and c, in that
                            // order.
                            L.d_2.R(composer2, w0.g_2.e, rowMeasurePolicy);
                            L.d_2.R(composer2, w0.g_2.d, currentCompositionLocalMap);
                            w0.f_2 compoundKeyHashSetter = w0.g_2.f;
                            if (composer2.M_3 || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i))) {
                                B.b0_2.o(i, composer2, i, compoundKeyHashSetter);
                            }
                            L.d_2.R(composer2, w0.g_2.c, materialize);
                            // Enum values are compared by reference, so at most one row is
                            // selected; if drawerState holds null, none is.
                            boolean selected = ((PrintLanguage) mutableState6.getValue()) == printLanguage2;
                            composer2.U(-1028916078);
                            boolean changed2 = composer2.f(printLanguage2);
                            Object rememberedValue6 = composer2.L();
                            if (changed2 || rememberedValue6 == L.l_2.a) {
                                rememberedValue6 = new SetValueAction(printLanguage2, mutableState6, 1);
                                composer2.d0(rememberedValue6);
                            }
                            L3.a_2 action3 = (L3.a_2) rememberedValue6;
                            composer2.q(false);
                            H.f1_2.a(selected, action3, null, false, null, composer2, 0);
                            // Labels are chosen by ordinal 0 to 5. An entry added to PrintLanguage
                            // beyond these throws NoWhenBranchMatchedException, and reordering the entries attaches the
                            // wrong label to a row.
                            switch (printLanguage2.ordinal()) {
                                case 0:
                                    if (z2) {
                                        str = "\u09b8\u09be\u09a7\u09be\u09b0\u09a3 (ESC/POS) \u2014 \u09ac\u09c7\u09b6\u09bf\u09b0 \u09ad\u09be\u0997 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0";
                                    } else {
                                        str = "Normal (ESC/POS) \u2014 most printers";
                                    }
                                    break;
                                case 1:
                                    if (z2) {
                                        str = "\u09aa\u09c1\u09b0\u09cb\u09a8\u09cb ESC/POS";
                                    } else {
                                        str = "Old ESC/POS";
                                    }
                                    break;
                                case 2:
                                    // "Star" and "Zebra (ZPL)" use the same text whatever
                                    // useBengali is.
                                    str = "Star";
                                    break;
                                case 3:
                                    if (z2) {
                                        str = "\u09b2\u09c7\u09ac\u09c7\u09b2 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 (TSPL)";
                                    } else {
                                        str = "Label printer (TSPL)";
                                    }
                                    break;
                                case 4:
                                    str = "Zebra (ZPL)";
                                    break;
                                case 5:
                                    if (z2) {
                                        str = "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b2\u09c7\u09ac\u09c7\u09b2 \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f\u09be\u09b0 (CPCL)";
                                    } else {
                                        str = "Mobile label printer (CPCL)";
                                    }
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            long sp2 = TextAlignmentKt.sp(15);
                            // The label uses palette3.labelColor at TextAlignmentKt.sp(15), unlike
                            // the hint's textColor.
                            A1_2.b(str, null, palette3.labelColor, sp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            // composer2.q(true) matches the composer2.X() call earlier in the same
                            // pass, so the two must stay together for every row.
                            composer2.q(true);
                        }
                        break;
                    }
                }
                break;
            default:
                // Mode 2 and any other value besides 0 and 1 land here. This branch needs the
                // six-argument field types: a Context in context and a V.r_2 in drawerState, or
                // the casts throw ClassCastException.
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                    break;
                } else {
                    composer3.U(850380113);
                    boolean changed3 = composer3.h((Context) this.context);
                    ConnectionRequest connectionRequest = (ConnectionRequest) this.protocolState;
                    // A non-short-circuit | joins the two composer3.h results, so both calls
                    // always run; the kind 3 DeferredAction is rebuilt when either is true or
                    // composer3.L() returns the marker.
                    boolean changed4 = changed3 | composer3.h(connectionRequest);
                    Object rememberedValue7 = composer3.L();
                    if (changed4 || rememberedValue7 == L.l_2.a) {
                        action = new DeferredAction((Context) this.context, connectionRequest, (V.r_2) this.drawerState, this.receiptState, this.brandState, 3);
                        composer3.d0(action);
                    } else {
                        action = (L3.a_2) rememberedValue7;
                    }
                    composer3.q(false);
                    // The DeleteButtonContent built from useBengali is wrapped by T.f_2.b with a
                    // fixed key and passed to H.b0_2.g along with the action and the "prDelYes"
                    // string.
                    H.b0_2.g(action, androidx.compose.ui.platform.a_2.a(X.l_2.a, "prDelYes"), false, null, null, null, T.f_2.b(918461577, new DeleteButtonContent(this.useBengali), composer3), composer3, 805306416, 508);
                    break;
                }
        }
        // Every branch, the skip path included, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Mode comes from i, and the palette goes into context. The four states fill receiptState,
     * brandState, protocolState and drawerState in that order, which is not the fields'
     * declaration order.
     */
    public PrinterSetupContent(ScreenPalette palette, boolean z, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4, int i) {
        this.mode = i;
        this.context = palette;
        this.useBengali = z;
        this.receiptState = mutableState;
        this.brandState = mutableState2;
        this.protocolState = mutableState3;
        this.drawerState = mutableState4;
    }
}
