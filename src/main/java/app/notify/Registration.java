/*
 * Outcome of a successful device registration: the device key the server returned and its
 * restaurant flag. Two registrations are equal when both match, and toString labels the value
 * Registered(...).
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;

public final class Registration {
  public final String deviceKey;

  public final boolean restaurant;

  public Registration(String deviceKey, boolean restaurant) {
    this.deviceKey = deviceKey;
    this.restaurant = restaurant;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Registration)) {
      return false;
    }
    Registration registration = (Registration) obj;
    if (!Intrinsics.areEqual(this.deviceKey, registration.deviceKey)) {
      return false;
    }
    if (this.restaurant != registration.restaurant) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // deviceKey is assumed non-null here. parseRegister guarantees this by constructing a
    // Registration only after the key matches the format.
    int hashCode = this.deviceKey.hashCode() * 31;
    return Boolean.hashCode(this.restaurant) + hashCode;
  }

  @Override
  public final String toString() {
    return "Registered(deviceKey=" + this.deviceKey + ", restaurant=" + this.restaurant + ")";
  }
}
