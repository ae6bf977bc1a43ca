/*
 * Comparator that switches on a kind fixed at construction and casts both arguments to the type
 * that kind expects, so each instance must only be given elements of that type.
 */
package app.core2;

import android.net.NetworkCapabilities;

import app.subscription.LogLine;
import app.typeface.TypefaceFactory;

import java.util.Comparator;

/**
 * Kinds 0 and 1 order log lines by [LogLine.timeMillis]; any other kind puts pairs whose network
 * capabilities include 16 (validated) first.
 */
public final class NetworkOrder implements Comparator
{
    public final int kind;

    @Override
    public final int compare( Object a,  Object b)
    {
        switch (this.kind)
        {
            case 0:
                return TypefaceFactory.compareNullable(((LogLine) a).timeMillis, ((LogLine) b).timeMillis);
            case 1:
                return TypefaceFactory.compareNullable(((LogLine) a).timeMillis, ((LogLine) b).timeMillis);
            default:
                // b's flag is passed first, so the result is the reverse of comparing a to b; each
                // element's L field must hold a NetworkCapabilities.
                return TypefaceFactory.compareNullable(Boolean.valueOf(((NetworkCapabilities) (( q6.i_2) b).L).hasCapability(16)), Boolean.valueOf(((NetworkCapabilities) (( q6.i_2) a).L).hasCapability(16)));
        }
    }
    /**
     * Any int is accepted and stored as the kind; 2 and every value other than 0 and 1 select the
     * capability comparison.
     */
    public NetworkOrder(int i)
    {
        switch (i)
        {
            case 1:
            {
                this.kind = i;
                break;
            }
            case 2:
            {
                this.kind = i;
                break;
            }
            default:
            {
                this.kind = i;
                break;
            }
        }
    }
}
