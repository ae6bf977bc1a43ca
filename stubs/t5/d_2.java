// Stand-in for androidx.work.impl.model.Preference (obfuscated t5.d_2): a stored long under a key.
package t5;

public final class d_2 {

    public final String key;
    public final Long value;

    public d_2(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
