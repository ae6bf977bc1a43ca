// Stand-in for androidx.compose.foundation.layout.FlowRowScope (obfuscated b1.p0_2); R8 merged a modifier
// factory a() into it (a layout modifier: it records nothing).
package b1;

public interface p0_2 {
   static y1.p_2 a() {
      return new y1.p_2() {
      };
   }
}
