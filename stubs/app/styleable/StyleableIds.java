// Stand-in for appcompat's R.styleable as the code names it (app.styleable.StyleableIds): the attributes an image
// view is styled with, in AppCompatImageView's order (src, srcCompat, tint, tintMode), from the platform's
// attributes.
package app.styleable;

public final class StyleableIds {
    public static final int[] IMAGE_VIEW_STYLE = {
            android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};

    private StyleableIds() {
    }
}
