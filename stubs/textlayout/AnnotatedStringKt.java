// Stand-in for Compose's AnnotatedString helpers: intersect = whether two text ranges [start, end) meet.
package textlayout;

public final class AnnotatedStringKt {
   private AnnotatedStringKt() {
   }

   /** True when the ranges overlap, or one of them is empty and lies within the other. */
   public static boolean intersect(int start1, int end1, int start2, int end2) {
      if (Math.max(start1, start2) < Math.min(end1, end2)) {
         return true;
      }
      boolean firstEmptyInside = start1 == end1 && start2 <= start1 && end1 <= end2;
      boolean secondEmptyInside = start2 == end2 && start1 <= start2 && end2 <= end1;
      return firstEmptyInside || secondEmptyInside;
   }
}
