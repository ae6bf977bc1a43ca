// Stand-in for kotlinx.coroutines.channels.ProducerScope as R8 placed it in b1 (obfuscated b1.q1_2):
// h(element) = trySend.
package b1;

public interface q1_2 {
   Object h(Object element);
}
