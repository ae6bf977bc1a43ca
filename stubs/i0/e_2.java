// Stand-in for an R8 Consumer-like lambda interface (obfuscated i0.e_2; accept = androidx.core.util.Consumer.accept).
package i0;

public interface e_2 {
   void accept(Object value);
}
