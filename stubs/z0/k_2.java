// Stand-in for androidx.compose.foundation.interaction.Interaction (obfuscated z0.k_2).
package z0;

public interface k_2 {
}
