/*
 * Draws one saved printer as a row with an icon, the name, a summary line and a status dot,
 * followed by a row of three text buttons. invoke reads the ConnectionRequest, the status map sink
 * keyed by printer id, and busyState. It builds each button's click action once, stores it through
 * composer.d0 and reads it back through composer.L() on later passes. Test print runs a
 * PrinterActions, Change runs a PrinterStateSync that receives most of the stored states, and
 * Delete runs a MainActions holding removeState.
 */
package app.printer2;

import H.A1_2;

import android.content.Context;

import java.util.Collection;

import app.callbacks.AppState;
import app.dashboard.PrinterSettingsUi;
import app.brabeza.ConnectionRequest;
import app.brabeza.ConnectionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.A3_2;

/**
 * Composable row for one saved printer.
 *
 * Shows an icon, the printer name with a summary line (type, paper width, bills,
 * kitchen tickets), a status dot, and "Test print", "Change" and "Delete" buttons.
 */
public final class PrinterDetailContent implements L3.Function2 {
   /**
    * Supplies iconTint, textPrimary, textSecondary and accent here, and is passed to every
    * textButton call.
    */
   public final ScreenPalette colors;
   /**
    * Looked up by printer id to pick the status colour. It is also cast to V.PrinterSink for the
    * Test print action, which throws ClassCastException if the instance is not one.
    */
   public final V.u_2 sink;
   public final ConnectionRequest request;
   public final AppState state;
   /**
    * Selects the Bengali or English summary parts and button labels. A change in it also rebuilds
    * the Test print action.
    */
   public final boolean bengali;
   public final V3.w_2 apiClient;
   public final Context context;
   public final app.locale.LocaleSettings localeSettings;
   public final L.b0_2 busyState;
   public final L.b0_2 ipState;
   public final V.r_2 printerNames;
   public final L.b0_2 nameState;
   public final L.b0_2 portNameState;
   public final L.b0_2 dialogState;
   public final L.b0_2 typeState;
   public final L.b0_2 connectedState;
   public final L.b0_2 statusState;
   public final L.b0_2 idState;
   public final L.b0_2 widthState;
   public final L.b0_2 kitchenState;
   public final L.b0_2 pendingState;
   public final L.b0_2 editState;
   public final L.b0_2 deleteState;
   public final L.b0_2 colorState;
   public final L.b0_2 selectedState;
   public final L.b0_2 removeState;

   /**
    * All 26 arguments are stored as passed, with no checks. Every field is read in invoke, and
    * most of the L.b0_2 states are read only to hand them to PrinterStateSync.
    */
   public PrinterDetailContent(ScreenPalette colors, V.u_2 statuses, ConnectionRequest req, AppState vm,
                               boolean isBn, V3.w_2 client, Context context, app.locale.LocaleSettings host,
                               L.b0_2 busyState, L.b0_2 ipState, V.r_2 printerNames, L.b0_2 nameState,
                               L.b0_2 portNameState, L.b0_2 dialogState, L.b0_2 typeState,
                               L.b0_2 connectedState, L.b0_2 statusState, L.b0_2 idState,
                               L.b0_2 widthState, L.b0_2 kitchenState, L.b0_2 pendingState,
                               L.b0_2 editState, L.b0_2 deleteState, L.b0_2 colorState,
                               L.b0_2 selectedState, L.b0_2 removeState) {
      this.colors = colors;
      this.sink = statuses;
      this.request = req;
      this.state = vm;
      this.bengali = isBn;
      this.apiClient = client;
      this.context = context;
      this.localeSettings = host;
      this.busyState = busyState;
      this.ipState = ipState;
      this.printerNames = printerNames;
      this.nameState = nameState;
      this.portNameState = portNameState;
      this.dialogState = dialogState;
      this.typeState = typeState;
      this.connectedState = connectedState;
      this.statusState = statusState;
      this.idState = idState;
      this.widthState = widthState;
      this.kitchenState = kitchenState;
      this.pendingState = pendingState;
      this.editState = editState;
      this.deleteState = deleteState;
      this.colorState = colorState;
      this.selectedState = selectedState;
      this.removeState = removeState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L.p_2 composer = (L.p_2) composerArg;
      // Nothing is drawn when changedArg's low two bits equal 2 and composer.C() returns true. For
      // changed 2 or 6 the result of C() decides. For 0, 1 or 3 the content is always emitted.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.P();
      } else {
         X.f_2 vertical = X.b_2.p;
         // This same 12 is passed to x.j_2.g for the icon row, to c_2.j for the dot and to c_2.e
         // for the gap before the buttons.
         float spacing = 12;
         x.f_2 rowArrangement = x.j_2.g(spacing);
         X.l_2 root = X.l_2.a;
         x.N_2 rowMeasure = x.M_2.a(rowArrangement, vertical, composer, 54);
         int rowKey = composer.N;
         L.m0_2 rowLocals = composer.m();
         X.o_2 rowModifier = X.a_2.c(composer, root);
         w0.h_2.e.getClass();
         w0.l_2 nodeFactory = w0.g_2.b;
         // Each of the three layouts follows the same sequence: composer.X(), then
         // composer.l(nodeFactory) if composer.M_3 is true or composer.g0() otherwise, then the
         // measure-policy, locals, key and modifier setters. Each X() is later matched by one
         // composer.q(true). The first q(true) follows the two text lines, the second follows the
         // dot, and the last ends the button row, so these calls must stay balanced.
         composer.X();
         if (composer.M_3) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }
         w0.f_2 setMeasurePolicy = w0.g_2.e;
         L.d_2.R(composer, setMeasurePolicy, rowMeasure);
         w0.f_2 setLocals = w0.g_2.d;
         L.d_2.R(composer, setLocals, rowLocals);
         w0.f_2 setKey = w0.g_2.f;
         // The key setter runs only when composer.M_3 is true or composer.L() differs from the key
         // read from composer.N.
         if (composer.M_3 || !Intrinsics.areEqual(composer.L(), rowKey)) {
            B.b0_2.o(rowKey, composer, rowKey, setKey);
         }
         w0.f_2 setModifier = w0.g_2.c;
         L.d_2.R(composer, setModifier, rowModifier);
         // The icon comes from a fixed drawable id and is drawn through H.X_2.a with
         // colors.iconTint and c_2.j(root, 26).
         j0.b_2 painter = a1.e_2.b(2131230856, 0, composer);
         ScreenPalette colors = this.colors;
         H.X_2.a(painter, null, androidx.compose.foundation.layout.c_2.j(root, 26), colors.iconTint, composer, 432, 0);
         X.o_2 columnWeight = x.O_2.a();
         // The column's modifier comes from x.O_2.a(), the same call each button uses for its
         // modifier.
         x.s_2 columnMeasure = x.q_2.a(x.j_2.c, X.b_2.r, composer, 0);
         int columnKey = composer.N;
         L.m0_2 columnLocals = composer.m();
         X.o_2 columnModifier = X.a_2.c(composer, columnWeight);
         composer.X();
         if (composer.M_3) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }
         L.d_2.R(composer, setMeasurePolicy, columnMeasure);
         L.d_2.R(composer, setLocals, columnLocals);
         if (composer.M_3 || !Intrinsics.areEqual(composer.L(), columnKey)) {
            B.b0_2.o(columnKey, composer, columnKey, setKey);
         }
         L.d_2.R(composer, setModifier, columnModifier);
         ConnectionRequest request = this.request;
         // request.name is shown as given, with no trimming and no blank fallback, unlike the
         // title in PrinterFormContent mode 1.
         String name = request.name;
         K0.v_2 titleWeight = K0.v_2.l;
         long titleSize = A3_2.b(16);
         A1_2.b(name, null, colors.textPrimary, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                 199680, 0, 131026);
         ConnectionType type = request.type;
         boolean bengali = this.bengali;
         String typeLabel = PrinterSettingsUi.printerTypeLabel(type, bengali);
         String billsPart = request.printsBills ? " \u00b7 ".concat(bengali ? "\u09ac\u09bf\u09b2" : "bills") : "";
         // kitchenStations must be a Collection for this cast. The kitchen part is added only when
         // it has at least one element.
         String kitchenPart = !((Collection) request.kitchenStations).isEmpty()
                 ? " \u00b7 "
                 .concat(bengali
                 ? "\u09b0\u09be\u09a8\u09cd\u09a8\u09be\u0998\u09b0\u09c7\u09b0 \u099f\u09bf\u0995\u09bf\u099f"
                 : "kitchen tickets") : "";
         // Example: with type label T, paperWidth 80, printsBills true and no kitchen stations,
         // the line reads "T · 80 mm · bills". With both flags off it reads "T · 80 mm".
         String line = typeLabel + " \u00b7 " + request.paperWidth + " mm" + billsPart + kitchenPart;
         long lineSize = A3_2.b(13);
         A1_2.b(line, null, colors.textSecondary, lineSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                 0, 131058);
         composer.q(true);
         X.o_2 dotModifier = androidx.compose.foundation.layout.c_2.j(root, spacing);
         String id = request.id;
         V.u_2 statuses = sink;
         // Status dot: online, offline, or unknown
         long statusColor;
         // A missing id and a null entry both reach the last two branches. The accent colour shows
         // only while state.dark is true, and lightBlue shows otherwise.
         if (Intrinsics.areEqual(statuses.get(id), Boolean.TRUE)) {
            statusColor = app.canvas.L_2.d(4279673674L);
         } else if (Intrinsics.areEqual(statuses.get(id), Boolean.FALSE)) {
            statusColor = AppColors.dangerRed;
         } else if (this.state.dark) {
            statusColor = colors.accent;
         } else {
            statusColor = AppColors.lightBlue;
         }
         A.d_2 defaultShape = A.e_2.a;
         // The same corner object is used for all four corners of the dot's shape.
         A.c_2 corner = new A.c_2(50);
         // request.id must not be null here, because String.concat throws NullPointerException on
         // a null argument. The button tags below build on id with concat as well.
         x.n_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(dotModifier, statusColor,
                 new A.d_2(corner, corner, corner, corner)), "prDot_".concat(id)), composer, 0);
         composer.q(true);
         x.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(root, spacing));
         // Buttons are spaced 10 apart, closer than the 12 used in the icon row.
         x.N_2 buttonMeasure = x.M_2.a(x.j_2.g(10), X.b_2.o, composer, 6);
         int buttonKey = composer.N;
         L.m0_2 buttonLocals = composer.m();
         X.o_2 buttonModifier = X.a_2.c(composer, root);
         composer.X();
         if (composer.M_3) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }
         L.d_2.R(composer, setMeasurePolicy, buttonMeasure);
         L.d_2.R(composer, setLocals, buttonLocals);
         if (composer.M_3 || !Intrinsics.areEqual(composer.L(), buttonKey)) {
            B.b0_2.o(buttonKey, composer, buttonKey, setKey);
         }
         L.d_2.R(composer, setModifier, buttonModifier);
         String testLabel = bengali ? "\u099f\u09c7\u09b8\u09cd\u099f \u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f" : "Test print";
         String testTag = "prTest_".concat(id);
         X.o_2 testModifier = x.O_2.a();
         L.b0_2 busyState = this.busyState;
         // Test print is enabled only while busyState holds false. busyState must hold a Boolean,
         // because unboxing null throws NullPointerException.
         boolean testEnabled = !(Boolean) busyState.getValue();
         composer.U(-1029420643);
         // The action is rebuilt when composer.g, h or f reports a change in bengali, apiClient,
         // context, localeSettings or request. It is also rebuilt when composer.L() returns the
         // L.l_2.a marker. Otherwise the stored PrinterActions is reused with the values it
         // captured.
         boolean changed = composer.g(bengali);
         V3.w_2 apiClient = this.apiClient;
         boolean changed1 = changed | composer.h(apiClient);
         Context context = this.context;
         boolean changed2 = changed1 | composer.h(context);
         app.locale.LocaleSettings localeSettings = this.localeSettings;
         boolean changed3 = changed2 | composer.f(localeSettings) | composer.h(request);
         Object testAction = composer.L();
         L.V_2 empty = L.l_2.a;
         L.b0_2 ipState = this.ipState;
         if (changed3 || testAction == empty) {
            // busyState and ipState are cast to L.MutableState and the status map to
            // V.PrinterSink, so each instance passed in must be of that type.
            testAction = new PrinterActions(request, (V.PrinterSink) statuses, apiClient, (L.MutableState) busyState, bengali, (L.MutableState) ipState, localeSettings,
                    context);
            composer.d0(testAction);
         }
         Function0 testCallback = (Function0) testAction;
         composer.q(false);
         PrinterSettingsUi.textButton(colors, testLabel, testTag, testModifier, testEnabled, false, testCallback,
                 composer, 0, 32);
         String changeLabel = bengali ? "\u09ac\u09a6\u09b2\u09be\u09a8" : "Change";
         String changeTag = "prEdit_".concat(id);
         X.o_2 changeModifier = x.O_2.a();
         composer.U(-1029413323);
         // The Change action is rebuilt only when request changes. The other states it receives
         // are those captured when it was first built.
         boolean requestChanged = composer.h(request);
         Object changeAction = composer.L();
         if (requestChanged || changeAction == empty) {
            changeAction = new PrinterStateSync(request, printerNames, nameState, portNameState, dialogState,
                    typeState, connectedState, statusState, idState, widthState, kitchenState, pendingState,
                    editState, deleteState, ipState, colorState, selectedState);
            composer.d0(changeAction);
         }
         Function0 changeCallback = (Function0) changeAction;
         composer.q(false);
         // The fifth textButton argument is testEnabled for Test print but false for Change and
         // Delete. The sixth is true only for Delete, which also passes 196608 instead of 0.
         PrinterSettingsUi.textButton(colors, changeLabel, changeTag, changeModifier, false, false, changeCallback,
                 composer, 0, 48);
         String removeLabel = bengali ? "\u09ae\u09c1\u099b\u09c1\u09a8" : "Delete";
         String removeTag = "prDel_".concat(id);
         X.o_2 removeModifier = x.O_2.a();
         composer.U(-1029408779);
         boolean removeChanged = composer.h(request);
         Object removeAction = composer.L();
         if (removeChanged || removeAction == empty) {
            // MainActions receives only the request, the constant 2 and removeState.
            removeAction = new MainActions(request, 2, removeState);
            composer.d0(removeAction);
         }
         Function0 removeCallback = (Function0) removeAction;
         composer.q(false);
         PrinterSettingsUi.textButton(colors, removeLabel, removeTag, removeModifier, false, true, removeCallback,
                 composer, 196608, 16);
         composer.q(true);
      }

      return Unit.INSTANCE;
   }
}
