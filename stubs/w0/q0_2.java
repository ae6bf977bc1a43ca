// Stand-in for androidx.compose.foundation.MutatePriority (obfuscated w0.q0_2).
package w0;

public enum q0_2 {
   Default,
   UserInput,
   PreventUserInput
}
