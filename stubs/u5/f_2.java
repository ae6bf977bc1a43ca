// Stand-in for androidx.work.impl.utils.NetworkRequestCompat (obfuscated u5.f_2): wraps an optional NetworkRequest.
package u5;

import android.net.NetworkRequest;

public final class f_2 {

    public final NetworkRequest a;

    public f_2(NetworkRequest request) {
        this.a = request;
    }
}
