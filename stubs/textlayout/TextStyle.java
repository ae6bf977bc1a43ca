// Stand-in for Compose's TextStyle as AppUtilsKt.createTextLayout names it (kept, not applied: nothing is drawn).
package textlayout;

public class TextStyle {
}
