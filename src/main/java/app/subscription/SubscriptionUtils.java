/*
 * Parses and checks IPv4 and IPv6 text, formats IPv6 bytes, times socket connects, turns import
 * errors and pending content into short user text, and gathers the host names and probe values
 * found in server configs. parseCidr builds on parseIpv4Bytes and parseIpv6Groups and then masks
 * the address to its prefix, while isValidIpv6 reuses isValidIpv4 for a dotted tail.
 * buildServerLists reads raw config strings and server records, parsing each config as JSON once
 * per pass, and hands the two collected lists to a LogRedactor; collectSensitiveValues is its
 * recursive helper for stream settings. Every method is static and no state is kept between calls.
 */
package app.subscription;

import app.collect.AppUtils;
import app.concurrent.ComposeNodes;
import a0.e_2;
import app.io.CameraUtil;
import a.a_2;
import app.config2.ProxyLinkMapper;
import app.ui.main.Formatter;
import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class SubscriptionUtils {

    /**
     * Expects at least 16 bytes: each group is built from a pair of bytes, high byte first, and
     * the longest zero run is shortened to '::'. For groups 2001, db8, 0, 0, 0, 0, 0, 1 the run
     * starts at index 2 with length 5, so the text is the first two groups, then '::', then the
     * last one.
     */
    public static final String formatIpv6(byte[] bytes) {
        k7.b_2 groups = a_2.rangeOf(0, 8);
        ArrayList arrayList = new ArrayList<>(r6.m_2.g0(groups, 10));
        k7.c_2 it = groups.iterator();
        while (it.hasNext()) {
            int i = it.nextInt() * 2;
            arrayList.add(Integer.valueOf((bytes[i + 1] & 255) | ((bytes[i] & 255) << 8)));
        }
        // Find the longest run of at least two zero groups, which is written as "::".
        int index = 0;
        int bestStart = -1;
        int bestLength = 0;
        while (index < 8) {
            if (((Number) arrayList.get(index)).intValue() != 0) {
                ++index;
                continue;
            }
            int end = index;
            while (end < 8 && ((Number) arrayList.get(end)).intValue() == 0) {
                ++end;
            }
            int runLength = end - index;
            // Only runs of two or more zero groups qualify, and the strict comparison keeps the
            // earliest run on a tie: for 1, 0, 0, 2, 0, 0, 3, 4 the run at index 1 wins and the
            // one at index 4 stays written out.
            if (runLength > bestLength && runLength >= 2) {
                bestLength = runLength;
                bestStart = index;
            }
            // Jumping to the end of the run means each zero group is looked at once.
            index = end;
        }
        // With no qualifying run every group is written out, each rendered by ProxyLinkMapper(3)
        // and joined by ':'.
        if (bestStart < 0) {
            return r6.l_2.t0(arrayList, ":", null, null, new ProxyLinkMapper(3), 30);
        }
        // The groups before and after the run are rendered separately and joined around '::';
        // either side may be empty, as when the run reaches the start or the end.
        return e_2.concatParts(r6.l_2.t0(arrayList.subList(0, bestStart), ":", null, null, new ProxyLinkMapper(4), 30), "::", r6.l_2.t0(arrayList.subList(bestStart + bestLength, 8), ":", null, null, new ProxyLinkMapper(5), 30));
    }

    /**
     * Checks only the textual shape of an IPv6 address and builds no bytes; parseCidr is the
     * counterpart that produces them.
     */
    public static final boolean isValidIpv6(String str) {
        str = n7.n_2.C0('%', str);
        String strSubstringAfterLast = n7.n_2.B0(':', str);
        // A dotted last part must pass isValidIpv4; the string is then rebuilt ending in '0:0', so
        // that tail counts as the two groups it occupies and the count rules below still hold.
        if (n7.n_2.d0(strSubstringAfterLast, '.')) {
            if (!isValidIpv4(strSubstringAfterLast)) {
                return false;
            }
            str = n7.n_2.f0(str, strSubstringAfterLast.length()).concat("0:0");
        }
        int colonCount = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ':') {
                colonCount++;
            }
        }
        // Fewer than two colons cannot form an IPv6 address, and splitting on '::' into more than
        // two pieces means '::' appeared twice, which would leave the number of zero groups it
        // stands for ambiguous.
        if (colonCount < 2 || n7.n_2.x0(str, new String[]{"::"}).size() > 2) {
            return false;
        }
        List<String> listSplitToSequence = n7.n_2.y0(str, new char[]{}, 6);
        if (!listSplitToSequence.isEmpty()) {
            for (String group : listSplitToSequence) {
                // A piece may be empty, as next to '::', but no longer than four characters, and
                // every non-digit must be a hex letter in either case.
                if (group.length() <= 4) {
                    for (int i = 0; i < group.length(); i++) {
                        char cCharAt = group.charAt(i);
                        if (!Character.isDigit(cCharAt)) {
                            if (('a' > cCharAt || cCharAt >= 'g') && ('A' > cCharAt || cCharAt >= 'G')) {
                                return false;
                            }
                        }
                    }
                } else {
                    return false;
                }
            }
        }
        int nonEmptyCount = 0;
        if (!listSplitToSequence.isEmpty()) {
            Iterator<String> it = listSplitToSequence.iterator();
            nonEmptyCount = 0;
            while (it.hasNext()) {
                // Counts the non-empty pieces; the negative check guards the counter against int
                // overflow.
                if (it.next().length() > 0 && (nonEmptyCount = nonEmptyCount + 1) < 0) {
                    AppUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // With '::' one to seven real groups may be written, since '::' has to stand for at least
        // one; without it there must be exactly eight pieces, all non-empty. Eight groups plus
        // '::' are therefore rejected, because nothing would be left for '::' to fill.
        return n7.n_2.c0(str, "::", false) ? 1 <= nonEmptyCount && nonEmptyCount < 8 : listSplitToSequence.size() == 8 && nonEmptyCount == 8;
    }

    /**
     * Gives a short English label for content awaiting confirmation, tested in the order shown; a
     * subscription source reports its server count through Formatter.formatCount, and a plain
     * server list appends ' servers' to its count.
     */
    public static final String describeSource(ConfirmationContent confirmationContent) {
        if (confirmationContent instanceof SubscriptionLink) {
            return "subscription link";
        }
        if (confirmationContent instanceof InsecureSubscription) {
            return "http subscription link";
        }
        if (confirmationContent instanceof SubscriptionSource) {
            return Formatter.formatCount(((SubscriptionSource) confirmationContent).subscription.servers.size(), "subscription, ", " servers");
        }
        if (confirmationContent instanceof ServerList) {
            return ((ServerList) confirmationContent).servers.size() + " servers";
        }
        // Content that is none of the five handled kinds is rejected with a d3.e_2 exception.
        if (!(confirmationContent instanceof Routing2)) {
            throw new d3.e_2();
        }
        // A routing entry whose link f7.p_2.a matches against RoutingOff.INSTANCE is labelled
        // 'routing off'; any other link is plain 'routing'.
        if (f7.p_2.a(((Routing2) confirmationContent).link, RoutingOff.INSTANCE)) {
            return "routing off";
        }
        return "routing";
    }

    /**
     * After the n7.n_2 steps on the '[' and ']' pair and on '.', the host is lower-cased with
     * Locale.ROOT so the same host compares equal whatever the device locale is; under a Turkish
     * locale a plain toLowerCase would turn 'I' into a dotless i.
     */
    public static final String normalizeHost(String str) {
        String strRemoveSurrounding = n7.n_2.I0(n7.n_2.H0(str).toString(), '[', ']');
        return n7.n_2.J0(strRemoveSurrounding, '.').toLowerCase(Locale.ROOT);
    }

    /**
     * Walks a JSON tree depth first and appends to the caller's list each string found under a key
     * listed in LogRedactor.hostKeys, either the value itself or each string inside an array
     * value. All other object values and array elements are recursed into, while primitives
     * elsewhere add nothing. Duplicates are kept, and deeper nesting means deeper recursion.
     */
    public static final void collectSensitiveValues(ArrayList arrayList, JsonElement jsonElement) {
        if (jsonElement instanceof JsonObject) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) jsonElement).entrySet()) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                if (LogRedactor.hostKeys.contains(key)) {
                    String primitiveString = JsonBuilders.getPrimitiveString(value);
                    if (primitiveString != null) {
                        arrayList.add(primitiveString);
                    }
                    JsonArray jsonArray = JsonBuilders.getAsJsonArray(value);
                    if (jsonArray != null) {
                        for (JsonElement element : jsonArray) {
                            String elementString = JsonBuilders.getPrimitiveString(element);
                            if (elementString != null) {
                                arrayList.add(elementString);
                            }
                        }
                    }
                    // Skipping recursion here means an object nested under a host key contributes
                    // nothing.
                    continue;
                }
                collectSensitiveValues(arrayList, value);
            }
        } else if (jsonElement instanceof JsonArray) {
            for (JsonElement element : (JsonArray) jsonElement) {
                collectSensitiveValues(arrayList, element);
            }
        }
    }

    /**
     * Times one TCP connect to the given address and port and returns the elapsed whole
     * milliseconds, or null when the supplier, the cast to Socket or the connect throws an
     * Exception, including a timeout after timeoutMillis. The supplier must hand out an
     * unconnected Socket on each call, since the socket is connected here.
     */
    public static Integer measureConnectMillis(InetAddress inetAddress, int port, int timeoutMillis, e7.a_2 supplier) {
        try {
            Closeable closeable = (Closeable) supplier.a();
            Integer numValueOf;
            try {
                Socket socket = (Socket) closeable;
                long jNanoTime = System.nanoTime();
                socket.connect(new InetSocketAddress(inetAddress, port), timeoutMillis);
                // Elapsed nanoseconds are truncated to whole milliseconds: 12,900,000 ns gives 12,
                // and a connect under one millisecond gives 0.
                numValueOf = (int) ((System.nanoTime() - jNanoTime) / 1000000);
            } catch (Throwable th) {
                // On failure the throwable is passed to closeWithCause along with the socket and
                // then rethrown, so the outer catch turns it into null; Errors, not being
                // Exceptions, escape the method.
                CameraUtil.closeWithCause(closeable, th);
                throw th;
            }
            // The socket is also closed after a successful connect; only the timing is kept.
            CameraUtil.closeWithCause(closeable, null);
            return numValueOf;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Collects two lists for a LogRedactor: host names, and values taken from stream settings and
     * probe destinations. Config strings are the non-null entries of the first list that n0 does
     * not flag, followed by each server's raw Xray JSON where present; each string is parsed as a
     * JSON object in both passes, and one that does not parse adds nothing. Order is kept and
     * duplicates are not removed.
     */
    public static LogRedactor buildServerLists(List<String> list, List<Server> servers) {
        ArrayList nonNullConfigs = new ArrayList<>();
        for (Object obj : list) {
            if (obj != null) {
                nonNullConfigs.add(obj);
            }
        }
        ArrayList configs = new ArrayList<>();
        for (Object obj : nonNullConfigs) {
            if (!n7.n_2.n0((String) obj)) {
                configs.add(obj);
            }
        }
        ArrayList rawConfigs = new ArrayList<>();
        Iterator<Server> it = servers.iterator();
        while (it.hasNext()) {
            String rawXrayJson = it.next().rawXrayJson;
            if (rawXrayJson != null) {
                rawConfigs.add(rawXrayJson);
            }
        }
        ArrayList allConfigs = r6.l_2.x0(configs, rawConfigs);
        ArrayList serverHosts = new ArrayList<>();
        Iterable emptyList = r6.s_2.H;
        Iterator<Server> it2 = servers.iterator();
        while (it2.hasNext()) {
            Server server = it2.next();
            // Each server contributes its own host first, then the entry host of every node in its
            // layout; a server without a layout contributes only its host.
            List hosts = AppUtils.singletonListOf(server.host);
            XrayLayout xrayLayout = server.layout;
            ArrayList entryHosts;
            if (xrayLayout != null) {
                Iterable nodes = xrayLayout.nodes;
                entryHosts = new ArrayList<>(r6.m_2.g0(nodes, 10));
                for (XrayNode node : (Iterable<XrayNode>) nodes) {
                    entryHosts.add(node.entryHost);
                }
            } else {
                entryHosts = null;
            }
            Iterable layoutHosts = entryHosts != null ? entryHosts : emptyList;
            r6.q_2.i0(r6.l_2.x0(hosts, layoutHosts), serverHosts);
        }

        // Hosts named by the outbounds and DNS servers of each config.
        ArrayList configHosts = new ArrayList<>();
        for (Object config : allConfigs) {
            JsonObject root = JsonUtil.parseJsonObjectOrNull((String) config);
            Iterable found;
            if (root == null) {
                found = emptyList;
            } else {
                ArrayList hostsFound = new ArrayList<>();
                // From each outbound the host of the endpoint returned by
                // XrayConfigUtils.getServerEndpoint is taken, then the address and endpoint of
                // every object listed under settings.vnext, settings.servers or settings.peers.
                for (JsonObject outbound : (List<JsonObject>) XrayConfigUtils.getOutbounds(root)) {
                    q6.i_2 serverEndpoint = XrayConfigUtils.getServerEndpoint(outbound);
                    if (serverEndpoint != null) {
                        String host = (String) serverEndpoint.H;
                        if (host != null) {
                            hostsFound.add(host);
                        }
                    }
                    JsonObject settings = JsonBuilders.getAsJsonObject((JsonElement) outbound.get("settings"));
                    // An outbound without a settings object still keeps the endpoint host added
                    // above.
                    if (settings == null) {
                        continue;
                    }
                    for (String key : (List<String>) AppUtils.listOfArgs(new String[]{"vnext", "servers", "peers"})) {
                        JsonArray peers = JsonBuilders.getAsJsonArray((JsonElement) settings.get(key));
                        if (peers != null) {
                            for (JsonElement element : peers) {
                                JsonObject peer = JsonBuilders.getAsJsonObject(element);
                                if (peer == null) {
                                    continue;
                                }
                                String address = JsonBuilders.getPrimitiveContent((JsonElement) peer.get("address"));
                                if (address != null) {
                                    hostsFound.add(address);
                                }
                                String endpoint = JsonBuilders.getPrimitiveString((JsonElement) peer.get("endpoint"));
                                if (endpoint != null) {
                                    // Endpoint strings go through E0 on ':' and I0 on the bracket
                                    // pair before being added, unlike address values.
                                    hostsFound.add(n7.n_2.I0(n7.n_2.E0(':', endpoint), '[', ']'));
                                }
                            }
                        }
                    }
                }
                JsonObject dns = JsonBuilders.getAsJsonObject((JsonElement) root.get("dns"));
                JsonArray dnsServers = JsonBuilders.getAsJsonArray(dns != null ? (JsonElement) dns.get("servers") : null);
                if (dnsServers != null) {
                    for (JsonElement element : dnsServers) {
                        // A DNS entry may be a bare string or an object with an 'address' field;
                        // entries that are neither are skipped.
                        String dnsServer = JsonBuilders.getPrimitiveString(element);
                        if (dnsServer == null) {
                            JsonObject dnsServerObject = JsonBuilders.getAsJsonObject(element);
                            dnsServer = JsonBuilders.getPrimitiveString(dnsServerObject != null ? (JsonElement) dnsServerObject.get("address") : null);
                            if (dnsServer == null) {
                                continue;
                            }
                        }
                        // When parseLink accepts the value, its host replaces it, so only the host
                        // part of a link-style server is kept; values it rejects, such as a plain
                        // address, are added unchanged.
                        UrlParts parsedLink = ComposeNodes.parseLink(dnsServer);
                        if (parsedLink != null) {
                            dnsServer = parsedLink.host;
                        }
                        hostsFound.add(dnsServer);
                    }
                }
                // Every collected value passes through H0, and any that end up empty are dropped
                // before joining configHosts.
                ArrayList trimmed = new ArrayList<>(r6.m_2.g0(hostsFound, 10));
                for (Object host : hostsFound) {
                    trimmed.add(n7.n_2.H0((String) host).toString());
                }
                ArrayList nonEmpty = new ArrayList<>();
                found = nonEmpty;
                for (Object host : trimmed) {
                    if (((String) host).length() > 0) {
                        nonEmpty.add(host);
                    }
                }
            }
            r6.q_2.i0(found, configHosts);
        }
        // Hosts from configs come before the hosts of the server records in the returned list.
        ArrayList hostNames = r6.l_2.x0(configHosts, serverHosts);

        // Values from stream settings and probe destinations of each config.
        ArrayList probeValues = new ArrayList<>();
        for (Object config : allConfigs) {
            JsonObject root = JsonUtil.parseJsonObjectOrNull((String) config);
            Iterable found;
            if (root == null) {
                found = emptyList;
            } else {
                ArrayList valuesFound = new ArrayList<>();
                for (JsonObject outbound : (List<JsonObject>) XrayConfigUtils.getOutbounds(root)) {
                    // Each outbound's streamSettings tree is searched for values under
                    // LogRedactor.hostKeys.
                    collectSensitiveValues(valuesFound, (JsonElement) outbound.get("streamSettings"));
                }
                JsonObject observatory = JsonBuilders.getAsJsonObject((JsonElement) root.get("observatory"));
                String probeUrl;
                if (observatory != null) {
                    // The observatory probe link is read from 'probeURL', falling back to
                    // 'probeUrl' only when the first yields null.
                    probeUrl = JsonBuilders.getPrimitiveString((JsonElement) observatory.get("probeURL"));
                    if (probeUrl == null) {
                        probeUrl = JsonBuilders.getPrimitiveString((JsonElement) observatory.get("probeUrl"));
                    }
                } else {
                    probeUrl = null;
                }
                JsonObject burstObservatory = JsonBuilders.getAsJsonObject((JsonElement) root.get("burstObservatory"));
                JsonObject pingConfig = JsonBuilders.getAsJsonObject(burstObservatory != null
                        ? (JsonElement) burstObservatory.get("pingConfig") : null);
                // The observatory link and burstObservatory.pingConfig.destination both go through
                // K0, and each one parseLink accepts adds its host; a value parseLink rejects adds
                // nothing here, unlike the DNS case above.
                ArrayList probeLinks = (ArrayList) r6.k_2.K0(new String[]{probeUrl,
                        JsonBuilders.getPrimitiveString(pingConfig != null ? (JsonElement) pingConfig.get("destination") : null)});
                for (Object probeLink : probeLinks) {
                    UrlParts parsedLink = ComposeNodes.parseLink((String) probeLink);
                    if (parsedLink != null) {
                        valuesFound.add(parsedLink.host);
                    }
                }
                ArrayList parts = new ArrayList<>();
                for (Object value : valuesFound) {
                    // Each value is split on commas, so one field can carry several entries; the
                    // pieces then pass through H0 and empty ones are dropped, so
                    // 'a.example,b.example' becomes two pieces.
                    r6.q_2.i0(n7.n_2.y0((String) value, new char[]{','}, 6), parts);
                }
                ArrayList trimmed = new ArrayList<>(r6.m_2.g0(parts, 10));
                for (Object part : parts) {
                    trimmed.add(n7.n_2.H0((String) part).toString());
                }
                ArrayList nonEmpty = new ArrayList<>();
                found = nonEmpty;
                for (Object part : trimmed) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
            }
            r6.q_2.i0(found, probeValues);
        }
        return new LogRedactor(hostNames, probeValues);
    }

    /**
     * Accepts exactly four parts, each one to three characters that are all digits, with a value
     * of at most 255. Leading zeros pass, so a part '010' is fine, while '256' fails the range
     * check and a fifth part fails the count.
     */
    public static boolean isValidIpv4(String str) {
        List<String> listSplitChars = n7.n_2.y0(str, new char[]{}, 6);
        if (listSplitChars.size() != 4) {
            return false;
        }
        if (!listSplitChars.isEmpty()) {
            for (String part : listSplitChars) {
                if (1 <= part.length() && part.length() < 4) {
                    for (int i = 0; i < part.length(); i++) {
                        if (!Character.isDigit(part.charAt(i))) {
                            return false;
                        }
                    }
                    if (Integer.parseInt(part) > 255) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Turns an import failure into text for the user. Link errors pass the error's describe()
     * result and an English message to Language.select; those with a payload put their scheme or
     * format name into the message, so an UnsupportedScheme for 'ftp' gives 'The ftp protocol
     * isn't supported'.
     */
    public static String describeError(Exception exc, Language localizer) {
        if (exc instanceof LinkError) {
            LinkError linkError = (LinkError) exc;
            String strDescribe = linkError.describe();
            String message;
            if (linkError.equals(EmptyInputError.INSTANCE)) {
                message = "Paste a subscription link or a server key";
            } else {
                String name;
                String suffix;
                if (linkError instanceof UnsupportedScheme) {
                    name = ((UnsupportedScheme) linkError).scheme;
                    suffix = " protocol isn't supported";
                    message = e_2.concatStrings("The ", name, suffix);
                } else if (linkError instanceof InvalidLinkError) {
                    name = ((InvalidLinkError) linkError).scheme;
                    suffix = ":// link is damaged or incomplete";
                    message = e_2.concatStrings("The ", name, suffix);
                } else if (linkError.equals(EncryptedLinkError.INSTANCE)) {
                    message = "Encrypted Happ links aren't supported — ask your provider for a plain subscription link";
                } else if (linkError instanceof UnsupportedFormatError) {
                    name = ((UnsupportedFormatError) linkError).format;
                    suffix = " format isn't supported";
                    message = e_2.concatStrings("The ", name, suffix);
                } else if (linkError.equals(NoServers.INSTANCE)) {
                    message = "No servers found";
                } else if (linkError.equals(EmptyResult.INSTANCE)) {
                    message = "Couldn't read the routing profile";
                } else {
                    // A LinkError of any other kind is rejected with a d3.e_2 exception.
                    if (!linkError.equals(InvalidInputError.INSTANCE)) {
                        throw new d3.e_2();
                    }
                    message = "This doesn't look like a subscription or a server key";
                }
            }
            return localizer.select(strDescribe, message);
        }
        // Subscription errors build their own localized text; any other exception gets the generic
        // pair of strings below.
        if (exc instanceof SubscriptionError) {
            return ((SubscriptionError) exc).localize(localizer);
        }
        return localizer.select("Не удалось добавить", "Couldn't add it");
    }

    public static IpPrefix2 parseCidr(String raw) {
        String string = n7.n_2.H0(raw).toString();
        if (string.length() == 0) {
            return null;
        }
        // Only the text before the '/' is the address; with no '/' the whole string is.
        int slashIndex = n7.n_2.k0(string, '/', 0, 6);
        String strSubstring = slashIndex >= 0 ? string.substring(0, slashIndex) : string;
        byte[] address = parseIpv4Bytes(strSubstring);
        if (address == null) {
            // Text that is neither IPv4 nor contains ':' falls through to the null return below.
            if (n7.n_2.d0(strSubstring, ':')) {
                int colonCount = 0;
                for (int i = 0; i < strSubstring.length(); i++) {
                    if (strSubstring.charAt(i) == ':') {
                        colonCount++;
                    }
                }
                // Up to seven colons are accepted, and more only when '::' is present; otherwise
                // the address stays null.
                if (colonCount <= 7 || n7.n_2.c0(strSubstring, "::", false)) {
                    int tailStart = n7.n_2.p0(':', strSubstring) + 1;
                    String tail = strSubstring.substring(tailStart);
                    byte[] ipv4Tail = null;
                    // An embedded IPv4 tail stands in for the last two groups.
                    if (n7.n_2.d0(tail, '.')) {
                        // The tail's four bytes are kept and the text rewritten to end in '0:0',
                        // so the group count below works out and bytes 12 to 15 can be overwritten
                        // afterwards.
                        ipv4Tail = parseIpv4Bytes(strSubstring.substring(tailStart));
                        if (ipv4Tail == null) {
                            return null;
                        }
                        strSubstring = strSubstring.substring(0, tailStart).concat("0:0");
                    }
                    // Splitting on '::' gives one piece when it is absent and two when it appears
                    // once; a third piece means it appeared twice and fails the size check.
                    List halves = n7.n_2.x0(strSubstring, new String[]{"::"});
                    if (halves.size() <= 2) {
                        List head = parseIpv6Groups((String) halves.get(0));
                        if (head != null) {
                            List rest = r6.s_2.H;
                            if (halves.size() == 2) {
                                rest = parseIpv6Groups((String) halves.get(1));
                                if (rest == null) {
                                    return null;
                                }
                            }
                            // missing is how many zero groups '::' must supply: for '2001:db8::1'
                            // the head has two groups and the rest one, so missing is 5.
                            int missing = 8 - head.size() - rest.size();
                            // Without '::' the address must already have eight groups, and with it
                            // '::' must replace at least one group; a negative missing fails here
                            // too.
                            if ((halves.size() != 1 || missing == 0) && (halves.size() != 2 || missing >= 1)) {
                                if (halves.size() != 2) {
                                    missing = 0;
                                }
                                ArrayList zeros = new ArrayList<>(missing);
                                for (int i = 0; i < missing; i++) {
                                    zeros.add(Integer.valueOf(0));
                                }
                                ArrayList groups = r6.l_2.x0(r6.l_2.x0(head, zeros), rest);
                                if (groups.size() == 8) {
                                    // The eight groups are written high byte first into 16 bytes.
                                    byte[] bArr = new byte[16];
                                    int groupIndex = 0;
                                    for (Object obj : groups) {
                                        int iIntValue = ((Number) obj).intValue();
                                        bArr[groupIndex * 2] = (byte) (iIntValue >> 8);
                                        bArr[(groupIndex * 2) + 1] = (byte) iIntValue;
                                        groupIndex++;
                                    }
                                    // The parsed IPv4 bytes replace the two zero groups that stood
                                    // in for them.
                                    if (ipv4Tail != null) {
                                        System.arraycopy(ipv4Tail, 0, bArr, 12, ipv4Tail.length);
                                    }
                                    address = bArr;
                                }
                            }
                        }
                    }
                }
            }
            if (address == null) {
                return null;
            }
        }
        // The default prefix is the full address width: 32 bits for IPv4, 128 for IPv6.
        int length = address.length * 8;
        if (slashIndex >= 0) {
            String prefix = string.substring(slashIndex + 1);
            // The prefix must be one to three digits and at most the address width; '/33' on IPv4
            // or '/x' returns null rather than being clamped.
            if (prefix.length() == 0 || prefix.length() > 3) {
                return null;
            }
            for (int i = 0; i < prefix.length(); i++) {
                if (!Character.isDigit(prefix.charAt(i))) {
                    return null;
                }
            }
            Integer numValueOf = Integer.valueOf(Integer.parseInt(prefix));
            if (!(0 <= numValueOf.intValue() && numValueOf.intValue() <= length)) {
                numValueOf = null;
            }
            if (numValueOf == null) {
                return null;
            }
            length = numValueOf.intValue();
        }
        byte[] bArrCopyOf = Arrays.copyOf(address, address.length);
        int totalBits = bArrCopyOf.length * 8;
        // Clear every bit past the prefix length.
        for (int bit = length; bit < totalBits; bit++) {
            // bit / 8 picks the byte and 128 >>> bit % 8 the bit within it, counting from the most
            // significant; bit 30 is byte 3 with mask 2, and a /24 on IPv4 clears all of byte 3.
            bArrCopyOf[bit / 8] &= ~(128 >>> bit % 8);
        }
        return new IpPrefix2(length, bArrCopyOf);
    }

    /**
     * Same acceptance rules as isValidIpv4, but returns the four values as bytes, or null on any
     * failure. Values above 127 are stored as negative bytes with the same bit pattern, so 200
     * becomes -56.
     */
    public static byte[] parseIpv4Bytes(String str) {
        List<String> listSplitChars = n7.n_2.y0(str, new char[]{}, 6);
        if (listSplitChars.size() != 4) {
            return null;
        }
        byte[] bArr = new byte[4];
        int i = 0;
        for (String part : listSplitChars) {
            int next = i + 1;
            if (part.length() == 0 || part.length() > 3) {
                return null;
            }
            for (int j = 0; j < part.length(); j++) {
                if (!Character.isDigit(part.charAt(j))) {
                    return null;
                }
            }
            Integer numValueOf = Integer.valueOf(Integer.parseInt(part));
            if (!(0 <= numValueOf.intValue() && numValueOf.intValue() <= 255)) {
                numValueOf = null;
            }
            if (numValueOf == null) {
                return null;
            }
            bArr[i] = (byte) numValueOf.intValue();
            i = next;
        }
        return bArr;
    }

    /**
     * Parses one side of a '::' split into 16-bit group values. An empty string gives r6.s_2.H,
     * the case when '::' sits at the start or end; otherwise each piece must be one to four hex
     * digits and is parsed in base 16, so 'db8' gives 3512, and any bad piece makes the whole
     * result null.
     */
    public static final List parseIpv6Groups(String str) {
        if (str.length() == 0) {
            return r6.s_2.H;
        }
        Iterable iterableSplitToSequence = n7.n_2.y0(str, new char[]{}, 6);
        ArrayList arrayList = new ArrayList<>(r6.m_2.g0(iterableSplitToSequence, 10));
        Iterator it = iterableSplitToSequence.iterator();
        while (true) {
            boolean validLength = false;
            if (!it.hasNext()) {
                return arrayList;
            }
            String group = (String) it.next();
            if (1 <= group.length() && group.length() <= 4) {
                validLength = true;
            }
            if (!validLength) {
                return null;
            }
            for (int i = 0; i < group.length(); i++) {
                char cCharAt = group.charAt(i);
                if (!Character.isDigit(cCharAt)) {
                    char lowerCase = Character.toLowerCase(cCharAt);
                    if (!('a' <= lowerCase && lowerCase < 'g')) {
                        return null;
                    }
                }
            }
            AppUtils.checkRadix(16);
            arrayList.add(Integer.valueOf(Integer.parseInt(group, 16)));
        }
    }
}
