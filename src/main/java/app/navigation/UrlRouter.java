package app.navigation;

import K0.g_2;
import M3.j_2;
import U3.c_2;
import U3.d_2;
import U3.e_2;
import U3.l_2;
import app.dashboard.I_2;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class UrlRouter {
    public static final d_2 HOST_PATTERN = new d_2("^[a-z0-9.-]*$");
    public static final d_2 UNSAFE_CHARS_PATTERN = new d_2("[\\\\\\s\\u0000-\\u001f\\u007f]");
    public static final d_2 URL_SCHEME_PATTERN = new d_2("^([a-zA-Z][a-zA-Z0-9+.-]*):(//([^/?#]*))?([^?#]*)(\\?([^#]*))?");

    public static ParsedUrl parseUrl(String url) {
        j_2.e(url, "url");
        String trimmed = e_2.B(url).toString();
        UNSAFE_CHARS_PATTERN.getClass();
        j_2.e(trimmed, "input");
        if (UNSAFE_CHARS_PATTERN.f.matcher(trimmed).find()) {
            return null;
        }
        g_2 match = d_2.a(URL_SCHEME_PATTERN, trimmed);
        if (match == null) {
            return null;
        }
        String scheme = ((String) ((c_2) match.q()).get(1)).toLowerCase(Locale.ROOT);
        j_2.d(scheme, "toLowerCase(...)");
        String authority = (String) ((c_2) match.q()).get(3);
        // Drop any user info before the host
        String hostPort = e_2.v(authority, '@', authority).toLowerCase(Locale.ROOT);
        j_2.d(hostPort, "toLowerCase(...)");
        String host = e_2.w(hostPort, ':');
        String port;
        if (e_2.g(hostPort, ':')) {
            port = e_2.t(hostPort, ':', hostPort);
        } else {
            port = "";
        }
        if (!HOST_PATTERN.b(host)) {
            return null;
        }
        boolean defaultPort = (scheme.equals("https") && port.equals("443")) || (scheme.equals("http") && port.equals("80"));
        if (port.length() > 0 && !defaultPort) {
            host = host + ":" + port;
        }
        return new ParsedUrl(scheme, host, (String) ((c_2) match.q()).get(4), (String) ((c_2) match.q()).get(6));
    }

    public static List getNavItems(boolean miniApp) {
        if (miniApp) {
            x3.g_2[] items = new x3.g_2[4];
            items[0] = new x3.g_2(NavTab.Home, "/admin");
            items[1] = new x3.g_2(NavTab.Orders, "/admin/apps/rq/orders");
            items[2] = new x3.g_2(NavTab.Pos, "/admin/apps/rq/pos");
            items[3] = new x3.g_2(NavTab.Kitchen, "/admin/apps/rq/kitchen");
            return y3.l_2.e(items);
        }
        x3.g_2[] items = new x3.g_2[4];
        items[0] = new x3.g_2(NavTab.Home, "/admin");
        items[1] = new x3.g_2(NavTab.Orders, "/admin/shop/orders");
        items[2] = new x3.g_2(NavTab.Pos, "/admin/offline/pos");
        items[3] = new x3.g_2(NavTab.Products, "/admin/shop/products");
        return y3.l_2.e(items);
    }

    public static boolean matchesPrefix(String path, String prefix) {
        return path.equals(prefix) || l_2.e(path, prefix + "/");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean isAdminPath(String path) {
        j_2.e(path, "path");
        return path.equals("/admin") || l_2.e(path, "/admin/") || path.equals("/dashboard");
    }

    public static boolean isFirstPartyHost(String host) {
        j_2.e(host, "host");
        return host.equals("mainsite.example") || host.endsWith(".mainsite.example");
    }

    public static boolean isPosPath(String url, NavState nav) {
        j_2.e(nav, "nav");
        ParsedUrl parsed = parseUrl(url);
        String path = parsed == null ? "" : e_2.C(parsed.path, new char[]{'/'});
        return (parsed == null || !parsed.scheme.equals("https") || !nav.isAllowedHost(parsed.host) || !(path.equals("/admin/apps/rq/pos") || path.equals("/admin/offline/pos"))) ? false : true;
    }

    public static boolean isAdminUrl(String url, NavState nav) {
        j_2.e(url, "url");
        j_2.e(nav, "nav");
        ParsedUrl parsed = parseUrl(url);
        return (parsed == null || !parsed.scheme.equals("https") || !nav.isAllowedHost(parsed.host) || !isAdminPath(parsed.path)) ? false : true;
    }

    public static boolean hasNavPath(String path, boolean miniApp) {
        j_2.e(path, "path");
        String trimmed = e_2.C(path, '/');
        if (trimmed.length() == 0) {
            trimmed = "/";
        }
        if (trimmed.equals("/dashboard") || trimmed.equals("/admin/dashboard")) {
            return true;
        }
        List navItems = getNavItems(miniApp);
        if (navItems.isEmpty()) {
            return false;
        }
        Iterator it = navItems.iterator();
        while (it.hasNext()) {
            if (j_2.a(((x3.g_2) it.next()).g, trimmed)) {
                return true;
            }
        }
        return false;
    }

    public static NavDecision resolveUrl(String url, NavState nav, boolean miniApp, boolean allowHop) {
        NavDecision decision;
        j_2.e(url, "url");
        j_2.e(nav, "nav");
        ParsedUrl parsed = parseUrl(url);
        if (parsed == null) {
            decision = NavIgnore.INSTANCE;
        } else if (!parsed.scheme.equals("about") && !parsed.scheme.equals("data") && !parsed.scheme.equals("blob")) {
            if (j_2.a(parsed.host, "app.android-shell.example")) {
                decision = (miniApp && parsed.scheme.equals("https")) ? switch (parsed.path) {
                    case "/print" -> new NavCommand("print");
                    case "/printers" -> new NavCommand("printers");
                    case "/menu" -> new NavCommand("menu");
                    case "/open" -> {
                        String target = getQueryParam(parsed.query, "u");
                        if (target != null) {
                            ParsedUrl targetUrl = parseUrl(target);
                            if (targetUrl != null) {
                                Set set = I_2.a(new String[]{"https", "http", "mailto", "tel"});
                                String scheme = targetUrl.scheme;
                                if (set.contains(scheme) && (scheme.equals("mailto") || scheme.equals("tel") || targetUrl.host.length() > 0)) {
                                    yield new NavOpenUrl(target);
                                }
                            }
                        }
                        yield NavIgnore.INSTANCE;
                    }
                    default -> NavIgnore.INSTANCE;
                } : NavIgnore.INSTANCE;
            } else if (!miniApp) {
                decision = parsed.scheme.equals("https") ? NavAllow.INSTANCE : NavIgnore.INSTANCE;
            } else if (parsed.scheme.equals("mailto") || parsed.scheme.equals("tel") || parsed.scheme.equals("intent") || parsed.scheme.equals("market") || parsed.scheme.equals("whatsapp") || parsed.scheme.equals("fb-messenger") || parsed.scheme.equals("viber")) {
                decision = new NavOpenUrl(url);
            } else if (parsed.scheme.equals("https")) {
                if (parsed.host.length() == 0) {
                    decision = NavIgnore.INSTANCE;
                } else {
                    String host = parsed.host;
                    String path = parsed.path;
                    if (path.length() == 0) {
                        path = "/";
                    }
                    synchronized (nav) {
                        if (path.endsWith("/logout") && nav.isAllowedHost(host)) {
                            nav.logoutPending = true;
                            decision = NavAllow.INSTANCE;
                        } else if (l_2.e(path, "/mz-admin-hop")) {
                            if (isFirstPartyHost(host)) {
                                decision = NavAllow.INSTANCE;
                            } else {
                                // A hop started from a first-party admin page adds its target to the allowed hosts
                                boolean added = false;
                                if (allowHop) {
                                    String adminHost = nav.adminHost;
                                    if (adminHost != null && isFirstPartyHost(adminHost)) {
                                        synchronized (nav) {
                                            if (host.length() <= 253 && NavState.HOST_NAME_PATTERN.b(host)) {
                                                added = nav.allowedHosts.add(host);
                                            }
                                        }
                                    }
                                }
                                if (added) {
                                    decision = NavAllow.INSTANCE;
                                } else {
                                    decision = nav.isAllowedHost(host) ? NavAllow.INSTANCE : new NavOpenUrl(url);
                                }
                            }
                        } else if (!nav.isAllowedHost(host)) {
                            decision = nav.logoutPending ? nav.consumeLogoutState() : new NavOpenUrl(url);
                        } else if (path.equals("/desktop/login-needed")) {
                            decision = nav.consumeLogoutState();
                        } else if (path.equals("/desktop/linked")) {
                            if (!host.equals("mainsite.example")) {
                                decision = NavIgnore.INSTANCE;
                            } else {
                                String token = getQueryParam(parsed.query, "t");
                                // Only a 48-character ASCII alphanumeric token is passed on
                                if (token != null && token.length() == 48) {
                                    for (int i = 0; i < token.length(); i++) {
                                        char ch = token.charAt(i);
                                        if (!Character.isLetterOrDigit(ch) || ch >= '\u0080') {
                                            token = null;
                                            break;
                                        }
                                    }
                                } else {
                                    token = null;
                                }
                                decision = new NavPulseLink(token);
                            }
                        } else if (l_2.e(path, "/desktop/")) {
                            decision = NavAllow.INSTANCE;
                        } else if (isAdminPath(path)) {
                            nav.logoutPending = false;
                            decision = NavAllow.INSTANCE;
                        } else if (!path.equals("/login") && !l_2.e(path, "/login/") && !nav.logoutPending) {
                            decision = new NavOpenUrl(url);
                        } else {
                            decision = nav.consumeLogoutState();
                        }
                    }
                }
            } else {
                decision = parsed.scheme.equals("http") ? new NavOpenUrl(url) : NavIgnore.INSTANCE;
            }
        } else {
            decision = miniApp ? NavIgnore.INSTANCE : NavAllow.INSTANCE;
        }
        if (miniApp && decision.equals(NavAllow.INSTANCE)) {
            ParsedUrl allowedUrl = parseUrl(url);
            if (allowedUrl != null) {
                nav.adminHost = allowedUrl.host;
            }
        }
        return decision;
    }

    public static String getQueryParam(String query, String name) {
        try {
            j_2.e(query, "query");
            for (String pair : (List<String>) e_2.s(query, new char[]{'&'})) {
                if (e_2.w(pair, '=').equals(name)) {
                    try {
                        return URLDecoder.decode(e_2.t(pair, '=', ""), "UTF-8");
                    } catch (IllegalArgumentException e) {
                        return null;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static NavTab findNavItem(String path, boolean miniApp) {
        NavTab tab;
        j_2.e(path, "path");
        String trimmed = e_2.C(path, '/');
        if (trimmed.length() == 0) {
            trimmed = "/";
        }
        switch (trimmed.hashCode()) {
            case -1694060731:
                if (trimmed.equals("/dashboard")) {
                    return NavTab.Home;
                }
                break;
            case -75507771:
                if (trimmed.equals("/admin/dashboard")) {
                    return NavTab.Home;
                }
                break;
            case 1438238848:
                if (trimmed.equals("/admin")) {
                    return NavTab.Home;
                }
                break;
        }
        Iterator it = getNavItems(miniApp).iterator();
        while (true) {
            if (!it.hasNext()) {
                if (!miniApp && matchesPrefix(trimmed, "/admin/shop/order")) {
                    return NavTab.Orders;
                }
                if (miniApp || !matchesPrefix(trimmed, "/admin/shop/product")) {
                    return null;
                }
                return NavTab.Products;
            }
            x3.g_2 item = (x3.g_2) it.next();
            tab = (NavTab) item.f;
            String itemPath = (String) item.g;
            if (tab != NavTab.Home && matchesPrefix(trimmed, itemPath)) {
                break;
            }
        }
        return tab;
    }

    /** The names MainActivity, the screens and the login code use for the members above. */
    public static ParsedUrl parse(String url) {
        return parseUrl(url);
    }

    public static boolean isAllowedHost(String host) {
        return isFirstPartyHost(host);
    }

    public static List tabsFor(boolean miniApp) {
        return getNavItems(miniApp);
    }

    public static NavTab currentTab(String path, boolean miniApp) {
        return findNavItem(path, miniApp);
    }

    public static boolean isTopLevel(String path, boolean miniApp) {
        return hasNavPath(path, miniApp);
    }
}
