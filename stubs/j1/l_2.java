// Stand-in for a text field's input-session state (obfuscated j1.l_2); passed on to y2.a2_2.a, not called here.
package j1;

public class l_2 {
}
