// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (obfuscated s4.h_2): a = load, reporting
// to the callback.
package s4;

public interface h_2 {

    void a(a.a_2 callback);
}
