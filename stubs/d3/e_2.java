// Stand-in for kotlin.NoWhenBranchMatchedException (obfuscated d3.e_2).
package d3;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
   public e_2() {
      super();
   }
}
