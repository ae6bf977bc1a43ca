// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (obfuscated r2.v_2). Nothing dispatches
// pointer events in this stand-in, so no scope is ever made.
package r2;

public interface v_2 extends u3.c_2 {
}
