package sheets;

import app.localization.Localizer;
import app.localization.ResourceHolder;
import app.subscriptions.ConnError;
import app.subscriptions.Dialog;
import app.subscriptions.MainViewModel;
import app.subscriptions.PageRoute;
import app.subscriptions.SheetKind;
import app.subscriptions.UpdateDialog;
import app.ui3.ImportStatusContent;
import app.ui3.SheetActionLambda;

/**
 * The bodies of the dialog and sheet layers: what the open dialog or sheet shows and its buttons (the action
 * rows of app.ui3.SheetActionLambda, the import form of app.ui3.ImportStatusContent). Each is a node holding
 * what a person sees and uses.
 */
public final class BottomSheets {
    private BottomSheets() {
    }

    /**
     * The open dialog: the connection error (server, message, reason; choose another, retry, disconnect), the
     * update offer (download, later), the import confirmation, a subscription's menu (app.ui3.RefreshMenuContent),
     * rename dialog, export sheet, announcement (the card's "more": its text, details and close, app.ui3.SheetActionsContent
     * 2) and delete confirmation (the menu's delete, app.ui3.ProfileActionHandler 1), a server's delete confirmation (the
     * row's delete button, app.ui3.RemoveServerAction 0), the server list's sort menu, a settings page (app.state.Page,
     * its own body), a document page (its title; back), or any other dialog with its close button.
     */
    public static void DialogContent(androidx.compose.foundation.layout.a_2 scope, MainViewModel model, Dialog dialog,
            m1.o_2 composer, int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        composer.S(dialog.getClass().getName().hashCode());
        startNode(composer);
        composer.currentNode().description = "dialog";
        int actions;
        if (dialog instanceof ConnError) {
            ConnError error = (ConnError) dialog;
            x2.Node body = composer.emitLeaf(null);
            body.texts.add(strings.format2("connError.title"));
            if (error.name != null) {
                body.texts.add(error.name);
            }
            body.texts.add(error.message);
            if (error.reason != null) {
                body.texts.add(error.reason);
            }
            actions = 13;
        } else if (dialog instanceof UpdateDialog) {
            composer.emitLeaf(null).texts.add(strings.format2("android.update.title"));
            app.subscription.AppUpdate update = (app.subscription.AppUpdate) model.availableUpdate.getValue();
            if (update != null) {
                // the version offered and its notes in the app's language
                x2.Node offer = composer.emitLeaf(null);
                offer.texts.add(update.versionName);
                Object notes = update.notes.get(strings.language.getCode());
                if (notes != null) {
                    offer.texts.add(notes.toString());
                }
            }
            actions = 3;
        } else if (dialog instanceof app.state.Page) {
            ((app.state.Page) dialog).Content(model, composer);
            composer.p(true);
            composer.p(false);
            return;
        } else if (dialog instanceof app.subscriptions.ConfirmImport) {
            ConfirmationDialog(model, ((app.subscriptions.ConfirmImport) dialog).content, composer, 0);
            composer.p(true);
            composer.p(false);
            return;
        } else if (dialog instanceof app.subscriptions.RenameAction
                && model.store.getState().get(((app.subscriptions.RenameAction) dialog).id) != null) {
            RenameDialog(model, model.store.getState().get(((app.subscriptions.RenameAction) dialog).id), composer);
            composer.p(true);
            composer.p(false);
            return;
        } else if (dialog instanceof app.subscriptions.SelectAction
                && model.store.getState().get(((app.subscriptions.SelectAction) dialog).id) != null) {
            app.subscription.Subscription2 subscription = model.store.getState().get(((app.subscriptions.SelectAction) dialog).id);
            new app.ui3.RefreshMenuContent(strings, subscription, model, subscription.isLocal()).d(b1.w.a, composer, 1);
            actions = 1;
        } else if (dialog == app.subscriptions.SortMenu.INSTANCE) {
            new app.ui3.ServerScreenLambda(strings, model, (q7.y_2) model.scope, new m1.e1_2(model.serverSort.getValue())).d(b1.w.a, composer, 1);
            actions = 1;
        } else if (dialog instanceof app.subscriptions.ExportAction
                && model.store.getState().get(((app.subscriptions.ExportAction) dialog).id) != null) {
            ExportSheet(model, model.store.getState().get(((app.subscriptions.ExportAction) dialog).id), composer);
            composer.p(true);
            composer.p(false);
            return;
        } else if (dialog instanceof app.subscriptions.DeleteAction
                && model.store.getState().get(((app.subscriptions.DeleteAction) dialog).id) != null) {
            app.subscription.Subscription2 subscription = model.store.getState().get(((app.subscriptions.DeleteAction) dialog).id);
            app.concurrent.ComposeNodes.titleRow(app.servers.ServerUtils.getSubscriptionTitle(subscription, strings),
                    subscription.metadata.announce, false, composer, 384);
            new app.ui3.SheetActionsContent(strings, model, subscription).d(b1.w.a, composer, 1);
            composer.p(true);
            composer.p(false);
            return;
        } else if (dialog instanceof app.subscriptions.EditServerAction
                && model.store.getState().get(((app.subscriptions.EditServerAction) dialog).id) != null) {
            app.subscription.Subscription2 subscription = model.store.getState().get(((app.subscriptions.EditServerAction) dialog).id);
            DeleteConfirmation(model, app.servers.ServerUtils.getSubscriptionTitle(subscription, strings),
                    new app.ui3.ProfileActionHandler(model, subscription, 1), composer);
            composer.p(true);
            composer.p(false);
            return;
        } else if (dialog instanceof app.subscriptions.SelectServerAction
                && localServer(model, ((app.subscriptions.SelectServerAction) dialog).id) != null) {
            app.subscription.Server server = localServer(model, ((app.subscriptions.SelectServerAction) dialog).id);
            DeleteConfirmation(model, app.servers.ServerUtils.displayName(server, strings),
                    new app.ui3.RemoveServerAction(model, server, 0), composer);
            composer.p(true);
            composer.p(false);
            return;
        } else if (dialog instanceof PageRoute) {
            DocumentPage(model, ((PageRoute) dialog).page, composer, 0);
            composer.p(true);
            composer.p(false);
            return;
        } else {
            actions = 1;
        }
        new SheetActionLambda(strings, model, actions).d(b1.w.a, composer, 1);
        composer.p(true);
        composer.p(false);
    }

    /**
     * The open sheet: the import sheet (the text field of the import form, then its state and buttons), or any
     * other sheet with its close button.
     */
    public static void SheetContent(androidx.compose.foundation.layout.a_2 scope, MainViewModel model, Dialog sheet,
            m1.o_2 composer, int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        composer.S(sheet.getClass().getName().hashCode());
        startNode(composer);
        composer.currentNode().description = "sheet";
        if (sheet instanceof SheetKind) {
            app.forms.ImportForm form = model.importForm;
            app.io.CameraUtil.ImportField(form, strings, composer);
            d2.i_2 focus = (d2.i_2) composer.k(y2.g1_2.i);
            new ImportStatusContent(0.0f, form, strings, focus, model).d(new VisibleScope(), composer, 0);
        } else {
            new SheetActionLambda(strings, model, 1).d(b1.w.a, composer, 1);
        }
        composer.p(true);
        composer.p(false);
    }

    /**
     * A document: the terms or the privacy policy (title and text), or the licences (each component with its
     * licence and the licence texts from assets/licenses); then the close button (SettingsActionHandler 11).
     */
    public static void DocumentPage(MainViewModel model, app.subscriptions.SettingsPage page, m1.o_2 composer,
            int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        String key = page.name().toLowerCase(java.util.Locale.ROOT);
        composer.emitLeaf(null).texts.add(strings.format2("android.doc." + key + ".title"));
        if (page == app.subscriptions.SettingsPage.LICENSES) {
            android.content.Context context = (android.content.Context) composer.k(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            for (Object item : app.servers.Licenses.licenses) {
                app.servers.License license = (app.servers.License) item;
                x2.Node node = composer.emitLeaf(null);
                node.texts.add(license.name);
                node.texts.add(license.license);
                for (Object file : license.files) {
                    node.texts.add(readAsset(context, "licenses/" + file));
                }
            }
        } else {
            composer.emitLeaf(null).texts.add(strings.format2("android.doc." + key + ".text"));
        }
        x2.Node close = composer.emitLeaf(new Click(new app.ui3.SettingsActionHandler(model, 11)));
        close.texts.add(strings.format2("common.close"));
    }

    /**
     * The import confirmation (c0.j_2.d; its restart is app.ui3.SectionContent kind 4): what would be added (a
     * subscription's address, a plain-http address marked not secure, the local servers, a fetched subscription's
     * preview (app.ui3.ServerScreenLambda 2), a routing profile's summary (app.ui3.ScreenSectionBuilder 4) or the
     * address it is fetched from), then the add and cancel buttons of app.ui3.SheetActions; a subscription that the
     * store already holds from that address gets open and close instead (app.ui3.SheetActionsContent 1).
     */
    public static void ConfirmationDialog(MainViewModel model, app.subscription.ConfirmationContent content,
            m1.o_2 composer, int changed) {
        composer.T(-1512030474);
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        String title = strings.format2("a11y.subs.add");
        boolean insecure = content instanceof app.subscription.InsecureSubscription;
        app.subscription.Subscription2 stored = null;
        if (content instanceof app.subscription.SubscriptionLink) {
            new app.ui2.PreviewLambdas(1, title, content).invoke(b1.w.a, composer, 1);
            stored = storedSubscription(model, ((app.subscription.SubscriptionLink) content).url);
        } else if (content instanceof app.subscription.ServerList) {
            new app.ui2.PreviewLambdas(2, strings, content).invoke(b1.w.a, composer, 1);
        } else if (insecure) {
            String url = ((app.subscription.InsecureSubscription) content).url;
            app.concurrent.ComposeNodes.titleRow(title, app.servers.ServerUtils.abbreviateUrl(url), false, composer, 384);
            composer.emitLeaf(null).texts.add(strings.format2("android.subs.card.insecure"));
        } else if (content instanceof app.subscription.SubscriptionSource) {
            app.subscription.Subscription2 fetched = ((app.subscription.SubscriptionSource) content).subscription;
            new app.ui3.ServerScreenLambda(app.servers.ServerUtils.getSubscriptionTitle(fetched, strings), fetched, strings, model)
                    .d(b1.w.a, composer, 1);
            stored = storedSubscription(model, fetched.sourceUrl);
        } else if (content instanceof app.subscription.Routing2) {
            app.subscription.Routing2 routing = (app.subscription.Routing2) content;
            String url = routing.link instanceof app.subscription.RemoteSource ? ((app.subscription.RemoteSource) routing.link).url : null;
            if (routing.profile != null) {
                new app.ui3.ScreenSectionBuilder(app.subscription.RoutingSummary.of(routing.profile), url, strings)
                        .d(b1.w.a, composer, 1);
            } else if (url != null) {
                new app.ui2.PreviewLambdas(3, strings.format2("android.routing.title"), routing.link).invoke(b1.w.a, composer, 1);
            }
        }
        if (stored != null) {
            new app.ui3.SheetActionsContent(strings, model, stored, 1).d(b1.w.a, composer, 1);
        } else {
            new app.ui3.SheetActions(strings, insecure, content, model, false, null).d(b1.w.a, composer, 1);
        }
        m1.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.ui3.SectionContent(changed, 4, model, content);
        }
    }

    /**
     * A subscription's rename dialog: the name field (its current name first), then save, restore the provider's
     * name (once renamed) and cancel (app.ui3.ServerSheetActionsLambda kind 1).
     */
    private static void RenameDialog(MainViewModel model, app.subscription.Subscription2 subscription, m1.o_2 composer) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        Object remembered = composer.H();
        if (remembered == m1.k_2.a) {
            remembered = new m1.e1_2(subscription.displayName());
            composer.c0(remembered);
        }
        m1.w0_2 name = (m1.w0_2) remembered;
        x2.Node field = composer.emitLeaf(null);
        field.description = strings.format2("a11y.rename.field");
        field.value = (String) name.getValue();
        field.onValueChange = text -> {
            name.setValue(text);
            return q6.c0_2.a;
        };
        new app.ui3.ServerSheetActionsLambda(strings, model, subscription, name, new m1.e1_2(Boolean.FALSE),
                new m1.b1_2(0)).d(b1.w.a, composer, 1);
    }

    /**
     * A subscription's export sheet: its title and link, the link's QR code (drawn by app.serial.FunctionDispatcher
     * 12), then copy link and done (app.ui3.SheetActionsContent 0).
     */
    private static void ExportSheet(MainViewModel model, app.subscription.Subscription2 subscription, m1.o_2 composer) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        String link = subscription.getPublicUrl();
        app.concurrent.ComposeNodes.titleRow(app.servers.ServerUtils.getSubscriptionTitle(subscription, strings), link, false,
                composer, 384);
        if (link != null) {
            try {
                code.CodeMatrix matrix = new code.CodeMatrix(com.google.zxing.qrcode.encoder.Encoder.encode(link,
                        com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M).getMatrix());
                composer.emitLeaf(androidx.compose.ui.draw.a_2.a(y1.m_2.a, new app.serial.FunctionDispatcher(12, matrix)))
                        .description = strings.format2("qrSheet.code");
            } catch (com.google.zxing.WriterException e) {
                // too long for a QR code: the link alone
            }
        }
        new app.ui3.SheetActionsContent(strings, model, subscription, 0).d(b1.w.a, composer, 1);
    }

    /** Asks before deleting a subscription or a server: "Delete name?", the delete button, then cancel. */
    private static void DeleteConfirmation(MainViewModel model, String name, e7.a_2 onDelete, m1.o_2 composer) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        composer.emitLeaf(null).texts.add(strings.format2("android.delete.confirm", new q6.i_2("name", name)));
        app.ui2.PaymentComposablesKt.ActionButton(strings.format2("subMenu.delete"), app.ui2.NodeKind.DANGER,
                androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f), null, 0.0f, null, false, false, onDelete, composer,
                432, 248);
        new SheetActionLambda(strings, model, 12).d(b1.w.a, composer, 1);
    }

    /** The subscription the store already holds from this address, or null. */
    private static app.subscription.Subscription2 storedSubscription(MainViewModel model, String url) {
        for (app.subscription.Subscription2 subscription : model.store.getState().subscriptions) {
            if (!subscription.isLocal() && subscription.sourceUrl.equals(url)) {
                return subscription;
            }
        }
        return null;
    }

    /** A server of "My servers" (the servers RemoveServerAction removes), or null. */
    private static app.subscription.Server localServer(MainViewModel model, String id) {
        app.subscription.Subscription2 local = model.store.getState().getSubscription();
        if (local != null) {
            for (Object server : local.servers) {
                if (((app.subscription.Server) server).id.equals(id)) {
                    return (app.subscription.Server) server;
                }
            }
        }
        return null;
    }

    /** The text of an asset; empty when it cannot be read. */
    private static String readAsset(android.content.Context context, String name) {
        try (java.io.InputStream in = context.getAssets().open(name)) {
            return new String(kotlin.io.ByteStreamsKt.readBytes(in), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** The clickable modifier of a button: records onClick on the node. */
    private static final class Click implements y1.p_2 {
        private final e7.a_2 onClick;

        Click(e7.a_2 onClick) {
            this.onClick = onClick;
        }

        @Override
        public void record(x2.Node node) {
            node.onClick = onClick;
            node.enabled = true;
        }
    }

    /** Starts a node with children; the caller ends it with composer.p(true). */
    private static void startNode(m1.o_2 composer) {
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
    }

    /** The receiver of content shown at once (no enter animation to run). */
    private static final class VisibleScope implements u0.t_2 {
    }
}
