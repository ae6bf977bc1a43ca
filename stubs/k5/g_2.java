// Stand-in for androidx.work.Data's logging tag holder (obfuscated k5.g_2).
package k5;

public final class g_2 {

    public static final String a = app.config.Logger.createTag("Data");
}
