package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableLongState
import app.motion.DefaultEasing
import app.subscriptions.MainViewModel
import app.subscriptions.ScreenMode
import app.subscriptions.ToastType
import app.subscriptions.UpdateDialog
import app.subscriptions.text
import com.bellavan.app.ping.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies around the update check: the check itself, the elapsed-time ticker
 * and the label fade-in.
 */
internal class UpdateCheckJob(private val vm: MainViewModel) {

    /**
     * Checks for a newer build. A manual check always reports back, also when nothing is
     * found or the check failed; the automatic one only offers an update it has not offered
     * before, and only while the main screen is showing with nothing else open.
     */
    suspend fun checkForUpdate(http: NetworkHelper, manual: Boolean) {
        val update = withContext(Dispatchers.IO) { fetchUpdate(http) }
        // Cleared before branching, so the checking flag drops on failure as well as success.
        vm.updateChecking = false
        if (update == null) {
            if (manual) vm.showToast(vm.strings.text("android.update.checkFailed"), ToastType.ERROR)
        } else {
            val now = vm.clock()
            // Written only when a fetch succeeds, so a failed check keeps the previous time,
            // manifest and signature.
            vm.settings.prefs.edit().putLong("update.checkedAt", now).apply()
            vm.settings.prefs.edit().putString("update.manifest", update.manifest).apply()
            vm.settings.prefs.edit().putString("update.signature", update.signature).apply()

            // A version code that is not a number counts as 0, so any fetched code above 0 is
            // treated as newer.
            val current = vm.versionCode.toIntOrNull() ?: 0
            if (update.versionCode > current) {
                vm.remoteUpdate.value = update
                vm.logEvent("app", "app.updateFound",
                    line = "update available: " + update.versionName + " (" + update.versionCode + ")" +
                        (if (update.required) ", required" else ""))
                if (update.required) vm.showDialog(UpdateDialog)
                else if (manual) vm.showDialog(UpdateDialog)
                else {
                    val offered = vm.settings.prefs.getInt("update.offered", 0)
                    if (offered != update.versionCode && vm.dialog == null
                        && vm.activeMenu == null && vm.screen == ScreenMode.MAIN) {
                        // Stored before showing, so each version code is offered automatically at
                        // most once; a later, higher code is offered again.
                        vm.settings.prefs.edit().putInt("update.offered", update.versionCode).apply()
                        vm.showDialog(UpdateDialog)
                    }
                }
            } else {
                // Drops an update kept from an earlier check once the installed build is equal or
                // newer.
                vm.remoteUpdate.value = null
                if (manual) vm.showToast(vm.strings.text("android.update.latest"), ToastType.CHECK)
            }
        }
    }

    /** Copies the clock into [elapsed] every 250 ms while [manual] is set; cancelled with the screen. */
    suspend fun tickElapsed(manual: Boolean, elapsed: MutableLongState) {
        // The flag never changes inside the loop, so it runs until cancelled or not at all.
        while (manual) {
            elapsed.longValue = vm.clock()
            delay(250)
        }
    }

    /** Fades the label in from 0 to 1, unless there is no label or the check was manual. */
    suspend fun pulse(label: String?, manual: Boolean, scheme: Animatable<Float, AnimationVector1D>) {
        if (label == null || manual) return
        scheme.snapTo(0f)
        scheme.animateTo(1f, tween(350, easing = DefaultEasing))
    }

    /**
     * Fetches the update manifest from the app's update address (string update_manifest_url) and
     * its signature from the same address + ".sig"; the signature is checked with the app's key
     * (string update_manifest_key) before the manifest is read. Null when either setting is empty,
     * the fetch fails, the signature does not verify or the manifest is not valid.
     */
    fun fetchUpdate(http: NetworkHelper): app.subscription.AppUpdate? {
        val context = http.context
        val address = context.getString(com.ovvy.app.R.string.update_manifest_url).trim()
        val key = context.getString(com.ovvy.app.R.string.update_manifest_key).trim()
        if (address.isEmpty() || key.isEmpty()) return null
        return runCatching {
            val manifest = readText(address)
            val signature = readText("$address.sig").trim()
            if (!verifySignature(manifest, signature, key)) return null
            app.config.AbstractValueDecoder.decodeManifest(manifest, signature, vm.platform, vm.appId)
        }.getOrNull()
    }

    companion object {
        private fun readText(address: String): String {
            val connection = java.net.URL(address).openConnection() as java.net.HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.useCaches = false
            try {
                if (connection.responseCode != 200) throw java.io.IOException("HTTP " + connection.responseCode)
                return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            } finally {
                connection.disconnect()
            }
        }

        /** True when [signature] (base64) signs the manifest's UTF-8 bytes under [key] (base64 X.509). */
        @JvmStatic
        fun verifySignature(manifest: String, signature: String, key: String): Boolean = runCatching {
            val spec = java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(key))
            val publicKey = listOf("Ed25519", "EC", "RSA").firstNotNullOf { algorithm ->
                runCatching { java.security.KeyFactory.getInstance(algorithm).generatePublic(spec) }.getOrNull()
            }
            val algorithm = when (publicKey.algorithm) {
                "EC" -> "SHA256withECDSA"
                "RSA" -> "SHA256withRSA"
                else -> "Ed25519"
            }
            val verifier = java.security.Signature.getInstance(algorithm)
            verifier.initVerify(publicKey)
            verifier.update(manifest.toByteArray(Charsets.UTF_8))
            verifier.verify(java.util.Base64.getDecoder().decode(signature))
        }.getOrDefault(false)
    }
}

/** The manifest text the update was read from. */
private val app.subscription.AppUpdate.manifest: String get() = raw
