// Stand-in for kotlinx.coroutines.SupervisorJobImpl (obfuscated q7.t1_2): a child's failure does not cancel it.
package q7;

import kotlinx.coroutines.Job;

public class t1_2 extends r1_2 {
   public t1_2(Job parent) {
      super(parent);
   }

   @Override
   public boolean childCancelled(Throwable cause) {
      return false;
   }
}
