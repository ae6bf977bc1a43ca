// Stand-in for androidx.compose.foundation.gestures.ScrollScope (obfuscated d1.t_2): scrollBy(pixels) scrolls and
// returns the distance consumed.
package d1;

public interface t_2 {
    float scrollBy(float pixels);
}
