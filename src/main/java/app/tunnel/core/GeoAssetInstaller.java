/*
 * Makes sure the geo data files bundled in the APK assets are present and whole in filesDir/xray,
 * and returns that directory's absolute path. It builds an expected marker from the bundled
 * VERSION, compares it with the installed VERSION, and collects each asset whose file is missing,
 * whose marker differs or whose sha256 differs from the pinned hash. Each collected asset is
 * copied to a .tmp file, checked, then renamed into place. Any throwable, checked or not, reaches
 * the caller unwrapped.
 */
package app.tunnel.core;

import com.bellavan.app.tunnel.BellaVanService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.collect.AppUtils;

import r6.l_2;

import app.io.CameraUtil;

import app.net.AppUtilsKt;

import app.subscription.ConfigUtil;

import app.subscription.JsonBuilders;

import app.core2.RotatingLogFile;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** Копирует geoip.dat / geosite.dat из APK в filesDir/xray, если файла нет, версия
 *  в VERSION не совпала с версией сборки или не совпал sha256. VERSION пишем
 *  только после целой копии всех файлов. */
public abstract class GeoAssetInstaller {
    // sha256 geoip.dat / geosite.dat в APK.
    public static final List geoAssets = AppUtils.listOfArgs(new Pair[]{
        new Pair("geoip.dat", "7866d15fcb950ae9d9567f8c7a8e41ea3ef8e0ebcb8c1f9ed4a07a77dd74aebb"),
        new Pair("geosite.dat", "b5536627cd6cc8860bcfd5ca6ba970811852405b3c50ffe3eab9846c0778d7a7")
    });

    /**
     * Does blocking asset reads, file copies and sha256 hashing on the calling thread.
     */
    public static String stageGeoAssets(BellaVanService bellaVanService) {
        try {
            File directory = new File(bellaVanService.getFilesDir(), "xray");
            // The mkdirs result is ignored; if the directory can't be made, the later stream or
            // rename fails and that error is rethrown.
            directory.mkdirs();
            Object trim;
            try {
                // A missing or unreadable bundled VERSION is not fatal: it becomes a failure
                // result, which is then treated as an empty version.
                InputStream open = bellaVanService.getAssets().open("xray/VERSION");
                InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    trim = StringsKt.trim(AppUtilsKt.readText(bufferedReader)).toString();
                } catch (Throwable th) {
                    CameraUtil.closeWithCause(bufferedReader, th);
                    // The original throwable is rethrown after closeWithCause, so a read error is
                    // not replaced by a close error.
                    throw th;
                }
                bufferedReader.close();
            } catch (Throwable th2) {
                trim = ResultKt.createFailure(th2);
            }
            // The expected marker is the bundled version plus a fixed suffix, so changing the
            // suffix forces a re-copy even when the assets are the same. Example: a bundled
            // VERSION of "abc" gives "abc 12".
            String sb = String.valueOf(trim instanceof Result.Failure ? "" : trim) + " 12";
            File file = new File(directory, "VERSION");
            Object installed;
            try {
                installed = StringsKt.trim(JsonBuilders.readText(file, Charsets.UTF_8)).toString();
            } catch (Throwable th3) {
                installed = ResultKt.createFailure(th3);
            }
            // A missing installed VERSION becomes an empty string, which never equals the
            // non-empty expected marker, so every asset is re-copied.
            if (installed instanceof Result.Failure) {
                installed = "";
            }
            List<Pair> list = geoAssets;
            ArrayList<Pair> arrayList = new ArrayList<>();
            for (Pair pair : list) {
                String name = (String) pair.getFirst();
                String hash = (String) pair.getSecond();
                File target = new File(directory, name);
                // An asset is skipped only if its file exists, the marker matches, and either no
                // hash is pinned or the file's sha256 matches. Short-circuiting means the file is
                // hashed only when the first two checks pass.
                if (!(target.isFile() && Intrinsics.areEqual(installed, sb)
                        && (hash.length() <= 0 || Intrinsics.areEqual(ConfigUtil.sha256File(target), hash)))) {
                    arrayList.add(pair);
                }
            }
            // When nothing needs copying, VERSION is not rewritten and nothing is logged.
            if (!arrayList.isEmpty()) {
                for (Pair asset : arrayList) {
                    String name = (String) asset.getFirst();
                    String hash = (String) asset.getSecond();
                    // Copying to name.tmp first means a partial copy never sits under the real
                    // name.
                    File tmpFile = new File(directory, name + ".tmp");
                    InputStream input = bellaVanService.getAssets().open("xray/" + name);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
                        try {
                            kotlin.io.ByteStreamsKt.copyTo(input, fileOutputStream, 8192);
                        } catch (Throwable throwable) {
                            CameraUtil.closeWithCause(fileOutputStream, throwable);
                            throw throwable;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th4) {
                        CameraUtil.closeWithCause(input, th4);
                        throw th4;
                    }
                    input.close();
                    // On a mismatch the temp file is deleted and the loop aborts before rename.
                    // Files already renamed in this run stay, VERSION stays old, and the next call
                    // checks again.
                    if ((hash.length() > 0) && !Intrinsics.areEqual(ConfigUtil.sha256File(tmpFile), hash)) {
                        tmpFile.delete();
                        throw new IllegalStateException((name + " из APK не совпал с sha256 сборки").toString());
                    }
                    // renameTo signals failure by returning false, so the result is turned into an
                    // exception here; the temp file is left in place.
                    if (!tmpFile.renameTo(new File(directory, name))) {
                        throw new IllegalStateException(("не удалось записать " + name).toString());
                    }
                }
                // Reached only after every collected asset is in place, so a failure partway
                // leaves the old marker.
                JsonBuilders.writeText(file, sb);
                RotatingLogFile rotatingLogFile = TunnelLog.sink;
                // The log names only the assets copied in this call, together with the new marker.
                TunnelLog.logInfo("geo staged: "
                        + l_2.joinToString(arrayList, null, null, null, item -> (String) ((Pair) item).getFirst(), 31)
                        + " (" + sb + ")");
            }
            return directory.getAbsolutePath();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Пробрасывает проверяемые исключения без объявления throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
