// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (obfuscated h2.d_2). Nothing is drawn: draw
// blocks are kept, not run. c() = size, B() = drawContext; Q = drawArc, k0 = drawCircle(brush); the statics are the
// defaults-taking forms: n0 = drawCircle, H = drawRoundRect, u = drawRect(brush), p = drawLine.
// A null style means Fill. Sizes and offsets are two floats packed into a long (x high, y low).
package h2;

import graphics.Brush;

public interface d_2 extends u3.c_2 {
   /** The size of the drawing area. */
   long c();

   /** The draw context: canvas, size and transform. */
   t5.m_2 B();

   void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha,
         g_2 style);

   void drawCircle(long color, float radius, long center, float alpha, g_2 style);

   void drawCircle(Brush brush, float radius, long center, float alpha, g_2 style);

   void drawRoundRect(long color, long topLeft, long size, long cornerRadius, float alpha, g_2 style);

   void drawRect(Brush brush, long topLeft, long size, float alpha, g_2 style);

   void drawLine(long color, long start, long end, float strokeWidth);

   void drawPath(f2.h_2 path, long color, g_2 style);


   default long size() {
      return c();
   }

   default long getSize() {
      return c();
   }

   default void Q(long color, float startAngle, float sweepAngle, long topLeft, long size, g_2 style) {
      drawArc(color, startAngle, sweepAngle, false, topLeft, size, 1f, style);
   }

   default void k0(Brush brush, float radius, long center) {
      drawCircle(brush, radius, center, 1f, null);
   }

   static void n0(d_2 scope, long color, float radius, long center, g_2 style, int defaults) {
      long size = scope.c();
      float width = Float.intBitsToFloat((int) (size >>> 32));
      float height = Float.intBitsToFloat((int) size);
      scope.drawCircle(color, (defaults & 2) != 0 ? Math.min(width, height) / 2f : radius,
            (defaults & 4) != 0 ? f2.n_2.g(width / 2f, height / 2f) : center, 1f, (defaults & 16) != 0 ? null : style);
   }

   static void H(d_2 scope, long color, long topLeft, long size, long cornerRadius, g_2 style, int defaults) {
      scope.drawRoundRect(color, (defaults & 2) != 0 ? 0L : topLeft, (defaults & 4) != 0 ? scope.c() : size,
            (defaults & 8) != 0 ? 0L : cornerRadius, 1f, (defaults & 32) != 0 ? null : style);
   }

   static void u(d_2 scope, Brush brush, long topLeft, long size, float alpha, g_2 style, int defaults) {
      scope.drawRect(brush, (defaults & 2) != 0 ? 0L : topLeft, (defaults & 4) != 0 ? scope.c() : size,
            (defaults & 8) != 0 ? 1f : alpha, (defaults & 16) != 0 ? null : style);
   }

   static void p(d_2 scope, long color, long start, long end, int defaults) {
      scope.drawLine(color, start, end, 0f);
   }
}
