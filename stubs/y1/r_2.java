// Stand-in for androidx.compose.ui.SessionMutex's Session (obfuscated y1.r_2): a = the session's job,
// b = its value.
package y1;

public final class r_2 {
   public final kotlinx.coroutines.Job a;
   public final Object b;

   public r_2(kotlinx.coroutines.Job job, Object value) {
      this.a = job;
      this.b = value;
   }
}
