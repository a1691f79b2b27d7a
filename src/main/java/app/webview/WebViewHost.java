/*
 * Builds and owns one WebView: the constructor sets its settings, cookies and optional features,
 * attaches the page, chrome and download clients, then calls updateScripts to inject a
 * document-start script and the mzAppBridge message listener for the allowed origins. NavState is
 * shared with other code and is read and changed only under its own lock. The host set and
 * language of the last successful injection are kept in allowed and lang, so updateScripts
 * reinstalls only when either differs. clearBrowsingData wipes storage and navigation state, then
 * reinstalls; replyToKot answers a ticket request the page sent through the bridge.
 */
package app.webview;

import M1.l_2;
import M1.m_2;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import bridge.BridgeMessageListener;

import com.brabeza.app.MainActivity;

import g3.c_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.navigation.NavState;
import app.navigation.ParsedUrl;
import app.navigation.UrlRouter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.notify.Api26Calls;

import app.dashboard.h3_2;

public final class WebViewHost {
   public final WebView webView;
   public final MainActivity activity;
   public final NavState nav;
   /**
    * Host set the current script and bridge were installed for; updateScripts compares the live
    * NavState hosts against it and replaces it only after a successful install.
    */
   public Set allowed;
   /**
    * Handle of the installed document-start script; null until the first install, and removed
    * through its f field before a new script is added.
    */
   public c_2 script;
   /**
    * True once updateScripts has finished an install without an IllegalArgumentException; while
    * false every call reinstalls, and no old bridge listener is removed.
    */
   public boolean loaded;
   /**
    * Language the installed script was built for; it starts empty, so it never matches uiLang on
    * the first call.
    */
   public String lang;
   /** The page's last {"t":"top"}: what the user scrolls is at its top, so a pull may reload. */
   public volatile boolean atTop = true;

   /**
    * owner is the Context the WebView is built with; activity is kept separately and is not read
    * in this class.
    */
   public WebViewHost(MainActivity owner, NavState nav, MainActivity activity) {
      this.nav = nav;
      this.activity = activity;
      WebView wv = new WebView(owner);
      this.webView = wv;
      this.allowed = SetsKt.emptySet();
      this.lang = "";
      // Remote debugging of this view's pages stays off whatever the build.
      WebView.setWebContentsDebuggingEnabled(false);

      WebSettings settings;
      // The night-mode bits of Configuration.uiMode tell whether night mode is on.
      boolean isDark = (wv.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      // In dark mode the view gets a dark fill; otherwise opaque white.
      wv.setBackgroundColor(isDark ? Color.rgb(11, 18, 32) : Color.WHITE);
      // The overscroll effect shows only on pages that can scroll.
      wv.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
      wv.setVerticalScrollBarEnabled(false);
      settings = wv.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setDatabaseEnabled(true);
      // File and content URLs are off, and file pages get no extra origin access.
      settings.setAllowFileAccess(false);
      settings.setAllowContentAccess(false);
      settings.setAllowFileAccessFromFileURLs(false);
      settings.setAllowUniversalAccessFromFileURLs(false);
      // With window opening and multiple windows off, the script's own window.open override turns
      // such calls into a navigation in the same view.
      settings.setJavaScriptCanOpenWindowsAutomatically(false);
      settings.setSupportMultipleWindows(false);
      settings.setGeolocationEnabled(false);
      // An https page cannot load http subresources.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      settings.setMediaPlaybackRequiresUserGesture(true);
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);
      settings.setBuiltInZoomControls(false);
      settings.setDisplayZoomControls(false);
      settings.setSupportZoom(false);
      // This value is overwritten by the font-scale based setting further down, which runs later
      // and wins.
      settings.setTextZoom(100);
      settings.setOffscreenPreRaster(true);
      // The standard HTTP cache rules.
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);
      // The token is appended to WebView's default user agent, not put in its place, so the rest
      // of the string still matches the device.
      settings.setUserAgentString(settings.getUserAgentString() + " AcmeAndroid/2.0.5 AcmeApp");
      // Runs only when h3_2.a accepts the feature name. If the check on M1.k_2.a passes, A0.a_2.t
      // is used; otherwise the second check must pass, or the exception from M1.k_2.a() ends
      // construction.
      if (h3_2.a("SAFE_BROWSING_ENABLE")) {
         WebSettings safeSettings = wv.getSettings();
         M1.b_2 safeBrowsing = M1.k_2.a;
         if (safeBrowsing.a()) {
            A0.a_2.t(safeSettings);
         } else {
            if (!safeBrowsing.b()) {
               throw M1.k_2.a();
            }

            ((WebSettingsBoundaryInterface)
               e4.b_2.a(
                  WebSettingsBoundaryInterface.class,
                  ((WebkitToCompatConverterBoundaryInterface)l_2.a.f)
                     .convertSettings(safeSettings)
               )
            ).setSafeBrowsingEnabled(true);
         }
      }

      // Algorithmic darkening is turned off here, so the page is not auto-darkened; the injected
      // script sets the page's own dark theme from prefers-color-scheme instead.
      if (h3_2.a("ALGORITHMIC_DARKENING")) {
         WebSettings darkSettings = wv.getSettings();
         // If this check fails, the thrown exception leaves the constructor without finishing, so
         // no clients or scripts are attached.
         if (!M1.k_2.c.b()) {
            throw M1.k_2.a();
         }

         ((WebSettingsBoundaryInterface)
               e4.b_2.a(
                  WebSettingsBoundaryInterface.class,
                  ((WebkitToCompatConverterBoundaryInterface)l_2.a.f)
                     .convertSettings(darkSettings)
               )
            )
            .setAlgorithmicDarkeningAllowed(false);
      }

      // Renderer priority is only applied on API 26 and newer.
      if (Build.VERSION.SDK_INT >= 26) {
         Api26Calls.applyRendererPriority(wv);
      }

      // First-party cookies are accepted for the app's pages; third-party cookies are refused for
      // this view only.
      CookieManager.getInstance().setAcceptCookie(true);
      CookieManager.getInstance().setAcceptThirdPartyCookies(wv, false);
      // The system font scale is turned into a percent before it is passed along with 85 and
      // MAX_TEXT_ZOOM; for example a fontScale of 1.3 gives 130.
      wv.getSettings()
         .setTextZoom(
            RangesKt.coerceIn(
               (int)(wv.getResources().getConfiguration().fontScale * 100.0F), 85, WebViewHost.MAX_TEXT_ZOOM
            )
         );
      // Each client gets this host, so they can use isAllowedUrl, loadUrl and the shared NavState.
      this.webView.setWebViewClient(new AppWebViewClient(this));
      this.webView.setWebChromeClient(new WebChromeHandler(this));
      this.webView.setDownloadListener(new DownloadHandler(this));
      // loaded is still false here, so this first call always installs the script and bridge for
      // the root origins and any hosts already in NavState.
      this.updateScripts();
   }

   /**
    * Returns false when the URL cannot be parsed or its scheme is not exactly https; only then is
    * the host checked against NavState.
    */
   public static final boolean isAllowedUrl(WebViewHost host, String url) {
      ParsedUrl u = UrlRouter.parseUrl(url);
      return u != null && u.scheme.equals("https") && host.nav.isAllowedHost(u.host);
   }

   /**
    * Cookies are always removed and flushed so the removal reaches storage at once. keepCache only
    * decides whether WebStorage data (localStorage and the like) is kept; the HTTP cache is
    * cleared in every case.
    */
   public final void clearBrowsingData(boolean keepCache) {
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
      if (!keepCache) {
         WebStorage.getInstance().deleteAllData();
      }

      WebView wv = this.webView;
      wv.clearCache(true);
      wv.clearHistory();
      wv.clearFormData();
      NavState nav = this.nav;
      // Resets the shared navigation state under the same lock updateScripts uses, so a concurrent
      // snapshot sees either the old hosts or none.
      synchronized (nav) {
         nav.allowedHosts.clear();
         nav.logoutPending = false;
         nav.adminHost = null;
      }

      // NavState now has no hosts, which differs from allowed unless it was already empty, so the
      // script and bridge are rebuilt for the two root rules only.
      this.updateScripts();
   }

   /**
    * result must be non-null. The token is the ticket id the page sent with its kot message, and
    * the script's _kotDone ignores ids it no longer holds.
    */
   public final void replyToKot(int token, String result) {
      // Anything other than "ok" or "none" becomes "fail", so the text put between the quotes is
      // always one of three fixed words; for example "timeout" is sent as 'fail'.
      String safe = !result.equals("ok") && !result.equals("none") ? "fail" : result;
      this.webView.evaluateJavascript(
         "window.__mzApp&&window.__mzApp._kotDone&&window.__mzApp._kotDone(" + token + ",'" + safe + "');", null
      );
   }

   public final WebView getWeb() {
      return this.webView;
   }

   public final WebView getWebView() {
      return this.webView;
   }

   public final MainActivity getActivity() {
      return this.activity;
   }

   public final NavState getNavigation() {
      return this.nav;
   }

   public final void navigate(String url) {
      loadUrl(url);
   }

   /**
    * An unparsable URL is still loaded, but adminHost then keeps its earlier value.
    */
   public final void loadUrl(String url) {
      ParsedUrl u = UrlRouter.parseUrl(url);
      if (u != null) {
         this.nav.adminHost = u.host;
      }

      this.webView.loadUrl(url);
   }

   // Reinstalls the page script and the message bridge when the allowed hosts or the language changed.
   public final void updateScripts() {
      NavState nav = this.nav;
      Set hosts;
      // Hosts are read under the NavState lock; this snapshot is both compared with allowed and,
      // on success, stored as the new allowed.
      synchronized (nav) {
         hosts = CollectionsKt.toSet(nav.allowedHosts);
      }

      // Nothing is reinstalled when an install has succeeded and both the host set and uiLang
      // match what it was built with.
      if (!this.loaded || !hosts.equals(this.allowed) || !uiLang.equals(this.lang)) {
         // The two root rules always lead the set, so with no allowed hosts the script and bridge
         // still reach the main site and its subdomains.
         String[] roots = {"https://mainsite.example", "https://*.mainsite.example"};
         LinkedHashSet allowedOriginRules = new LinkedHashSet<>(MapsKt.mapCapacity(2));
         for (int i = 0; i < 2; i++) {
            allowedOriginRules.add(roots[i]);
         }

         // Each host becomes an https origin rule; the LinkedHashSet keeps insertion order and
         // drops a host that repeats a rule already present.
         Iterator hostIterator = ((Iterable)hosts).iterator();

         while (hostIterator.hasNext()) {
            allowedOriginRules.add("https://" + (String)hostIterator.next());
         }

         // An IllegalArgumentException from any install step returns early, leaving loaded,
         // allowed and lang unchanged, so the next call compares against the old values and tries
         // again.
         try {
            // The document-start script is only installed when h3_2.a accepts this feature name.
            if (h3_2.a("DOCUMENT_START_SCRIPT")) {
               c_2 startScript = this.script;
               // null on the first run; otherwise the earlier script is removed first so the page
               // does not get two copies.
               if (startScript != null) {
                  ((ScriptHandlerBoundaryInterface)startScript.f).remove();
               }

               // The head ends with an opening quote and the body starts with the closing one, so
               // the joined text begins with window.__mzAppLang set to 'en' or 'bn'.
               String scriptHead = """
                  window.__mzAppLang='""";
               // Every language other than "en" becomes "bn", the only two values the script
               // accepts before it writes them to localStorage and the cookie.
               String scriptLang = !uiLang.equals("en") ? "bn" : "en";
               // The script returns at once if window.__mzApp already exists, so it runs once per
               // page. It routes window.open, print, menu and printers to navigations, keeps the
               // last five created blobs for downloads, hides the web header and footer on admin
               // pages, and posts kot, q, nav, side, scan, top and bar messages through
               // mzAppBridge. The tab bar moves only after 24 px of finger scroll within 1.5 s of
               // a touch, then stays still for 400 ms.
               String scriptBody = """
                  ';
                  (function () {
                    if (window.__mzApp) return;
                    window.__mzApp = { platform: 'android', version: '2.0.5' };
                    var CMD = 'https://app.android-shell.example/';
                    function mark() { if (document.documentElement) document.documentElement.classList.add('mz-app'); }
                    mark(); document.addEventListener('DOMContentLoaded', mark);
                    // 2.0.5: the page language follows the app (window.__mzAppLang, set by the app); runs before the page reads localStorage mz_ui_lang
                    try {
                      var al = window.__mzAppLang;
                      if (al === 'bn' || al === 'en') {
                        if (localStorage.getItem('mz_ui_lang') !== al) localStorage.setItem('mz_ui_lang', al);
                        document.cookie = 'mz_ui_lang=' + al + ';path=/;max-age=31536000;SameSite=Lax' + (location.protocol === 'https:' ? ';Secure' : '');
                      }
                    } catch (e) {}
                    // app 2.0: the admin's own dark theme follows the phone (set before the admin reads it; live when the phone switches)
                    try {
                      var mq = window.matchMedia('(prefers-color-scheme: dark)');
                      var theme = function () {
                        var dk = mq.matches;
                        try { localStorage.setItem('mn_theme_v1', dk ? 'dark' : 'light'); } catch (e) {}
                        if (dk) document.documentElement.setAttribute('data-mn-theme', 'dark'); else document.documentElement.removeAttribute('data-mn-theme');
                      };
                      theme();
                      if (mq.addEventListener) mq.addEventListener('change', theme);
                    } catch (e) {}
                    window.open = function (u) {
                      if (!u || u === 'about:blank') return null;
                      try { location.href = new URL(u, location.href).href; } catch (e) {}
                      return null;
                    };
                    window.print = function () { location.href = CMD + 'print'; };
                    window.__mzApp.menu = function () { location.href = CMD + 'menu'; };
                    window.__mzApp.printers = function () { location.href = CMD + 'printers'; };
                    // remember the file name of export downloads (<a download="report.csv" href="blob:…">), made off-page by export tools
                    function noteDl(a) { try { if (a && a.hasAttribute && a.hasAttribute('download')) window.__mzApp.dlName = a.getAttribute('download') || ''; } catch (e) {} }
                    // export tools revoke their blob: link right after the click; keep the last few blobs so the app can still read them
                    var blobs = {}, order = [], mkUrl = URL.createObjectURL;
                    URL.createObjectURL = function (o) {
                      var u = mkUrl.apply(URL, arguments);
                      try { if (o instanceof Blob) { blobs[u] = o; order.push(u); if (order.length > 5) delete blobs[order.shift()]; } } catch (e) {}
                      return u;
                    };
                    window.__mzApp.blob = function (u) { return blobs[u] || null; };
                    var aClick = HTMLAnchorElement.prototype.click;
                    HTMLAnchorElement.prototype.click = function () { noteDl(this); return aClick.apply(this, arguments); };
                    var aDispatch = EventTarget.prototype.dispatchEvent;
                    HTMLAnchorElement.prototype.dispatchEvent = function (ev) { if (ev && ev.type === 'click') noteDl(this); return aDispatch.apply(this, arguments); };
                    document.addEventListener('click', function (e) { noteDl(e.target && e.target.closest ? e.target.closest('a[download]') : null); }, true);
                    window.__mzApp.openOutside = function (u) {
                      try { location.href = CMD + 'open?u=' + encodeURIComponent(new URL(u, location.href).href); } catch (e) {}
                    };
                    // off3: offline counter. kot(ticket, cb) prints a kitchen ticket on the app's own printers (works without internet);
                    // cb('ok' | 'none' | 'fail'). Returns false when the app cannot take it (the page then prints the usual way).
                    // ids start at a random number per page load: a late answer meant for an earlier page never matches a new ticket
                    var kcb = {}, kid = Math.floor(Math.random() * 1000000000);
                    window.__mzApp.kot = function (t, cb) {
                      var B = window.mzAppBridge; if (!B || !t) return false;
                      var id = ++kid; kcb[id] = cb || function () {};
                      try { B.postMessage(JSON.stringify({ t: 'kot', id: id, kot: t })); } catch (e) { delete kcb[id]; return false; }
                      return true;
                    };
                    window.__mzApp._kotDone = function (id, r) { var f = kcb[id]; delete kcb[id]; if (f) try { f(r); } catch (e) {} };
                    // off3: how many offline sales are still not on the server (the app keeps them safe at sign-out)
                    window.__mzApp.pending = function (n) {
                      var B = window.mzAppBridge; if (!B) return;
                      try { B.postMessage(JSON.stringify({ t: 'q', n: Math.max(0, Math.floor(Number(n) || 0)) })); } catch (e) {}
                    };
                    // app 2.0: the app draws its own top bar and tab bar, so the admin's web header, breadcrumb and footer are hidden here
                    // (admin layout only: body.sidebar-fixed). The web side menu still opens from the app's More sheet, full height.
                    try {
                      var st = document.createElement('style');
                      st.id = 'mz-app-css';
                      st.textContent =
                        'html.mz-app body.sidebar-fixed nav.navbar.col-lg-12,html.mz-app body.sidebar-fixed .mz-footer,' +
                        'html.mz-app body.sidebar-fixed .ap-breadcrumb-bar{display:none!important}' +
                        'html.mz-app body.sidebar-fixed .page-body-wrapper{padding-top:0!important;margin-top:0!important;min-height:100vh}' +
                        'html.mz-app body.sidebar-fixed .main-panel{padding-top:0!important;margin-top:0!important}' +
                        'html.mz-app body.sidebar-fixed .content-wrapper{padding-top:12px!important;margin-top:0!important}' +
                        'html.mz-app body.sidebar-fixed .sidebar-offcanvas{top:0!important;bottom:0!important;max-height:none!important;height:auto!important}' +
                        'html.mz-app body.sidebar-fixed .sidebar-offcanvas.active{box-shadow:0 0 0 100vmax rgba(15,23,42,.45)}' +
                        'html.mz-app,html.mz-app body{-webkit-tap-highlight-color:transparent}' +
                        // no browser long-press callouts / text selection on controls (text, tables and fields stay selectable)
                        'html.mz-app a,html.mz-app img,html.mz-app button,html.mz-app .btn,html.mz-app label,html.mz-app .nav,' +
                        'html.mz-app .sidebar,html.mz-app [role=button],html.mz-app [role=tab]{-webkit-touch-callout:none;-webkit-user-select:none;user-select:none}' +
                        'html.mz-app img{-webkit-user-drag:none}';
                      (document.head || document.documentElement).appendChild(st);
                    } catch (e) {}
                    function send(o) { var B = window.mzAppBridge; if (!B) return; try { B.postMessage(JSON.stringify(o)); } catch (e) {} }
                    function txt(sel) { var el = document.querySelector(sel); return el ? (el.textContent || '').replace(/\\s+/g, ' ').trim() : ''; }
                    function side() { return document.querySelector('.sidebar-offcanvas'); }
                    function report() {
                      if (!document.body || !document.body.classList.contains('sidebar-fixed')) { send({ t: 'nav', title: document.title || '', rq: false, admin: false }); return; }
                      var title = txt('.ap-breadcrumb-bar [aria-current]') || txt('.ap-breadcrumb-bar li:last-child') ||
                        txt('.content-wrapper .page-title') || txt('.content-wrapper h1') || document.title || '';
                      send({ t: 'nav', title: title.slice(0, 120), rq: !!document.querySelector('.mz-sb-rq'), admin: true });
                      var sb = side();
                      if (sb && !sb.__mzWatch) {
                        sb.__mzWatch = 1;
                        var was = sb.classList.contains('active');
                        new MutationObserver(function () {
                          var now = sb.classList.contains('active');
                          if (now !== was) { was = now; send({ t: 'side', o: now ? 1 : 0 }); }
                        }).observe(sb, { attributes: true, attributeFilter: ['class'] });
                      }
                    }
                    if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', report); else report();
                    // b9: the POS camera button opens the phone's own scanner; the code comes back through __mzApp.scanned
                    function hookScan() {
                      if (typeof window.openBarcodeCamera === 'function' && !window.openBarcodeCamera.__mz) {
                        // the page's own camera scanner stays as the fallback (phones without Google's scanner screen)
                        window.__mzApp.webScan = window.openBarcodeCamera;
                        var f = function () { send({ t: 'scan' }); }; f.__mz = 1; window.openBarcodeCamera = f;
                      }
                    }
                    if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', hookScan); else hookScan();
                    window.addEventListener('load', hookScan);
                    window.__mzApp.scanned = function (c) {
                      var i = document.getElementById('posSearch');
                      if (!i) return false;
                      i.value = c;
                      if (typeof window.searchProducts === 'function') window.searchProducts(c); else i.dispatchEvent(new Event('input', { bubbles: true }));
                      return true;
                    };
                    // pull-to-refresh: the app only pulls when what the user scrolls (page or an inner panel) is at its top
                    var atTop = 1;
                    document.addEventListener('scroll', function (e) {
                      var el = (e.target === document || e.target === document.documentElement || e.target === document.body) ? document.scrollingElement : e.target;
                      var t = el && el.scrollTop > 2 ? 0 : 1;
                      if (t !== atTop) { atTop = t; send({ t: 'top', v: t }); }
                      // 2.0.1: scrolling down hides the app's tab bar, scrolling up (or reaching the top) brings it back.
                      // 24 px of travel before it moves; 400 ms quiet after each change (the page grows/shrinks under the bar → no flicker loop);
                      // the page's bottom edge clamps scrollTop when the bar goes away → that jump is not "scrolling up".
                      if (!el) return;
                      var y = el.scrollTop, now = Date.now();
                      if (el !== barEl) { barEl = el; barY = y; barAcc = 0; return; }
                      var d = y - barY; barY = y;
                      if (now < barQuiet) { barAcc = 0; return; }
                      if (y <= 2) { if (!barShown) setBar(1); barAcc = 0; return; }
                      // only a finger scroll (or its fling) moves the bar: page scripts (guide tour scrollIntoView, anchors) never hide it
                      if (now - barTouch > 1500) { barAcc = 0; return; }
                      var atEnd = y + el.clientHeight >= el.scrollHeight - 2;
                      if ((d > 0) !== (barAcc > 0)) barAcc = 0;
                      barAcc += d;
                      if (barShown && barAcc > 24 && y > 80) setBar(0);
                      else if (!barShown && barAcc < -24 && !atEnd) setBar(1);
                    }, { capture: true, passive: true });
                    var barEl = null, barY = 0, barAcc = 0, barQuiet = 0, barShown = 1, barTouch = 0;
                    ['touchstart', 'touchmove', 'touchend'].forEach(function (k) {
                      document.addEventListener(k, function () { barTouch = Date.now(); }, { capture: true, passive: true });
                    });
                    function setBar(v) { barShown = v; barAcc = 0; barQuiet = Date.now() + 400; send({ t: 'bar', v: v }); }
                    window.__mzApp.barShown = function () { barShown = 1; barAcc = 0; barQuiet = Date.now() + 400; };
                    // the web side menu: opened by the app (More → full menu); a tap outside it closes it
                    // 2.0.1: the new admin design shows its phone drawer with body.mz-drawer-open (older CSS keys on #sidebar.active) → set both
                    window.__mzApp.side = function (open) { var sb = side(); if (sb) { sb.classList.toggle('active', !!open); document.body.classList.toggle('mz-drawer-open', !!open); } return !!sb; };
                    document.addEventListener('click', function (e) {
                      var sb = side();
                      if (sb && sb.classList.contains('active') && !sb.contains(e.target)) { sb.classList.remove('active'); e.preventDefault(); e.stopPropagation(); }
                    }, true);
                  })();
                  """;
               // The handle is kept so the next reinstall can remove this script before adding its
               // successor.
               this.script = L1.b_2.a(this.webView, scriptHead + scriptLang + scriptBody, allowedOriginRules);
            }

            // The bridge is installed only when h3_2.a accepts this feature name, under the same
            // origin rules as the script.
            if (h3_2.a("WEB_MESSAGE_LISTENER")) {
               // On a repeat install the old listener named mzAppBridge is removed before the new
               // one is added; the first install skips this, because loaded is still false.
               if (this.loaded) {
                  WebView wv = this.webView;
                  if (!M1.k_2.e.b()) {
                     throw M1.k_2.a();
                  }

                  m_2.a.createWebView(wv).removeWebMessageListener("mzAppBridge");
               }

               // The listener gets this host, so a kot request arriving through it can be answered
               // later with replyToKot.
               L1.b_2.b(this.webView, allowedOriginRules, new BridgeMessageListener(13, this));
            }
         } catch (IllegalArgumentException e) {
            return;
         }

         // These three are set only after every install step has succeeded, and they are what the
         // next call compares against.
         this.loaded = true;
         this.allowed = hosts;
         this.lang = uiLang;
      }
   }

   /**
    * Upper value passed with 85 when the font scale is turned into a text zoom in the constructor.
    */
   private static final int MAX_TEXT_ZOOM = 110;

   /**
    * Read by every updateScripts call, so changing it has no effect on the page until
    * updateScripts runs again. volatile makes a write from another thread visible to that call;
    * any value other than "en" gives the script "bn".
    */
   public static volatile String uiLang = "bn";
}
