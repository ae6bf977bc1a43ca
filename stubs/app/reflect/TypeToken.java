// Stand-in for kotlin.reflect.KClass as the code names it (app.reflect.TypeToken): a KClass, so it hands on to
// the real kotlin reflection types.
package app.reflect;

public interface TypeToken extends kotlin.reflect.KClass {
}
