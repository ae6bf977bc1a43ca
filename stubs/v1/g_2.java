// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (obfuscated v1.g_2): a = the saved states
// by key, b = the registries by key.
package v1;

public final class g_2 {
   public final java.util.Map<Object, Object> a = new java.util.HashMap<>();
   public final s0.h0_2 b = new s0.h0_2();
}
