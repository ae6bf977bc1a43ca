// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig's metadata loader (obfuscated s4.q_2):
// the context and the font request it loads from.
package s4;

import android.content.Context;

public final class q_2 {

    public final Context context;
    public final i4.d_2 request;

    public q_2(Context context, i4.d_2 request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
