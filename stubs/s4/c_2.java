// Stand-in for emoji2's API 28 signature reader (obfuscated s4.c_2): the package's signing certificates
// read from its signing info.
package s4;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class c_2 extends a0.o_2 {

    public c_2(int variant) {
        super(variant);
    }

    @Override
    public Signature[] f(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        SigningInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        if (info == null) {
            return new Signature[0];
        }
        return info.hasMultipleSigners() ? info.getApkContentsSigners() : info.getSigningCertificateHistory();
    }
}
