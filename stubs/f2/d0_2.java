// Stand-in for androidx.compose.ui.graphics.Path.Direction (obfuscated f2.d0_2).
package f2;

public enum d0_2 {
   Clockwise,
   CounterClockwise
}
