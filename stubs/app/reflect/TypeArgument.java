// Stand-in for kotlin.reflect.KType as the code names it (app.reflect.TypeArgument): a KType, so it hands on to
// the real kotlin reflection types.
package app.reflect;

public interface TypeArgument extends kotlin.reflect.KType {
}
