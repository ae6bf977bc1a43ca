/*
 * Builds the icons once when the class loads and stores each in a static l2.f_2 field. Each icon
 * is a list of IconPath entries written in SVG path syntax. Most entries come from
 * ComposeNodes.strokes, which takes literal path strings together with strings from the circle and
 * roundRect helpers. The entries are then handed to ComposeNodes.buildIcon with a name, a float
 * and a size pair, which is 24 and 24 for every field except infinity. The alias fields at the end
 * copy icons assigned in the static block, so they depend on running after it.
 */
package app.theme;

import java.util.Arrays;

import app.concurrent.ComposeNodes;

public abstract class IconSet {
    public static final l2.f_2 power;
    public static final l2.f_2 chevronRight;
    public static final l2.f_2 chevronDown;
    public static final l2.f_2 chevronLeft;
    public static final l2.f_2 plus;
    public static final l2.f_2 close;
    public static final l2.f_2 more;
    public static final l2.f_2 refresh;
    public static final l2.f_2 search;
    public static final l2.f_2 bolt;
    public static final l2.f_2 globe;
    public static final l2.f_2 chat;
    public static final l2.f_2 mega;
    public static final l2.f_2 copy;
    public static final l2.f_2 check;
    public static final l2.f_2 qr;
    public static final l2.f_2 scan;
    public static final l2.f_2 paste;
    public static final l2.f_2 trash;
    public static final l2.f_2 edit;
    public static final l2.f_2 download;
    public static final l2.f_2 warn;
    public static final l2.f_2 info;
    public static final l2.f_2 sort;
    public static final l2.f_2 node;
    public static final l2.f_2 link;
    public static final l2.f_2 xMark;
    public static final l2.f_2 arrowRight;
    public static final l2.f_2 tabHome;
    public static final l2.f_2 tabServers;
    public static final l2.f_2 tabSubscriptions;
    public static final l2.f_2 tabSettings;
    public static final l2.f_2 doc;
    public static final l2.f_2 infinity;
    public static final l2.f_2 sliders;
    public static final l2.f_2 gauge;

    static {
        // In M12 3.2v8.3 the stroke runs straight down from (12, 3.2) to (12, 11.5). The arc
        // starts at (6.6, 6.4) and moves by a relative 10.8 to (17.4, 6.4), with radius 7.7 and
        // the large-arc flag set, so the ring stays open at the top where that stroke sits.
        IconPath[] powerPaths = ComposeNodes.strokes("M12 3.2v8.3", "M6.6 6.4a7.7 7.7 0 1 0 10.8 0");
        // Arrays.copyOf hands buildIcon a new array with the same elements rather than the local
        // one. Every call here follows this pattern except more and gauge, which build their
        // arrays inline.
        power = ComposeNodes.buildIcon("power", 2.2f, Arrays.copyOf(powerPaths, powerPaths.length), 24.0f, 24.0f);
        // After a relative m, further coordinate pairs count as relative line segments. So m9 5.5
        // 6.5 6.5 runs from (9, 5.5) to (15.5, 12), and L then goes to absolute (9, 18.5).
        IconPath[] chevronRightPaths = ComposeNodes.strokes("m9 5.5 6.5 6.5L9 18.5");
        chevronRight = ComposeNodes.buildIcon("chevR", 2.0f, Arrays.copyOf(chevronRightPaths, chevronRightPaths.length), 24.0f, 24.0f);
        IconPath[] chevronDownPaths = ComposeNodes.strokes("m5.5 9 6.5 6.5L18.5 9");
        chevronDown = ComposeNodes.buildIcon("chevD", 2.0f, Arrays.copyOf(chevronDownPaths, chevronDownPaths.length), 24.0f, 24.0f);
        IconPath[] chevronLeftPaths = ComposeNodes.strokes("M15 5.5 8.5 12l6.5 6.5");
        chevronLeft = ComposeNodes.buildIcon("chevL", 2.2f, Arrays.copyOf(chevronLeftPaths, chevronLeftPaths.length), 24.0f, 24.0f);
        IconPath[] plusPaths = ComposeNodes.strokes("M12 5v14M5 12h14");
        plus = ComposeNodes.buildIcon("plus", 2.2f, Arrays.copyOf(plusPaths, plusPaths.length), 24.0f, 24.0f);
        IconPath[] closePaths = ComposeNodes.strokes("M6 6l12 12M18 6 6 18");
        close = ComposeNodes.buildIcon("close", 2.0f, Arrays.copyOf(closePaths, closePaths.length), 24.0f, 24.0f);
        // The entries are built directly so that each of the three carries fill true. They sit at
        // x 5.5, 12 and 18.5, spaced 6.5 apart on y 12. This is the only icon given 0.0 as its
        // float argument.
        more = ComposeNodes.buildIcon("more", 0.0f, new IconPath[]{new IconPath(ComposeNodes.circle(5.5f, 12.0f, 1.4f), true), new IconPath(ComposeNodes.circle(12.0f, 12.0f, 1.4f), true), new IconPath(ComposeNodes.circle(18.5f, 12.0f, 1.4f), true)}, 24.0f, 24.0f);
        // The third path holds two corner strokes. One goes from (5, 3.5) down to (5, 7.4), then
        // right to (8.9, 7.4). The other goes from (19, 20.5) up to (19, 16.6), then left to
        // (15.1, 16.6).
        IconPath[] refreshPaths = ComposeNodes.strokes("M20 11.5A8 8 0 0 0 5.6 7", "M4 12.5A8 8 0 0 0 18.4 17", "M5 3.5V7.4h3.9M19 20.5v-3.9h-3.9");
        refresh = ComposeNodes.buildIcon("refresh", 1.8f, Arrays.copyOf(refreshPaths, refreshPaths.length), 24.0f, 24.0f);
        // The circle and roundRect helpers return plain path strings, so their results can be
        // mixed with literal strings in one strokes call.
        IconPath[] searchPaths = ComposeNodes.strokes(ComposeNodes.circle(10.8f, 10.8f, 6.3f), "m15.5 15.5 4.2 4.2");
        search = ComposeNodes.buildIcon("search", 1.9f, Arrays.copyOf(searchPaths, searchPaths.length), 24.0f, 24.0f);
        IconPath[] boltPaths = ComposeNodes.strokes("M13.2 2.8 5.6 13.3h5.8l-1 7.9 7.6-10.5h-5.8z");
        bolt = ComposeNodes.buildIcon("bolt", 1.8f, Arrays.copyOf(boltPaths, boltPaths.length), 24.0f, 24.0f);
        IconPath[] globePaths = ComposeNodes.strokes(ComposeNodes.circle(12.0f, 12.0f, 8.6f), "M3.6 12h16.8M12 3.4c2.4 2.4 3.5 5.3 3.5 8.6s-1.1 6.2-3.5 8.6M12 3.4C9.6 5.8 8.5 8.7 8.5 12s1.1 6.2 3.5 8.6");
        globe = ComposeNodes.buildIcon("globe", 1.6f, Arrays.copyOf(globePaths, globePaths.length), 24.0f, 24.0f);
        IconPath[] chatPaths = ComposeNodes.strokes("M4.5 18.6V7.8a3 3 0 0 1 3-3h9a3 3 0 0 1 3 3v6.3a3 3 0 0 1-3 3H8.3z", "M9 10h6M9 13h3.5");
        chat = ComposeNodes.buildIcon("chat", 1.7f, Arrays.copyOf(chatPaths, chatPaths.length), 24.0f, 24.0f);
        IconPath[] mailPaths = ComposeNodes.strokes(ComposeNodes.roundRect(3.5f, 5.5f, 17.0f, 13.0f, 2.5f), "m4.5 7.5 7.5 5.5 7.5-5.5");
        ComposeNodes.buildIcon("mail", 1.7f, Arrays.copyOf(mailPaths, mailPaths.length), 24.0f, 24.0f);
        IconPath[] megaPaths = ComposeNodes.strokes("M4 10.2v3.6c0 .6.4 1 1 1h2.2l6.3 3.9V5.3L7.2 9.2H5c-.6 0-1 .4-1 1z", "M17 9.3a4 4 0 0 1 0 5.4M19.3 7a7.3 7.3 0 0 1 0 10");
        mega = ComposeNodes.buildIcon("mega", 1.7f, Arrays.copyOf(megaPaths, megaPaths.length), 24.0f, 24.0f);
        IconPath[] copyPaths = ComposeNodes.strokes(ComposeNodes.roundRect(8.5f, 8.5f, 11.0f, 11.0f, 2.5f), "M15.5 8.5V6.5a2 2 0 0 0-2-2h-7a2 2 0 0 0-2 2v7a2 2 0 0 0 2 2h2");
        copy = ComposeNodes.buildIcon("copy", 1.7f, Arrays.copyOf(copyPaths, copyPaths.length), 24.0f, 24.0f);
        IconPath[] checkPaths = ComposeNodes.strokes("m5 12.5 4.5 4.5L19 7.5");
        check = ComposeNodes.buildIcon("check", 2.4f, Arrays.copyOf(checkPaths, checkPaths.length), 24.0f, 24.0f);
        IconPath[] qrPaths = ComposeNodes.strokes(ComposeNodes.roundRect(4.0f, 4.0f, 6.0f, 6.0f, 1.2f), ComposeNodes.roundRect(14.0f, 4.0f, 6.0f, 6.0f, 1.2f), ComposeNodes.roundRect(4.0f, 14.0f, 6.0f, 6.0f, 1.2f), "M14 14h2.5v2.5H14zM17.5 17.5H20V20h-2.5zM14 19.5h1M19.5 14v1");
        qr = ComposeNodes.buildIcon("qr", 1.6f, Arrays.copyOf(qrPaths, qrPaths.length), 24.0f, 24.0f);
        IconPath[] scanPaths = ComposeNodes.strokes("M4 8.5V6a2 2 0 0 1 2-2h2.5M15.5 4H18a2 2 0 0 1 2 2v2.5M20 15.5V18a2 2 0 0 1-2 2h-2.5M8.5 20H6a2 2 0 0 1-2-2v-2.5M4 12h16");
        scan = ComposeNodes.buildIcon("scan", 1.7f, Arrays.copyOf(scanPaths, scanPaths.length), 24.0f, 24.0f);
        IconPath[] pastePaths = ComposeNodes.strokes("M9 4.5h6v2.5H9z", "M15 5.5h1.5a2 2 0 0 1 2 2v11a2 2 0 0 1-2 2h-9a2 2 0 0 1-2-2v-11a2 2 0 0 1 2-2H9", "M9.5 12h5M9.5 15.5h3.5");
        paste = ComposeNodes.buildIcon("paste", 1.7f, Arrays.copyOf(pastePaths, pastePaths.length), 24.0f, 24.0f);
        IconPath[] trashPaths = ComposeNodes.strokes("M4.5 7h15M10 7V5h4v2M6.5 7l.8 11.6a2 2 0 0 0 2 1.9h5.4a2 2 0 0 0 2-1.9L17.5 7");
        trash = ComposeNodes.buildIcon("trash", 1.7f, Arrays.copyOf(trashPaths, trashPaths.length), 24.0f, 24.0f);
        IconPath[] editPaths = ComposeNodes.strokes("M14.6 5.4 18.6 9.4M5 19l1-4.4L15.8 4.8a1.9 1.9 0 0 1 2.7 0l.7.7a1.9 1.9 0 0 1 0 2.7L9.4 18 5 19z");
        edit = ComposeNodes.buildIcon("edit", 1.7f, Arrays.copyOf(editPaths, editPaths.length), 24.0f, 24.0f);
        IconPath[] downloadPaths = ComposeNodes.strokes("M12 4v11M7.5 11 12 15.5 16.5 11M5 19.5h14");
        download = ComposeNodes.buildIcon("download", 1.9f, Arrays.copyOf(downloadPaths, downloadPaths.length), 24.0f, 24.0f);
        // M12 16.8v.2 is a segment only 0.2 long, so almost all of the mark it leaves comes from
        // the stroke around it. The info and node icons do the same with v.2 and h.01.
        IconPath[] warnPaths = ComposeNodes.strokes("M12 4.2 2.9 19.5h18.2z", "M12 10v4M12 16.8v.2");
        warn = ComposeNodes.buildIcon("warn", 1.9f, Arrays.copyOf(warnPaths, warnPaths.length), 24.0f, 24.0f);
        IconPath[] infoPaths = ComposeNodes.strokes(ComposeNodes.circle(12.0f, 12.0f, 8.6f), "M12 11v5.2M12 7.8v.2");
        info = ComposeNodes.buildIcon("info", 1.9f, Arrays.copyOf(infoPaths, infoPaths.length), 24.0f, 24.0f);
        IconPath[] sortPaths = ComposeNodes.strokes("M8 4.5v15M4.5 8 8 4.5 11.5 8M16 19.5v-15M12.5 16l3.5 3.5 3.5-3.5");
        sort = ComposeNodes.buildIcon("sort", 1.8f, Arrays.copyOf(sortPaths, sortPaths.length), 24.0f, 24.0f);
        IconPath[] nodePaths = ComposeNodes.strokes(ComposeNodes.roundRect(4.0f, 5.0f, 16.0f, 6.0f, 2.0f), ComposeNodes.roundRect(4.0f, 13.0f, 16.0f, 6.0f, 2.0f), "M8 8h.01M8 16h.01");
        node = ComposeNodes.buildIcon("node", 2.0f, Arrays.copyOf(nodePaths, nodePaths.length), 24.0f, 24.0f);
        IconPath[] linkPaths = ComposeNodes.strokes("M10 14a4 4 0 0 0 5.7 0l3-3a4 4 0 0 0-5.7-5.7l-1 1", "M14 10a4 4 0 0 0-5.7 0l-3 3a4 4 0 0 0 5.7 5.7l1-1");
        link = ComposeNodes.buildIcon("link", 1.8f, Arrays.copyOf(linkPaths, linkPaths.length), 24.0f, 24.0f);
        IconPath[] xMarkPaths = ComposeNodes.strokes("M7 7l10 10M17 7 7 17");
        // xMark uses 3.4 as its float argument, the largest in the set. The name passed for it is
        // x rather than the field name.
        xMark = ComposeNodes.buildIcon("x", 3.4f, Arrays.copyOf(xMarkPaths, xMarkPaths.length), 24.0f, 24.0f);
        IconPath[] arrowRightPaths = ComposeNodes.strokes("M5 12h14M13 6l6 6-6 6");
        arrowRight = ComposeNodes.buildIcon("arrowR", 2.2f, Arrays.copyOf(arrowRightPaths, arrowRightPaths.length), 24.0f, 24.0f);
        IconPath[] tabHomePaths = ComposeNodes.strokes("M4 10.4 12 4l8 6.4V19a1.5 1.5 0 0 1-1.5 1.5H15v-5.5H9v5.5H5.5A1.5 1.5 0 0 1 4 19z");
        tabHome = ComposeNodes.buildIcon("tabHome", 1.6f, Arrays.copyOf(tabHomePaths, tabHomePaths.length), 24.0f, 24.0f);
        IconPath[] tabServersPaths = ComposeNodes.strokes(ComposeNodes.circle(5.5f, 6.5f, 1.6f), ComposeNodes.circle(5.5f, 12.0f, 1.6f), ComposeNodes.circle(5.5f, 17.5f, 1.6f), "M10 6.5h9.5M10 12h9.5M10 17.5h6");
        tabServers = ComposeNodes.buildIcon("tabServers", 1.6f, Arrays.copyOf(tabServersPaths, tabServersPaths.length), 24.0f, 24.0f);
        IconPath[] tabSubscriptionsPaths = ComposeNodes.strokes(ComposeNodes.roundRect(3.5f, 7.5f, 14.0f, 12.0f, 2.6f), "M7 4.5h10.5a3 3 0 0 1 3 3V16", "M6.5 15.5h5");
        tabSubscriptions = ComposeNodes.buildIcon("tabSubscriptions", 1.6f, Arrays.copyOf(tabSubscriptionsPaths, tabSubscriptionsPaths.length), 24.0f, 24.0f);
        IconPath[] tabSettingsPaths = ComposeNodes.strokes("M4 7h9M17.5 7H20M4 17h3M11.5 17H20", ComposeNodes.circle(15.2f, 7.0f, 2.3f), ComposeNodes.circle(9.2f, 17.0f, 2.3f));
        tabSettings = ComposeNodes.buildIcon("tabSettings", 1.6f, Arrays.copyOf(tabSettingsPaths, tabSettingsPaths.length), 24.0f, 24.0f);
        IconPath[] docPaths = ComposeNodes.strokes("M7 3.5h7l4.5 4.5v11a1.5 1.5 0 0 1-1.5 1.5H7A1.5 1.5 0 0 1 5.5 19V5A1.5 1.5 0 0 1 7 3.5z", "M13.5 3.5V8.5h5M8.5 12.5h7M8.5 16h5");
        doc = ComposeNodes.buildIcon("doc", 1.6f, Arrays.copyOf(docPaths, docPaths.length), 24.0f, 24.0f);
        // Tracing the path from (15, 8): its two loops close with arcs of radius 5.4 and span x
        // 2.1 to 27.9 and y 2.6 to 13.4. That is wider than the 24 units the other icons stay
        // within.
        IconPath[] infinityPaths = ComposeNodes.strokes("M15 8C12.2 4.4 10.2 2.6 7.5 2.6a5.4 5.4 0 0 0 0 10.8c2.7 0 4.7-1.8 7.5-5.4s4.8-5.4 7.5-5.4a5.4 5.4 0 0 1 0 10.8c-2.7 0-4.7-1.8-7.5-5.4z");
        // This is the only call whose size pair is 16 and 30 instead of 24 and 24.
        infinity = ComposeNodes.buildIcon("infinity", 1.25f, Arrays.copyOf(infinityPaths, infinityPaths.length), 16.0f, 30.0f);
        // M19 18h0 is a segment of zero length.
        IconPath[] slidersPaths = ComposeNodes.strokes("M5 6h8M17 6h2M5 12h3M12 12h7M5 18h10M19 18h0", ComposeNodes.circle(15.0f, 6.0f, 2.0f), ComposeNodes.circle(10.0f, 12.0f, 2.0f), ComposeNodes.circle(17.0f, 18.0f, 2.0f));
        sliders = ComposeNodes.buildIcon("sliders", 1.8f, Arrays.copyOf(slidersPaths, slidersPaths.length), 24.0f, 24.0f);
        // The flags are set explicitly here. The arc from (4.6, 17.5) to (19.4, 17.5) and the
        // needle from (12, 13.4) to (15.6, 9.2) are false, and the circle entry is true, so one
        // icon mixes unfilled and filled entries.
        gauge = ComposeNodes.buildIcon("gauge", 1.8f, new IconPath[]{new IconPath("M4.6 17.5a8.6 8.6 0 1 1 14.8 0", false), new IconPath("m12 13.4 3.6-4.2", false), new IconPath(ComposeNodes.circle(12.0f, 13.6f, 1.3f), true)}, 24.0f, 24.0f);
    }

    // The icons by name, as the subscription cards (subscription.util.MiscUtils) name them.
    public static final l2.f_2 warning = warn;
    /**
     * These aliases read fields that are assigned only in the static block, so they must stay
     * below it. Placed above it, they would read blank finals before assignment and the class
     * would fail to compile.
     */
    public static final l2.f_2 megaphone = mega;
    public static final l2.f_2 emptySubscriptions = tabSubscriptions;
    public static final l2.f_2 add = plus;
}
