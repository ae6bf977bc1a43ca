// Stand-in for androidx.compose.runtime.Composition (the name the code uses: app.platform.Composition):
// dispose() ends it.
package app.platform;

public interface Composition {
    void dispose();
}
