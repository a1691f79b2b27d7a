// Stands in for: the Storedesk backend's data and rules (accounts and login, web sessions, device
// keys and push tokens, alerts, notification settings, home figures, kitchen stations and print
// jobs, crash reports, the app update). In memory, one lock (this object), seeded by reset() with
// one demo account and shop. StubServer turns HTTP requests into calls here; tests and the device
// stand-in may call the public "admin" methods directly (what the web back office would do).
//
// Seeded accounts (all with password "demo1234"):
//   demo@storedesk.example    shop "Demo Shop" (login ok)
//   locked@storedesk.example  locked            (login code "locked")
//   nosite@storedesk.example  no shop yet       (login code "no_site", url = /get-started)
//   any other email or a wrong password          (login code "wrong")
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Json.obj;

public final class Backend {
    public static final String DEMO_EMAIL = "demo@storedesk.example";
    public static final String DEMO_PASSWORD = "demo1234";
    public static final String LOCKED_EMAIL = "locked@storedesk.example";
    public static final String NO_SITE_EMAIL = "nosite@storedesk.example";
    /** The app's own version (2.0.5 / 12 in its code); the seeded update is not newer, so no prompt. */
    public static final int APP_VERSION_CODE = 12;
    /** A print-job claim not reported done within this time may be handed to another poll. */
    public static final long CLAIM_SECONDS = 120;

    /** One HTTP answer: status and a JSON object. */
    public record Reply(int status, Map<String, Object> body) {}

    // ---- model (package-private: WebSide renders it under this object's lock) ----

    static final class Account {
        final String email, password, name;
        boolean locked;
        Shop shop;
        final List<Map<String, Object>> alerts = new ArrayList<>(); // history, newest last

        Account(String email, String password, String name) {
            this.email = email;
            this.password = password;
            this.name = name;
        }
    }

    static final class Shop {
        String name, cur = "Tk";
        boolean restaurant, nativeHome = true;
        final List<Order> orders = new ArrayList<>();
        final List<Product> products = new ArrayList<>();
        final List<Station> stations = new ArrayList<>();
        final List<Job> jobs = new ArrayList<>();
    }

    record Order(long id, String no, String name, String status, String pay, long total, long at) {}

    record Product(int id, String name, int stock, long price) {}

    record Station(int id, String name, String kind, int paper, int copies) {}

    static final class Job {
        int id, stationId;
        String type;                  // "kot" or "bill"
        Map<String, Object> ticket;   // the fields sent to the app besides id/claim/station/paper/copies
        String state = "pending";     // pending, claimed, done
        String claim, claimDevice;
        long claimedAt, doneAt;
        Boolean doneOk;
        String doneError;
    }

    static final class Device {
        String key;
        final Account account;
        String token, lang = "bn", appVer;
        boolean revoked;
        final Set<String> mute = new LinkedHashSet<>();
        final ArrayDeque<Map<String, Object>> inbox = new ArrayDeque<>(); // undelivered alerts
        final long linkedAt;

        Device(String key, Account account, long linkedAt) {
            this.key = key;
            this.account = account;
            this.linkedAt = linkedAt;
        }
    }

    static final class Session {
        final String id, csrf;
        final Account account;

        Session(String id, String csrf, Account account) {
            this.id = id;
            this.csrf = csrf;
            this.account = account;
        }
    }

    record Code(Object target, long expires) {}

    /** What /desktop/enter makes: the web session and the device key for /desktop/linked?t=. */
    record Entry(Session session, String deviceKey) {}

    record Apk(int code, String name, String notesBn, String notesEn, String file, byte[] bytes, String sha256) {}

    // ---- state ----

    private final SecureRandom random = new SecureRandom();
    final ZoneId zone = ZoneId.systemDefault();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();   // by current key
    final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> enterCodes = new HashMap<>(), hopCodes = new HashMap<>();
    final List<Map<String, Object>> crashes = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> pushes = new LinkedHashMap<>();
    private final ExecutorService pushThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-server-push");
        t.setDaemon(true);
        return t;
    });
    private volatile BiConsumer<String, Map<String, String>> pushListener;
    Apk update;
    private long nextOrderId, nextAlertId, nextJobId;
    private boolean rotateKeys;

    public Backend() {
        reset();
    }

    // ======================= admin / back-office entry =======================

    /** Forgets everything and seeds the demo account, shop, stations, products and orders. */
    public synchronized void reset() {
        accounts.clear();
        devices.clear();
        sessions.clear();
        enterCodes.clear();
        hopCodes.clear();
        crashes.clear();
        pushes.clear();
        rotateKeys = false;
        nextOrderId = 1000;
        nextAlertId = 1;
        nextJobId = 1;

        Account demo = new Account(DEMO_EMAIL, DEMO_PASSWORD, "Demo Owner");
        Shop shop = new Shop();
        shop.name = "Demo Shop";
        demo.shop = shop;
        Account locked = new Account(LOCKED_EMAIL, DEMO_PASSWORD, "Locked Owner");
        locked.locked = true;
        locked.shop = new Shop();
        locked.shop.name = "Locked Shop";
        Account noSite = new Account(NO_SITE_EMAIL, DEMO_PASSWORD, "New Owner");
        for (Account a : List.of(demo, locked, noSite)) accounts.put(a.email, a);

        shop.stations.add(new Station(1, "Kitchen", "kitchen", 80, 1));
        shop.stations.add(new Station(2, "Bar", "bar", 58, 1));
        String[][] products = {{"Rice 5 kg", "40", "650"}, {"Lentils 1 kg", "3", "140"}, {"Tea 400 g", "25", "220"},
                {"Sugar 1 kg", "2", "130"}, {"Soap", "60", "45"}, {"Milk 1 l", "12", "95"}};
        for (int k = 0; k < products.length; k++) {
            shop.products.add(new Product(k + 1, products[k][0], Integer.parseInt(products[k][1]), Long.parseLong(products[k][2])));
        }
        // Orders relative to now, so "today" always has two and the week chart has four days.
        long now = now();
        long today = LocalDate.now(zone).atStartOfDay(zone).toEpochSecond();
        long sinceMidnight = now - today;
        seedOrder(shop, "Rahim", "completed", "paid", 1250, today - 4 * 86400 + 11 * 3600);
        seedOrder(shop, "Karim", "delivered", "paid", 800, today - 86400 + 15 * 3600);
        seedOrder(shop, "Salma", "completed", "paid", 450, today + sinceMidnight / 3);
        seedOrder(shop, "Nadia", "processing", "due", 320, today + 2 * sinceMidnight / 3);

        update = apk(APP_VERSION_CODE, "2.0.5", "", "", null);
    }

    /** Adds an order to the demo shop (as a web/POS sale would) and alerts the devices ("order"). */
    public synchronized Map<String, Object> addOrder(String name, long total, String status, String pay) {
        Account a = demoAccount();
        Order o = seedOrder(a.shop, name, status == null ? "processing" : status, pay == null ? "due" : pay, total, now());
        String url = a.shop.restaurant ? "/admin/apps/rq/orders" : "/admin/shop/order/" + o.id();
        alert(a, null, "order", "New order #" + o.no(), "নতুন অর্ডার #" + o.no(),
                o.name() + " · " + a.shop.cur + " " + o.total(), url, "order-" + o.id());
        return order(o);
    }

    /** Adds an alert for every device of the demo account (kind e.g. order, rq, call, bill, stock, other). */
    public synchronized Map<String, Object> addAlert(String kind, String title, String body, String url, String tag) {
        return alert(demoAccount(), null, kind, title, title, body == null ? "" : body,
                url == null ? "/admin/notifications" : url, tag);
    }

    /**
     * Adds a kitchen (or bill) print job to the demo shop and signals the devices with {t:mz,k:print}.
     * Fields as the app reads them: station_id (default 1), type ("kot"|"bill"), no, kind, source,
     * table, note, customer, reprint, lines [{qty,name,opts,note}], rows [{t,s,a,i,r}] (bill only).
     */
    public synchronized Map<String, Object> addKitchenJob(Map<String, Object> f) {
        Account a = demoAccount();
        Job j = new Job();
        j.id = (int) nextJobId++;
        j.type = Json.str(f, "type", "kot").equals("bill") ? "bill" : "kot";
        j.stationId = (int) Json.num(f, "station_id", j.type.equals("bill") ? 0 : 1);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("type", j.type);
        t.put("no", Json.str(f, "no", String.valueOf(j.id)));
        t.put("kind", Json.str(f, "kind", "table"));
        t.put("source", Json.str(f, "source", "POS"));
        t.put("table", Json.str(f, "table", ""));
        t.put("time", DateTimeFormatter.ofPattern("HH:mm").format(ZonedDateTime.now(zone)));
        t.put("note", Json.str(f, "note", ""));
        t.put("customer", Json.str(f, "customer", ""));
        t.put("reprint", Json.bool(f, "reprint", false));
        List<Object> lines = Json.list(f, "lines");
        t.put("lines", lines != null ? lines : List.of());
        if (j.type.equals("bill")) t.put("rows", Json.list(f, "rows") != null ? Json.list(f, "rows") : List.of());
        j.ticket = t;
        a.shop.jobs.add(j);
        for (Device d : devicesOf(a)) signal(d, "print");
        return job(a.shop, j);
    }

    /** Publishes a new app version; apk null makes a small placeholder archive. Returns the manifest. */
    public synchronized Map<String, Object> publishUpdate(int versionCode, String versionName, String notesBn,
                                                          String notesEn, byte[] apk) {
        update = apk(versionCode, versionName, notesBn == null ? "" : notesBn, notesEn == null ? "" : notesEn, apk);
        return updateManifest().body();
    }

    /** Takes a print job's claim away (as if it timed out and another phone took it): its done gets 409. */
    public synchronized boolean releaseClaim(int jobId) {
        for (Job j : demoAccount().shop.jobs) {
            if (j.id == jobId && j.state.equals("claimed")) {
                j.state = "pending";
                j.claim = null;
                j.claimDevice = null;
                return true;
            }
        }
        return false;
    }

    public synchronized void setRestaurant(boolean restaurant) { demoAccount().shop.restaurant = restaurant; }

    public synchronized void setNativeHome(boolean nativeHome) { demoAccount().shop.nativeHome = nativeHome; }

    /** The back office's "copies" of a kitchen station; false when the shop has no such station. */
    public synchronized boolean setStationCopies(int id, int copies) {
        List<Station> st = demoAccount().shop.stations;
        for (int i = 0; i < st.size(); i++) {
            if (st.get(i).id() == id) {
                st.set(i, new Station(id, st.get(i).name(), st.get(i).kind(), st.get(i).paper(), copies));
                return true;
            }
        }
        return false;
    }

    /** When on, POST app/device answers with a new device key and the old one stops working. */
    public synchronized void setRotateKeys(boolean rotate) { rotateKeys = rotate; }

    /** Receives every push message {t:"mz",k:...} addressed to an FCM token (on its own thread). */
    public void setPushListener(BiConsumer<String, Map<String, String>> listener) { pushListener = listener; }

    /** Removes and returns the push messages queued for a token (all tokens when null). */
    public synchronized List<Map<String, Object>> takePushes(String token) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (var e : pushes.entrySet()) {
            if (token == null || token.equals(e.getKey())) {
                for (Map<String, String> m : e.getValue()) out.add(obj("token", e.getKey(), "data", m));
            }
        }
        if (token == null) pushes.clear(); else pushes.remove(token);
        return out;
    }

    public synchronized List<Map<String, Object>> crashReports() { return new ArrayList<>(crashes); }

    /** Every print job of the demo shop with its state, claim and done record. */
    public synchronized List<Map<String, Object>> jobs() {
        List<Map<String, Object>> out = new ArrayList<>();
        Shop s = demoAccount().shop;
        for (Job j : s.jobs) {
            Map<String, Object> m = job(s, j);
            m.put("state", j.state);
            m.put("claim_device", j.claimDevice);
            m.put("done_ok", j.doneOk);
            m.put("done_error", j.doneError);
            m.put("done_at", j.doneAt);
            out.add(m);
        }
        return out;
    }

    public synchronized List<Map<String, Object>> devices() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Device d : devices.values()) {
            out.add(obj("device_key", d.key, "email", d.account.email, "token", d.token, "lang", d.lang,
                    "app_ver", d.appVer, "revoked", d.revoked, "mute", new ArrayList<>(d.mute),
                    "undelivered", d.inbox.size(), "linked_at", d.linkedAt));
        }
        return out;
    }

    /** Everything, for /_admin/state. */
    public synchronized Map<String, Object> state() {
        Account a = demoAccount();
        List<Object> orders = new ArrayList<>();
        for (Order o : a.shop.orders) orders.add(order(o));
        return obj("devices", devices(), "sessions", sessions.size(), "orders", orders, "alerts", a.alerts,
                "jobs", jobs(), "crashes", crashes, "update", updateManifest().body(),
                "restaurant", a.shop.restaurant, "native", a.shop.nativeHome);
    }

    // ======================= login and web session =======================

    /** POST portal /desktop/api/login {email,password,client}. */
    public synchronized Reply login(Map<String, Object> b) {
        String email = Json.str(b, "email", "").trim().toLowerCase(Locale.ROOT);
        String password = Json.str(b, "password", "");
        if (email.isEmpty() || password.isEmpty()) {
            return fail(422, "missing", "ইমেইল ও পাসওয়ার্ড দিন।", "Enter your email and password.", null);
        }
        Account a = accounts.get(email);
        if (a == null || !a.password.equals(password)) {
            return fail(422, "wrong", "ইমেইল বা পাসওয়ার্ড ভুল।", "Email or password is wrong.", null);
        }
        if (a.locked) {
            return fail(423, "locked", "অ্যাকাউন্টটি সাময়িকভাবে বন্ধ। পাসওয়ার্ড রিসেট করুন।",
                    "This account is locked. Reset your password.", null);
        }
        if (a.shop == null) {
            return fail(422, "no_site", "আপনার এখনো কোনো দোকান নেই।", "You have no shop yet.",
                    "https://" + Hosts.MAIN + "/get-started");
        }
        String code = token(32);
        enterCodes.put(code, new Code(a, now() + 300));
        return new Reply(200, obj("ok", true, "enter_url", "https://portal.example/desktop/enter?c=" + code));
    }

    /** GET /desktop/enter?c=: a one-time code from login; makes the web session and the device key. */
    synchronized Entry enter(String code) {
        Code c = code == null ? null : enterCodes.remove(code);
        if (c == null || c.expires() < now()) return null;
        Account a = (Account) c.target();
        Session s = new Session(token(40), token(40), a);
        sessions.put(s.id, s);
        Device d = new Device(token(48), a, now());
        devices.put(d.key, d);
        return new Entry(s, d.key);
    }

    synchronized Session session(String id) { return id == null ? null : sessions.get(id); }

    /** A one-time code that lets another host set the same session's cookie (/mz-admin-hop). */
    synchronized String hop(Session s) {
        String code = token(32);
        hopCodes.put(code, new Code(s, now() + 120));
        return code;
    }

    synchronized Session useHop(String code) {
        Code c = code == null ? null : hopCodes.remove(code);
        if (c == null || c.expires() < now()) return null;
        Session s = (Session) c.target();
        return sessions.get(s.id) == s ? s : null;
    }

    synchronized void logout(Session s) {
        sessions.remove(s.id);
    }

    // ======================= /desktop/api/app/* (Bearer device key) =======================

    /** Routes /desktop/api/app/{sub}; auth is the Authorization header. */
    public synchronized Reply app(String method, String sub, String auth, Map<String, Object> body) {
        switch (sub) {
            case "crash": return method.equals("POST") ? crash(auth, body) : notAllowed();
            case "update": return method.equals("GET") ? updateManifest() : notAllowed();
            case "bye": return method.equals("POST") ? bye(auth) : notAllowed();
            default: break;
        }
        boolean get = method.equals("GET"), post = method.equals("POST");
        if (!List.of("device", "token", "alerts", "settings", "test", "home").contains(sub)) {
            return new Reply(404, obj("ok", false, "code", "not_found"));
        }
        Object who = device(auth);
        if (who instanceof Reply r) {
            // HomeFetcher tells only 401 apart; PushApi treats 401 and 403 alike.
            return sub.equals("home") ? new Reply(401, obj("ok", false, "code", "unauthorized")) : r;
        }
        Device d = (Device) who;
        Shop shop = d.account.shop;
        switch (sub) {
            case "device": {
                if (!post) return notAllowed();
                String tok = Json.str(body, "token", "");
                if (tok.isBlank() || tok.length() > 4096) return fail(422, "token", "", "token missing", null);
                d.token = tok;
                d.lang = "en".equals(Json.str(body, "lang", "bn")) ? "en" : "bn";
                d.appVer = Json.str(body, "app_ver", "");
                if (rotateKeys) {
                    devices.remove(d.key);
                    d.key = token(48);
                    devices.put(d.key, d);
                }
                return new Reply(200, obj("ok", true, "device_key", d.key, "restaurant", shop.restaurant));
            }
            case "token": {
                if (!post) return notAllowed();
                String tok = Json.str(body, "token", "");
                if (tok.isBlank() || tok.length() > 4096) return fail(422, "token", "", "token missing", null);
                d.token = tok;
                return new Reply(200, obj("ok", true));
            }
            case "alerts": {
                if (!get) return notAllowed();
                // Each alert is handed out once; the app reads at most 10 per call.
                List<Object> items = new ArrayList<>();
                while (items.size() < 10 && !d.inbox.isEmpty()) items.add(d.inbox.poll());
                return new Reply(200, obj("ok", true, "restaurant", shop.restaurant, "items", items));
            }
            case "settings": {
                if (post) {
                    List<Object> mute = Json.list(body, "mute");
                    if (mute == null) return fail(422, "mute", "", "mute missing", null);
                    d.mute.clear();
                    for (Object m : mute) if (m instanceof String k && kinds(shop).contains(k) && !k.equals("test")) d.mute.add(k);
                } else if (!get) return notAllowed();
                return new Reply(200, obj("ok", true, "mute", new ArrayList<>(d.mute), "kinds", kinds(shop),
                        "restaurant", shop.restaurant));
            }
            case "test": {
                if (!post) return notAllowed();
                boolean en = d.lang.equals("en");
                alert(d.account, d, "test", en ? "Test notification" : "পরীক্ষামূলক নোটিফিকেশন",
                        en ? "Test notification" : "পরীক্ষামূলক নোটিফিকেশন",
                        en ? "Notifications work on this phone." : "এই ফোনে নোটিফিকেশন কাজ করছে।",
                        "/admin/notifications", "mz-test");
                return new Reply(200, obj("ok", true));
            }
            default: { // home
                if (!get) return notAllowed();
                return new Reply(200, home(shop));
            }
        }
    }

    /** Bearer key -> Device, or a 401 (missing/unknown) / 403 (revoked, account locked) reply. */
    private Object device(String auth) {
        String key = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Device d = key.isEmpty() ? null : devices.get(key);
        if (d == null) return new Reply(401, obj("ok", false, "code", "unauthorized"));
        if (d.revoked || d.account.locked) return new Reply(403, obj("ok", false, "code", "forbidden"));
        return d;
    }

    /** POST app/bye: ends the device (its key, token and queue); accepts the key or its SHA-256 hex. */
    private Reply bye(String auth) {
        String key = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        Device d = devices.get(key);
        if (d == null) for (Device x : devices.values()) if (sha256(x.key.getBytes(StandardCharsets.UTF_8)).equals(key)) d = x;
        if (d == null) return new Reply(401, obj("ok", false, "code", "unauthorized"));
        d.revoked = true;
        d.token = null;
        d.inbox.clear();
        return new Reply(200, obj("ok", true));
    }

    /** Home figures of a shop, computed from its orders and products. Times in seconds. */
    private Map<String, Object> home(Shop shop) {
        LocalDate today = LocalDate.now(zone);
        long[] t = new long[2], y = new long[2], m = new long[2];
        Map<LocalDate, long[]> week = new LinkedHashMap<>();
        for (int k = 6; k >= 0; k--) week.put(today.minusDays(k), new long[2]);
        int open = 0;
        for (Order o : shop.orders) {
            LocalDate day = Instant.ofEpochSecond(o.at()).atZone(zone).toLocalDate();
            if (List.of("processing", "confirmed", "pending").contains(o.status())) open++;
            if (List.of("canceled", "cancelled", "rejected", "returned").contains(o.status())) continue;
            if (day.equals(today)) add(t, o);
            if (day.equals(today.minusDays(1))) add(y, o);
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) add(m, o);
            if (week.containsKey(day)) add(week.get(day), o);
        }
        List<Object> weekList = new ArrayList<>();
        week.forEach((d, v) -> weekList.add(obj("d", d.toString(), "n", v[0], "amt", v[1])));
        List<Order> recent = new ArrayList<>(shop.orders);
        recent.sort(Comparator.comparingLong(Order::at).reversed());
        List<Object> recentList = new ArrayList<>();
        for (Order o : recent.subList(0, Math.min(10, recent.size()))) recentList.add(order(o));
        int low = 0;
        for (Product p : shop.products) if (p.stock() <= 5) low++;
        return obj("ok", true, "native", shop.nativeHome, "shop", shop.name, "cur", shop.cur,
                "today", obj("n", t[0], "amt", t[1]), "yest", obj("n", y[0], "amt", y[1]),
                "month", obj("n", m[0], "amt", m[1]), "open", open, "products", shop.products.size(),
                "low", low, "at", now(), "week", weekList, "recent", recentList);
    }

    private static void add(long[] acc, Order o) {
        acc[0]++;
        acc[1] += o.total();
    }

    /** POST service /desktop/api/app/crash: the crash JSON; the bearer is optional. */
    private Reply crash(String auth, Map<String, Object> b) {
        if (b == null) return fail(400, "json", "", "body is not a JSON object", null);
        if (!(b.get("trace") instanceof String) || !(b.get("ver") instanceof String)) {
            return fail(422, "fields", "", "ver and trace are required", null);
        }
        Object who = device(auth);
        Map<String, Object> rec = obj("id", crashes.size() + 1, "received_at", now(),
                "email", who instanceof Device d ? d.account.email : null, "report", b);
        crashes.add(rec);
        return new Reply(200, obj("ok", true, "id", rec.get("id")));
    }

    /** GET service /desktop/api/app/update. */
    synchronized Reply updateManifest() {
        Apk u = update;
        return new Reply(200, obj("ok", true, "version_code", u.code(), "version_name", u.name(),
                "url", "https://service.example/downloads/android/" + u.file(), "sha256", u.sha256(),
                "notes_bn", u.notesBn(), "notes_en", u.notesEn()));
    }

    /** The APK bytes for /downloads/android/{file}, or null. */
    synchronized byte[] apkFile(String file) {
        return update.file().equals(file) ? update.bytes() : null;
    }

    // ======================= /desktop/api/stations, /desktop/api/prints =======================

    public synchronized Reply print(String method, String sub, String auth, Map<String, Object> body) {
        Object who = device(auth);
        if (who instanceof Reply r) return r;
        Device d = (Device) who;
        Shop shop = d.account.shop;
        if (sub.equals("stations")) {
            if (!method.equals("GET")) return notAllowed();
            List<Object> list = new ArrayList<>();
            for (Station s : shop.stations) {
                list.add(obj("id", s.id(), "name", s.name(), "kind", s.kind(), "paper", s.paper(), "copies", s.copies()));
            }
            return new Reply(200, obj("ok", true, "stations", list));
        }
        if (!method.equals("POST")) return notAllowed();
        if (sub.equals("prints")) {
            List<Object> ids = Json.list(body, "stations");
            if (ids == null) return fail(422, "stations", "", "stations missing", null);
            Set<Integer> wanted = new LinkedHashSet<>();
            for (Object o : ids) {
                try { wanted.add(Integer.parseInt(String.valueOf(o).trim())); } catch (NumberFormatException e) { /* skip */ }
            }
            List<Object> caps = Json.list(body, "caps");
            boolean bills = caps != null && caps.contains("bill");
            List<Object> out = new ArrayList<>();
            long now = now();
            for (Job j : shop.jobs) {
                boolean expired = j.state.equals("claimed") && j.claimedAt + CLAIM_SECONDS < now;
                if (!(j.state.equals("pending") || expired)) continue;
                if (!(wanted.contains(j.stationId) || bills && j.type.equals("bill"))) continue;
                j.state = "claimed";
                j.claim = token(24);
                j.claimDevice = d.key;
                j.claimedAt = now;
                out.add(job(shop, j));
            }
            return new Reply(200, obj("ok", true, "jobs", out));
        }
        if (sub.matches("prints/\\d{1,9}/done")) {
            int id = Integer.parseInt(sub.substring(7, sub.length() - 5));
            Job j = null;
            for (Job x : shop.jobs) if (x.id == id) j = x;
            if (j == null) return new Reply(404, obj("ok", false, "code", "not_found"));
            String claim = Json.str(body, "claim", "");
            if (claim.isEmpty() || !claim.equals(j.claim)) {
                return new Reply(409, obj("ok", false, "code", "lost"));
            }
            if (j.state.equals("claimed")) {
                j.state = "done";
                j.doneOk = Json.bool(body, "ok", false);
                String err = Json.str(body, "error", "");
                j.doneError = err.length() > 200 ? err.substring(0, 200) : err;
                j.doneAt = now();
            }
            return new Reply(200, obj("ok", true));
        }
        return new Reply(404, obj("ok", false, "code", "not_found"));
    }

    // ======================= helpers =======================

    private Reply notAllowed() { return new Reply(405, obj("ok", false, "code", "method")); }

    private static Reply fail(int status, String code, String bn, String en, String url) {
        Map<String, Object> m = obj("ok", false, "code", code, "msg_bn", bn, "msg_en", en);
        if (url != null) m.put("url", url);
        return new Reply(status, m);
    }

    Account demoAccount() { return accounts.get(DEMO_EMAIL); }

    List<Device> devicesOf(Account a) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices.values()) if (d.account == a && !d.revoked) out.add(d);
        return out;
    }

    static List<String> kinds(Shop s) {
        List<String> k = new ArrayList<>(List.of("order", "stock", "courier", "sitecheck", "brief", "other", "test"));
        if (s.restaurant) k.addAll(1, List.of("rq", "call", "bill"));
        return k;
    }

    /** Records an alert and queues it for one device (only) or every unmuted device of the account. */
    private Map<String, Object> alert(Account a, Device only, String kind, String titleEn, String titleBn,
                                      String body, String url, String tag) {
        long id = nextAlertId++;
        Map<String, Object> rec = obj("id", id, "kind", kind, "title", titleEn, "title_bn", titleBn, "body", body,
                "url", url, "tag", tag == null || tag.isEmpty() ? "mz-" + kind : tag, "at", now());
        a.alerts.add(rec);
        for (Device d : only != null ? List.of(only) : devicesOf(a)) {
            if (d.mute.contains(kind) && !kind.equals("test")) continue;
            d.inbox.add(obj("kind", kind, "title", d.lang.equals("en") ? titleEn : titleBn, "body", body,
                    "url", url, "tag", rec.get("tag")));
            signal(d, kind);
        }
        return rec;
    }

    /** Queues an FCM-style data message {t:"mz",k:kind} for the device's token, if it has one. */
    private void signal(Device d, String kind) {
        if (d.token == null) return;
        Map<String, String> msg = new LinkedHashMap<>();
        msg.put("t", "mz");
        msg.put("k", kind);
        // The message only goes into this in-memory queue and to the listener, whereas Firebase
        // Cloud Messaging would deliver it to the device that holds the token.
        pushes.computeIfAbsent(d.token, k -> new ArrayList<>()).add(msg);
        BiConsumer<String, Map<String, String>> l = pushListener;
        String token = d.token;
        if (l != null) pushThread.execute(() -> l.accept(token, msg));
    }

    private Order seedOrder(Shop shop, String name, String status, String pay, long total, long at) {
        long id = ++nextOrderId;
        Order o = new Order(id, String.valueOf(id), name, status, pay, total, at); // the bare number: the app writes the "#"
        shop.orders.add(o);
        return o;
    }

    static Map<String, Object> order(Order o) {
        return obj("id", o.id(), "no", o.no(), "name", o.name(), "status", o.status(), "pay", o.pay(),
                "total", o.total(), "at", o.at());
    }

    /** A job as POST prints returns it: the ticket fields plus id, claim and its station's name/paper/copies. */
    private static Map<String, Object> job(Shop shop, Job j) {
        Station st = null;
        for (Station s : shop.stations) if (s.id() == j.stationId) st = s;
        Map<String, Object> m = obj("id", j.id, "claim", j.claim, "station_id", j.stationId,
                "station", st == null ? (j.type.equals("bill") ? "Bill" : "") : st.name(),
                "paper", st == null ? 80 : st.paper(), "copies", st == null ? 1 : st.copies());
        m.putAll(j.ticket);
        return m;
    }

    private Apk apk(int code, String name, String notesBn, String notesEn, byte[] bytes) {
        if (bytes == null) bytes = placeholderApk(code, name);
        return new Apk(code, name, notesBn, notesEn, "storedesk-" + name + "-" + code + ".apk", bytes, sha256(bytes));
    }

    /** A small, fixed zip standing in for a signed APK (same bytes for the same version). */
    private static byte[] placeholderApk(int code, String name) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // The manifest entry is plain text XML and the archive carries no signature, whereas
            // Android's package installer expects a signed archive with a compiled binary
            // manifest.
            try (ZipOutputStream z = new ZipOutputStream(bo)) {
                for (String[] e : new String[][]{
                        {"AndroidManifest.xml", "<manifest package=\"com.brabeza.app\" android:versionCode=\"" + code
                                + "\" android:versionName=\"" + name + "\"/>\n"},
                        {"META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nCreated-By: Storedesk stand-in\n"}}) {
                    ZipEntry ze = new ZipEntry(e[0]);
                    ze.setTime(315532800000L);
                    z.putNextEntry(ze);
                    z.write(e[1].getBytes(StandardCharsets.UTF_8));
                    z.closeEntry();
                }
            }
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    String token(int n) {
        StringBuilder b = new StringBuilder(n);
        for (int k = 0; k < n; k++) b.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        return b.toString();
    }

    static long now() { return System.currentTimeMillis() / 1000; }
}
