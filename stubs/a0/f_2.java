// Stand-in for an R8-merged holder (obfuscated a0.f_2) as the coroutine bodies read it: a_3 = its count state.
package a0;

public class f_2 {
   public Object a_3;
}
