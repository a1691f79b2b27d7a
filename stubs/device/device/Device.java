package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.brabeza.app.MainActivity;
import headless.Node;
import headless.Root;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import stubserver.StubServer;

/**
 * The phone, inside Robolectric: Android's part (start, back, background, broadcasts,
 * notifications, services), the WebView's part (loading pages from the server through the app's
 * WebViewClient, script answers, page messages) and the user's part (taps and typing on the
 * screen the app composes). One command a line; the screen is printed after each:
 * screen | tap X | type X TEXT | toggle X | back | wait S | background S | foreground |
 * open [URL] | fail [CODE] | answer VALUE | bridge JSON | push JSON | scan [CODE] | auth ok|fail |
 * broadcast ACTION | notifications | tapnotification N | upload ACCEPT [capture] | camera |
 * permission allow|deny | usb allow|deny | choose NAME|photo|cancel |
 * printer bt NAME ADDR|ble NAME ADDR|usb NAME VID PID|sunmi|lan PORT | shortcut ID | pull X |
 * settings allow|deny | network off|on | restart | crash [TEXT] | gone (the Settings app, the network, the app's process, the WebView's renderer) | quit
 * (open of a download link hands it to the app's DownloadListener; Downloads is a media store.)
 */
public final class Device {
    private Application app;
    private ActivityController<MainActivity> controller;
    private int toastsSeen, printsSeen;
    private final List<StatusBarNotification> posted = new ArrayList<>();
    private final Printers printers = new Printers();
    private WebView historyView;
    private int historyMoves;

    public StubServer server;
    public Chooser files;

    /** Starts the backend stand-in and the app as Android does, then runs the main looper until it settles. */
    public Device start() throws Exception {
        server = StubServer.start();
        PrintDialog.reset(); // a phone just started has no print jobs
        server.trustInThisJvm();
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - android.os.SystemClock.uptimeMillis())); // the phone's clock, which the app reads (robolectric.properties), shows the time of day
        SettingsScreen.install(app);
        CoroutineClock.install();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        files = new Chooser(Robolectric.setupContentProvider(Downloads.class, android.provider.MediaStore.AUTHORITY));
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        return this;
    }

    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Runs one command (see the class comment), then lets the app settle. */
    public Device run(String line) throws Exception {
        command(line);
        settle();
        return this;
    }

    /** The user signs in with the backend's demo account; the page links the device and shows the admin home. */
    public Device signIn() throws Exception {
        return run("open").run("type email demo@storedesk.example").run("type password demo1234").run("tap loginBtn")
                .run("open").run("open").run("wait 1");
    }

    /** The screen the app composes now. */
    public Root screen() {
        return Root.of(activity());
    }

    void command(String line) throws Exception {
        String[] p = line.split(" ", 2);
        String arg = p.length > 1 ? p[1] : "";
        Root root = Root.of(activity());
        switch (p[0]) {
            case "screen", "notifications" -> { }
            case "tap" -> say(root.tap(arg), "nothing to tap: " + arg);
            case "type" -> {
                String[] q = arg.split(" ", 2);
                say(root.type(q[0], q.length > 1 ? q[1] : ""), "no text field: " + q[0]);
            }
            case "toggle" -> {
                Node n = root.find(arg);
                say(n != null && (n = n.withHandler("toggle")) != null && n.toggle(), "nothing to toggle: " + arg);
            }
            case "back" -> { // a dialog or sheet window on top takes back first and asks to be dismissed, as Android's dialog windows do
                Node top = null;
                if (root != null) for (Node n : root.tree.all()) if ("Dialog".equals(n.kind) || "Sheet".equals(n.kind)) top = n;
                if (top != null) top.fire("dismiss");
                else activity().getOnBackPressedDispatcher().onBackPressed();
            }
            case "wait" -> advance(Double.parseDouble(arg));
            case "background" -> {
                controller.pause().stop();
                advance(arg.isEmpty() ? 0 : Double.parseDouble(arg));
            }
            case "foreground" -> controller.restart().start().resume();
            case "open" -> open(arg.isEmpty() ? web().getLastLoadedUrl() : arg, !arg.isEmpty());
            case "fail" -> fail(web().getLastLoadedUrl(), arg.isEmpty() ? WebViewClient.ERROR_HOST_LOOKUP : Integer.parseInt(arg));
            case "answer" -> {
                var callback = web().getLastEvaluatedJavascriptCallback();
                if (callback != null) callback.onReceiveValue(arg);
                say(callback != null, "the last script takes no answer");
            }
            case "bridge" -> Bridge.post(activity(), webView(), arg);
            case "push" -> {
                Map<String, String> data = new HashMap<>();
                JSONObject o = new JSONObject(arg);
                for (var keys = o.keys(); keys.hasNext(); ) { String k = keys.next(); data.put(k, o.getString(k)); }
                say(com.google.firebase.messaging.FirebaseMessagingService.deliver(app, data), "no push service");
            }
            case "scan" -> {
                if (arg.isEmpty()) com.google.mlkit.vision.codescanner.GmsBarcodeScanning.cancel();
                else com.google.mlkit.vision.codescanner.GmsBarcodeScanning.present(arg);
            }
            case "auth" -> Biometric.answer(activity(), arg.equals("ok"));
            case "broadcast" -> app.sendBroadcast(new Intent(arg).setPackage(app.getPackageName()));
            case "upload" -> files.upload(webView(), arg);
            case "camera" -> files.camera(webView());
            case "permission" -> say(files.permission(activity(), arg.equals("allow")), "no permission asked");
            case "usb" -> say(UsbPrinterPort.answer(app, arg.equals("allow")), "no USB permission asked");
            case "printer" -> say(printers.add(app, arg), "printer bt NAME ADDR | ble NAME ADDR | usb NAME VID PID | sunmi | lan PORT");
            case "shortcut" -> say(shortcut(arg), "no such shortcut: " + arg);
            case "pull" -> say(root.fire(arg, "refresh"), "nothing to pull: " + arg);
            case "choose" -> say(files.choose(activity(), arg), "no chooser open, or nothing to choose: " + arg);
            case "tapnotification" -> { // the system sends the tap intent, then removes an auto-cancel notification
                StatusBarNotification sbn = notifications().get(Integer.parseInt(arg));
                Notification n = sbn.getNotification();
                n.contentIntent.send();
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0 && (n.flags & Notification.FLAG_FOREGROUND_SERVICE) == 0)
                    app.getSystemService(NotificationManager.class).cancel(sbn.getTag(), sbn.getId());
            }
            case "settings" -> say(settings(arg.equals("allow")), "no settings screen open");
            case "network" -> Network.set(app, arg.equals("on"));
            case "restart" -> restart();
            case "crash" -> crash(arg);
            case "gone" -> gone();
            default -> System.out.println("! unknown command");
        }
    }

    /** The launcher starts the app's published dynamic shortcut ID: its intent as the system hands it on, in a new task. */
    private boolean shortcut(String id) {
        for (android.content.pm.ShortcutInfo s : app.getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts()) {
            if (s.getId().equals(id)) {
                app.startActivity(s.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        }
        return false;
    }

    /** The pushes the backend queued for this phone's messaging token reach the app's messaging service, as FCM delivers them. */
    public void deliverPushes() throws Exception {
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.initializeApp(app)).e();
        if (token == null) return;
        List<Map<String, Object>> queued = server.backend().takePushes(token);
        for (Map<String, Object> push : queued) {
            @SuppressWarnings("unchecked") Map<String, String> data = (Map<String, String>) push.get("data");
            System.out.println("~ push " + new JSONObject(data));
            say(com.google.firebase.messaging.FirebaseMessagingService.deliver(app, data), "no push service");
        }
        if (!queued.isEmpty()) settle();
    }

    private static void say(boolean ok, String otherwise) {
        if (!ok) System.out.println("! " + otherwise);
    }

    /** settings allow|deny: the user answers the Settings screen the app opened last, then comes back to the app. */
    private boolean settings(boolean allow) {
        var state = activity().getLifecycle().getCurrentState();
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.pause();
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) controller.stop();
        boolean answered = SettingsScreen.answer(app, allow);
        controller.restart().start().resume();
        return answered;
    }

    /** restart: the app's process ends, its files and preferences stay; the launcher starts it again (Application.onCreate, a new MainActivity). */
    private void restart() {
        endProcess();
        Thread.setDefaultUncaughtExceptionHandler(null); // a new process: no handler until the app installs its own
        app.onCreate();
        controller = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    /** The app's process ends: its activity and services go (with their foreground notifications); posted notifications stay. */
    private void endProcess() {
        var state = activity().getLifecycle().getCurrentState();
        if (state == androidx.lifecycle.Lifecycle.State.DESTROYED) return;
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.pause();
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) controller.stop();
        controller.destroy();
        for (String name : List.copyOf(services.keySet())) endService(name);
        while (shadowOf(app).getNextStartedService() != null) { } // start requests of the ended process
        System.out.println("~ the app's process has ended");
    }

    /** crash [TEXT]: an exception the app does not catch reaches the main thread's handler, as Android hands it on; the process then ends. */
    private void crash(String text) {
        Thread main = Looper.getMainLooper().getThread();
        main.getUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException(text.isEmpty() ? "crash" : text));
        endProcess();
    }

    /** gone: the WebView's renderer process goes away; if the app's client does not handle it, the app's process goes too. */
    private void gone() {
        boolean handled = web().getWebViewClient().onRenderProcessGone(webView(), new android.webkit.RenderProcessGoneDetail() {
            @Override public boolean didCrash() { return true; }
            @Override public int rendererPriorityAtExit() { return WebView.RENDERER_PRIORITY_BOUND; }
        });
        if (!handled) endProcess();
    }

    public MainActivity activity() { return controller.get(); }

    private WebView webView() {
        List<View> views = new ArrayList<>();
        collect(activity().getWindow().getDecorView(), views);
        for (View v : views) if (v instanceof WebView w) return w;
        throw new IllegalStateException("no WebView on screen");
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }

    private ShadowWebView web() { return shadowOf(webView()); }

    /** A navigation as the WebView makes it: each redirect is offered to the app's client first. */
    private void open(String url, boolean byPage) throws Exception {
        open(url, byPage, false);
    }

    /** The same, for a page of the WebView's history (back/forward): loaded and shown again, the history kept. */
    private void open(String url, boolean byPage, boolean fromHistory) throws Exception {
        WebView view = webView();
        WebViewClient client = web().getWebViewClient();
        if (byPage && client.shouldOverrideUrlLoading(view, request(url, false))) return;
        for (int hops = 0; hops < 10; hops++) {
            HttpURLConnection c;
            int code;
            String cookie = CookieManager.getInstance().getCookie(url);
            try {
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setInstanceFollowRedirects(false);
                if (cookie != null) c.setRequestProperty("Cookie", cookie);
                code = c.getResponseCode();
            } catch (java.io.IOException e) {
                fail(url, WebViewClient.ERROR_CONNECT);
                return;
            }
            System.out.println("~ " + code + " " + url + (cookie != null ? " (cookie)" : "") + (fromHistory ? " (history)" : ""));
            for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(h.getKey())) for (String s : h.getValue()) CookieManager.getInstance().setCookie(url, s);
            }
            String location = c.getHeaderField("Location");
            if (code / 100 == 3 && location != null) {
                url = new URL(new URL(url), location).toString();
                if (client.shouldOverrideUrlLoading(view, request(url, true))) {
                    System.out.println("~ the app took over " + url);
                    return;
                }
                continue;
            }
            String cd = c.getHeaderField("Content-Disposition");
            if (cd != null && cd.toLowerCase().startsWith("attachment")) { // not a page: the WebView hands it to the app's DownloadListener
                c.disconnect();
                String type = c.getContentType() == null ? "" : c.getContentType().split(";")[0].trim();
                web().getDownloadListener().onDownloadStart(url, view.getSettings().getUserAgentString(), cd, type, c.getContentLengthLong());
                return;
            }
            java.util.Objects.requireNonNullElse(code >= 400 ? c.getErrorStream() : c.getInputStream(), java.io.InputStream.nullInputStream()).readAllBytes(); // an error page shows like any page
            if (!fromHistory) web().pushEntryToHistory(url);
            client.onPageStarted(view, url, null);
            settle();
            client.onPageCommitVisible(view, url);
            client.onPageFinished(view, url);
            return;
        }
        fail(url, WebViewClient.ERROR_REDIRECT_LOOP);
    }

    private void fail(String url, int code) {
        web().getWebViewClient().onReceivedError(webView(), request(url, false), new WebResourceError() {
            @Override public int getErrorCode() { return code; }
            @Override public CharSequence getDescription() { return "net error " + code; }
        });
    }

    private static WebResourceRequest request(String url, boolean redirect) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return redirect; }
            @Override public boolean hasGesture() { return !redirect; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private void advance(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /**
     * Runs the main looper until the app's background work has come back: no server call in flight
     * (at the server, or on the app's worker threads), its results delivered, five quiet passes in
     * a row; at most 60 s.
     */
    void settle() throws Exception {
        long end = System.nanoTime() + 60_000_000_000L;
        for (int quiet = 0; quiet < 5; ) {
            if (System.nanoTime() > end) {
                System.out.println("~ the app's background work still runs after 60 s");
                return;
            }
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= startServices() | deliverIntents() | historyMoved() | server.inFlight() > 0 | workersBusy();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /** Whether one of the app's coroutine worker threads (Dispatchers.IO/Default) is running. */
    private static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("DefaultDispatcher-worker") && t.getState() == Thread.State.RUNNABLE) return true;
        return false;
    }

    /** The app moved the WebView through its history (goBack/goForward): the WebView shows that page. */
    private boolean historyMoved() throws Exception {
        WebView view;
        try {
            view = webView();
        } catch (IllegalStateException e) {
            return false;
        }
        int moves = web().getGoBackInvocations() + web().getGoForwardInvocations();
        if (view == historyView && moves == historyMoves) return false;
        boolean moved = view == historyView;
        historyView = view;
        historyMoves = moves;
        if (moved) open(view.getUrl(), false, true);
        return moved;
    }

    private final Map<String, org.robolectric.android.controller.ServiceController<?>> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    private boolean startServices() {
        boolean any = false;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; any = true) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                var sc = services.computeIfAbsent(type.getName(), k -> Robolectric.buildService(type, null).create());
                sc.withIntent(i).startCommand(0, 1);
                if (shadowOf(sc.get()).isStoppedBySelf()) endService(type.getName()); // a later start makes a new one
            } catch (ClassNotFoundException e) {
                System.out.println("! no service " + i);
            }
        }
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; any = true) endService(i.getComponent().getClassName());
        for (String name : List.copyOf(services.keySet())) // a service that stopped itself later
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) any |= endService(name);
        return any;
    }

    /** The system ends a stopped service, and its foreground notification. */
    private boolean endService(String name) {
        var sc = services.remove(name);
        if (sc == null) return false;
        int id = shadowOf(sc.get()).getLastForegroundNotificationId();
        sc.destroy();
        if (id != 0) app.getSystemService(NotificationManager.class).cancel(id);
        return true;
    }

    private boolean deliverIntents() {
        boolean any = false;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; any = true) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) {
                controller.newIntent(new Intent(i)); // the activity gets its own copy, as across the system
            } else {
                SettingsScreen.opened(i);
                System.out.println("~ opened outside the app: " + i.getAction() + " " + i.getDataString());
            }
        }
        return any;
    }

    private List<StatusBarNotification> notifications() {
        posted.clear();
        posted.addAll(List.of(app.getSystemService(NotificationManager.class).getActiveNotifications()));
        return posted;
    }

    void print() {
        Root root = Root.of(activity());
        System.out.print(root == null ? "(nothing composed)\n" : root.dump());
        try {
            System.out.println("web: " + webView().getUrl());
        } catch (IllegalStateException e) {
            System.out.println("web: -");
        }
        int toasts = shadowOf(app).getShownToasts().size();
        if (toasts > toastsSeen) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toastsSeen = toasts;
        for (; printsSeen < PrintDialog.jobs.size(); printsSeen++) System.out.println("print dialog: " + PrintDialog.jobs.get(printsSeen).name());
        printers.report();
        notifications();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < posted.size(); i++) {
            Notification n = posted.get(i).getNotification();
            StringBuilder actions = new StringBuilder();
            if (n.actions != null) for (Notification.Action act : n.actions) actions.append(actions.length() == 0 ? "" : ", ").append(act.title);
            android.app.NotificationChannel channel = nm.getNotificationChannel(n.getChannelId());
            System.out.println("notification " + i + ": [" + n.getChannelId() + "] "
                    + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (actions.length() > 0 ? " | actions: " + actions : "")
                    + " | sound: " + (channel == null || channel.getSound() == null ? "none" : channel.getSound()));
        }
        System.out.println("--");
        System.out.flush();
    }
}
