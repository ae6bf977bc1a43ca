/*
 * Decides which geosite and geoip files a subscription's servers use, reusing files cached in dir
 * or downloading new ones. resolveGeoFiles takes the two URLs from the routing profile and
 * collects the geo tags that the servers' raw Xray JSON references. It keeps a fresh cached entry
 * whose files cover those tags, and otherwise calls fetchGeodata for geosite and then geoip.
 * fetchGeodata tries the direct client, then the tunnel client, checks the body, and writes it
 * under a name built from its content hash while holding the shared LOCK. isCached and
 * withChecksums check and complete entries that are reused.
 */
package app.subscription;

import app.collect.AppUtils;
import http.HttpClient;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import net.HttpResponse;
import app.concurrent.ComposeNodes;

public final class GeoFileManager {
    /** Guards checking and writing the cached geodata files. */
    public static final Object LOCK = new Object();
    /**
     * Directory for the geodata files; GeoFiles entries store names that resolve against it, and
     * downloads are written there.
     */
    public final File dir;
    public final HttpClient client;
    /**
     * Used only when the direct client throws; when it is null, a failed direct fetch ends that
     * download.
     */
    public final HttpClient tunnelClient;
    public final String userAgent;
    public final e7.c_2 logger;
    /**
     * Always set to CurrentUnixTime.currentUnix by the constructor; its value is read as a Number
     * and compared with checkedAtUnix against an 86400-second window.
     */
    public final e7.a_2 clock;

    public GeoFileManager(File dir, HttpClient client, String userAgent, e7.c_2 logger, HttpClient tunnelClient) {
        CurrentUnixTime defaultClock = CurrentUnixTime.currentUnix;
        f7.p_2.e(userAgent, "userAgent");
        this.dir = dir;
        this.client = client;
        this.userAgent = userAgent;
        this.logger = logger;
        this.clock = defaultClock;
        this.tunnelClient = tunnelClient;
    }

    /**
     * Reuses the cached geodata files while they are less than a day old and
     * cover every geosite and geoip tag referenced by the servers' routing
     * rules, DNS servers and dns.hosts; otherwise downloads fresh ones. When
     * the profile has no https URLs with a host the cached entry is returned
     * as is; when a download fails the cached files are kept if they still
     * exist.
     */
    public GeoFiles resolveGeoFiles(Subscription2 sub) throws IOException, NoSuchAlgorithmException {
        GeoFiles geoFiles = sub.geo;
        RoutingProfile profile = sub.routingProfile;
        // The subscription's own profile wins; otherwise the profile from the metadata's routing
        // source is used, and with neither there are no URLs to fetch from.
        if (profile == null) {
            ProfileSource profileSource = sub.metadata.routing;
            RoutingProfile profile2 = profileSource != null ? profileSource.getProfile() : null;
            RoutingProfile routingProfile2 = profile2;
            if (routingProfile2 == null) {
                return geoFiles;
            }
            profile = routingProfile2;
        }
        RoutingProfile routingProfile3 = profile;
        String str = routingProfile3.geositeUrl;
        String geositeUrl = str != null ? n7.n_2.H0(str).toString() : null;
        if (geositeUrl != null && (!n7.u_2.Z(geositeUrl, "https://", true) || ComposeNodes.hostOrNull(geositeUrl) == null)) {
            geositeUrl = null;
        }
        if (geositeUrl == null) {
            return geoFiles;
        }
        String str2 = routingProfile3.geoipUrl;
        String geoipUrl = str2 != null ? n7.n_2.H0(str2).toString() : null;
        if (geoipUrl != null && (!n7.u_2.Z(geoipUrl, "https://", true) || ComposeNodes.hostOrNull(geoipUrl) == null)) {
            geoipUrl = null;
        }
        if (geoipUrl == null) {
            return geoFiles;
        }
        kotlin.text.Regex regex = ConfigUtil.geoFilePattern;
        List<Server> servers = sub.servers;
        f7.p_2.e(servers, "servers");
        HashSet geositeTags = new HashSet();
        HashSet geoipTags = new HashSet();
        // Builds the union of tags over all servers; a server with no raw Xray JSON, or whose JSON
        // does not parse as an object, adds nothing.
        Iterator it = servers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Server server = (Server) it.next();
            String rawXrayJson = server.rawXrayJson;
            if (rawXrayJson != null) {
                JsonObject config = JsonUtil.parseJsonObjectOrNull(rawXrayJson);
                if (config == null) {
                    continue;
                }
                Set set = XrayConfigUtils.PROXY_PROTOCOLS;
                // Per-server sets, filled by splitGeoRules from three places in the config:
                // routing rules, DNS servers and dns.hosts keys.
                HashSet geositeTags2 = new HashSet();
                HashSet geoipTags2 = new HashSet();
                // tags used by routing rules
                JsonObject routing = JsonBuilders.asObjectOrNull((JsonElement) config.get("routing"));
                JsonArray rules = JsonBuilders.asArrayOrNull(routing != null ? (JsonElement) routing.get("rules") : null);
                if (rules != null) {
                    // Array entries that are not JSON objects are skipped, so one malformed rule
                    // does not stop the scan of the rest.
                    ArrayList ruleObjects = new ArrayList();
                    for (JsonElement element : (List<JsonElement>) rules) {
                        JsonObject ruleObject = JsonBuilders.asObjectOrNull(element);
                        if (ruleObject != null) {
                            ruleObjects.add(ruleObject);
                        }
                    }
                    for (Object obj : ruleObjects) {
                        JsonObject rule = (JsonObject) obj;
                        // Each rule's strings under these five keys go to splitGeoRules, together
                        // with both per-server sets.
                        for (String key : (List<String>) AppUtils.listOfArgs(new String[]{"domain", "domains", "ip", "source", "sourceIP"})) {
                            XrayConfigUtils.splitGeoRules(geositeTags2, geoipTags2, JsonBuilders.stringsAt(rule, key));
                        }
                    }
                }
                // tags used by DNS servers
                JsonObject dns = JsonBuilders.asObjectOrNull((JsonElement) config.get("dns"));
                JsonArray dnsServers = JsonBuilders.asArrayOrNull(dns != null ? (JsonElement) dns.get("servers") : null);
                if (dnsServers != null) {
                    ArrayList serverObjects = new ArrayList();
                    for (JsonElement element : (List<JsonElement>) dnsServers) {
                        JsonObject serverObject = JsonBuilders.asObjectOrNull(element);
                        if (serverObject != null) {
                            serverObjects.add(serverObject);
                        }
                    }
                    for (Object obj : serverObjects) {
                        JsonObject server2 = (JsonObject) obj;
                        // Both the expectIPs and expectedIPs spellings are scanned, along with
                        // domains and unexpectedIPs.
                        for (String key : (List<String>) AppUtils.listOfArgs(new String[]{"domains", "expectIPs", "expectedIPs", "unexpectedIPs"})) {
                            XrayConfigUtils.splitGeoRules(geositeTags2, geoipTags2, JsonBuilders.stringsAt(server2, key));
                        }
                    }
                }
                // tags used as dns.hosts keys
                JsonObject dns2 = JsonBuilders.asObjectOrNull((JsonElement) config.get("dns"));
                JsonObject hosts = JsonBuilders.asObjectOrNull(dns2 != null ? (JsonElement) dns2.get("hosts") : null);
                if (hosts != null) {
                    // Only the keys of dns.hosts are scanned; the mapped addresses are ignored.
                    Set hostNames = hosts.keySet();
                    if (hostNames != null) {
                        XrayConfigUtils.splitGeoRules(geositeTags2, geoipTags2, r6.l_2.F0((Iterable) hostNames));
                    }
                }
                r6.q_2.i0(geositeTags2, geositeTags);
                r6.q_2.i0(geoipTags2, geoipTags);
            }
        }
        // For example, an entry checked at 1000 is reused while now is below 87400; at 87400 it
        // counts as a day old and the files are downloaded again.
        long now = ((Number) this.clock.a()).longValue();
        // Reuse needs an entry whose two files exist, an age under a day, and both files readable
        // as tag sets.
        if (geoFiles != null && isCached(geoFiles) && now - geoFiles.checkedAtUnix < 86400L) {
            File cacheDir = this.dir;
            Object cachedGeosite;
            try {
                kotlin.text.Regex regex2 = ConfigUtil.geoFilePattern;
                cachedGeosite = ConfigUtil.readStringSet(JsonBuilders.readBytes(new File(cacheDir, geoFiles.geosite)));
            } catch (Throwable error) {
                cachedGeosite = q6.a_2.b(error);
            }
            // A q6.k_2 result counts as no set, so an unreadable or unparsable geosite file leads
            // to a download instead of reuse.
            Set set2 = (Set) (cachedGeosite instanceof q6.k_2 ? null : cachedGeosite);
            if (set2 != null) {
                Object cachedGeoip;
                try {
                    kotlin.text.Regex regex3 = ConfigUtil.geoFilePattern;
                    cachedGeoip = ConfigUtil.readStringSet(JsonBuilders.readBytes(new File(cacheDir, geoFiles.geoip)));
                } catch (Throwable error2) {
                    cachedGeoip = q6.a_2.b(error2);
                }
                Set set3 = (Set) (cachedGeoip instanceof q6.k_2 ? null : cachedGeoip);
                // Fresh files are still replaced when a server now references a tag that is absent
                // from either stored set.
                if (set3 != null && set2.containsAll(geositeTags) && set3.containsAll(geoipTags)) {
                    return withChecksums(geoFiles);
                }
            }
        }
        // Geoip is not tried when geosite fails. The old entry, with checksums filled in, is kept
        // only while both its files exist; otherwise the result is null.
        q6.i_2 siteFile = fetchGeodata(geositeUrl, GeoKind.SITE, geositeTags);
        if (siteFile == null) {
            if (geoFiles != null) {
                if (!isCached(geoFiles)) {
                    geoFiles = null;
                }
                if (geoFiles != null) {
                    return withChecksums(geoFiles);
                }
            }
            return null;
        }
        // Same fallback when geoip fails, even though a new geosite file may already have been
        // written.
        q6.i_2 ipFile = fetchGeodata(geoipUrl, GeoKind.IP, geoipTags);
        if (ipFile == null) {
            if (geoFiles != null) {
                if (!isCached(geoFiles)) {
                    geoFiles = null;
                }
                if (geoFiles != null) {
                    return withChecksums(geoFiles);
                }
            }
            return null;
        }
        // The new entry takes the file names and hashes that fetchGeodata returned, with now as
        // its check time.
        return new GeoFiles((String) siteFile.H, (String) ipFile.H, now, (String) siteFile.L, (String) ipFile.L);
    }

    public final boolean isCached(GeoFiles geoFiles) {
        // Both names resolve under dir and must be regular files; one missing file makes the whole
        // entry unusable.
        return new File(this.dir, geoFiles.geosite).isFile() && new File(this.dir, geoFiles.geoip).isFile();
    }

    /**
     * Downloads a geodata file, directly or else through the tunnel, checks
     * that it contains every tag in [set] and stores it under its content
     * hash. Returns (file name, sha256), or null on any failure.
     */
    public final q6.i_2 fetchGeodata(String url, GeoKind geoKind, Set set) throws IOException, NoSuchAlgorithmException {
        // The host is used only in log lines, shown as "?" when it cannot be parsed.
        String hostLabel = ComposeNodes.hostOrNull(url);
        if (hostLabel == null) {
            hostLabel = "?";
        }
        Map headers = r6.w.S(new q6.i_2[]{new q6.i_2("User-Agent", this.userAgent), new q6.i_2("Accept", "*/*")});
        HttpResponse httpResponse = null;
        try {
            httpResponse = this.client.fetch(url, headers, 20000);
        } catch (Exception e) {
            // Only an exception from the direct client triggers the single retry through
            // tunnelClient; a non-2xx response is not retried.
            this.logger.h("geo " + geoKind.label() + " from " + hostLabel + ": " + e.getClass().getSimpleName());
            if (this.tunnelClient == null) {
                return null;
            }
            try {
                httpResponse = this.tunnelClient.fetch(url, headers, 20000);
                this.logger.h("geo " + geoKind.label() + " from " + hostLabel + ": through the tunnel");
            } catch (Exception tunnelError) {
                this.logger.h("geo " + geoKind.label() + " from " + hostLabel + " through the tunnel: " + tunnelError.getClass().getSimpleName());
                return null;
            }
        }
        int status = httpResponse.code;
        // A response is accepted only with a 2xx status and a body of 1 to 33554432 bytes;
        // anything else ends at the log line at the end of the method.
        if (200 <= status && status < 300 && ((byte[]) httpResponse.body).length > 0 && ((byte[]) httpResponse.body).length <= 33554432) {
            // A null result from readStringSet means the body does not parse as a geodat tag list.
            HashSet codes = ConfigUtil.readStringSet((byte[]) httpResponse.body);
            if (codes == null) {
                this.logger.h("geo " + geoKind.label() + " from " + hostLabel + ": not a geodat file");
                return null;
            }
            Iterable iterable = set;
            // Any required tag missing from the download rejects the whole file, so a stale mirror
            // cannot replace files that rules depend on.
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (!codes.contains((String) obj)) {
                    arrayList.add(obj);
                }
            }
            if (!arrayList.isEmpty()) {
                this.logger.h("geo " + geoKind.label() + " from " + hostLabel + ": missing " + r6.l_2.t0(r6.l_2.C0(arrayList, 5), ",", null, null, null, 62));
                return null;
            }
            kotlin.text.Regex regex = ConfigUtil.geoFilePattern;
            String sha256 = ConfigUtil.sha256Hex((byte[]) httpResponse.body);
            String sha256ForName = ConfigUtil.sha256Hex((byte[]) httpResponse.body);
            f7.p_2.e(geoKind, "kind");
            // The name comes from the content hash and the kind label, so identical bytes for the
            // same kind always map to the same file.
            String fileName = "rcv-" + sha256ForName + "-" + geoKind.label();
            File file = new File(this.dir, fileName);
            // LOCK is static, so every manager serializes this check and write. A file that exists
            // with a matching hash is reused without being rewritten.
            synchronized (LOCK) {
                if (file.isFile() && f7.p_2.a(ConfigUtil.sha256File(file), sha256)) {
                    return new q6.i_2(fileName, sha256);
                }
                try {
                    this.dir.mkdirs();
                    // The bytes go to a temp file in the same directory and are renamed into
                    // place, so the final name appears only after a complete write. A failed write
                    // closes the stream, deletes the temp file and rethrows to the outer catch.
                    File tempFile = File.createTempFile("rcv-", ".tmp", this.dir);
                    f7.p_2.b(tempFile);
                    byte[] bytes = (byte[]) httpResponse.body;
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    try {
                        fileOutputStream.write(bytes);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            p2.c_2.u(fileOutputStream, error);
                            tempFile.delete();
                            throw rethrown;
                        }
                    }
                    fileOutputStream.close();
                    // When the rename fails, the temp file is removed and the download counts as
                    // failed.
                    if (!tempFile.renameTo(file)) {
                        tempFile.delete();
                        return null;
                    }
                    this.logger.h("geo " + geoKind.label() + " from " + hostLabel + ": " + codes.size() + " codes, " + ((byte[]) httpResponse.body).length + " bytes");
                    return new q6.i_2(fileName, sha256);
                } catch (Exception writeError) {
                    this.logger.h("geo " + geoKind.label() + ": write failed: " + writeError.getClass().getSimpleName());
                    return null;
                }
            }
        }
        // Reached for a non-2xx status or for an empty or oversized body.
        this.logger.h("geo " + geoKind.label() + " from " + hostLabel + ": HTTP " + httpResponse.code + ", " + ((byte[]) httpResponse.body).length + " bytes");
        return null;
    }

    /**
     * Fills in missing checksums from the files on disk; returns the entry
     * unchanged when it already has both or a file cannot be hashed.
     */
    public final GeoFiles withChecksums(GeoFiles geoFiles) {
        String geoipSha256;
        if (geoFiles.geositeSha256 != null && geoFiles.geoipSha256 != null) {
            return geoFiles;
        }
        kotlin.text.Regex regex = ConfigUtil.geoFilePattern;
        // Both hashes are recomputed even when one is already set. checkedAtUnix is carried over
        // unchanged, so reuse never extends the entry's age.
        String geositeSha256 = ConfigUtil.sha256File(new File(this.dir, geoFiles.geosite));
        if (geositeSha256 == null || (geoipSha256 = ConfigUtil.sha256File(new File(this.dir, geoFiles.geoip))) == null) {
            return geoFiles;
        }
        return new GeoFiles(geoFiles.geosite, geoFiles.geoip, geoFiles.checkedAtUnix, geositeSha256, geoipSha256);
    }
}
