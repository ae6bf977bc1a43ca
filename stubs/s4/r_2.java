// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (obfuscated s4.r_2): the emoji
// configuration made from a font request loader.
package s4;

public final class r_2 {

    public final q_2 loader;

    public r_2(q_2 loader) {
        this.loader = loader;
    }
}
