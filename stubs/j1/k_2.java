// Stand-in for the receiver of a text-input session's requests (obfuscated j1.k_2); passed on, not called here.
package j1;

public class k_2 {
}
