// Stand-in for kotlin.Function (obfuscated q6.e_2), the marker of function objects. Not generic, like e7.
package q6;

public interface e_2 extends kotlin.Function {
}
