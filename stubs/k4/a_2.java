// Stand-in for androidx.core.util.Consumer (obfuscated k4.a_2).
package k4;

public interface a_2 {

    void accept(Object value);
}
