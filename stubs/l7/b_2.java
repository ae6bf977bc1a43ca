// Stand-in for kotlin.reflect.KClass (obfuscated l7.b_2).
package l7;

public interface b_2<T> extends kotlin.reflect.KClass<T> {
}
