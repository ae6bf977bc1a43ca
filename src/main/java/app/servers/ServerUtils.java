/*
 * Formats servers and subscriptions for display. displayName drops the first flag emoji and stray
 * separators from a name and falls back to getCountryCode plus the Localizer. getServerDisplayName
 * prefers the server description and otherwise builds labels from the node layout,
 * getTransportLabel and getServerSummary. abbreviateUrl and toAsciiHost reduce a URL to its scheme
 * and ASCII host, and isExpiringSoon tests a subscription's remaining days. The static patterns
 * and code point range are built once at class load and shared by every call.
 */
package app.servers;

import java.net.IDN;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.collect.AppUtils;
import app.concurrent.ComposeNodes;
import app.localization.Localizer;

import app.subscription.CountryPatterns;
import app.subscription.Grpc;
import app.subscription.Http;
import app.subscription.HttpUpgradeTransport;
import app.subscription.Protocol;
import app.subscription.Reality;
import app.subscription.SecuritySettings;
import app.subscription.NoSecurity;
import app.subscription.Server;
import app.subscription.ServerKind;
import app.subscription.NoSecurity;
import app.subscription.Subscription2;
import app.subscription.TcpTransport;
import app.subscription.TlsSettings;
import app.subscription.TransportConfig;
import app.subscription.WsEndpoint;
import app.subscription.XhttpSettings;
import app.subscription.XrayLayout;
import app.subscription.XrayNode;

public abstract class ServerUtils {
    public static final n7.l_2 autoPattern;
    public static final k7.d_2 regionalIndicatorRange;
    public static final n7.l_2 multiSpacePattern;

    static {
        int flags = 0;
        for (n7.m_2 option : (Set<n7.m_2>) r6.z_2.T(n7.m_2.IGNORE_CASE)) {
            flags |= option.H;
        }
        // case-insensitive matching also turns on Unicode case folding
        Pattern pattern = Pattern.compile("\\b(auto|авто|fastest|best)", (flags & 2) != 0 ? flags | 0x40 : flags);
        autoPattern = new n7.l_2(pattern);
        // displayName reads H and L as inclusive bounds, 127462 to 127487, which is the same set
        // getCountryCode checks as 127462 up to but excluding 127488.
        regionalIndicatorRange = new k7.d_2(127462, 127487, 1);
        // displayName uses this to turn any run of two or more whitespace characters into one
        // space.
        multiSpacePattern = new n7.l_2("\\s{2,}");
    }

    /**
     * Keeps only the lowercased scheme and the ASCII host, adding "/…" when something other than
     * nothing or a single "/" follows the host; a URL with no recognizable host comes back
     * unchanged.
     */
    public static String abbreviateUrl(String url) {
        String asciiHost = toAsciiHost(url);
        if (asciiHost == null) {
            return url;
        }
        String lowerCase = n7.n_2.D0(url, "://").toLowerCase(Locale.ROOT);
        String fullHost = n7.n_2.A0(url, "://", url);
        String strNormalizeHost = ComposeNodes.hostOrNull(n7.n_2.H0(url).toString());
        if (strNormalizeHost == null) {
            strNormalizeHost = asciiHost;
        }
        // The split uses the host as returned by hostOrNull, not the ASCII form, so an
        // internationalized host is still found in the original text.
        String pathRest = n7.n_2.A0(fullHost, strNormalizeHost, fullHost);
        return lowerCase + "://" + asciiHost + (pathRest.length() == 0 || pathRest.equals("/") ? "" : "/…");
    }

    /**
     * Tries a flag emoji first and the country pattern's first group second, returning lowercase
     * text, or null when neither matches.
     */
    public static String getCountryCode(Server server) {
        String name = server.name;
        int[] array = name.codePoints().toArray();
        int length = array.length - 1;
        String concat;
        int i = 0;
        while (true) {
            // The scan stops one short of the end so that array[i + 1] stays in range; a lone
            // symbol in the last position is never taken.
            if (i < length) {
                // a flag emoji is two regional indicator symbols; shift them down to lowercase letters
                int first = array[i];
                if (127462 <= first && first < 127488) {
                    int second = array[i + 1];
                    if (127462 <= second && second < 127488) {
                        // Each symbol minus 127365 lands on a letter: 127462 gives 97, 'a', and
                        // 127487 gives 122, 'z', so a flag pair becomes a two-letter code.
                        char[] cArr = {(char) (first - 127365), (char) (second - 127365)};
                        concat = new String(cArr);
                        break;
                    }
                }
                i++;
                continue;
            }
            n7.j_2 matchResultFind = CountryPatterns.countryPattern.b(name);
            if (matchResultFind != null) {
                String strGroupValue = (String) ((n7.i_2) matchResultFind.a()).get(1);
                if (strGroupValue != null) {
                    concat = strGroupValue.toLowerCase(Locale.ROOT);
                    break;
                }
            }
            concat = null;
            break;
        }
        if (concat == null) {
            return null;
        }
        return concat.toLowerCase(Locale.ROOT);
    }

    /**
     * The description wins for the EMPTY, DIVIDER and SERVER kinds. BROKEN always shows the
     * localized broken text, an empty server without a description falls back to its localized
     * text, and a divider falls back to an empty string.
     */
    public static String getServerDisplayName(Server server, Localizer l10n) {
        String str = server.description;
        ServerKind kind = server.kind;
        switch (kind) {
            case EMPTY:
                if (str == null) {
                    return l10n.format2("android.server.empty");
                }
                return str;
            case BROKEN:
                return l10n.format2("android.server.broken");
            case DIVIDER:
                if (str == null) {
                    return "";
                }
                return str;
            case SERVER:
                if (str != null) {
                    return str;
                }
                XrayLayout xrayLayout = server.layout;
                if (xrayLayout == null) {
                    return getServerSummary(server);
                }
                List list = xrayLayout.nodes;
                XrayNode xrayNode = (XrayNode) r6.l_2.p0(list);
                if (xrayNode == null) {
                    return getServerSummary(server);
                }
                // The multi-node check comes before the count, so a chain is labelled by its first
                // node's entry protocol and transport however many nodes it has. Only a non-chain
                // layout with two or more nodes gets the count label.
                if (xrayLayout.hasMultiNodes()) {
                    return l10n.format2("android.server.chain", new q6.i_2("entry", getTransportLabel(xrayNode.entryProto, xrayNode.entryTransport)));
                }
                if (list.size() > 1) {
                    // A null protocol leaves protoLabel null in getTransportLabel, so only the
                    // transport label is chosen, e.g. "ws" maps to "WS".
                    return l10n.format2("android.server.nodes", new q6.i_2("n", Integer.valueOf(list.size())), new q6.i_2("transport", getTransportLabel(null, xrayNode.transport)));
                }
                return getServerSummary(server);
            default:
                throw new d3.e_2();
        }
    }

    /**
     * Removes only the first flag emoji, collapses whitespace and strips separators at both ends.
     * For a flag pair followed by " | Berlin", stripping the leading space and '|' leaves
     * "Berlin". If nothing is left, the country name is used, and after that the localized unnamed
     * text.
     */
    public static String displayName(Server server, Localizer l10n) {
        String str = server.name;
        int[] array = str.codePoints().toArray();
        int last = array.length - 1;
        int flagIndex = 0;
        // locate the first flag emoji (two consecutive regional indicator symbols)
        while (true) {
            if (flagIndex >= last) {
                flagIndex = -1;
                break;
            }
            k7.b_2 range = regionalIndicatorRange;
            int rangeFirst = range.H;
            int rangeLast = range.L;
            int codePoint = array[flagIndex];
            if (rangeFirst <= codePoint && codePoint <= rangeLast) {
                int next = array[flagIndex + 1];
                if (rangeFirst <= next && next <= rangeLast) {
                    break;
                }
            }
            flagIndex++;
        }
        Iterable codePoints;
        if (flagIndex < 0) {
            codePoints = r6.k_2.O0(array);
        } else {
            List before = r6.k_2.O0(array).subList(0, flagIndex);
            List all = r6.k_2.O0(array);
            // Skips the two code points of the flag so that the remainder starts right after it.
            flagIndex += 2;
            codePoints = r6.l_2.x0(before, all.subList(flagIndex, array.length));
        }
        StringBuilder sb = new StringBuilder();
        for (Number number : (Iterable<Number>) codePoints) {
            sb.appendCodePoint(number.intValue());
        }
        String strStringBuilder = sb.toString();
        String strReplaceAll = multiSpacePattern.H.matcher(strStringBuilder).replaceAll(" ");
        String trimmed = n7.n_2.H0(strReplaceAll).toString();
        int length = trimmed.length() - 1;
        boolean z = false;
        int i = 0;
        // strip separators and whitespace from both ends
        while (i <= length) {
            char ch = trimmed.charAt(!z ? i : length);
            boolean strip = ch == '|' || ch == '-' || ch == '\u00b7' || ch == ',' || AppUtils.isBlankChar(ch);
            if (z) {
                if (!strip) {
                    break;
                }
                length--;
            } else if (!strip) {
                z = true;
            } else {
                i++;
            }
        }
        String string = trimmed.subSequence(i, length + 1).toString();
        if (string.length() > 0) {
            return string;
        }
        // getCountryCode reads the original name, so a flag removed above still supplies the
        // country.
        String countryCode = getCountryCode(server);
        if (countryCode != null) {
            String countryName = l10n.getCountryName(countryCode);
            if (countryName != null) {
                return countryName;
            }
        }
        return l10n.format2("android.server.unnamed");
    }

    /**
     * Picks up to three labels in order, protocol, transport and security, e.g. "VLESS", "WS" and
     * "TLS" for a VLESS server with a WsEndpoint transport and TlsSettings. A transport or
     * security type not listed throws d3.e_2, and Hysteria2 returns before either of them is read.
     */
    public static String getServerSummary(Server server) {
        Protocol proto = server.proto;
        String protoLabel;
        switch (proto) {
            case VLESS:
                protoLabel = "VLESS";
                break;
            case VMESS:
                protoLabel = "VMESS";
                break;
            case TROJAN:
                protoLabel = "TROJAN";
                break;
            case SHADOWSOCKS:
                protoLabel = "SS";
                break;
            case HYSTERIA2:
                protoLabel = "HY2";
                break;
            case SOCKS:
                protoLabel = "SOCKS";
                break;
            default:
                throw new d3.e_2();
        }
        if (proto == Protocol.HYSTERIA2) {
            return protoLabel.concat(" | TLS");
        }
        TransportConfig transport = server.transport;
        String transportLabel;
        if (Objects.equals(transport, TcpTransport.INSTANCE)) {
            transportLabel = "TCP";
        } else if (transport instanceof WsEndpoint) {
            transportLabel = "WS";
        } else if (transport instanceof Grpc) {
            transportLabel = "GRPC";
        } else if (transport instanceof Http) {
            transportLabel = "HTTP";
        } else if (transport instanceof XhttpSettings) {
            transportLabel = "XHTTP";
        } else {
            if (!(transport instanceof HttpUpgradeTransport)) {
                throw new d3.e_2();
            }
            transportLabel = "HTTPUPGRADE";
        }
        SecuritySettings securitySettings = server.security;
        String securityLabel;
        if (Objects.equals(securitySettings, NoSecurity.INSTANCE)) {
            securityLabel = null;
        } else if (securitySettings instanceof TlsSettings) {
            securityLabel = "TLS";
        } else {
            if (!(securitySettings instanceof Reality)) {
                throw new d3.e_2();
            }
            securityLabel = "REALITY";
        }
        return r6.l_2.t0(r6.k_2.K0(new String[]{protoLabel, transportLabel, securityLabel}), " | ", null, null, null, 62);
    }

    public static String getSubscriptionTitle(Subscription2 subscription, Localizer l10n) {
        // Local subscriptions get the fixed localized title instead of their own display name.
        return subscription.isLocal() ? l10n.format2("subs.mine.title") : subscription.displayName();
    }

    /**
     * Maps the transport name case-insensitively: splithttp and xhttp share XHTTP, mkcp and kcp
     * share mKCP, and anything unknown falls back to TCP. The protocol is uppercased and
     * shadowsocks is shortened to SS, while hysteria drops the protocol label and returns only the
     * transport label.
     */
    public static String getTransportLabel(String protocol, String transport) {
        Locale locale = Locale.ROOT;
        String lowerCase = transport.toLowerCase(locale);
        String str2 = "TCP";
        switch (lowerCase) {
            case "ws":
                str2 = "WS";
                break;
            case "httpupgrade":
                str2 = "HTTPUpgrade";
                break;
            case "splithttp":
            case "xhttp":
                str2 = "XHTTP";
                break;
            case "mkcp":
            case "kcp":
                str2 = "mKCP";
                break;
            case "grpc":
                str2 = "gRPC";
                break;
            case "hysteria":
                str2 = "Hysteria2";
                break;
            default:
                str2 = "TCP";
                break;
        }
        String protoLabel = null;
        // Matching is on the lowercased protocol, but the label uppercases the original, e.g.
        // "vless" becomes "VLESS".
        String lowerCase2 = protocol != null ? protocol.toLowerCase(locale) : null;
        if (lowerCase2 != null) {
            if (lowerCase2.equals("hysteria")) {
                return str2;
            }
            if (lowerCase2.equals("shadowsocks")) {
                protoLabel = "SS";
            } else {
                protoLabel = protocol.toUpperCase(locale);
            }
        }
        return r6.l_2.t0(r6.k_2.K0(new String[]{protoLabel, str2}), " ", null, null, null, 62);
    }

    public static boolean isExpiringSoon(Subscription2 subscription, long j) {
        // True only for 1 to 7 days left: 7 gives true and 8 gives false, and null, 0 or negative
        // counts give false.
        Integer num = subscription.daysLeft(j);
        return num != null && num.intValue() >= 1 && num.intValue() < 8;
    }

    public static String toAsciiHost(String url) {
        // Returns null when hostOrNull finds no host, and abbreviateUrl then returns the URL
        // unchanged.
        String strNormalizeHost = ComposeNodes.hostOrNull(n7.n_2.H0(url).toString());
        if (strNormalizeHost == null) {
            return null;
        }
        // fall back to the host as written when it cannot be converted to ASCII
        try {
            return IDN.toASCII(strNormalizeHost);
        } catch (Throwable th) {
            return strNormalizeHost;
        }
    }
}
