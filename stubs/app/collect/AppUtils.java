// Stand-in for the class the code names app.collect.AppUtils. As the base of app.config.FailureState and
// ProgressState it is WorkManager's Operation.State (an operation's state; subclasses give toString).
// Its other callers use it as a holder of merged statics (listOf, checkRadix, ...): those members belong
// to the Kotlin-stdlib helper (l5.t_2 family) and are added here or the callers pointed at l5.t_2.
package app.collect;

public class AppUtils {

    public AppUtils() {
    }

    // Kotlin-stdlib functions R8 merged into this holder (added by the Kotlin-stdlib helper; same as l5.t_2).

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> java.util.List<T> listOfArgs(T... elements) {
        return l5.t_2.O(elements);
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) {
        return l5.t_2.O(elements);
    }

    /** arrayListOf(vararg elements): a mutable list (XrayConfigUtils.collectOutboundChain adds to it). */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> listOfStrings(T... elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** mutableListOf(vararg elements). */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> mutableListOfArgs(T... elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** listOf(element). */
    public static <T> java.util.List<T> listOfOne(T element) {
        return l5.t_2.N(element);
    }

    public static <T> java.util.List<T> singletonListOf(T element) {
        return l5.t_2.N(element);
    }

    public static <T> java.util.List<T> singleton(T element) {
        return l5.t_2.N(element);
    }

    /** listOfNotNull(element). */
    public static <T> java.util.List<T> listOfNullable(T element) {
        return l5.t_2.P(element);
    }

    /** The last index of list (size - 1). */
    public static int lastIndexOfList(java.util.List<?> list) {
        return list.size() - 1;
    }

    /** checkRadix: the radix itself, IllegalArgumentException outside 2..36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return l5.t_2.M(c);
    }

    public static boolean isBlankChar(char c) {
        return l5.t_2.M(c);
    }

    /** throwCountOverflow(). */
    public static void throwCountOverflow() {
        l5.t_2.c0();
    }

    /** InputStream.readBytes(). */
    public static byte[] readAllBytes(java.io.InputStream stream) throws java.io.IOException {
        return l5.t_2.Z(stream);
    }

    // Base64 and link-character helpers of the app's link parsing (LinkParser, ShareLinkParser, TextUtilsKt).

    /** Standard or URL-safe base64, padding optional; null when the text is not base64. */
    public static byte[] base64UrlDecode(String text) {
        String s = text.trim().replace('-', '+').replace('_', '/');
        while (s.endsWith("=")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.length() % 4 == 1) {
            return null;
        }
        try {
            return java.util.Base64.getDecoder().decode(s + "==".substring(0, (4 - s.length() % 4) % 4));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** base64UrlDecode as UTF-8 text; null when the text is not base64. */
    public static String decodeBase64ToString(String text) {
        byte[] bytes = base64UrlDecode(text);
        return bytes == null ? null : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A char that can't stand in a link: control chars and blanks. */
    public static boolean isInvalidLinkChar(char c) {
        return Character.isISOControl(c) || isBlankChar(c);
    }

    /** CameraX TargetUtils.getHumanReadableName: the names of the set use-case target flags, joined by "|". */
    public static String useCaseFlagsToString(int targets) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        return String.join("|", names);
    }
}
