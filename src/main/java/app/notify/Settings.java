/*
 * Notification settings from a parsed payload: muted kinds as a set, the kinds list and the
 * restaurant flag. The constructor also stores the same values under alias fields. equals,
 * hashCode and toString use only the three primary fields.
 */
package app.notify;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
  public final Set mute;

  public final List kinds;

  public final boolean restaurant;

  /** The same three values under the names the settings screen reads. */
  public final Set muted;
  public final List items;
  /**
   * Both fullAccess and extra copy restaurant, so they always hold the same value.
   */
  public final boolean fullAccess;
  public final boolean extra;

  public Settings(Set mute, List kinds, boolean restaurant) {
    this.mute = mute;
    this.kinds = kinds;
    this.restaurant = restaurant;
    this.muted = mute;
    this.items = kinds;
    this.fullAccess = restaurant;
    this.extra = restaurant;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Settings)) {
      return false;
    }
    Settings settings = (Settings) obj;
    // mute compares as a set, so entry order does not matter. kinds compares as a list, where
    // order does.
    if (!Intrinsics.areEqual(this.mute, settings.mute)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.kinds, settings.kinds)) {
      return false;
    }
    if (this.restaurant != settings.restaurant) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.restaurant) + ((this.kinds.hashCode() + (this.mute.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    return "Settings(mute=" + this.mute + ", kinds=" + this.kinds + ", restaurant=" + this.restaurant + ")";
  }
}
