package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.flow.ServiceFactory;
import com.bellavan.app.NovaApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store: files/subscriptions_v1.json is written after a change and read by the next repository; a damaged file is moved aside. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRepositoryTest {
    @Test
    public void storeIsReadBackByANewRepository() throws Exception {
        NovaApp app = ContentImporterTest.novaApp();
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        ContentImporterTest.resolve(importer, ContentImporterTest.LINKS, ImportSource.PASTE);
        File file = new File(app.getFilesDir(), "subscriptions_v1.json");
        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        StoreState saved = app.getRepository().getSnapshot();
        StoreState read = ((SubscriptionRepository) new ServiceFactory(app, 2).a()).getSnapshot();
        assertEquals(6, read.subscriptions.get(0).servers.size());
        assertEquals(saved.subscriptions, read.subscriptions);
        assertEquals(saved.selection, read.selection);
    }

    @Test
    public void damagedFileIsMovedAside() throws Exception {
        NovaApp app = ContentImporterTest.novaApp();
        File file = new File(app.getFilesDir(), "subscriptions_v1.json");
        Files.write(file.toPath(), "{\"subscriptions\": [".getBytes(StandardCharsets.UTF_8));
        SubscriptionRepository repository = (SubscriptionRepository) new ServiceFactory(app, 2).a();
        assertTrue(repository.getSnapshot().subscriptions.isEmpty());
        assertFalse(file.exists());
        File aside = new File(app.getFilesDir(), "subscriptions_v1.corrupt.json");
        assertEquals("{\"subscriptions\": [", new String(Files.readAllBytes(aside.toPath()), StandardCharsets.UTF_8));
    }
}
