/*
 * Runs one AppState action chosen by kind. Kinds 0 to 3 each call one setter with false. Kind 4
 * returns viewModel.retryCount.h() divided by 100.0F, so 250 gives 2.5F, instead of Unit. Any
 * other kind calls setBusy(false), the same as kind 2.
 */
package app.printer2;

import app.callbacks.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback constructed with an [AppState] that controls UI state when called.
 */
public final class ScreenCallback implements L3.Action {
   public final int kind;
   public final AppState viewModel;

   public ScreenCallback(AppState vm, int kind) {
      this.kind = kind;
      this.viewModel = vm;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 0:
            viewModel.setEnabled(false);
            return Unit.INSTANCE;
         case 1:
            viewModel.setFocused(false);
            return Unit.INSTANCE;
         case 2:
            viewModel.setBusy(false);
            return Unit.INSTANCE;
         case 3:
            viewModel.setLoading(false);
            return Unit.INSTANCE;
         case 4:
            return viewModel.retryCount.h() / 100.0F;
         default:
            viewModel.setBusy(false);
            return Unit.INSTANCE;
      }
   }
}
