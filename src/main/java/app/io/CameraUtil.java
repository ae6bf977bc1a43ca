package app.io;

import java.io.Closeable;

/**
 * Holder of small helpers the code reaches as app.io.CameraUtil. Here: Kotlin's use { } ending
 * (close a resource, keeping a failure of close as suppressed when the block already failed).
 */
public final class CameraUtil {
    private CameraUtil() {
    }

    /** Closes the resource after use; cause is the block's failure or null. */
    public static void closeWithCause(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    /**
     * The import form's field section (restart: app.ui.main.ScreenContent 1): the text field of the import
     * form with its message, then its ways in (paste, QR, file: screens.ImportScreenKt).
     */
    public static void ImportFieldSection(app.subscriptions.MainViewModel model, m1.o_2 composer, int changed) {
        app.localization.Localizer strings =
                (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
        ImportField(model.importForm, strings, composer);
        screens.ImportScreenKt.importActions(model, 0, composer, 0);
    }

    /**
     * The import form's text field (edits go through app.serial.FunctionDispatcher 5) and the message under it
     * (an error, or the note after a paste).
     */
    public static void ImportField(app.forms.ImportForm form, app.localization.Localizer strings, m1.o_2 composer) {
        x2.Node field = composer.emitLeaf(null);
        field.description = strings.format2("a11y.import.field");
        field.value = form.getText();
        field.onValueChange = new app.serial.FunctionDispatcher(5, form);
        if (form.getError() != null) {
            composer.emitLeaf(null).texts.add(form.getError());
        }
    }

    /** As closeWithCause, for an AutoCloseable (a file lock). */
    public static void releaseWithCause(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /**
     * The part of a routing profile that an automatic update may not change on its own
     * (app.subscription.RoutingProfileUpdate compares the a() of the old and the new profile).
     */
    public static NormalizedProfile normalizeProfile(app.subscription.RoutingProfile profile) {
        return new NormalizedProfile(java.util.Arrays.asList(profile.globalProxy, profile.routeOrder,
                app.subscription.XrayConfigKt.cleanList((java.util.List) profile.directSites),
                app.subscription.XrayConfigKt.cleanList((java.util.List) profile.directIp), profile.domainStrategy,
                profile.remoteDns, profile.remoteDnsDomain, profile.domesticDns, profile.domesticDnsDomain,
                profile.dnsHosts, profile.fakeDns));
    }

    public static final class NormalizedProfile {
        private final java.util.List<Object> outsideAndDns;

        NormalizedProfile(java.util.List<Object> outsideAndDns) {
            this.outsideAndDns = outsideAndDns;
        }

        /**
         * What decides traffic outside the VPN (unmatched traffic direct or not, the rule order,
         * the direct rules as the config uses them, the domain strategy) and the DNS settings.
         */
        public java.util.List<Object> a() {
            return outsideAndDns;
        }
    }
}
