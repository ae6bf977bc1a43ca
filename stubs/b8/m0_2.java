// Stand-in for a kotlinx.serialization.internal holder read through b() (obfuscated b8.m0_2): a type with one
// getter.
package b8;

public interface m0_2 {
   Object b();
}
