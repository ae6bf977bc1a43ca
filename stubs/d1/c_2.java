// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (obfuscated d1.c_2): the receiver of an item's content.
package d1;

public interface c_2 {
}
