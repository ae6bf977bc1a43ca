// Stand-in for the node constructor type ComposeUiNode.Companion.Constructor (obfuscated x2.i_2): () -> node.
package x2;

public interface i_2 extends e7.a_2 {
}
