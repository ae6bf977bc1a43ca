/*
 * Immutable value that pairs a Network with a millisecond timestamp. Two routes are equal only
 * when both the network and the time match.
 */
package app.core2;

import android.net.Network;

/**
 * A network together with the time, in milliseconds, at which it was recorded.
 */
public final class Route
{
    public final Network network;
    public final long atMillis;

    public Route( Network network,  long atMillis)
    {
        this.network = network;
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals( Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Route))
        {
            return false;
        }
        Route other = (Route) obj;
        if (!f7.p_2.a(this.network, other.network))
        {
            return false;
        }
        return this.atMillis == other.atMillis;
    }

    @Override
    public final int hashCode()
    {
        Network network = this.network;
        // Computes 31 times the network hash plus Long.hashCode(atMillis), with a null network
        // counting as 0, so it uses the same two fields that equals checks.
        return Long.hashCode(this.atMillis) + ((network == null ? 0 : network.hashCode()) * 31);
    }

    @Override
    public final String toString()
    {
        return "Route(network=" + this.network + ", atMillis=" + this.atMillis + ")";
    }
}
