// Stand-in for the idle value a state holder returns to (AppUtilsKt.resetState): a single object.
package stateui;

public final class IdleState {
   public static final IdleState INSTANCE = new IdleState();

   private IdleState() {
   }
}
