/*
 * Immutable value for one alert: kind, title, body, url and tag, as built by
 * MessagePayloads.parseAlerts. Equality compares all five fields, and toString renders them as
 * Alert(kind=..., title=..., ...).
 */
package app.notify;

import app.keys.CoroutineScopeHolder;
import kotlin.jvm.internal.Intrinsics;

public final class Alert {
  public final String kind;

  public final String title;

  public final String body;

  public final String url;

  public final String tag;

  public Alert(String kind, String title, String body, String url, String tag) {
    this.kind = kind;
    this.title = title;
    this.body = body;
    this.url = url;
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Alert)) {
      return false;
    }
    Alert alert = (Alert) obj;
    // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
    if (!Intrinsics.areEqual(this.kind, alert.kind)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, alert.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.body, alert.body)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.url, alert.url)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tag, alert.tag)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // hashCode folds all five fields with multiplier 31 through combine. It calls hashCode on kind
    // and tag directly, so those two must be non-null here even though equals tolerates nulls.
    return this.tag.hashCode() + CoroutineScopeHolder.combine(CoroutineScopeHolder.combine(CoroutineScopeHolder.combine(this.kind.hashCode() * 31, 31, this.title), 31, this.body), 31, this.url);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Alert(kind=");
    sb.append(this.kind);
    sb.append(", title=");
    sb.append(this.title);
    sb.append(", body=");
    sb.append(this.body);
    sb.append(", url=");
    sb.append(this.url);
    sb.append(", tag=");
    return CoroutineScopeHolder.finish(sb, this.tag, ")");
  }
}
