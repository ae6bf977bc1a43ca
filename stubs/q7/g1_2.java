// Stand-in for kotlinx.coroutines.InternalCompletionHandler (obfuscated q7.g1_2; l = invoke(cause)).
package q7;

public interface g1_2 {
   void l(Throwable cause);
}
