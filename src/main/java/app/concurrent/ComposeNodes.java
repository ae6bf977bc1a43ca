package app.concurrent;

import app.theme.IconPath;

import java.util.Arrays;

/**
 * The app's icon helpers, small rows and URL host helper (also reached as c0.j_2): the icons of
 * IconSet are built here from SVG path data, icon(...) shows one (known on its node by its name),
 * and the rows show their texts. Nothing is drawn.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** The saved tunnel request (files/last_tunnel_request.json) read back; BellaVanService reads it the same way. */
    public static app.tunnel.core.TunnelRequest parseTunnelRequest(org.json.JSONObject json) {
        return com.bellavan.app.tunnel.BellaVanService.parseTunnelRequest(json);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow (merged here by R8): the index of a column of the cursor. */
    public static int columnIndexOrThrow(android.database.Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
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

    /** The configs of the last tunnel request (c0.j_2.c0), read by the tunnel service. */
    public static java.util.List<String> collectServers(android.content.Context context) {
        return c0.j_2.c0(context);
    }

    /**
     * The host of a URL as written (without user info, port or IPv6 brackets), or null when the
     * text after "scheme://" has no host.
     */
    public static String hostOrNull(String url) {
        int start = url.indexOf("://");
        if (start < 0) {
            return null;
        }
        start += 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String authority = url.substring(start, end);
        authority = authority.substring(authority.lastIndexOf('@') + 1);
        String host;
        if (authority.startsWith("[")) {
            int close = authority.indexOf(']');
            host = close < 0 ? null : authority.substring(1, close);
        } else {
            int colon = authority.indexOf(':');
            host = colon < 0 ? authority : authority.substring(0, colon);
        }
        return host == null || host.isEmpty() ? null : host;
    }

    /**
     * Splits "scheme://[userInfo@]host[:port][/path][?query][#fragment]"; null when the text has no
     * valid scheme or no host. A port that is not a number in 0..65535 leaves port null and sets badPort.
     */
    public static app.subscription.UrlParts parseLink(String url) {
        int sep = url.indexOf("://");
        if (sep <= 0 || !isValidScheme(url.substring(0, sep))) {
            return null;
        }
        String scheme = url.substring(0, sep);
        String rest = url.substring(sep + 3);
        String fragment = null;
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
        }
        String query = null;
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "" : rest.substring(slash);
        String authority = slash < 0 ? rest : rest.substring(0, slash);
        int at = authority.lastIndexOf('@');
        String userInfo = at < 0 ? null : authority.substring(0, at);
        String hostPort = authority.substring(at + 1);
        String host;
        String portText = null;
        if (hostPort.startsWith("[")) {
            int close = hostPort.indexOf(']');
            if (close < 0) {
                return null;
            }
            host = hostPort.substring(1, close);
            String after = hostPort.substring(close + 1);
            if (after.startsWith(":")) {
                portText = after.substring(1);
            } else if (!after.isEmpty()) {
                return null;
            }
        } else {
            int colon = hostPort.lastIndexOf(':');
            host = colon < 0 ? hostPort : hostPort.substring(0, colon);
            portText = colon < 0 ? null : hostPort.substring(colon + 1);
        }
        if (host.isEmpty()) {
            return null;
        }
        Integer port = null;
        boolean badPort = false;
        if (portText != null && !portText.isEmpty()) {
            try {
                port = Integer.valueOf(portText);
                if (port < 0 || port > 65535) {
                    port = null;
                    badPort = true;
                }
            } catch (NumberFormatException e) {
                badPort = true;
            }
        }
        return new app.subscription.UrlParts(scheme, userInfo, host, port, badPort, path, query, fragment);
    }

    /** parseLink under another name. */
    public static app.subscription.UrlParts parseUrl(String url) {
        return parseLink(url);
    }

    /** parseLink for http and https URLs with a usable port only; null for anything else. */
    public static app.subscription.UrlParts parseWebUrl(String url) {
        app.subscription.UrlParts parts = parseLink(url);
        if (parts == null || parts.badPort) {
            return null;
        }
        String scheme = parts.scheme.toLowerCase(java.util.Locale.ROOT);
        return scheme.equals("http") || scheme.equals("https") ? parts : null;
    }

    /** An http or https URL with a host. */
    public static boolean isValidUrl(String url) {
        return parseWebUrl(url.trim()) != null;
    }

    /** A URL scheme: a letter, then letters, digits, '+', '.' or '-'. */
    public static boolean isValidScheme(String scheme) {
        return scheme.matches("[A-Za-z][A-Za-z0-9+.-]*");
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

    /** A row of a label and its value (in valueColor; bit 2 of defaults: the default colour). */
    public static void InfoRow(String label, String value, long valueColor, m1.o_2 composer, int changed, int defaults) {
        x2.Node node = composer.emitLeaf(null);
        node.texts.add(label);
        if (value != null) {
            node.texts.add(value);
        }
    }

    /** A title with an optional subtitle under it. */
    public static void titleRow(String title, String subtitle, boolean emphasized, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(null);
        node.texts.add(title);
        if (subtitle != null) {
            node.texts.add(subtitle);
        }
    }

    /** A text row with an optional note under it. */
    public static void textRow(String text, String note, long color, m1.o_2 composer, int changed, int defaults) {
        titleRow(text, note, false, composer, changed);
    }

    /** A message with a hint under it (shown where a list has nothing to show). */
    public static void note(String message, String hint, m1.o_2 composer, int changed) {
        titleRow(message, hint, false, composer, changed);
    }

    /** The body text of a section. */
    public static void sectionBody(String text, m1.o_2 composer, int changed) {
        composer.emitLeaf(null).texts.add(text);
    }

    /**
     * A routing profile to choose: its title and name, marked when selected; a tap calls onSelect
     * with the summary.
     */
    public static void RoutingSummaryRow(app.subscription.RoutingSummary summary, String title, boolean selected,
            e7.c_2 onSelect, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(new app.ui2.ClickActionsKt.Clickable(() -> onSelect.h(summary), true));
        node.texts.add(title);
        if (summary.name != null) {
            node.texts.add(summary.name);
        }
        node.selected = selected;
    }

    /** A label of the given size. */
    public static void LabelText(String text, float size, m1.o_2 composer, int changed) {
        composer.emitLeaf(null).texts.add(text);
    }

    /** A status label, shown enabled or dimmed. */
    public static void StatusText(String label, boolean enabled, m1.o_2 composer, int changed, int style) {
        x2.Node node = composer.emitLeaf(null);
        node.texts.add(label);
        node.enabled = enabled;
    }

    /** An error message with its detail. */
    public static void errorText(String detail, String message, boolean retryCancel, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(null);
        node.texts.add(message);
        if (detail != null) {
            node.texts.add(detail);
        }
    }

    /**
     * A menu row: label, optional detail and icon, red when danger, with a divider above when
     * divider; leading and trailing are composables (composer, changed) shown in the row; a tap
     * calls onClick.
     */
    public static void MenuItem(String label, String detail, l2.f_2 icon, boolean danger, boolean divider, float padding,
            kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing,
            kotlin.jvm.functions.Function0 onClick, m1.o_2 composer, int changed, int defaults) {
        e7.a_2 click = onClick == null ? null : onClick instanceof e7.a_2 ? (e7.a_2) onClick : onClick::invoke;
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, new app.ui2.ClickActionsKt.Clickable(click, true)), composer);
        x2.Node node = composer.currentNode();
        node.texts.add(label);
        if (detail != null) {
            node.texts.add(detail);
        }
        if (icon != null) {
            node.icon = icon.name;
        }
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.p(true);
    }

    /**
     * Saves the rename sheet (its save button, app.ui3.SearchFieldAction 1, and the keyboard's done action,
     * app.ui3.KeyboardActionsHandler): the entered name (nameState: a String or a TextFieldValue) becomes the
     * subscription's own title (a blank name restores the provider's one, as app.ui2.ConfigActionLambda 10
     * does), the rename is logged (sub.renamed), the keyboard's focus is left as is and the sheet is closed.
     * secondState and countState are the sheet's own states; saving does not read them.
     */
    public static void syncSubscription(app.subscriptions.MainViewModel model, app.subscription.Subscription2 subscription,
            m1.w0_2 nameState, m1.w0_2 secondState, m1.b1_2 countState) {
        Object value = nameState.getValue();
        String name = value instanceof n3.u_2 ? ((n3.u_2) value).a.L : String.valueOf(value);
        String oldName = subscription.displayName();
        model.store.updateState(new app.ui2.ConfigActionLambda(10, name, subscription.id));
        app.subscription.Subscription2 renamed = model.store.getState().get(subscription.id);
        model.logEvent("sub", "sub.renamed", new q6.i_2[] {new q6.i_2("old", oldName),
                new q6.i_2("new", renamed != null ? renamed.displayName() : name)}, null);
        model.showDialog(null);
    }

    /**
     * The body of the open dialog (sheets.BottomSheets.DialogContent), composed again. R8 merged the restarts of
     * the dialog and page bodies (app.ui3.DispatchAction 0-9, ConnectAction 0-3, ButtonLambda, ShapeLambda)
     * whose own composables are the dialog layer's here; nothing is shown while no dialog is open.
     */
    public static void openDialog(app.subscriptions.MainViewModel model, m1.o_2 composer, int changed) {
        app.subscriptions.Dialog open = model.currentDialog();
        if (open != null) {
            sheets.BottomSheets.DialogContent(null, model, open, composer, changed);
        }
    }
}
