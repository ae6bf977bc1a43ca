/*
 * Downloads an update APK, checks its size and SHA-256 against the AppUpdate values, runs
 * NetworkHelper.verifyUpdateApk on it and hands it to the system PackageInstaller. checkAndInstall
 * runs downloadUpdate on the IO dispatcher, then launchInstaller, and turns any non-cancellation
 * failure into an error toast chosen by InstallFailureReason. downloadUpdate streams into a .part
 * file and renames it to the final name only after size and hash match. The saved file is deleted
 * again if the signature check fails.
 */
package app.subscriptions

import app.core2.InstallException
import app.core2.InstallFailureReason
import app.core2.Log2
import app.subscription.AppUpdate
import app.ui.main.ScreenContent
import app.config.AbstractValueDecoder
import com.bellavan.app.ping.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CancellationException

/**
 * Загрузка и установка обновления: [downloadUpdate] → [NetworkHelper.verifyUpdateApk] → установщик.
 */
class UpdateInstaller(private val host: MainViewModel,
                      private val update: AppUpdate,
                      private val updater: NetworkHelper) {

 private fun sha256Hex(bytes: ByteArray): String {
  val sb = StringBuilder()
  // Each byte becomes two lowercase hex digits (-1 becomes ff), so a 32-byte digest gives 64
  // characters; the later comparison with expectedSha is case-sensitive.
  for (b in bytes) sb.append("%02x".format(b))
  return sb.toString()
 }

 /**
  * APK скачивается в папку обновлений блоками по 64 KiB с публикацией прогресса.
  * Сначала проверка размера, потом SHA-256; несовпадение → файл удаляется.
  * Уже скачанный ранее APK с тем же SHA-256 и подписью переиспользуется.
  */
 suspend fun downloadUpdate(): File {
  val progress = ScreenContent(host)
  val dir = updater.getUpdateDir()
  val url = update.url
  val expectedSize = update.size
  val expectedSha = update.sha256
  /** Точное имя — версия из данных обновления. */
  val apk = File(dir, "ovvy-${update.versionCode}.apk")
  /** Уже скачанный до этого APK проверяется заново — без повторной загрузки. */
  if (apk.isFile && (expectedSize <= 0 || apk.length() == expectedSize)) {
   // The existing file is hashed in 64 KiB chunks; when expectedSize is zero or negative the
   // length test is skipped and only hash and signature decide reuse.
   val dg = MessageDigest.getInstance("SHA-256")
   apk.inputStream().use { fis ->
    val buf = ByteArray(65536); var n: Int
    while (fis.read(buf).also { n = it } >= 0) dg.update(buf, 0, n)
   }
   if (sha256Hex(dg.digest()) == expectedSha) {
    /** если подпись не сошлась — скачиваем заново */
    if (runCatching { updater.verifyUpdateApk(apk) }.isSuccess) {
     Log2.logInfo("update ${update.versionName} (${update.versionCode}) already downloaded and verified")
     /** Шкала сразу полная — переиспользованный файл не проходит заново. */
     progress.g(apk.length(), apk.length())
     return apk
    }
   }
  }
  /** Новое обновление → папка обновлений чистится от прежних версий —
   * копится ровно один актуальный APK. */
  dir.listFiles()?.forEach { it.delete() }
  // The partial file sits beside the final name, and every failure path below deletes it before
  // rethrowing.
  val tmp = File(updater.getUpdateDir(), "ovvy-${update.versionCode}.apk.part")
  val digest = MessageDigest.getInstance("SHA-256")
  val conn = try {
   // The allow-list check runs before any connection is opened; its InstallException passes
   // through the first catch unchanged once tmp is removed.
   if (!AbstractValueDecoder.isAllowedApkUrl(url))
    throw InstallException(InstallFailureReason.NETWORK, "APK address is not allowed")
   /** Редиректы не отслеживаются. */
   (URL(url).openConnection() as HttpURLConnection).apply {
    connectTimeout = 15000; readTimeout = 30000; useCaches = false
    // With redirects off, a 3xx reply shows up as a responseCode other than 200 and fails below as
    // NETWORK.
    instanceFollowRedirects = false
    setRequestProperty("User-Agent", "Ovvy/0.5.2/Android")
   }
  } catch (e: InstallException) { tmp.delete(); throw e }
  catch (e: IOException) { tmp.delete()
   throw InstallException(InstallFailureReason.NETWORK, "${e.javaClass.simpleName}: ${e.message}") }
  var written = 0L
  var reported = 0L
  var declared = 0L
  try {
   try {
    // Reading responseCode sends the request, so connect and read errors surface here as
    // IOException and are mapped to NETWORK by the outer catch.
    if (conn.responseCode != 200)
     throw InstallException(InstallFailureReason.NETWORK, "HTTP ${conn.responseCode}")
    if (!conn.url.protocol.equals("https", ignoreCase = true))
     throw InstallException(InstallFailureReason.NETWORK, "not https")
    // declared is the second argument for g: expectedSize whenever it is positive, otherwise
    // Content-Length. For example, expectedSize 0 with Content-Length 5000000 gives 5000000, and
    // expectedSize 0 with no length gives 0.
    declared = conn.contentLengthLong.let { if (expectedSize > 0 || it <= 0) expectedSize else it }
    // Upfront cap of 200,000,000 bytes; the loop enforces the same cap on bytes actually read,
    // because the declared size can be absent.
    if (declared > 200_000_000)
     throw InstallException(InstallFailureReason.SIZE, "APK is too large: $declared")
    conn.inputStream.use { input ->
     tmp.outputStream().use { out ->
      val buf = ByteArray(65536)
      var n: Int
      while (input.read(buf).also { n = it } >= 0) {
       // Writing, hashing and counting happen together, so the digest covers exactly the bytes in
       // tmp.
       out.write(buf, 0, n); digest.update(buf, 0, n); written += n
       if (written > 200_000_000)
        throw InstallException(InstallFailureReason.SIZE, "APK is too large")
       /** прогресс публикуется редко — не чаще чем через 128 KiB */
       if (written - reported >= 131072) {
        progress.g(written, declared)
        reported = written
       }
      }
     }
    }
   } finally {
    // disconnect runs before the outer catch, so the connection is closed on success and on every
    // failure.
    conn.disconnect()
   }
  } catch (e: InstallException) {
   tmp.delete(); throw e
  } catch (e: IOException) {
   tmp.delete()
   throw InstallException(InstallFailureReason.NETWORK, "${e.javaClass.simpleName}: ${e.message}")
  }
  // maxOf keeps the second argument no smaller than the first; declared 0 and written 3000000
  // passes 3000000 for both.
  progress.g(written, maxOf(declared, written))
  // Size is compared only when expectedSize is positive, while the hash check below always runs.
  if (expectedSize > 0 && written != expectedSize) {
   tmp.delete()
   throw InstallException(InstallFailureReason.SIZE, "size $written, expected $expectedSize")
  }
  val sha = sha256Hex(digest.digest())
  if (sha != expectedSha) {
   tmp.delete()
   throw InstallException(InstallFailureReason.CHECKSUM, "sha256 $sha, expected $expectedSha")
  }
  val saved = File(updater.getUpdateDir(), "ovvy-${update.versionCode}.apk")
  // renameTo reports failure by returning false rather than throwing, and that case is mapped to
  // NETWORK.
  if (!tmp.renameTo(saved)) {
   tmp.delete()
   throw InstallException(InstallFailureReason.NETWORK, "can't save the APK")
  }
  // Only an InstallException from verification removes the saved file, and the exception then
  // propagates to checkAndInstall.
  try { updater.verifyUpdateApk(saved) } catch (e: InstallException) { saved.delete(); throw e }
  Log2.logInfo("update ${update.versionName} (${update.versionCode}) downloaded: $written bytes, sha256 ok, signature ok")
  return saved
 }

 /** Скачать, проверить и открыть установщик; ошибки показываются тостом. */
 suspend fun checkAndInstall() {
  try {
   // Download and verification leave the caller's dispatcher; their exceptions land in the generic
   // catch below.
   val apk = withContext(Dispatchers.IO) { downloadUpdate() }
   host.logEvent("app", "app.updateReady",
    line = "update: sha256 and signature ok, opening the installer")
   host.lastLatency = maxOf(host.lastLatency ?: 0L, apk.length())
   withContext(Dispatchers.IO) {
    updater.launchInstaller(apk)
   }
   host.showToast(host.localizer().text("android.update.installer"), ToastType.LINK)
   delay(600)
   host.lastLatency = null
   /** необязательное обновление — окно обновления закрывается */
   if (!update.required && host.dialog == UpdateDialog) {
    host.dialog = null
   }
  } catch (e: CancellationException) {
   throw e
  } catch (e: Exception) {
   host.lastLatency = null
   val fail = (e as? InstallException)?.reason
   host.logEvent("err", "", line = "update failed: ${e.message}")
   val strings = host.localizer()
   // NETWORK, SIZE and any non-InstallException (fail is null) all fall through to the network
   // message.
   val key = when (fail) {
    InstallFailureReason.CHECKSUM -> "android.update.error.checksum"
    InstallFailureReason.SIGNATURE -> "android.update.error.signature"
    InstallFailureReason.INSTALL -> "android.update.error.install"
    else -> "android.update.error.network"
   }
   host.showToast(strings.text(key), ToastType.ERROR)
  }
 }
}

/**
 * Hands [apk] to the system installer: a PackageInstaller session for this package whose result
 * comes back as the com.ovvy.app.UPDATE_INSTALL broadcast (UpdateInstallReceiver).
 */
private fun NetworkHelper.launchInstaller(apk: File) {
 val installer = context.packageManager.packageInstaller
 val params = android.content.pm.PackageInstaller.SessionParams(
  android.content.pm.PackageInstaller.SessionParams.MODE_FULL_INSTALL)
 // Ties the session to this app's own package name.
 params.setAppPackageName(context.packageName)
 app.core2.PlatformCompat.setPackageSource(params)
 val sessionId = installer.createSession(params)
 installer.openSession(sessionId).use { session ->
  session.openWrite("update.apk", 0, apk.length()).use { out ->
   apk.inputStream().use { it.copyTo(out) }
   // fsync flushes the written bytes to storage before the stream closes and the session is
   // committed.
   session.fsync(out)
  }
  val intent = android.content.Intent("com.ovvy.app.UPDATE_INSTALL").setPackage(context.packageName)
  // FLAG_MUTABLE on API 31+ lets the installer add status extras to the result broadcast.
  // sessionId as requestCode gives each session its own PendingIntent.
  val flags = android.app.PendingIntent.FLAG_UPDATE_CURRENT or
   (if (android.os.Build.VERSION.SDK_INT >= 31) android.app.PendingIntent.FLAG_MUTABLE else 0)
  // commit returns immediately and the outcome arrives only through the broadcast, so returning
  // from launchInstaller does not mean the install succeeded.
  session.commit(android.app.PendingIntent.getBroadcast(context, sessionId, intent, flags).intentSender)
 }
}
