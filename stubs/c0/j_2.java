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

   /**
    * The parts of url (scheme://userInfo@host:port/path?query#fragment), or null when it has no scheme. A port that
    * is not a number in 0..65535 leaves port null and sets badPort.
    */
   public static app.subscription.UrlParts f0(String url) {
      int schemeEnd = url.indexOf("://");
      if (schemeEnd <= 0) {
         return null;
      }
      String scheme = url.substring(0, schemeEnd);
      String rest = url.substring(schemeEnd + 3);
      String fragment = null;
      int hash = rest.indexOf('#');
      if (hash >= 0) {
         fragment = rest.substring(hash + 1);
         rest = rest.substring(0, hash);
      }
      String query = null;
      int question = rest.indexOf('?');
      if (question >= 0) {
         query = rest.substring(question + 1);
         rest = rest.substring(0, question);
      }
      int slash = rest.indexOf('/');
      String path = slash >= 0 ? rest.substring(slash) : "";
      String authority = slash >= 0 ? rest.substring(0, slash) : rest;
      String userInfo = null;
      int at = authority.lastIndexOf('@');
      if (at >= 0) {
         userInfo = authority.substring(0, at);
         authority = authority.substring(at + 1);
      }
      String host = authority;
      String portText = null;
      int colon = authority.lastIndexOf(':');
      if (colon >= 0 && authority.indexOf(']', colon) < 0) {
         host = authority.substring(0, colon);
         portText = authority.substring(colon + 1);
      }
      if (host.startsWith("[") && host.endsWith("]")) {
         host = host.substring(1, host.length() - 1);
      }
      Integer port = null;
      boolean badPort = false;
      if (portText != null) {
         Integer parsed = kotlin.text.StringsKt.toIntOrNull(portText);
         if (parsed != null && parsed >= 0 && parsed <= 65535) {
            port = parsed;
         } else {
            badPort = true;
         }
      }
      return new app.subscription.UrlParts(scheme, userInfo, host, port, badPort, path, query, fragment);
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
