// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (obfuscated b.c0_2).
package b;

public interface c0_2 {

    b0_2 getOnBackPressedDispatcher();
}
