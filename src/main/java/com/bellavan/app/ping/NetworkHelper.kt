/*
 * Checks downloaded update APKs against the installed app, builds Xray JSON configurations, calls
 * LibXray, downloads size-limited HTTP bodies and times HTTP probes sent over filesystem sockets.
 * verifyUpdateApk uses the companion helpers getVersionCode, getSigningCertificates and
 * signatureDigest to compare the archive with the installed package. buildXrayConfig gives every
 * chain one inbound that listens on a socket file path, and probeThroughSocket connects to such a
 * path as a filesystem LocalSocket. Most helpers are static and stateless; only the instance
 * methods read the stored context.
 */
package com.bellavan.app.ping

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Paint
import android.graphics.Typeface
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.os.Build
import android.os.SystemClock
import android.util.TypedValue
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import app.core2.InstallException
import app.core2.InstallFailureReason
import app.core2.Log2

class NetworkHelper : s4.h_2 {

    /**
     * The Int constructor always stores the application context, while the Byte constructor stores
     * the context exactly as passed.
     */
    @JvmField val context: Context

    constructor(context: Context, marker: Byte) {
        this.context = context
    }

    constructor(context: Context, kind: Int) {
        this.context = when (kind) {
            3 -> context.applicationContext
            else -> context.applicationContext
        }
    }

    /**
     * Builds a pool with no core threads and at most one worker, whose idle thread ends after 15
     * seconds. It passes this object, the callback and the executor itself into a0.g1_2, so that
     * task can reach the pool it runs on.
     */
    override fun a(callback: a.a_2) {
        val androidEmojiCompat = s4.a_2("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */ 1,
            /* keepAliveTime = */ 15L,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ LinkedBlockingDeque(),
            /* threadFactory = */ androidEmojiCompat,
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(a0.g1_2(this, callback, executor, 13))
    }

    /**
     * mkdirs is called on every call and its result is ignored, so an existing directory is fine
     * and the File is returned even if creation fails.
     */
    fun getUpdateDir(): File =
        File(context.noBackupFilesDir, "update").also { it.mkdirs() }

    /**
     * Returns null for anything that is not an m3.v_2. If there are no axes, the loaded typeface
     * is returned unchanged; otherwise the variation settings are applied through a Paint, and the
     * typeface that Paint ends up holding is returned.
     */
    fun createTypeface(v: m3.v_2?): Typeface? {
        if (v !is m3.v_2) return null
        val resId = v.a
        val typeface = (if (context.isRestricted) null
        else d4.h_2.a(context, resId, TypedValue(), 0, null, false))!!
        val axes = v.d.a
        if (axes.isEmpty()) return typeface
        // Reuses one Paint per thread to apply the variation settings
        val paint = m3.x_2.a.get() as Paint? ?: Paint().also { m3.x_2.a.set(it) }
        // Clears settings left by an earlier call on this thread so they are not applied to the
        // new typeface before the new settings are set.
        paint.fontVariationSettings = null
        paint.setTypeface(typeface)
        val density = h7.a_2.d(context)
        paint.fontVariationSettings = w3.a_2.a(axes, null, m3.w(0, density), 31)
        return paint.typeface
    }

    /**
     * Checks run in a fixed order: parseable archive, same package name, flavor, strictly newer
     * version, signer. The first failure throws InstallException with its reason, and a normal
     * return means every check passed.
     */
    fun verifyUpdateApk(file: File) {
        val pm = context.packageManager
        val flags = if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES
        else @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
        val archive = pm.getPackageArchiveInfo(file.absolutePath, flags or PackageManager.GET_META_DATA)
            ?: throw InstallException(InstallFailureReason.PACKAGE, "not an APK")
        if (archive.packageName != context.packageName) {
            throw InstallException(InstallFailureReason.PACKAGE, "package ${archive.packageName}, expected ${context.packageName}")
        }
        // A missing metaData bundle or a missing key passes the flavor check; only an explicit
        // value other than "mobile" fails it.
        val flavor = archive.applicationInfo?.metaData
            ?.getString("ovvy.flavor")
        if (flavor != null && flavor != "mobile") {
            throw InstallException(InstallFailureReason.PACKAGE, "build for $flavor, expected mobile")
        }
        val installed = pm.getPackageInfo(context.packageName, flags)
        // Equal versions fail too, so installed 41 and archive 41 gives a VERSION failure.
        if (archive.getVersionCode() <= installed.getVersionCode()) {
            throw InstallException(InstallFailureReason.VERSION, "version ${archive.getVersionCode()} is not newer than ${installed.getVersionCode()}")
        }
        val (archiveSigners, archiveLineage) = getSigningCertificates(archive)
        val (installedSigners, _) = getSigningCertificates(installed)
        // Below API 28 an empty signer set means the archive's signatures could not be read, so
        // the check is skipped. From API 28 onward, an empty set instead falls through and fails.
        if (archiveSigners.isEmpty() && Build.VERSION.SDK_INT < 28) {
            Log2.logInfo("update: archive signature unavailable on Android ${Build.VERSION.RELEASE}, the installer checks it")
            return
        }
        // Accepts identical signer sets, or a single signer on each side where the installed
        // digest appears in the archive's lineage. For example, installed {x} and archive {y} with
        // lineage [x, y] passes. The lineage list is empty below API 28 and for multiple signers,
        // so only exact equality passes there.
        val signed = installedSigners.isNotEmpty() && archiveSigners.isNotEmpty() &&
            (installedSigners == archiveSigners ||
                (installedSigners.size == 1 && archiveSigners.size == 1 &&
                    archiveLineage.contains(installedSigners.single())))
        if (!signed) {
            throw InstallException(InstallFailureReason.SIGNATURE, "signing certificate differs")
        }
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun PackageInfo.getVersionCode(): Long =
            if (Build.VERSION.SDK_INT >= 28) longVersionCode else versionCode.toLong()

        @JvmStatic
        fun getSigningCertificates(info: PackageInfo): Pair<Set<String>, List<String>> {
            val digest = MessageDigest.getInstance("SHA-256")
            if (Build.VERSION.SDK_INT < 28) {
                val certificates = info.signatures.orEmpty()
                    .map { digest.signatureDigest(it) }.toSet()
                return certificates to emptyList()
            }
            val signingInfo = info.signingInfo ?: return setOf<String>() to emptyList()
            if (signingInfo.hasMultipleSigners()) {
                val certificates = signingInfo.apkContentsSigners.orEmpty()
                    .map { digest.signatureDigest(it) }.toSet()
                return certificates to emptyList()
            }
            val lineage = signingInfo.signingCertificateHistory.orEmpty()
                .map { digest.signatureDigest(it) }
            val signer = lineage.firstOrNull()?.let { setOf(it) } ?: setOf()
            return signer to lineage
        }

        @JvmStatic
        fun MessageDigest.signatureDigest(signature: Signature): String =
            digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }

        @JvmStatic
        fun buildXrayConfig(
            chains: org.json.JSONArray,
            inbounds: ArrayList<File>,
            target: ProbeTarget,
        ): String {
            val xInbounds = org.json.JSONArray()
            val xOutbounds = org.json.JSONArray()
            val xRules = org.json.JSONArray()

            for (cIdx in 0 until chains.length()) {
                val chain = chains.getJSONObject(cIdx)
                val xrayJsonStr = chain.getString("xrayJson")
                val xrayObj = JSONObject(xrayJsonStr)
                val outbounds = xrayObj.getJSONArray("outbounds")

                // Map original tags to namespaced tags (p{cIdx}_{pIdx}) for dialerProxy lookups
                val tagMap = HashMap<String, String>()
                for (pIdx in 0 until outbounds.length()) {
                    // Outbounds with an empty tag get no mapping. If two outbounds share a tag,
                    // the later index wins, so tags "main" and "hop" in chain 1 map to p1_0 and
                    // p1_1.
                    tagMap[outbounds.getJSONObject(pIdx).optString("tag")
                        .takeIf { it.isNotEmpty() } ?: continue] = "p${cIdx}_$pIdx"
                }

                // Determine target outbound for routing: explicit from chain, or proxy-0
                val chainTarget = chain.optString("outboundTag").ifEmpty {
                    // Without an outboundTag the chain's first outbound is used, which requires
                    // the outbounds array to be non-empty.
                    outbounds.getJSONObject(0).optString("tag")
                }

                // Add all proxies with namespaced tags + translated dialerProxy
                for (pIdx in 0 until outbounds.length()) {
                    val origOut = outbounds.getJSONObject(pIdx)
                    // Round-tripping through a string makes a deep copy, so the nested sockopt
                    // edit below changes only the copy.
                    val cloned = JSONObject(origOut.toString())
                    cloned.put("tag", "p${cIdx}_$pIdx")

                    // Translate dialerProxy from Xray's convention (tag) to namespaced tag
                    val ss = cloned.optJSONObject("streamSettings")
                    if (ss != null) {
                        val so = ss.optJSONObject("sockopt")
                        if (so != null) {
                            val dp = so.optString("dialerProxy").takeIf { it.isNotEmpty() }
                            if (dp != null) {
                                // A dialerProxy that names no tag in this chain is kept as
                                // written; "hop" in chain 1 becomes p1_1.
                                so.put("dialerProxy", tagMap[dp] ?: dp)
                            }
                        }
                    }
                    xOutbounds.put(cloned)
                }

                // Inbound: dokodemo-door on UDS -> TCP destination
                xInbounds.put(JSONObject()
                    .put("tag", "in$cIdx")
                    .put("listen", inbounds[cIdx].absolutePath)
                    .put("protocol", "dokodemo-door")
                    .put("settings", JSONObject()
                        .put("address", target.host)
                        .put("port", target.port)
                        .put("network", "tcp")
                    )
                )

                // Routing rule: inbound -> target proxy of this chain
                xRules.put(JSONObject()
                    .put("type", "field")
                    .put("inboundTag", org.json.JSONArray().put("in$cIdx"))
                    .put("outboundTag", tagMap[chainTarget] ?: "p${cIdx}_0")
                )
            }

            return JSONObject()
                .put("log", JSONObject().put("loglevel", "none").put("access", "none"))
                .put("inbounds", xInbounds)
                .put("outbounds", xOutbounds)
                .put("routing", JSONObject()
                    .put("domainStrategy", "AsIs")
                    .put("rules", xRules)
                )
                .toString()
        }

        @JvmStatic
        fun errorJson(msg: String): String {
            return JSONObject()
                .put("success", false)
                .put("error", msg)
                .toString()
        }

        @JvmStatic
        fun fetchBytes(uri: String, limitBytes: Int): ByteArray? {
            val conn = URL(uri).openConnection() as HttpURLConnection
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            conn.useCaches = false
            conn.instanceFollowRedirects = false
            conn.setRequestProperty("User-Agent", "Ovvy/0.5.2/Android")
            conn.setRequestProperty("Accept", "*/*")
            return try {
                if (conn.getResponseCode() != 200) return null
                conn.inputStream.use { input ->
                    // Reads one byte past the limit to detect oversized bodies
                    val target = limitBytes + 1
                    val output = java.io.ByteArrayOutputStream()
                    val buf = ByteArray(8192)
                    while (output.size() < target) {
                        val read = input.read(buf, 0, minOf(buf.size, target - output.size()))
                        if (read < 0) break
                        output.write(buf, 0, read)
                    }
                    output.toByteArray()
                }?.takeIf { it.size <= limitBytes }
            } finally {
                conn.disconnect()
            }
        }

        @JvmStatic
        fun callLibXray(method: String, payload: JSONObject?): JSONObject {
            // A response that is not JSON is Base64-decoded and parsed again. If that also fails,
            // a failure object carrying the first 200 characters of the raw output is returned.
            val req = JSONObject().put("apiVersion", 3).put("method", method)
            if (payload != null) req.put("payload", payload)
            val out = libXray.LibXray.invoke(req.toString())
            return runCatching { JSONObject(out) }.getOrElse {
                runCatching {
                    JSONObject(String(android.util.Base64.decode(out, android.util.Base64.DEFAULT), Charsets.UTF_8))
                }.getOrElse { JSONObject().put("success", false).put("error", out.take(200)) }
            }
        }

        @Suppress("SleepInsteadOfDelay") // polls for the socket file on a blocking caller thread
        @JvmStatic
        fun probeThroughSocket(
            socket: File,
            target: ProbeTarget,
            method: String,
            timeoutMs: Int,
        ): Pair<Boolean, Int> {
            val deadline = SystemClock.elapsedRealtime() + timeoutMs
            while (!socket.exists() && SystemClock.elapsedRealtime() < deadline) Thread.sleep(10)
            val path = target.path
            val port = target.port
            val tls = target.secure
            val ip = target.host
            // An IPv6 literal such as 2001:db8::1 is bracketed for the Host header.
            val hostLiteral = if (ip.contains(':')) "[$ip]" else ip
            val defaultPort = if (tls) 443 else 80
            // The port is omitted only when it matches the scheme's default: TLS on 443 gives the
            // bare host, while 8443 gives "host:8443".
            val hostHeader = if (port == defaultPort) hostLiteral else "$hostLiteral:$port"
            val request = buildString {
                append("$method $path HTTP/1.1\r\n")
                append("Host: $hostHeader\r\n")
                append("User-Agent: Ovvy/0.5.2\r\n")
                append("Accept: */*\r\n")
                append("Connection: close\r\n\r\n")
            }.toByteArray(Charsets.US_ASCII)
            val start = SystemClock.elapsedRealtime()
            LocalSocket().use { socket2 ->
                socket2.connect(LocalSocketAddress(socket.absolutePath, LocalSocketAddress.Namespace.FILESYSTEM))
                // Uses the remaining time, with a floor of 500 ms: a 3000 ms timeout with 2900 ms
                // spent waiting yields 500, not 100.
                socket2.soTimeout = (deadline - start).toInt().coerceAtLeast(500)
                val response = if (tls) {
                    val tunnel = SocketTunnel(socket2.inputStream, socket2.outputStream, ip, port)
                    tunnel.handshake()
                    val buf = ByteBuffer.wrap(request)
                    // sendBuffer may consume only part of the buffer per call, so it loops until
                    // the whole request is sent.
                    while (buf.hasRemaining()) tunnel.sendBuffer(buf)
                    SocketTunnel.collectResponse(tunnel)
                } else {
                    socket2.outputStream.write(request)
                    socket2.outputStream.flush()
                    readStatusLine(socket2.inputStream)
                }
                val latency = (SystemClock.elapsedRealtime() - start).toInt()
                // A response arriving after the deadline counts as failure, but the latency is
                // still reported.
                if (SystemClock.elapsedRealtime() > deadline) return false to latency
                // Any status is accepted, so a 404 line still counts as reachable.
                return response.startsWith("HTTP/") to latency
            }
        }

        @JvmStatic
        fun readStatusLine(input: InputStream): String {
            val line = StringBuilder()
            while (line.length < 8192) {
                val byte = input.read()
                if (byte < 0) throw IOException("connection closed")
                if (byte == '\n'.code) return line.toString().trimEnd('\r')
                line.append(byte.toChar())
            }
            throw IOException("response line is too long")
        }
    }
}
