package res;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

/** Stand-in: ResourcesCompat.loadFont under a readable name (ctx, id, value, style, callback, cachedOnly); hands on to ResourcesCompat.getFont. */
public final class ResourceLoader {
    public static final ResourceLoader INSTANCE = new ResourceLoader();

    private ResourceLoader() {}

    public static Typeface load(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id);
    }
}
