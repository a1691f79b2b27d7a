/*
 * Connects the app's WebView to the activity: it decides which navigations load, injects a page
 * script, reports shown pages and reacts to load errors, renderer crashes and logout posts. On
 * every allowed page start it resets the activity's keep-screen-on and auto-update flags. When the
 * DOCUMENT_START_SCRIPT flag is off, it injects the same script at both page start and page
 * finish, and the script's window.__mzApp guard makes the later run a no-op for a document that
 * already has it. Link taps go through UrlRouter.resolveUrl, and each NavDecision either lets the
 * load proceed or becomes an activity action. A main-frame POST to a known host's …/logout path
 * sets logoutPending on the shared NavState.
 */
package app.webview;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.AppState;
import app.callbacks.DelayedInitTask;
import app.callbacks.Screen;
import app.callbacks.ScriptResultCallback;
import app.dashboard.h3_2;
import app.dashboard.PulseKeyFormat;
import app.keys.UnknownRouteException;
import app.navigation.NavAllow;
import app.navigation.NavCommand;
import app.navigation.NavDecision;
import app.navigation.NavIgnore;
import app.navigation.NavOpenUrl;
import app.navigation.NavPulseLink;
import app.navigation.NavSignOut;
import app.navigation.NavState;
import app.navigation.ParsedUrl;
import app.navigation.UrlRouter;
import app.notify.PushNotifier;
import app.prefs.AppPrefs;
import app.api.ApiCalls;
import com.brabeza.app.MainActivity;
import kotlin.text.StringsKt;

/** Navigation rules, page script injection and error/crash recovery. */
public final class AppWebViewClient extends WebViewClient {
    /**
     * Every callback reaches the activity, the navigation state and the web view through this host
     * at the moment it runs, rather than keeping its own references, so whatever the host returns
     * at that time is what gets used.
     */
    public final WebViewHost host;

    /**
     * The host must not be null: every callback below dereferences it without a check.
     */
    public AppWebViewClient(WebViewHost host) { this.host = host; }

    /**
     * Called when the new page is about to become visible, which is earlier than onPageFinished.
     * Both callbacks report the page, so onPageShown can receive the same URL twice for one load.
     */
    @Override
    public void onPageCommitVisible(WebView v, String url) {
        // The isAllowedUrl gate keeps pages outside the app's permitted set from being reported to
        // the activity.
        if (WebViewHost.isAllowedUrl(host, url)) host.getActivity().onPageShown(url);
    }

    /**
     * Runs two independent steps at each navigation start: a flag reset for ordinary app pages,
     * then the script injection when document-start scripts are off. The second step has its own
     * isAllowedUrl check, so an allowed URL that fails to parse skips the reset but still gets the
     * script.
     */
    @Override
    public void onPageStarted(WebView v, String url, Bitmap icon) {
        if (WebViewHost.isAllowedUrl(host, url)) {
            MainActivity activity = host.getActivity();
            // parseUrl may return null, and then the whole flag reset is skipped.
            ParsedUrl parsed = UrlRouter.parseUrl(url);
            if (parsed != null) {
                // A null path also skips the reset, because the first condition below fails before
                // either contains() call runs.
                String path = parsed.path;
                // Desktop POS pages and the admin hop leave these flags as they are.
                if (path != null
                        && !StringsKt.contains(path, "/desktop/", false)
                        && !StringsKt.contains(path, "/mz-admin-hop", false)) {
                    // Example: a page at /desktop/orders leaves both flags untouched. A page at
                    // /admin/sales turns auto-update off, and it turns keep-screen-on on only when
                    // the Web screen is current.
                    AppState st = activity.state;
                    if (st.getScreen() == Screen.Web) {
                        // Only ever set to TRUE here. On any other screen the existing value
                        // stays, and it is never switched off in this method.
                        st.keepScreenOn.setValue(Boolean.TRUE);
                    }
                    // Cleared for every qualifying page whatever the current screen is, unlike
                    // keepScreenOn above.
                    st.sideOpenState.setValue(Boolean.FALSE);
                }
            }
        }
        // The window.__mzAppLang assignment sits outside the guarded function, so it is rewritten
        // on every injection. Any uiLang other than exactly "en" becomes 'bn'. The page talks back
        // in two ways. It navigates to the CMD base URL, and its print, menu and printers names
        // match the NavCommand names handled in shouldOverrideUrlLoading. It also posts JSON
        // through window.mzAppBridge, but only when that object exists. Every Java line ends in \n
        // so the embedded // comments stop at their line, and the regex is written \\s in Java so
        // the script receives \s.
        if (!h3_2.a("DOCUMENT_START_SCRIPT") && WebViewHost.isAllowedUrl(host, url)) {
            // Without document-start scripts: overrides window.open/print and exposes window.__mzApp.
            v.evaluateJavascript(
                "window.__mzAppLang='" + (WebViewHost.uiLang.equals("en") ? "en" : "bn") + "';\n" +
                "(function () {\n" +
                "  if (window.__mzApp) return;\n" +
                "  window.__mzApp = { platform: 'android', version: '2.0.5' };\n" +
                "  var CMD = 'https://app.android-shell.example/';\n" +
                "  function mark() { if (document.documentElement) document.documentElement.classList.add('mz-app'); }\n" +
                "  mark(); document.addEventListener('DOMContentLoaded', mark);\n" +
                "  // 2.0.5: the page language follows the app (window.__mzAppLang, set by the app); runs before the page reads localStorage mz_ui_lang\n" +
                "  try {\n" +
                "    var al = window.__mzAppLang;\n" +
                "    if (al === 'bn' || al === 'en') {\n" +
                "      if (localStorage.getItem('mz_ui_lang') !== al) localStorage.setItem('mz_ui_lang', al);\n" +
                "      document.cookie = 'mz_ui_lang=' + al + ';path=/;max-age=31536000;SameSite=Lax' + (location.protocol === 'https:' ? ';Secure' : '');\n" +
                "    }\n" +
                "  } catch (e) {}\n" +
                "  // app 2.0: the admin's own dark theme follows the phone (set before the admin reads it; live when the phone switches)\n" +
                "  try {\n" +
                "    var mq = window.matchMedia('(prefers-color-scheme: dark)');\n" +
                "    var theme = function () {\n" +
                "      var dk = mq.matches;\n" +
                "      try { localStorage.setItem('mn_theme_v1', dk ? 'dark' : 'light'); } catch (e) {}\n" +
                "      if (dk) document.documentElement.setAttribute('data-mn-theme', 'dark'); else document.documentElement.removeAttribute('data-mn-theme');\n" +
                "    };\n" +
                "    theme();\n" +
                "    if (mq.addEventListener) mq.addEventListener('change', theme);\n" +
                "  } catch (e) {}\n" +
                "  window.open = function (u) {\n" +
                "    if (!u || u === 'about:blank') return null;\n" +
                "    try { location.href = new URL(u, location.href).href; } catch (e) {}\n" +
                "    return null;\n" +
                "  };\n" +
                "  window.print = function () { location.href = CMD + 'print'; };\n" +
                "  window.__mzApp.menu = function () { location.href = CMD + 'menu'; };\n" +
                "  window.__mzApp.printers = function () { location.href = CMD + 'printers'; };\n" +
                "  // remember the file name of export downloads (<a download=\"report.csv\" href=\"blob:…\">), made off-page by export tools\n" +
                "  function noteDl(a) { try { if (a && a.hasAttribute && a.hasAttribute('download')) window.__mzApp.dlName = a.getAttribute('download') || ''; } catch (e) {} }\n" +
                "  // export tools revoke their blob: link right after the click; keep the last few blobs so the app can still read them\n" +
                "  var blobs = {}, order = [], mkUrl = URL.createObjectURL;\n" +
                "  URL.createObjectURL = function (o) {\n" +
                "    var u = mkUrl.apply(URL, arguments);\n" +
                "    try { if (o instanceof Blob) { blobs[u] = o; order.push(u); if (order.length > 5) delete blobs[order.shift()]; } } catch (e) {}\n" +
                "    return u;\n" +
                "  };\n" +
                "  window.__mzApp.blob = function (u) { return blobs[u] || null; };\n" +
                "  var aClick = HTMLAnchorElement.prototype.click;\n" +
                "  HTMLAnchorElement.prototype.click = function () { noteDl(this); return aClick.apply(this, arguments); };\n" +
                "  var aDispatch = EventTarget.prototype.dispatchEvent;\n" +
                "  HTMLAnchorElement.prototype.dispatchEvent = function (ev) { if (ev && ev.type === 'click') noteDl(this); return aDispatch.apply(this, arguments); };\n" +
                "  document.addEventListener('click', function (e) { noteDl(e.target && e.target.closest ? e.target.closest('a[download]') : null); }, true);\n" +
                "  window.__mzApp.openOutside = function (u) {\n" +
                "    try { location.href = CMD + 'open?u=' + encodeURIComponent(new URL(u, location.href).href); } catch (e) {}\n" +
                "  };\n" +
                "  // off3: offline counter. kot(ticket, cb) prints a kitchen ticket on the app's own printers (works without internet);\n" +
                "  // cb('ok' | 'none' | 'fail'). Returns false when the app cannot take it (the page then prints the usual way).\n" +
                "  // ids start at a random number per page load: a late answer meant for an earlier page never matches a new ticket\n" +
                "  var kcb = {}, kid = Math.floor(Math.random() * 1000000000);\n" +
                "  window.__mzApp.kot = function (t, cb) {\n" +
                "    var B = window.mzAppBridge; if (!B || !t) return false;\n" +
                "    var id = ++kid; kcb[id] = cb || function () {};\n" +
                "    try { B.postMessage(JSON.stringify({ t: 'kot', id: id, kot: t })); } catch (e) { delete kcb[id]; return false; }\n" +
                "    return true;\n" +
                "  };\n" +
                "  window.__mzApp._kotDone = function (id, r) { var f = kcb[id]; delete kcb[id]; if (f) try { f(r); } catch (e) {} };\n" +
                "  // off3: how many offline sales are still not on the server (the app keeps them safe at sign-out)\n" +
                "  window.__mzApp.pending = function (n) {\n" +
                "    var B = window.mzAppBridge; if (!B) return;\n" +
                "    try { B.postMessage(JSON.stringify({ t: 'q', n: Math.max(0, Math.floor(Number(n) || 0)) })); } catch (e) {}\n" +
                "  };\n" +
                "  // app 2.0: the app draws its own top bar and tab bar, so the admin's web header, breadcrumb and footer are hidden here\n" +
                "  // (admin layout only: body.sidebar-fixed). The web side menu still opens from the app's More sheet, full height.\n" +
                "  try {\n" +
                "    var st = document.createElement('style');\n" +
                "    st.id = 'mz-app-css';\n" +
                "    st.textContent =\n" +
                "      'html.mz-app body.sidebar-fixed nav.navbar.col-lg-12,html.mz-app body.sidebar-fixed .mz-footer,' +\n" +
                "      'html.mz-app body.sidebar-fixed .ap-breadcrumb-bar{display:none!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .page-body-wrapper{padding-top:0!important;margin-top:0!important;min-height:100vh}' +\n" +
                "      'html.mz-app body.sidebar-fixed .main-panel{padding-top:0!important;margin-top:0!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .content-wrapper{padding-top:12px!important;margin-top:0!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .sidebar-offcanvas{top:0!important;bottom:0!important;max-height:none!important;height:auto!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .sidebar-offcanvas.active{box-shadow:0 0 0 100vmax rgba(15,23,42,.45)}' +\n" +
                "      'html.mz-app,html.mz-app body{-webkit-tap-highlight-color:transparent}' +\n" +
                "      // no browser long-press callouts / text selection on controls (text, tables and fields stay selectable)\n" +
                "      'html.mz-app a,html.mz-app img,html.mz-app button,html.mz-app .btn,html.mz-app label,html.mz-app .nav,' +\n" +
                "      'html.mz-app .sidebar,html.mz-app [role=button],html.mz-app [role=tab]{-webkit-touch-callout:none;-webkit-user-select:none;user-select:none}' +\n" +
                "      'html.mz-app img{-webkit-user-drag:none}';\n" +
                "    (document.head || document.documentElement).appendChild(st);\n" +
                "  } catch (e) {}\n" +
                "  function send(o) { var B = window.mzAppBridge; if (!B) return; try { B.postMessage(JSON.stringify(o)); } catch (e) {} }\n" +
                "  function txt(sel) { var el = document.querySelector(sel); return el ? (el.textContent || '').replace(/\\s+/g, ' ').trim() : ''; }\n" +
                "  function side() { return document.querySelector('.sidebar-offcanvas'); }\n" +
                "  function report() {\n" +
                "    if (!document.body || !document.body.classList.contains('sidebar-fixed')) { send({ t: 'nav', title: document.title || '', rq: false, admin: false }); return; }\n" +
                "    var title = txt('.ap-breadcrumb-bar [aria-current]') || txt('.ap-breadcrumb-bar li:last-child') ||\n" +
                "      txt('.content-wrapper .page-title') || txt('.content-wrapper h1') || document.title || '';\n" +
                "    send({ t: 'nav', title: title.slice(0, 120), rq: !!document.querySelector('.mz-sb-rq'), admin: true });\n" +
                "    var sb = side();\n" +
                "    if (sb && !sb.__mzWatch) {\n" +
                "      sb.__mzWatch = 1;\n" +
                "      var was = sb.classList.contains('active');\n" +
                "      new MutationObserver(function () {\n" +
                "        var now = sb.classList.contains('active');\n" +
                "        if (now !== was) { was = now; send({ t: 'side', o: now ? 1 : 0 }); }\n" +
                "      }).observe(sb, { attributes: true, attributeFilter: ['class'] });\n" +
                "    }\n" +
                "  }\n" +
                "  if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', report); else report();\n" +
                "  // b9: the POS camera button opens the phone's own scanner; the code comes back through __mzApp.scanned\n" +
                "  function hookScan() {\n" +
                "    if (typeof window.openBarcodeCamera === 'function' && !window.openBarcodeCamera.__mz) {\n" +
                "      // the page's own camera scanner stays as the fallback (phones without Google's scanner screen)\n" +
                "      window.__mzApp.webScan = window.openBarcodeCamera;\n" +
                "      var f = function () { send({ t: 'scan' }); }; f.__mz = 1; window.openBarcodeCamera = f;\n" +
                "    }\n" +
                "  }\n" +
                "  if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', hookScan); else hookScan();\n" +
                "  window.addEventListener('load', hookScan);\n" +
                "  window.__mzApp.scanned = function (c) {\n" +
                "    var i = document.getElementById('posSearch');\n" +
                "    if (!i) return false;\n" +
                "    i.value = c;\n" +
                "    if (typeof window.searchProducts === 'function') window.searchProducts(c); else i.dispatchEvent(new Event('input', { bubbles: true }));\n" +
                "    return true;\n" +
                "  };\n" +
                "  // pull-to-refresh: the app only pulls when what the user scrolls (page or an inner panel) is at its top\n" +
                "  var atTop = 1;\n" +
                "  document.addEventListener('scroll', function (e) {\n" +
                "    var el = (e.target === document || e.target === document.documentElement || e.target === document.body) ? document.scrollingElement : e.target;\n" +
                "    var t = el && el.scrollTop > 2 ? 0 : 1;\n" +
                "    if (t !== atTop) { atTop = t; send({ t: 'top', v: t }); }\n" +
                "    // 2.0.1: scrolling down hides the app's tab bar, scrolling up (or reaching the top) brings it back.\n" +
                "    // 24 px of travel before it moves; 400 ms quiet after each change (the page grows/shrinks under the bar → no flicker loop);\n" +
                "    // the page's bottom edge clamps scrollTop when the bar goes away → that jump is not \"scrolling up\".\n" +
                "    if (!el) return;\n" +
                "    var y = el.scrollTop, now = Date.now();\n" +
                "    if (el !== barEl) { barEl = el; barY = y; barAcc = 0; return; }\n" +
                "    var d = y - barY; barY = y;\n" +
                "    if (now < barQuiet) { barAcc = 0; return; }\n" +
                "    if (y <= 2) { if (!barShown) setBar(1); barAcc = 0; return; }\n" +
                "    // only a finger scroll (or its fling) moves the bar: page scripts (guide tour scrollIntoView, anchors) never hide it\n" +
                "    if (now - barTouch > 1500) { barAcc = 0; return; }\n" +
                "    var atEnd = y + el.clientHeight >= el.scrollHeight - 2;\n" +
                "    if ((d > 0) !== (barAcc > 0)) barAcc = 0;\n" +
                "    barAcc += d;\n" +
                "    if (barShown && barAcc > 24 && y > 80) setBar(0);\n" +
                "    else if (!barShown && barAcc < -24 && !atEnd) setBar(1);\n" +
                "  }, { capture: true, passive: true });\n" +
                "  var barEl = null, barY = 0, barAcc = 0, barQuiet = 0, barShown = 1, barTouch = 0;\n" +
                "  ['touchstart', 'touchmove', 'touchend'].forEach(function (k) {\n" +
                "    document.addEventListener(k, function () { barTouch = Date.now(); }, { capture: true, passive: true });\n" +
                "  });\n" +
                "  function setBar(v) { barShown = v; barAcc = 0; barQuiet = Date.now() + 400; send({ t: 'bar', v: v }); }\n" +
                "  window.__mzApp.barShown = function () { barShown = 1; barAcc = 0; barQuiet = Date.now() + 400; };\n" +
                "  // the web side menu: opened by the app (More → full menu); a tap outside it closes it\n" +
                "  // 2.0.1: the new admin design shows its phone drawer with body.mz-drawer-open (older CSS keys on #sidebar.active) → set both\n" +
                "  window.__mzApp.side = function (open) { var sb = side(); if (sb) { sb.classList.toggle('active', !!open); document.body.classList.toggle('mz-drawer-open', !!open); } return !!sb; };\n" +
                "  document.addEventListener('click', function (e) {\n" +
                "    var sb = side();\n" +
                "    if (sb && sb.classList.contains('active') && !sb.contains(e.target)) { sb.classList.remove('active'); e.preventDefault(); e.stopPropagation(); }\n" +
                "  }, true);\n" +
                "})();\n",
                null);
        }
    }

    /** Navigation and links to other sites, decided by {@link UrlRouter#resolveUrl}. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest r) {
        // Returning false lets the web view load the URL itself. Returning true means the app has
        // handled the navigation or blocked it.
        String url = r.getUrl().toString();
        boolean forMainFrame = r.isForMainFrame();
        boolean redirect = r.isRedirect();
        // The decision depends on the URL, the current NavState, whether the request is for the
        // main frame and whether it arrived as a redirect, so the same URL can be routed
        // differently in an iframe or mid-redirect.
        NavDecision decision = UrlRouter.resolveUrl(url, host.getNavigation(), forMainFrame, redirect);
        // NavAllow and NavIgnore are compared by equals against their INSTANCE values. The other
        // decisions carry data and are told apart with instanceof below.
        if (decision.equals(NavAllow.INSTANCE)) {
            // Only main-frame loads refresh the host's scripts before the load goes ahead. Allowed
            // iframe navigations leave them as they are.
            if (forMainFrame) host.updateScripts();
            return false;
        }
        // The activity is fetched only after the allow branch, because that branch never needs it.
        MainActivity activity = host.getActivity();
        // The URL carried by the decision goes to the activity, and returning true cancels the web
        // view's own load of the original URL.
        if (decision instanceof NavOpenUrl) {
            String u = ((NavOpenUrl) decision).url;
            activity.openExternalLink(u);
            return true;
        }
        if (decision instanceof NavSignOut) {
            // Loading is stopped on the host's web view before the session ends, so a load
            // already in progress is not left running behind the login screen.
            host.getWebView().stopLoading();
            activity.signOut(((NavSignOut) decision).clearData);
            return true;
        }
        // Pulse links store the link key, start a sync and report a heartbeat, then always send
        // the shell to the admin page. The three key != null checks mean that a link without a key
        // only navigates.
        if (decision instanceof NavPulseLink) {
            String key = ((NavPulseLink) decision).key;
            if (key != null) {
                AppPrefs prefs = activity.getPrefs();
                // normalize may return null. In that case the stored device_key is removed instead
                // of overwritten, yet linked_at below is still stamped with the current time.
                String storedKey = PulseKeyFormat.normalize(key);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the key is readable right away by the sync started below.
                SharedPreferences.Editor editor = prefs.preferences.edit();
                (storedKey == null ? editor.remove("device_key") : editor.putString("device_key", storedKey)).apply();
                AppPrefs linkPrefs = activity.getPrefs();
                long currentTimeMillis = System.currentTimeMillis();
                // The link time is written in its own edit after the key edit, so for a moment the
                // new key can exist next to the previous linked_at value.
                linkPrefs.preferences.edit().putLong("linked_at", currentTimeMillis).apply();
            }
            if (key != null) {
                // The sync starts only when the link carried a key. It runs after both preference
                // writes have been applied in memory.
                PushNotifier.launchSync(activity, true);
            }
            if (key != null) {
                // The heartbeat runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed. When it finishes, a DelayedInitTask for this activity is
                // handed in.
                ApiCalls.reportHeartbeat(LifecycleOwnerKt.getLifecycleScope(activity), null,
                        new DelayedInitTask(activity, null), 3);
            }
            // This runs whether or not a key was present, and returning true keeps the tapped
            // pulse URL itself from loading.
            activity.getShell().loadUrl("https://mainsite.example/admin");
            return true;
        }
        // Commands come from the injected script's CMD URLs. Every branch returns true, so a
        // command URL never loads as a page.
        if (decision instanceof NavCommand) {
            String commandName = ((NavCommand) decision).command;
            AppState state = activity.state;
            // Print asks the page what is being printed. The result is 'ticket' when a .rqk-ticket
            // element has non-blank text, because that check runs first. It is 'receipt' when the
            // body has rqp-printing or meta mz-print says receipt, and otherwise it is 'page'. The
            // answer goes to ScriptResultCallback.
            if (commandName.equals("print")) {
                // While printing is set, the print request is consumed and nothing is
                // evaluated.
                if (!activity.printing) {
                    // Ask the page what is being printed: a kitchen ticket, a receipt or the whole page.
                    activity.getShell().webView.evaluateJavascript(
                        "(function(){var b=document.body,m=document.querySelector('meta[name=\"mz-print\"]')," +
                        "t=document.querySelector('.rqk-ticket');\n" +
                        "if(t&&t.textContent.trim())return 'ticket';\n" +
                        "return (b&&b.classList.contains('rqp-printing'))||(m&&m.getAttribute('content')==='receipt')?'receipt':'page';})()",
                        new ScriptResultCallback(activity, 0));
                }
                return true;
            }
            // Menu acts only on the Web screen, where it turns the loading state on. On other
            // screens it falls through to the catch-all below.
            if (commandName.equals("menu") && state.getScreen() == Screen.Web) {
                state.setLoading(true);
                return true;
            }
            if (commandName.equals("printers") && state.getScreen() == Screen.Web) {
                // Loading is cleared before the printers screen opens, so a loading state left by
                // an earlier menu command does not stay on under it.
                state.setLoading(false);
                state.setPrintersOpen(true);
                return true;
            }
            // Unrecognised commands are swallowed, and so are menu or printers when the Web screen
            // is not current.
            return true;
        }
        // Only NavIgnore can remain here. Any other decision type throws, so a new NavDecision
        // subtype needs its own branch above.
        if (!decision.equals(NavIgnore.INSTANCE)) {
            throw new UnknownRouteException();
        }
        // An ignored navigation is blocked by returning true, without any other action.
        return true;
    }

    /**
     * Injects the app script where document-start scripts are unsupported,
     * reports the shown page and saves the cookies.
     */
    @Override
    public void onPageFinished(WebView v, String url) {
        // This injects the same script a second time at page finish, and on a document that
        // already ran it only the language line takes effect. Worked numbers: blobs holds the last
        // 5 object URLs, so the sixth createObjectURL drops the first. pending('3.7') sends 3,
        // while negative or non-numeric values send 0. With the tab bar shown, a touch within 1500
        // ms and scrolls of 10 then 20 px give barAcc 30 > 24. If scrollTop is above 80, that
        // hides the bar and starts a 400 ms quiet window.
        if (!h3_2.a("DOCUMENT_START_SCRIPT") && WebViewHost.isAllowedUrl(host, url)) {
            // Without document-start scripts: overrides window.open/print and exposes window.__mzApp.
            v.evaluateJavascript(
                "window.__mzAppLang='" + (WebViewHost.uiLang.equals("en") ? "en" : "bn") + "';\n" +
                "(function () {\n" +
                "  if (window.__mzApp) return;\n" +
                "  window.__mzApp = { platform: 'android', version: '2.0.5' };\n" +
                "  var CMD = 'https://app.android-shell.example/';\n" +
                "  function mark() { if (document.documentElement) document.documentElement.classList.add('mz-app'); }\n" +
                "  mark(); document.addEventListener('DOMContentLoaded', mark);\n" +
                "  // 2.0.5: the page language follows the app (window.__mzAppLang, set by the app); runs before the page reads localStorage mz_ui_lang\n" +
                "  try {\n" +
                "    var al = window.__mzAppLang;\n" +
                "    if (al === 'bn' || al === 'en') {\n" +
                "      if (localStorage.getItem('mz_ui_lang') !== al) localStorage.setItem('mz_ui_lang', al);\n" +
                "      document.cookie = 'mz_ui_lang=' + al + ';path=/;max-age=31536000;SameSite=Lax' + (location.protocol === 'https:' ? ';Secure' : '');\n" +
                "    }\n" +
                "  } catch (e) {}\n" +
                "  // app 2.0: the admin's own dark theme follows the phone (set before the admin reads it; live when the phone switches)\n" +
                "  try {\n" +
                "    var mq = window.matchMedia('(prefers-color-scheme: dark)');\n" +
                "    var theme = function () {\n" +
                "      var dk = mq.matches;\n" +
                "      try { localStorage.setItem('mn_theme_v1', dk ? 'dark' : 'light'); } catch (e) {}\n" +
                "      if (dk) document.documentElement.setAttribute('data-mn-theme', 'dark'); else document.documentElement.removeAttribute('data-mn-theme');\n" +
                "    };\n" +
                "    theme();\n" +
                "    if (mq.addEventListener) mq.addEventListener('change', theme);\n" +
                "  } catch (e) {}\n" +
                "  window.open = function (u) {\n" +
                "    if (!u || u === 'about:blank') return null;\n" +
                "    try { location.href = new URL(u, location.href).href; } catch (e) {}\n" +
                "    return null;\n" +
                "  };\n" +
                "  window.print = function () { location.href = CMD + 'print'; };\n" +
                "  window.__mzApp.menu = function () { location.href = CMD + 'menu'; };\n" +
                "  window.__mzApp.printers = function () { location.href = CMD + 'printers'; };\n" +
                "  // remember the file name of export downloads (<a download=\"report.csv\" href=\"blob:…\">), made off-page by export tools\n" +
                "  function noteDl(a) { try { if (a && a.hasAttribute && a.hasAttribute('download')) window.__mzApp.dlName = a.getAttribute('download') || ''; } catch (e) {} }\n" +
                "  // export tools revoke their blob: link right after the click; keep the last few blobs so the app can still read them\n" +
                "  var blobs = {}, order = [], mkUrl = URL.createObjectURL;\n" +
                "  URL.createObjectURL = function (o) {\n" +
                "    var u = mkUrl.apply(URL, arguments);\n" +
                "    try { if (o instanceof Blob) { blobs[u] = o; order.push(u); if (order.length > 5) delete blobs[order.shift()]; } } catch (e) {}\n" +
                "    return u;\n" +
                "  };\n" +
                "  window.__mzApp.blob = function (u) { return blobs[u] || null; };\n" +
                "  var aClick = HTMLAnchorElement.prototype.click;\n" +
                "  HTMLAnchorElement.prototype.click = function () { noteDl(this); return aClick.apply(this, arguments); };\n" +
                "  var aDispatch = EventTarget.prototype.dispatchEvent;\n" +
                "  HTMLAnchorElement.prototype.dispatchEvent = function (ev) { if (ev && ev.type === 'click') noteDl(this); return aDispatch.apply(this, arguments); };\n" +
                "  document.addEventListener('click', function (e) { noteDl(e.target && e.target.closest ? e.target.closest('a[download]') : null); }, true);\n" +
                "  window.__mzApp.openOutside = function (u) {\n" +
                "    try { location.href = CMD + 'open?u=' + encodeURIComponent(new URL(u, location.href).href); } catch (e) {}\n" +
                "  };\n" +
                "  // off3: offline counter. kot(ticket, cb) prints a kitchen ticket on the app's own printers (works without internet);\n" +
                "  // cb('ok' | 'none' | 'fail'). Returns false when the app cannot take it (the page then prints the usual way).\n" +
                "  // ids start at a random number per page load: a late answer meant for an earlier page never matches a new ticket\n" +
                "  var kcb = {}, kid = Math.floor(Math.random() * 1000000000);\n" +
                "  window.__mzApp.kot = function (t, cb) {\n" +
                "    var B = window.mzAppBridge; if (!B || !t) return false;\n" +
                "    var id = ++kid; kcb[id] = cb || function () {};\n" +
                "    try { B.postMessage(JSON.stringify({ t: 'kot', id: id, kot: t })); } catch (e) { delete kcb[id]; return false; }\n" +
                "    return true;\n" +
                "  };\n" +
                "  window.__mzApp._kotDone = function (id, r) { var f = kcb[id]; delete kcb[id]; if (f) try { f(r); } catch (e) {} };\n" +
                "  // off3: how many offline sales are still not on the server (the app keeps them safe at sign-out)\n" +
                "  window.__mzApp.pending = function (n) {\n" +
                "    var B = window.mzAppBridge; if (!B) return;\n" +
                "    try { B.postMessage(JSON.stringify({ t: 'q', n: Math.max(0, Math.floor(Number(n) || 0)) })); } catch (e) {}\n" +
                "  };\n" +
                "  // app 2.0: the app draws its own top bar and tab bar, so the admin's web header, breadcrumb and footer are hidden here\n" +
                "  // (admin layout only: body.sidebar-fixed). The web side menu still opens from the app's More sheet, full height.\n" +
                "  try {\n" +
                "    var st = document.createElement('style');\n" +
                "    st.id = 'mz-app-css';\n" +
                "    st.textContent =\n" +
                "      'html.mz-app body.sidebar-fixed nav.navbar.col-lg-12,html.mz-app body.sidebar-fixed .mz-footer,' +\n" +
                "      'html.mz-app body.sidebar-fixed .ap-breadcrumb-bar{display:none!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .page-body-wrapper{padding-top:0!important;margin-top:0!important;min-height:100vh}' +\n" +
                "      'html.mz-app body.sidebar-fixed .main-panel{padding-top:0!important;margin-top:0!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .content-wrapper{padding-top:12px!important;margin-top:0!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .sidebar-offcanvas{top:0!important;bottom:0!important;max-height:none!important;height:auto!important}' +\n" +
                "      'html.mz-app body.sidebar-fixed .sidebar-offcanvas.active{box-shadow:0 0 0 100vmax rgba(15,23,42,.45)}' +\n" +
                "      'html.mz-app,html.mz-app body{-webkit-tap-highlight-color:transparent}' +\n" +
                "      // no browser long-press callouts / text selection on controls (text, tables and fields stay selectable)\n" +
                "      'html.mz-app a,html.mz-app img,html.mz-app button,html.mz-app .btn,html.mz-app label,html.mz-app .nav,' +\n" +
                "      'html.mz-app .sidebar,html.mz-app [role=button],html.mz-app [role=tab]{-webkit-touch-callout:none;-webkit-user-select:none;user-select:none}' +\n" +
                "      'html.mz-app img{-webkit-user-drag:none}';\n" +
                "    (document.head || document.documentElement).appendChild(st);\n" +
                "  } catch (e) {}\n" +
                "  function send(o) { var B = window.mzAppBridge; if (!B) return; try { B.postMessage(JSON.stringify(o)); } catch (e) {} }\n" +
                "  function txt(sel) { var el = document.querySelector(sel); return el ? (el.textContent || '').replace(/\\s+/g, ' ').trim() : ''; }\n" +
                "  function side() { return document.querySelector('.sidebar-offcanvas'); }\n" +
                "  function report() {\n" +
                "    if (!document.body || !document.body.classList.contains('sidebar-fixed')) { send({ t: 'nav', title: document.title || '', rq: false, admin: false }); return; }\n" +
                "    var title = txt('.ap-breadcrumb-bar [aria-current]') || txt('.ap-breadcrumb-bar li:last-child') ||\n" +
                "      txt('.content-wrapper .page-title') || txt('.content-wrapper h1') || document.title || '';\n" +
                "    send({ t: 'nav', title: title.slice(0, 120), rq: !!document.querySelector('.mz-sb-rq'), admin: true });\n" +
                "    var sb = side();\n" +
                "    if (sb && !sb.__mzWatch) {\n" +
                "      sb.__mzWatch = 1;\n" +
                "      var was = sb.classList.contains('active');\n" +
                "      new MutationObserver(function () {\n" +
                "        var now = sb.classList.contains('active');\n" +
                "        if (now !== was) { was = now; send({ t: 'side', o: now ? 1 : 0 }); }\n" +
                "      }).observe(sb, { attributes: true, attributeFilter: ['class'] });\n" +
                "    }\n" +
                "  }\n" +
                "  if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', report); else report();\n" +
                "  // b9: the POS camera button opens the phone's own scanner; the code comes back through __mzApp.scanned\n" +
                "  function hookScan() {\n" +
                "    if (typeof window.openBarcodeCamera === 'function' && !window.openBarcodeCamera.__mz) {\n" +
                "      // the page's own camera scanner stays as the fallback (phones without Google's scanner screen)\n" +
                "      window.__mzApp.webScan = window.openBarcodeCamera;\n" +
                "      var f = function () { send({ t: 'scan' }); }; f.__mz = 1; window.openBarcodeCamera = f;\n" +
                "    }\n" +
                "  }\n" +
                "  if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', hookScan); else hookScan();\n" +
                "  window.addEventListener('load', hookScan);\n" +
                "  window.__mzApp.scanned = function (c) {\n" +
                "    var i = document.getElementById('posSearch');\n" +
                "    if (!i) return false;\n" +
                "    i.value = c;\n" +
                "    if (typeof window.searchProducts === 'function') window.searchProducts(c); else i.dispatchEvent(new Event('input', { bubbles: true }));\n" +
                "    return true;\n" +
                "  };\n" +
                "  // pull-to-refresh: the app only pulls when what the user scrolls (page or an inner panel) is at its top\n" +
                "  var atTop = 1;\n" +
                "  document.addEventListener('scroll', function (e) {\n" +
                "    var el = (e.target === document || e.target === document.documentElement || e.target === document.body) ? document.scrollingElement : e.target;\n" +
                "    var t = el && el.scrollTop > 2 ? 0 : 1;\n" +
                "    if (t !== atTop) { atTop = t; send({ t: 'top', v: t }); }\n" +
                "    // 2.0.1: scrolling down hides the app's tab bar, scrolling up (or reaching the top) brings it back.\n" +
                "    // 24 px of travel before it moves; 400 ms quiet after each change (the page grows/shrinks under the bar → no flicker loop);\n" +
                "    // the page's bottom edge clamps scrollTop when the bar goes away → that jump is not \"scrolling up\".\n" +
                "    if (!el) return;\n" +
                "    var y = el.scrollTop, now = Date.now();\n" +
                "    if (el !== barEl) { barEl = el; barY = y; barAcc = 0; return; }\n" +
                "    var d = y - barY; barY = y;\n" +
                "    if (now < barQuiet) { barAcc = 0; return; }\n" +
                "    if (y <= 2) { if (!barShown) setBar(1); barAcc = 0; return; }\n" +
                "    // only a finger scroll (or its fling) moves the bar: page scripts (guide tour scrollIntoView, anchors) never hide it\n" +
                "    if (now - barTouch > 1500) { barAcc = 0; return; }\n" +
                "    var atEnd = y + el.clientHeight >= el.scrollHeight - 2;\n" +
                "    if ((d > 0) !== (barAcc > 0)) barAcc = 0;\n" +
                "    barAcc += d;\n" +
                "    if (barShown && barAcc > 24 && y > 80) setBar(0);\n" +
                "    else if (!barShown && barAcc < -24 && !atEnd) setBar(1);\n" +
                "  }, { capture: true, passive: true });\n" +
                "  var barEl = null, barY = 0, barAcc = 0, barQuiet = 0, barShown = 1, barTouch = 0;\n" +
                "  ['touchstart', 'touchmove', 'touchend'].forEach(function (k) {\n" +
                "    document.addEventListener(k, function () { barTouch = Date.now(); }, { capture: true, passive: true });\n" +
                "  });\n" +
                "  function setBar(v) { barShown = v; barAcc = 0; barQuiet = Date.now() + 400; send({ t: 'bar', v: v }); }\n" +
                "  window.__mzApp.barShown = function () { barShown = 1; barAcc = 0; barQuiet = Date.now() + 400; };\n" +
                "  // the web side menu: opened by the app (More → full menu); a tap outside it closes it\n" +
                "  // 2.0.1: the new admin design shows its phone drawer with body.mz-drawer-open (older CSS keys on #sidebar.active) → set both\n" +
                "  window.__mzApp.side = function (open) { var sb = side(); if (sb) { sb.classList.toggle('active', !!open); document.body.classList.toggle('mz-drawer-open', !!open); } return !!sb; };\n" +
                "  document.addEventListener('click', function (e) {\n" +
                "    var sb = side();\n" +
                "    if (sb && sb.classList.contains('active') && !sb.contains(e.target)) { sb.classList.remove('active'); e.preventDefault(); e.stopPropagation(); }\n" +
                "  }, true);\n" +
                "})();\n",
                null);
        }
        // The page is reported after the script step, so by this point the script can already be
        // in place on an allowed page.
        if (WebViewHost.isAllowedUrl(host, url)) host.getActivity().onPageShown(url);
        // Writes the cookie store to disk, including the mz_ui_lang cookie the script may have
        // just set, so cookies survive the process being killed.
        CookieManager.getInstance().flush();
    }

    /** Main-frame network failures are handed to the activity's load-error handling; other errors are ignored. */
    @Override
    public void onReceivedError(WebView v, WebResourceRequest request, WebResourceError error) {
        // Failures of images, scripts or iframes are ignored. Only a failed top-level page reaches
        // the activity.
        if (!request.isForMainFrame()) return;
        switch (error.getErrorCode()) {
            // Only these connection-level codes are forwarded. Codes such as ERROR_FILE_NOT_FOUND
            // or ERROR_BAD_URL fall to default and do nothing.
            case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE,
                 WebViewClient.ERROR_TIMEOUT,
                 WebViewClient.ERROR_IO,
                 WebViewClient.ERROR_CONNECT,
                 WebViewClient.ERROR_PROXY_AUTHENTICATION,
                 WebViewClient.ERROR_HOST_LOOKUP,
                 WebViewClient.ERROR_UNKNOWN -> {
                // The URL of the failing request is passed rather than the web view's current URL,
                // so the handler knows exactly which page failed.
                String u = request.getUrl().toString();
                host.getActivity().handleLoadError(u);
            }
            // All other error codes are deliberately dropped without any action.
            default -> { }
        }
    }

    /** After a renderer crash the activity is recreated. */
    @Override
    public boolean onRenderProcessGone(WebView v, RenderProcessGoneDetail detail) {
        // After the renderer dies, this WebView can no longer be used, so the whole activity is
        // rebuilt and gets a fresh web view.
        host.getActivity().recreate();
        // Returning true tells the system the crash was handled. Returning false would let the
        // app's process be terminated along with the renderer.
        return true;
    }

    /** Notices a logout being submitted (POST …/logout) to one of the app's own hosts. */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest r) {
        // Only main-frame POSTs are checked. A GET to /logout or a POST made from an iframe never
        // sets the flag.
        if (r.isForMainFrame() && StringsKt.equals(r.getMethod(), "POST", false)) {
            // The navigation state is read here on each request because the flag is set on that
            // shared NavState object.
            NavState navigation = host.getNavigation();
            String url = r.getUrl().toString();
            // Unparseable URLs are skipped without setting anything.
            ParsedUrl parsed = UrlRouter.parseUrl(url);
            if (parsed != null) {
                String path = parsed.path;
                // Example: a POST to /account/logout on a host that isKnownHost accepts sets the
                // flag. /logout-all does not match, because endsWith requires the path to end
                // exactly in /logout.
                if (path.endsWith("/logout") && navigation.isKnownHost(parsed.host)) {
                    // The flag is only ever set in this class, never cleared.
                    navigation.logoutPending = true;
                }
            }
        }
        return null; // no interception; the response passes through to the web view as usual
    }
}
