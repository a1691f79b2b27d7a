package app.brabeza;

import kotlin.Pair;
import kotlin.text.Regex;

/** Splits a network printer address "host[:port]" (IPv4 or host name; port 1..65535, default 9100). */
public final class AddressResolver {
    public static final Regex ADDRESS_PATTERN = new Regex("^([A-Za-z0-9](?:[A-Za-z0-9.-]{0,251}[A-Za-z0-9])?)(?::(\\d{1,5}))?$");

    private AddressResolver() {}

    /** (host, Integer port), or null when the address is not valid. */
    public static Pair resolve(String address) {
        if (address == null) return null;
        java.util.regex.Matcher m = ADDRESS_PATTERN.toPattern().matcher(address.trim());
        if (!m.matches()) return null;
        int port = m.group(2) == null ? 9100 : Integer.parseInt(m.group(2));
        if (port < 1 || port > 65535) return null;
        return new Pair(m.group(1), port);
    }
}
