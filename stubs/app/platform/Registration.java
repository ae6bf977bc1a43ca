// Stand-in for a Compose UI registration that a DisposableEffect undoes on leaving (the name the code uses:
// app.platform.Registration; R8 kind 6 of app/core/ReleaseTask): handle = the kotlinx.coroutines
// DisposableHandle that undoes it.
package app.platform;

import kotlinx.coroutines.DisposableHandle;

public class Registration {
    public DisposableHandle handle;
}
