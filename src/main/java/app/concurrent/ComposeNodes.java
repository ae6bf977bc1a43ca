package app.concurrent;

import app.theme.IconPath;

import java.util.Arrays;

/**
 * The app's icon helpers (also reached as c0.j_2): the icons of IconSet are built here from SVG path
 * data, and icon(...) shows one. Nothing is drawn: an icon is known on its node by its name.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** An icon of the given viewport size made of the given paths, drawn with strokes of the given width. */
    public static l2.f_2 buildIcon(String name, float strokeWidth, IconPath[] paths, float width, float height) {
        return new l2.f_2(name, width, height, Arrays.asList(paths));
    }

    /** Each piece of path data as an open (stroked) path. */
    public static IconPath[] strokes(String... pathData) {
        IconPath[] paths = new IconPath[pathData.length];
        for (int i = 0; i < pathData.length; i++) {
            paths[i] = new IconPath(pathData[i], false);
        }
        return paths;
    }

    /** Path data of a circle around (cx, cy), as two half arcs. */
    public static String circle(float cx, float cy, float r) {
        return "M" + n(cx - r) + " " + n(cy) + "a" + n(r) + " " + n(r) + " 0 1 0 " + n(2 * r) + " 0a" + n(r) + " "
                + n(r) + " 0 1 0 " + n(-2 * r) + " 0z";
    }

    /** Path data of a rectangle at (x, y) of the given size with corners of radius r. */
    public static String roundRect(float x, float y, float w, float h, float r) {
        return "M" + n(x + r) + " " + n(y) + "h" + n(w - 2 * r) + "a" + n(r) + " " + n(r) + " 0 0 1 " + n(r) + " " + n(r)
                + "v" + n(h - 2 * r) + "a" + n(r) + " " + n(r) + " 0 0 1 " + n(-r) + " " + n(r)
                + "h" + n(-(w - 2 * r)) + "a" + n(r) + " " + n(r) + " 0 0 1 " + n(-r) + " " + n(-r)
                + "v" + n(-(h - 2 * r)) + "a" + n(r) + " " + n(r) + " 0 0 1 " + n(r) + " " + n(-r) + "z";
    }

    private static String n(float v) {
        return v == (int) v ? Integer.toString((int) v) : Float.toString(v);
    }

    /**
     * The app's Icon composable: an icon of the given size and tint (bit 3 of defaults: no modifier,
     * bit 4: no rotation). It shows as a leaf node named after the icon.
     */
    public static void icon(l2.f_2 icon, float size, long tint, y1.p_2 modifier, float rotation, m1.o_2 composer,
            int changed, int defaults) {
        x2.Node node = composer.emitLeaf((defaults & 8) != 0 ? null : modifier);
        node.icon = icon.name;
    }
}
