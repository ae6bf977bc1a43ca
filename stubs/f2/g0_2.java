// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (obfuscated f2.g0_2). Layer blocks are kept,
// not run; the setters are those the blocks call.
package f2;

public interface g0_2 extends u3.c_2 {
   void a(float value);

   void g(float value);

   void i(float value);

   void j(float value);

   void r(float value);

   void s(float value);

   void setAlpha(float alpha);

   void setTranslationX(float translationX);

   void setTranslationY(float translationY);

   void setScaleX(float scaleX);

   void setScaleY(float scaleY);

   void setRotationZ(float rotationZ);
}
