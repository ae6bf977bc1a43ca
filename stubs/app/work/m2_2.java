// Stand-in for the receiver of a loaded font (obfuscated app.work.m2_2; n = the font-ready callback's
// onFontRetrieved(typeface)), reached through a weak holder in app.futures.DispatchTask kind 2.
package app.work;

import android.graphics.Typeface;

public interface m2_2 {
   void n(Typeface typeface);
}
