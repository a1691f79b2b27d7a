/*
 * Base class for binder service objects. Each one attaches itself under its descriptor, so a local
 * lookup of that descriptor returns this object rather than a proxy. Incoming calls are then
 * routed by variant: variant 0 goes to handleTransaction, and every other variant goes to
 * handleOther, which by default returns false to mark the code as unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
  public final int variant;

  public RemoteStub(int variant, String descriptor) {
    super();
    this.variant = variant;
    switch (variant) {
      case 0:

        attachInterface(this, descriptor);
        return;

      case 1:

        attachInterface(this, descriptor);
        return;

      default:
        attachInterface(this, descriptor);
        return;
    }
  }

  @Override
  public final IBinder asBinder() {
    switch (this.variant) {
      case 0:
        return (IBinder) this;

      case 1:
        return (IBinder) this;

      default:
        return (IBinder) this;
    }
  }

  /**
   * Subclasses override this for non-zero variants. Returning false tells the binder framework
   * that the code was not recognised.
   */
  public boolean handleOther(int code, Parcel data, Parcel reply) {
    return false;
  }

  public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (this.variant) {
      case 0:
        // 16777215 is 0xFFFFFF, the last user transaction code. Higher codes are system
        // transactions, so Binder.onTransact gets them first. If it does not claim one, the code
        // still falls through to the variant's handler.
        if (code > 16777215) {
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          // enforceInterface throws if the caller's interface token differs from this stub's
          // descriptor. A mismatched parcel therefore never reaches the handler.
          data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);

      case 1:
        if (code > 16777215) {
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          data.enforceInterface(getInterfaceDescriptor());
        }
        return handleOther(code, data, reply);

      default:
        if (code > 16777215) {
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          data.enforceInterface(getInterfaceDescriptor());
        }
        return handleOther(code, data, reply);
    }
  }
}
