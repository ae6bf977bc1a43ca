// Stand-in for kotlin.enums.EnumEntries (obfuscated x6.a_2): the list of an enum's constants. It is
// a Kotlin EnumEntries too.
package x6;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
