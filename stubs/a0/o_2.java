// Stand-in for the R8-merged helper a0.o_2 of emoji2's font-provider lookup (the API < 28 signature
// reader; s4.c_2 extends it for API 28). (Its Compose brush members j, i are not here.)
package a0;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class o_2 {
   public final int variant;

   public o_2(int variant) {
      this.variant = variant;
   }

   /** The signing signatures of package packageName. */
   @SuppressWarnings("deprecation")
   public Signature[] f(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
   }
}
