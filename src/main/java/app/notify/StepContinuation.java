/*
 * Same resume pattern for PushNotifier.registerFcmToken: j records the result, sets labelState's
 * sign bit and calls back in with this continuation.
 */
package app.notify;

public final class StepContinuation extends D3.c_2 {
  public final PushNotifier owner;

  public Object result;

  public int labelState;

  public StepContinuation(PushNotifier owner, D3.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object j(Object obj) {
    this.result = obj;
    this.labelState |= Integer.MIN_VALUE;
    return owner.registerFcmToken(null, this);
  }
}
