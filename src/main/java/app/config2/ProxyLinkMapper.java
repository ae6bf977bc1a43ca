/*
 * Packs many one-argument functions into one class: the kind fixed at construction picks the body
 * that invoke runs, and each body casts its argument to the type it expects, so a wrong pairing
 * fails with ClassCastException. Kinds 0 and 1 test characters, 2 and 7 to 12 turn regex matches
 * into redacted or shortened text, and 3 to 5 format integers as hex. Kind 13 opens a URL
 * connection, 6 and 14 to 16 act as JSON builder blocks, and any other kind filters for
 * SubscriptionSource.
 */
package app.config2;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;
import app.collect.AppUtils;
import app.format.Ellipsizer;
import app.subscription.ConfirmationContent;
import app.subscription.SubscriptionSource;
import a0.e_2;
import app.subscription.FieldCollector;
import app.subscription.JsonBuilders;
import app.subscription.SecretRedactor;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// Several small lambdas merged into one Function1; the kind selects which body runs.
public final class ProxyLinkMapper implements Function1 {
    /**
     * Fixed per instance; values outside 0 to 16 all reach invoke0.
     */
    public final int kind;

    public ProxyLinkMapper(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            default: return invoke0(arg);
            case 0: {Character ch = (Character) arg;
        return ch.charValue() == ':';}

            case 1: {Character ch = (Character) arg;
        // Accepts '0' through '9', since ':' is the character right after '9'.
        return '0' <= ch.charValue() && ch.charValue() < ':';}

            case 2: {MatchResult match = (MatchResult) arg;
        Intrinsics.checkNotNullParameter(match, "match");
        // Keeps only group 1 and replaces the rest of the match with a fixed marker.
        return ((MatchGroupCollection) match.getGroups()).get(1).getValue() + "[•••]";}

            case 3: {int v = ((Integer) arg).intValue();
        AppUtils.checkRadix(16);
        // Radix-16 formatting keeps the sign: 255 gives "ff" and -1 gives "-1", not a
        // two's-complement form.
        String hex = Integer.toString(v, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;}

            case 4: {int c = ((Integer) arg).intValue();
        AppUtils.checkRadix(16);
        String hex = Integer.toString(c, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;}

            case 5: {int v = ((Integer) arg).intValue();
        AppUtils.checkRadix(16);
        String hex = Integer.toString(v, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;}

            case 6: {JsonBuilder builder = (JsonBuilder) arg;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // Configures nothing on the builder.
        return Unit.INSTANCE;}

            case 7: {MatchResult match = (MatchResult) arg;
        Intrinsics.checkNotNullParameter(match, "match");
        String scheme = ((MatchGroupCollection)match.getGroups()).get(1).getValue();
        String host = ((MatchGroupCollection)match.getGroups()).get(2).getValue();
        // Kind 7 cuts at '?' and '#' first, then strips everything up to the last '@' (where the
        // link parser ends the user part), then cuts at '/', keeping only the host part.
        String normalized = n7.n_2.substringBefore('/', n7.n_2.substringAfterLast('@', n7.n_2.substringBefore('#', n7.n_2.substringBefore('?', host))));
        return e_2.combine(scheme, "://", normalized);}

            case 8: {MatchResult match = (MatchResult) arg;
        Intrinsics.checkNotNullParameter(match, "match");
        String fullHostAndPath = ((MatchGroupCollection)match.getGroups()).get(2).getValue();
        int splitIndex;
        scan: {
            int i = 0;

            for(int length = fullHostAndPath.length(); i < length; ++i) {
                char current = fullHostAndPath.charAt(i);
                // A backslash also ends the authority, alongside the usual URL delimiters.
                if (current == '/' || current == '?' || current == '#' || current == '\\') {
                    splitIndex = i;
                    break scan;
                }
            }

            // -1 means no delimiter was found, so the whole group counts as authority and the path
            // is empty.
            splitIndex = -1;
        }

        int endIndex = splitIndex < 0 ? fullHostAndPath.length() : splitIndex;
        String authorityWithUser = fullHostAndPath.substring(0, endIndex);
        Intrinsics.checkNotNullExpressionValue(authorityWithUser, "substring(...)");
        String authority = n7.n_2.substringAfter('@', authorityWithUser);
        // For "host.com/a/b" the path is "/a/b", which becomes "/…" below; "host.com/" keeps its
        // slash.
        String pathPart = fullHostAndPath.substring(endIndex);
        Intrinsics.checkNotNullExpressionValue(pathPart, "substring(...)");
        Object scheme = ((MatchGroupCollection)match.getGroups()).get(1).getValue();
        // Any path other than an empty one or "/" is shortened.
        if (pathPart.length() != 0 && !pathPart.equals("/"))
            pathPart = "/…";
        return scheme + "://" + authority + pathPart;}

            case 9: {MatchResult match = (MatchResult) arg;
        Intrinsics.checkNotNullParameter(match, "match");
        Object prefix = ((MatchGroupCollection) match.getGroups()).get(1).getValue();
        Regex uuidPattern = SecretRedactor.uuidPattern;
        // Group 1 passes through unchanged and only group 2 is shortened; kind 10 does the same
        // and then appends a closing double quote.
        return prefix + Ellipsizer.ellipsize(((MatchGroupCollection) match.getGroups()).get(2).getValue());}

            case 10: {MatchResult match = (MatchResult) arg;
        Intrinsics.checkNotNullParameter(match, "match");
        Object prefix = ((MatchGroupCollection) match.getGroups()).get(1).getValue();
        Regex uuidPattern = SecretRedactor.uuidPattern;
        return prefix + Ellipsizer.ellipsize(((MatchGroupCollection) match.getGroups()).get(2).getValue()) + "\"";}

            case 11: {MatchResult match = (MatchResult) arg;
        Intrinsics.checkNotNullParameter(match, "match");
        Regex uuidPattern = SecretRedactor.uuidPattern;
        // Kinds 11 and 12 shorten the whole match with no prefix kept.
        return Ellipsizer.ellipsize(match.getValue());}

            case 12: {MatchResult match = (MatchResult) arg;
        Intrinsics.checkNotNullParameter(match, "match");
        Regex uuidPattern = SecretRedactor.uuidPattern;
        return Ellipsizer.ellipsize(match.getValue());}

            case 13: {URL url = (URL) arg;
        Intrinsics.checkNotNullParameter(url, "it");
        try {
            // Only creates the connection object and returns it, without connecting or reading.
            return url.openConnection();
        } catch (Throwable thrown) {
            // The checked IOException is passed on unchanged.
            throw sneakyThrow(thrown);
        }}

            case 14: {FieldCollector json = (FieldCollector) arg;
        Intrinsics.checkNotNullParameter(json, "$this$jsonObject");
        // Arguments go value first and name second, as kind 16 shows by passing the built object
        // before "sockopt".
        json.putValue("proxy", "dialerProxy");
        return Unit.INSTANCE;}

            case 15: {FieldCollector json = (FieldCollector) arg;
        Intrinsics.checkNotNullParameter(json, "$this$jsonObject");
        json.putValue("127.0.0.1", "address");
        return Unit.INSTANCE;}

            case 16: {FieldCollector json = (FieldCollector) arg;
        Intrinsics.checkNotNullParameter(json, "$this$jsonObject");
        // Nests a fresh kind-14 mapper, so the sockopt value is built by the kind 14 body.
        json.putValue(JsonBuilders.buildJsonObject(new ProxyLinkMapper(14)), "sockopt");
        return Unit.INSTANCE;}

        }
    }


    private Object invoke0(Object arg) {
        // A SubscriptionSource comes back as is; any other ConfirmationContent, or null, yields
        // null.
        ConfirmationContent list = (ConfirmationContent) arg;

        return list instanceof SubscriptionSource ? (SubscriptionSource) list : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
