// Stand-in for androidx.core.provider.FontRequest (obfuscated i4.d_2): which downloadable font to ask
// which provider for.
package i4;

import java.util.List;

public final class d_2 {

    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public d_2(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
