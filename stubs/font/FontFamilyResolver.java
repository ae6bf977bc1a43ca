// Stand-in for Compose's FontFamily.Resolver (the type AppUtilsKt.createTextLayout passes on; nothing resolves fonts here).
package font;

public interface FontFamilyResolver {
}
