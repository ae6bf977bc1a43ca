// Stand-in for kotlin.Function (obfuscated q6.e_2), the marker of function objects.
package q6;

public interface e_2<R> extends kotlin.Function<R> {
}
