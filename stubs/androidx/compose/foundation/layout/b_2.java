// Stand-in for androidx.compose.foundation.layout SizeKt/PaddingKt/OffsetKt as R8 merged them (obfuscated
// androidx.compose.foundation.layout.b_2): size, fill, padding and offset modifiers. Nothing is measured, so
// each is a layout modifier that records nothing and only chains.
package androidx.compose.foundation.layout;

public final class b_2 {
   /** fillMaxSize(). */
   public static final FillElement b = new FillElement("Both", 1f);

   private b_2() {
   }

   /** fillMaxWidth(fraction). */
   public static y1.p_2 b(y1.p_2 modifier, float fraction) {
      return modifier.e(new FillElement("Horizontal", fraction));
   }

   /** height(height). */
   public static y1.p_2 c(y1.p_2 modifier, float height) {
      return modifier.e(new Layout("height"));
   }

   /** heightIn(min, max) with defaults. */
   public static y1.p_2 e(y1.p_2 modifier, float min, float max, int defaults) {
      return modifier.e(new Layout("heightIn"));
   }

   /** offset { ... } with a lambda giving the offset (kept, not run). */
   public static y1.p_2 f(kotlin.jvm.functions.Function1 offset) {
      return new Layout("offset");
   }

   /** offset(x, y). */
   public static y1.p_2 g(y1.p_2 modifier, float x, float y) {
      return modifier.e(new Layout("offset"));
   }

   /** padding(top, bottom) with defaults. */
   public static y1.p_2 h(y1.p_2 modifier, float top, float bottom, int defaults) {
      return modifier.e(new Layout("padding"));
   }

   /** padding(all). */
   public static y1.p_2 i(y1.p_2 modifier, float all) {
      return modifier.e(new Layout("padding"));
   }

   /** padding(horizontal, vertical). */
   public static y1.p_2 j(y1.p_2 modifier, float horizontal, float vertical) {
      return modifier.e(new Layout("padding"));
   }

   /** padding(horizontal, vertical) with defaults. */
   public static y1.p_2 k(y1.p_2 modifier, float horizontal, float vertical, int defaults) {
      return modifier.e(new Layout("padding"));
   }

   /** padding(start, top, end, bottom). */
   public static y1.p_2 l(y1.p_2 modifier, float start, float top, float end, float bottom) {
      return modifier.e(new Layout("padding"));
   }

   /** padding(start, top, end, bottom) with defaults. */
   public static y1.p_2 m(y1.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
      return modifier.e(new Layout("padding"));
   }

   /** widthIn(min, max) on the empty modifier. */
   public static y1.p_2 o(float min, float max) {
      return new Layout("widthIn");
   }

   /** size(size). */
   public static y1.p_2 q(y1.p_2 modifier, float size) {
      return modifier.e(new Layout("size"));
   }

   /** size(width, height). */
   public static y1.p_2 r(y1.p_2 modifier, float width, float height) {
      return modifier.e(new Layout("size"));
   }

   /** width(width). */
   public static y1.p_2 u(y1.p_2 modifier, float width) {
      return modifier.e(new Layout("width"));
   }

   /** widthIn/sizeIn(min, max) with defaults. */
   public static y1.p_2 v(y1.p_2 modifier, float min, float max, int defaults) {
      return modifier.e(new Layout("sizeIn"));
   }

   /** A size, padding or offset modifier: it only chains. */
   static final class Layout implements y1.p_2 {
      final String name;

      Layout(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         return name;
      }
   }
}
