// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (obfuscated m1.o1_2; also runtime.RecomposeScope): the
// scope a restart group returns; d (called block by some callers) = the update block that recomposes the group.
// The stand-in recomposes from the root, so the block is kept, not run.
package m1;

public final class o1_2 {
   public kotlin.jvm.functions.Function2 d;
   public kotlin.jvm.functions.Function2 block;
}
