/*
 * Saved state for suspending PushNotifier.refreshDevice. Its fields keep working values between
 * resumptions. j stores the resumed result, sets the sign bit of labelState to flag the resume,
 * and re-enters refreshDevice with this object.
 */
package app.notify;

import android.content.Context;

import app.prefs.AppPrefs;

public final class StateContinuation extends D3.c_2 {
  public final PushNotifier owner;
  public AppPrefs store;

  public Context context;

  public String key;

  public d4.a_2 stateHolder;

  public boolean ready;

  public Object result;

  public int labelState;

  public StateContinuation(PushNotifier owner, D3.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object j(Object obj) {
    this.result = obj;
    this.labelState |= Integer.MIN_VALUE;
    return owner.refreshDevice(null, false, this);
  }
}
