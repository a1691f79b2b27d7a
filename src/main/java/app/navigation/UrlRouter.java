package app.navigation;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class UrlRouter {
    public static final Regex HOST_PATTERN = new Regex("^[a-z0-9.-]*$");
    public static final Regex UNSAFE_CHARS_PATTERN = new Regex("[\\\\\\s\\u0000-\\u001f\\u007f]");
    public static final Regex URL_SCHEME_PATTERN = new Regex("^([a-zA-Z][a-zA-Z0-9+.-]*):(//([^/?#]*))?([^?#]*)(\\?([^#]*))?");

    public static ParsedUrl parseUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String trimmed = StringsKt.trim(url).toString();
        UNSAFE_CHARS_PATTERN.getClass();
        Intrinsics.checkNotNullParameter(trimmed, "input");
        if (UNSAFE_CHARS_PATTERN.toPattern().matcher(trimmed).find()) {
            return null;
        }
        MatchResult match = URL_SCHEME_PATTERN.find(trimmed, 0);
        if (match == null) {
            return null;
        }
        String scheme = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        String authority = (String) match.getGroupValues().get(3);
        // Drop any user info before the host
        String hostPort = StringsKt.substringAfterLast(authority, '@', authority).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(hostPort, "toLowerCase(...)");
        String host = StringsKt.substringBefore(hostPort, ':', hostPort);
        String port;
        if (StringsKt.contains(hostPort, ':', false)) {
            port = StringsKt.substringAfter(hostPort, ':', hostPort);
        } else {
            port = "";
        }
        if (!HOST_PATTERN.matches(host)) {
            return null;
        }
        boolean defaultPort = (scheme.equals("https") && port.equals("443")) || (scheme.equals("http") && port.equals("80"));
        if (port.length() > 0 && !defaultPort) {
            host = host + ":" + port;
        }
        return new ParsedUrl(scheme, host, (String) match.getGroupValues().get(4), (String) match.getGroupValues().get(6));
    }

    public static List getNavItems(boolean miniApp) {
        if (miniApp) {
            Pair[] items = new Pair[4];
            items[0] = new Pair(NavTab.Home, "/admin");
            items[1] = new Pair(NavTab.Orders, "/admin/apps/rq/orders");
            items[2] = new Pair(NavTab.Pos, "/admin/apps/rq/pos");
            items[3] = new Pair(NavTab.Kitchen, "/admin/apps/rq/kitchen");
            return CollectionsKt.listOf(items);
        }
        Pair[] items = new Pair[4];
        items[0] = new Pair(NavTab.Home, "/admin");
        items[1] = new Pair(NavTab.Orders, "/admin/shop/orders");
        items[2] = new Pair(NavTab.Pos, "/admin/offline/pos");
        items[3] = new Pair(NavTab.Products, "/admin/shop/products");
        return CollectionsKt.listOf(items);
    }

    public static boolean matchesPrefix(String path, String prefix) {
        return path.equals(prefix) || StringsKt.startsWith(path, prefix + "/", false);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean isAdminPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return path.equals("/admin") || StringsKt.startsWith(path, "/admin/", false) || path.equals("/dashboard");
    }

    public static boolean isFirstPartyHost(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        return host.equals("mainsite.example") || host.endsWith(".mainsite.example");
    }

    public static boolean isPosPath(String url, NavState nav) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        ParsedUrl parsed = parseUrl(url);
        String path = parsed == null ? "" : StringsKt.trimEnd(parsed.path, new char[]{'/'});
        return (parsed == null || !parsed.scheme.equals("https") || !nav.isAllowedHost(parsed.host) || !(path.equals("/admin/apps/rq/pos") || path.equals("/admin/offline/pos"))) ? false : true;
    }

    public static boolean isAdminUrl(String url, NavState nav) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(nav, "nav");
        ParsedUrl parsed = parseUrl(url);
        return (parsed == null || !parsed.scheme.equals("https") || !nav.isAllowedHost(parsed.host) || !isAdminPath(parsed.path)) ? false : true;
    }

    public static boolean hasNavPath(String path, boolean miniApp) {
        Intrinsics.checkNotNullParameter(path, "path");
        String trimmed = StringsKt.trimEnd(path, '/');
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
            if (Intrinsics.areEqual(((Pair) it.next()).getSecond(), trimmed)) {
                return true;
            }
        }
        return false;
    }

    public static NavDecision resolveUrl(String url, NavState nav, boolean miniApp, boolean allowHop) {
        NavDecision decision;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(nav, "nav");
        ParsedUrl parsed = parseUrl(url);
        if (parsed == null) {
            decision = NavIgnore.INSTANCE;
        } else if (!parsed.scheme.equals("about") && !parsed.scheme.equals("data") && !parsed.scheme.equals("blob")) {
            if (Intrinsics.areEqual(parsed.host, "app.android-shell.example")) {
                decision = (miniApp && parsed.scheme.equals("https")) ? switch (parsed.path) {
                    case "/print" -> new NavCommand("print");
                    case "/printers" -> new NavCommand("printers");
                    case "/menu" -> new NavCommand("menu");
                    case "/open" -> {
                        String target = getQueryParam(parsed.query, "u");
                        if (target != null) {
                            ParsedUrl targetUrl = parseUrl(target);
                            if (targetUrl != null) {
                                Set set = SetsKt.setOf(new String[]{"https", "http", "mailto", "tel"});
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
                        } else if (StringsKt.startsWith(path, "/mz-admin-hop", false)) {
                            if (isFirstPartyHost(host)) {
                                decision = NavAllow.INSTANCE;
                            } else {
                                // A hop started from a first-party admin page adds its target to the allowed hosts
                                boolean added = false;
                                if (allowHop) {
                                    String adminHost = nav.adminHost;
                                    if (adminHost != null && isFirstPartyHost(adminHost)) {
                                        synchronized (nav) {
                                            if (host.length() <= 253 && NavState.HOST_NAME_PATTERN.matches(host)) {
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
                        } else if (StringsKt.startsWith(path, "/desktop/", false)) {
                            decision = NavAllow.INSTANCE;
                        } else if (isAdminPath(path)) {
                            nav.logoutPending = false;
                            decision = NavAllow.INSTANCE;
                        } else if (!path.equals("/login") && !StringsKt.startsWith(path, "/login/", false) && !nav.logoutPending) {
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
            Intrinsics.checkNotNullParameter(query, "query");
            for (String pair : (List<String>) StringsKt.split(query, new char[]{'&'}, false, 0)) {
                if (StringsKt.substringBefore(pair, '=', pair).equals(name)) {
                    try {
                        return URLDecoder.decode(StringsKt.substringAfter(pair, '=', ""), "UTF-8");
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
        Intrinsics.checkNotNullParameter(path, "path");
        String trimmed = StringsKt.trimEnd(path, '/');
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
            Pair item = (Pair) it.next();
            tab = (NavTab) item.getFirst();
            String itemPath = (String) item.getSecond();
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
