/*
 * Function object whose a() returns the current Unix time as a Long of whole seconds. CURRENT_UNIX
 * is its shared instance.
 */
package app.subscription;

import e7.a_2;
import f7.m_2;

public final class CurrentUnixReference extends m_2 implements a_2 {
  public static final CurrentUnixReference CURRENT_UNIX =
      new CurrentUnixReference(0, JsonBuilders.class, "currentUnix", "currentUnix()J", 1);

  public CurrentUnixReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  /**
   * Integer division truncates, so 1999 ms gives 1 second.
   */
  @Override
  public final Object a() {
    // Current time in whole seconds.
    return Long.valueOf(System.currentTimeMillis() / 1000);
  }
}
