package app.web;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.brabeza.app.MainActivity;

/**
 * The AndroidView factory of the Web screen: the shell's WebView in a container the update lambda
 * enables only while the Web screen shows (ActionHandler case 5). Enabled, a pull down while the
 * page reports it is at its top ({"t":"top"}) reloads the page.
 */
public final class WebViewFactory implements L3.c_2 {
    public final WebView web;
    public final int kind;
    public final MainActivity activity;

    public WebViewFactory(WebView web, int kind, MainActivity activity) {
        this.web = web;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object f(Object context) {
        Container box = new Container((Context) context, activity);
        if (web.getParent() instanceof ViewGroup parent) parent.removeView(web);
        box.addView(web, new FrameLayout.LayoutParams(-1, -1));
        return box;
    }

    /** The pull-to-refresh frame around the WebView; setEnabled is View.setEnabled. */
    public static final class Container extends FrameLayout implements H1.l_2 {
        private final MainActivity activity;
        private final float pull;
        private float startY;
        private boolean pulling;

        public Container(Context context, MainActivity activity) {
            super(context);
            this.activity = activity;
            this.pull = ViewConfiguration.get(context).getScaledTouchSlop() * 8f;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (!isEnabled()) return false;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    startY = e.getY();
                    pulling = activity.getShell().atTop;
                }
                case MotionEvent.ACTION_MOVE -> {
                    if (pulling && e.getY() - startY > pull) {
                        pulling = false;
                        activity.getShell().webView.reload();
                    }
                }
                default -> pulling = false;
            }
            return false;
        }
    }
}
