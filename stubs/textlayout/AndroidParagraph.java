// Stand-in for Compose's AndroidParagraph: a paragraph of laid-out text; nothing is measured here, it keeps
// its intrinsics, line limit, overflow and constraints.
package textlayout;

public final class AndroidParagraph {
   public final platformtext.AndroidParagraphIntrinsics intrinsics;
   public final int maxLines;
   public final int overflow;
   public final long constraints;

   public AndroidParagraph(platformtext.AndroidParagraphIntrinsics intrinsics, int maxLines, int overflow, long constraints) {
      this.intrinsics = intrinsics;
      this.maxLines = maxLines;
      this.overflow = overflow;
      this.constraints = constraints;
   }
}
