package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
  public final int kind;
  public final IBinder remote;
  public final String descriptor;

  public RemoteProxy(IBinder remote, String descriptor, int kind) {
    this.kind = kind;
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    switch (kind) {
      case 0:
        return remote;

      default:
        return remote;
    }
  }

  /**
   * Always recycles data. On success the caller owns the returned reply and must recycle it; on a
   * RuntimeException or RemoteException the reply is recycled before the rethrow.
   */
  public Parcel transactForReply(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // Rethrows an exception that the remote side wrote into the reply.
      reply.readException();
      return reply;
    } catch (RuntimeException | RemoteException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  /**
   * Recycles both parcels on every path. Any throwable, checked RemoteException included, is
   * rethrown undeclared through sneakyThrow.
   */
  public void transactVoid(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
