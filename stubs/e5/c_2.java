// Stand-in for FrameworkSQLiteOpenHelper's database reference holder (obfuscated e5.c_2): a = the wrapped
// database, once made.
package e5;

public final class c_2 {

    public b_2 a;
}
