// Stand-in for the library factory of registry keys that app/bootstrap/ServiceBootstrap calls (the name the code
// uses: support.AdvisoryCard): create() makes a new key.
package support;

import keys.ServiceKey;

public final class AdvisoryCard {
    private AdvisoryCard() {
    }

    public static ServiceKey create() {
        return new ServiceKey();
    }
}
