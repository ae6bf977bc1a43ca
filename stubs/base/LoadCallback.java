// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (R8 put kotlin.io's File.writeText
// in the same class): onLoaded/onFailed report a metadata load; writeText writes a file as UTF-8.
package base;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import shared.MetadataRepository;

public abstract class LoadCallback {

    public abstract void onLoaded(MetadataRepository repository);

    public abstract void onFailed(Throwable error);

    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
