// Stand-in for kotlin.reflect.KProperty (obfuscated l7.d_2): a property, known by its name.
package l7;

public interface d_2 {
   String getName();
}
