// Stand-in for kotlin.Lazy (obfuscated q6.n_2).
package q6;

public interface n_2<T> extends kotlin.Lazy<T> {
}
