// Stand-in for androidx.work.Logger (obfuscated app.config.q_2, also k5.q_2); logging is app.config.Logger.
package app.config;

public final class q_2 {

    public static k5.q_2 c() {
        return k5.q_2.c();
    }

    public static String d(String name) {
        return Logger.createTag(name);
    }
}
