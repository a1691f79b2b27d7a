// Stands in for: the web back office the app's WebView shows (tiny HTML pages from Backend's
// state) and its session flow: /desktop/enter (login code -> session cookie -> the main host's
// /desktop/linked?t=<48 alnum device key>), /desktop/resume, /desktop/login-needed,
// /mz-admin-hop (hands the session cookie to another host after a redirect from the main host,
// the way UrlRouter rule "admin hop" expects), /admin and the tab pages, POST /logout, and the
// page-command hosts.
//
// Cookies belong to one host, so a page on a host without the session cookie is sent through the
// main host: https://mainsite.example/desktop/resume?next=<url> -> /mz-admin-hop on the target
// host -> the page. Without a session the main host answers /desktop/login-needed, which the app
// treats as "session ended".
package stubserver;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class WebSide {
    static final String COOKIE = "storedesk_session";
    private static final String MAIN = "https://" + Hosts.MAIN;

    /** One web answer: a page (status + html), a file (type, attachment name) or a redirect (location), with cookies to set. */
    record Page(int status, String html, String location, List<String> setCookies, String type, String attachment) {
        static Page html(int status, String html) { return new Page(status, html, null, new ArrayList<>(), "text/html; charset=utf-8", null); }

        static Page to(String location) { return new Page(302, null, location, new ArrayList<>(), null, null); }

        static Page file(String type, String name, String body) { return new Page(200, body, null, new ArrayList<>(), type, name); }

        Page cookie(String c) {
            setCookies.add(c);
            return this;
        }
    }

    private final Backend backend;

    WebSide(Backend backend) { this.backend = backend; }

    /** null when the path is not a web path (the caller answers 404). */
    Page handle(String method, String host, String path, String rawQuery, String cookieHeader, String form) {
        Map<String, String> q = params(rawQuery);
        Backend.Session s = backend.session(cookies(cookieHeader).get(COOKIE));
        if (Hosts.isCommandHost(host)) {
            return Page.html(200, doc("App command", "<p>App command <code>" + esc(path) + "</code>: the app handles "
                    + "this address itself.</p>", null));
        }
        switch (path) {
            case "/desktop/enter": return enter(host, q.get("c"));
            case "/desktop/resume": return resume(host, q.get("next"), s, rawQuery);
            case "/desktop/login-needed":
                return Page.html(200, doc("Log in", "<p>Your session has ended. Log in again in the app.</p>", null));
            case "/desktop/linked":
                return Page.html(200, doc("Linked", "<p>This phone is linked.</p><p><a href=\"/admin\">Open</a></p>", null));
            case "/mz-admin-hop": return hop(host, q.get("c"), q.get("next"));
            case "/logout": return logout(method, s, params(form).get("_token"));
            case "/login":
                return Page.html(200, doc("Log in", "<form method=\"post\" action=\"/login\"><p>Log in from the app."
                        + "</p></form>", null));
            case "/password/reset":
                return Page.html(200, doc("Reset password", "<p>Enter your email to get a reset link.</p>", null));
            case "/get-started":
                return Page.html(200, doc("Get started", "<p>Create your shop to start selling.</p>", null));
            case "/help": return Page.html(200, doc("Help", "<p>Storedesk help.</p>", null));
            case "/": return Page.to("https://" + host + "/admin");
            default: break;
        }
        if (path.equals("/dashboard") || path.equals("/admin") || path.startsWith("/admin/")) {
            if (s == null) {
                // No cookie on this host: the main host has no one to ask; other hosts ask the main host.
                if (host.equals(Hosts.MAIN)) return Page.to(MAIN + "/desktop/login-needed");
                return Page.to(MAIN + "/desktop/resume?next=" + enc("https://" + host + path
                        + (rawQuery == null ? "" : "?" + rawQuery)));
            }
            return path.equals("/admin/shop/orders/export") ? ordersCsv(s) : admin(s, path);
        }
        return null;
    }

    private Page enter(String host, String code) {
        Backend.Entry e = backend.enter(code);
        if (e == null) return Page.to(MAIN + "/desktop/login-needed");
        String linked = "/desktop/linked?t=" + e.deviceKey();
        Page p = host.equals(Hosts.MAIN) ? Page.to(MAIN + linked)
                : Page.to(MAIN + "/mz-admin-hop?c=" + backend.hop(e.session()) + "&next=" + enc(linked));
        return p.cookie(setCookie(e.session().id));
    }

    private Page resume(String host, String next, Backend.Session s, String rawQuery) {
        if (!host.equals(Hosts.MAIN)) {
            return Page.to(MAIN + "/desktop/resume" + (rawQuery == null ? "" : "?" + rawQuery));
        }
        if (s == null) return Page.to(MAIN + "/desktop/login-needed");
        URI target = null;
        try {
            if (next != null) target = new URI(next);
        } catch (Exception e) {
            target = null;
        }
        if (target == null || !"https".equals(target.getScheme()) || target.getHost() == null
                || !Hosts.isKnown(target.getHost()) || target.getRawPath() == null || !target.getRawPath().startsWith("/")) {
            target = URI.create("https://" + host + "/admin");
        }
        String pathQuery = target.getRawPath() + (target.getRawQuery() == null ? "" : "?" + target.getRawQuery());
        if (target.getHost().equals(host)) return Page.to("https://" + host + pathQuery);
        return Page.to("https://" + target.getHost() + "/mz-admin-hop?c=" + backend.hop(s) + "&next=" + enc(pathQuery));
    }

    private Page hop(String host, String code, String next) {
        Backend.Session s = backend.useHop(code);
        if (s == null) return Page.to(MAIN + "/desktop/login-needed");
        if (next == null || !next.startsWith("/") || next.startsWith("//") || next.contains("\\")) next = "/admin";
        return Page.to("https://" + host + next).cookie(setCookie(s.id));
    }

    private Page logout(String method, Backend.Session s, String token) {
        if (!method.equals("POST")) return Page.html(405, doc("Not allowed", "<p>Log out with POST.</p>", null));
        if (s != null && !s.csrf.equals(token)) return Page.html(419, doc("Page expired", "<p>Reload and try again.</p>", null));
        if (s != null) backend.logout(s);
        return Page.to(MAIN + "/desktop/login-needed")
                .cookie(COOKIE + "=; Path=/; Max-Age=0; Secure; HttpOnly; SameSite=Lax");
    }

    private static String setCookie(String id) {
        return COOKIE + "=" + id + "; Path=/; Secure; HttpOnly; SameSite=Lax";
    }

    // ---- admin pages (read under the backend's lock) ----

    private Page admin(Backend.Session s, String path) {
        synchronized (backend) {
            Backend.Shop shop = s.account.shop;
            if (shop == null) return Page.to(MAIN + "/get-started");
            StringBuilder h = new StringBuilder();
            String title;
            switch (path) {
                case "/admin", "/admin/dashboard", "/dashboard" -> {
                    title = "Dashboard";
                    long n = 0, amt = 0;
                    String today = java.time.LocalDate.now(backend.zone).toString();
                    for (Backend.Order o : shop.orders) {
                        if (day(o.at()).equals(today)) {
                            n++;
                            amt += o.total();
                        }
                    }
                    h.append("<p id=\"today\">Today: ").append(n).append(" orders, ").append(esc(shop.cur)).append(' ')
                            .append(amt).append("</p><p>").append(shop.orders.size()).append(" orders, ")
                            .append(shop.products.size()).append(" products</p>");
                }
                case "/admin/shop/orders", "/admin/apps/rq/orders" -> {
                    title = "Orders";
                    h.append("<ul id=\"orders\">");
                    List<Backend.Order> list = new ArrayList<>(shop.orders);
                    list.sort((x, y) -> Long.compare(y.at(), x.at()));
                    for (Backend.Order o : list) {
                        h.append("<li><a href=\"/admin/shop/order/").append(o.id()).append("\">#").append(esc(o.no()))
                                .append(' ').append(esc(o.name())).append("</a> ").append(esc(o.status())).append(' ')
                                .append(esc(shop.cur)).append(' ').append(o.total()).append("</li>");
                    }
                    h.append("</ul><p><a id=\"export\" href=\"/admin/shop/orders/export\">Export CSV</a></p>");
                }
                case "/admin/shop/products" -> {
                    title = "Products";
                    h.append("<ul id=\"products\">");
                    for (Backend.Product p : shop.products) {
                        h.append("<li><a href=\"/admin/shop/product/").append(p.id()).append("\">").append(esc(p.name()))
                                .append("</a> · stock ").append(p.stock()).append("</li>");
                    }
                    h.append("</ul>");
                }
                case "/admin/shop/create-product" -> {
                    title = "Add product";
                    h.append("<p id=\"newProduct\">Name, price and stock of the new product.</p>");
                }
                case "/admin/offline/pos", "/admin/apps/rq/pos" -> {
                    title = "POS";
                    h.append("<input id=\"posSearch\" placeholder=\"Search or scan\"><button onclick=\"openBarcodeCamera()\">"
                            + "Scan</button><ul id=\"posResults\"></ul><script>function searchProducts(){}"
                            + "function openBarcodeCamera(){}</script>");
                }
                case "/admin/apps/rq/kitchen" -> {
                    title = "Kitchen";
                    h.append("<ul id=\"kitchen\">");
                    for (Backend.Job j : shop.jobs) {
                        h.append("<li>Ticket ").append(esc(String.valueOf(j.ticket.get("no")))).append(' ')
                                .append(j.state).append("</li>");
                    }
                    h.append("</ul>");
                }
                case "/admin/notifications" -> {
                    title = "Notifications";
                    h.append("<ul id=\"alerts\">");
                    List<Map<String, Object>> alerts = s.account.alerts;
                    for (int k = alerts.size() - 1; k >= 0; k--) {
                        Map<String, Object> a = alerts.get(k);
                        h.append("<li><a href=\"").append(esc(String.valueOf(a.get("url")))).append("\">")
                                .append(esc(String.valueOf(a.get("title")))).append("</a> ")
                                .append(esc(String.valueOf(a.get("body")))).append("</li>");
                    }
                    h.append("</ul>");
                }
                default -> {
                    Backend.Order found = null;
                    if (path.matches("/admin/shop/order/\\d{1,18}")) {
                        long id = Long.parseLong(path.substring("/admin/shop/order/".length()));
                        for (Backend.Order o : shop.orders) if (o.id() == id) found = o;
                    }
                    Backend.Product product = null;
                    if (path.matches("/admin/shop/product/\\d{1,9}")) {
                        int id = Integer.parseInt(path.substring("/admin/shop/product/".length()));
                        for (Backend.Product p : shop.products) if (p.id() == id) product = p;
                    }
                    if (product != null) {
                        return Page.html(200, layout(s, shop, product.name(), "<dl id=\"product\"><dt>Price</dt><dd>" + esc(shop.cur)
                                + ' ' + product.price() + "</dd><dt>Stock</dt><dd>" + product.stock() + "</dd></dl>"));
                    }
                    if (found == null) return Page.html(404, layout(s, shop, "Not found", "<p>No such page.</p>"));
                    title = "Order #" + found.no();
                    h.append("<dl id=\"order\"><dt>Customer</dt><dd>").append(esc(found.name())).append("</dd><dt>Status</dt><dd>")
                            .append(esc(found.status())).append("</dd><dt>Payment</dt><dd>").append(esc(found.pay()))
                            .append("</dd><dt>Total</dt><dd>").append(esc(shop.cur)).append(' ').append(found.total())
                            .append("</dd><dt>Time</dt><dd>").append(day(found.at())).append("</dd></dl>");
                }
            }
            return Page.html(200, layout(s, shop, title, h.toString()));
        }
    }

    /** The orders export: every order of the shop as CSV, newest first, as an attachment named for today. */
    private Page ordersCsv(Backend.Session s) {
        synchronized (backend) {
            Backend.Shop shop = s.account.shop;
            if (shop == null) return Page.to(MAIN + "/get-started");
            StringBuilder csv = new StringBuilder("no,customer,status,payment,total,date\r\n");
            List<Backend.Order> list = new ArrayList<>(shop.orders);
            list.sort((x, y) -> Long.compare(y.at(), x.at()));
            for (Backend.Order o : list) {
                for (String f : new String[]{o.no(), o.name(), o.status(), o.pay()}) csv.append(csvField(f)).append(',');
                csv.append(o.total()).append(',').append(day(o.at())).append("\r\n");
            }
            return Page.file("text/csv; charset=utf-8", "orders-" + java.time.LocalDate.now(backend.zone) + ".csv", csv.toString());
        }
    }

    private static String csvField(String f) {
        if (f == null) return "";
        return f.matches(".*[\",\r\n].*") ? "\"" + f.replace("\"", "\"\"") + "\"" : f;
    }

    private String day(long at) {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochSecond(at).atZone(backend.zone));
    }

    /** Admin chrome as the page script expects it: body.sidebar-fixed, .mz-sb-rq, csrf meta, logout form. */
    private static String layout(Backend.Session s, Backend.Shop shop, String title, String main) {
        String nav = shop.restaurant
                ? "<a href=\"/admin\">Home</a> <a href=\"/admin/apps/rq/orders\">Orders</a> <a href=\"/admin/apps/rq/pos\">POS</a> "
                + "<a href=\"/admin/apps/rq/kitchen\">Kitchen</a> <span class=\"mz-sb-rq\"></span>"
                : "<a href=\"/admin\">Home</a> <a href=\"/admin/shop/orders\">Orders</a> <a href=\"/admin/offline/pos\">POS</a> "
                + "<a href=\"/admin/shop/products\">Products</a>";
        String body = "<div class=\"sidebar\"><b>" + esc(shop.name) + "</b> " + nav
                + " <a href=\"/admin/notifications\">Notifications</a>"
                + "<form action=\"/logout\" method=\"post\"><input type=\"hidden\" name=\"_token\" value=\"" + s.csrf
                + "\"><button type=\"submit\">Log out</button></form></div><main><h1>" + esc(title) + "</h1>" + main + "</main>";
        return doc(title + " · " + shop.name, body, s.csrf).replace("<body>", "<body class=\"sidebar-fixed\">");
    }

    private static String doc(String title, String body, String csrf) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + (csrf == null ? "" : "<meta name=\"csrf-token\" content=\"" + csrf + "\">")
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    // ---- small parsing helpers ----

    static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            try {
                m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                // malformed escape: skip the pair
            }
        }
        return m;
    }

    static Map<String, String> cookies(String header) {
        Map<String, String> m = new HashMap<>();
        if (header == null) return m;
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) m.putIfAbsent(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        return m;
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
