// Stand-in for Compose runtime's change list Operations stack (the fields AppUtilsKt.writeSlot/writeSlotPair use):
// the pushed operations and the object arguments they hold.
package changelist;

public final class Operations {
   public Operation[] opCodes = new Operation[16];
   public int opCodesSize;
   public Object[] objectArgs = new Object[16];
   public int objectArgsSize;

   /** One kind of operation: how many int and object arguments it takes. */
   public static class Operation {
      public final int ints;
      public final int objects;

      public Operation(int ints, int objects) {
         this.ints = ints;
         this.objects = objects;
      }
   }
}
