// Stand-in for the Room query callable WorkManager's flows re-run (obfuscated t5.p_2): call = the query's
// current result.
package t5;

import java.util.concurrent.Callable;

public interface p_2 extends Callable<Object> {
}
