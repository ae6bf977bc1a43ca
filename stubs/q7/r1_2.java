// Stand-in for kotlinx.coroutines.JobImpl (obfuscated q7.r1_2): the Job made by Job(parent).
package q7;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class r1_2 extends JobImpl implements k1_2 {
   public r1_2(Job parent) {
      super(parent);
   }
}
