package app.state;

import app.subscription.AppUpdate;
import app.subscriptions.MainViewModel;
import app.subscriptions.UpdateInstaller;
import com.bellavan.app.ping.NetworkHelper;

/**
 * The update download started by app.ui3.SettingsActionHandler 17, run as a coroutine body: UpdateInstaller
 * downloads the offered APK, checks its size, hash and signer, and opens the system installer.
 */
public final class UpdateDownloadTask implements e7.e_2 {
    private final MainViewModel model;
    private final AppUpdate update;
    private final NetworkHelper client;

    public UpdateDownloadTask(MainViewModel model, AppUpdate update, NetworkHelper client,
            kotlin.coroutines.Continuation<?> completion) {
        this.model = model;
        this.update = update;
        this.client = client;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        UpdateInstaller installer = new UpdateInstaller(model, update, client);
        return installer.checkAndInstall((kotlin.coroutines.Continuation) continuation);
    }
}
