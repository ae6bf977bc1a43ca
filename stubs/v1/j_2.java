// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (obfuscated v1.j_2): c() = performSave.
package v1;

public interface j_2 {
   java.util.Map c();
}
