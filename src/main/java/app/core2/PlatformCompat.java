/*
 * Static one-line wrappers around newer Android framework APIs; each forwards to a single
 * constructor or call, and some fix extra arguments so callers pass fewer.
 */
package app.core2;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.graphics.text.LineBreakConfig;
import android.net.IpPrefix;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

import java.net.InetAddress;

public abstract class PlatformCompat {
   public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
      return new LineBreakConfig.Builder();
   }

   public static IpPrefix createIpPrefix(InetAddress address, int prefixLength) {
      return new IpPrefix(address, prefixLength);
   }

   /**
    * Passes true for fallback line spacing and no metrics object to reuse, so a new Metrics comes
    * back when the text fits on one line and null when it does not.
    */
   public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic direction) {
      return BoringLayout.isBoring(text, paint, direction, true, null);
   }

   public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
      // Spacing multiplier 1 and extra spacing 0, with the same fallback line spacing setting that
      // measureBoring passes.
      return new BoringLayout(text, paint, width, alignment, 1.0F, 0.0F, metrics, includePad, ellipsize, ellipsizedWidth, true);
   }

   public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
      return new EditorBoundsInfo.Builder();
   }

   public static Object getParcelableIntentExtra(Intent intent) {
      // Typed lookup of the Intent stored under the standard EXTRA_INTENT key.
      return intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
   }

   public static void setPackageSource(PackageInstaller.SessionParams params) {
      params.setPackageSource(4);
   }

   public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
      builder.setLineBreakConfig(config);
   }
}
