// Stand-in for the setter type of ComposeUiNode.Companion's setters (obfuscated x2.h_2): (node, value) -> Unit.
package x2;

public interface h_2 extends e7.e_2 {
}
