/*
 * Pairs the parsed alerts with the restaurant flag from the same response. Two lists are equal
 * when their items match element by element and their flags match.
 */
package app.notify;

import java.util.List;

public final class AlertList {
  /** A List, so equality depends on element order as well as contents. */
  public final List<Alert> items;

  public final boolean restaurant;

  public AlertList(List items, boolean restaurant) {
    this.items = items;
    this.restaurant = restaurant;
  }

  @Override
  public final boolean equals(Object obj) {
    // A reference to the same object skips every check and returns true.
    if (this != obj) {
      if (!(obj instanceof AlertList)) {
        return false;
      }
      AlertList alertList = (AlertList) obj;
      if (!items.equals(alertList.items)) {
        return false;
      }
      if (restaurant != alertList.restaurant) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The items hash is multiplied by 31, then the flag's hash (1231 for true, 1237 for false) is
    // added.
    return Boolean.hashCode(this.restaurant) + (items.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "Alerts(items=" + items + ", restaurant=" + restaurant + ")";
  }
}
