// Stand-in for the library function R8 merged into c0.j_2 (also known as app.concurrent.j_2):
// h0 = CoroutineContext.plus; and app members R8 merged here: m (Icon, handed on to ComposeNodes.icon),
// c0 (configs of the last tunnel request), f0 (URL parts); G (BackgroundTaskCoroutine case 1, empty). (Its other composables are not here.)
package c0;

import kotlin.coroutines.CoroutineContext;

public final class j_2 {
   private j_2() {
   }

   /** first + second (CoroutineContext.plus), as a u6.h_2 whose A adds one more. */
   public static u6.h_2 h0(CoroutineContext first, CoroutineContext second) {
      return u6.h_2.wrap(first.plus(second));
   }

   /**
    * The Compose foundation suspend body BackgroundTaskCoroutine case 1 runs (f1.g_2 and d1.l_2 are empty
    * stand-ins); no app path starts that case, so it does nothing.
    */
   public static Object G(f1.g_2 first, d1.l_2 second) {
      return kotlin.Unit.INSTANCE;
   }

   /** The app's Icon composable (app.concurrent.ComposeNodes.icon). */
   public static void m(l2.f_2 icon, float size, long tint, y1.p_2 modifier, float rotation, m1.o_2 composer,
         int changed, int defaults) {
      app.concurrent.ComposeNodes.icon(icon, size, tint, modifier, rotation, composer, changed, defaults);
   }

   /**
    * The configs of the last tunnel request (files/last_tunnel_request.json: config and safeConfig); an empty
    * list when the file is missing or unreadable.
    */
   public static java.util.List<String> c0(android.content.Context context) {
      java.util.ArrayList<String> configs = new java.util.ArrayList<>();
      java.io.File file = new java.io.File(context.getFilesDir(), "last_tunnel_request.json");
      try {
         org.json.JSONObject request = new org.json.JSONObject(
               new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
         for (String key : new String[] {"config", "safeConfig"}) {
            String config = request.optString(key, "");
            if (!config.isEmpty()) {
               configs.add(config);
            }
         }
      } catch (Exception e) {
         configs.clear();
      }
      return configs;
   }

   /** The parts of url: the app's link splitter (ComposeNodes.parseLink), of which this holder is the merged copy. */
   public static app.subscription.UrlParts f0(String url) {
      return app.concurrent.ComposeNodes.parseLink(url);
   }

   /**
    * SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight,
    * modifier): the handle is a leaf node carrying the modifier (its drag input). Nothing is drawn or placed,
    * so the position, direction and sizes are not used.
    */
   public static void t(l1.m_2 offsetProvider, boolean isStartHandle, t3.j_2 direction, boolean handlesCrossed,
         long minTouchTargetSize, float lineHeight, y1.p_2 modifier, m1.o_2 composer, int changed) {
      composer.emitLeaf(modifier);
   }
}
