/*
 * Two-level comparator: most kinds first ask the comparator held in target and look at a second
 * key only when it returns 0, so a sort follows the primary order and breaks its ties. Kind 1
 * instead ranks Rational values by closeness to a target Rational, and kind 3 ranks nodes through
 * a lookup map. Each kind must be paired with a target of the matching type, because target is
 * cast on every comparison.
 */
package app.core2;

import android.net.NetworkCapabilities;
import android.util.Rational;

import app.subscription.IpPrefix2;
import app.subscription.KindComparator;
import app.subscription.XrayNode;
import app.typeface.TypefaceFactory;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator whose [kind] selects what is compared; several kinds refine the order of the comparator
 * held in [target] when it reports a tie.
 */
public final class Ordering implements Comparator
{
    public final int kind;
    public final Object target;

    @Override
    public final int compare( Object a,  Object b)
    {
        switch (this.kind)
        {
            case 0:
                int i = ((NetworkOrder) this.target).compare(a, b);
                if (i != 0)
                {
                    return i;
                }
                // On a tie, capability 11 (NET_CAPABILITY_NOT_METERED) decides, again with b
                // passed first, as in the validation check.
                return TypefaceFactory.compareNullable(Boolean.valueOf(((NetworkCapabilities) (( q6.i_2) b).L).hasCapability(11)), Boolean.valueOf(((NetworkCapabilities) (( q6.i_2) a).L).hasCapability(11)));
            case 1:
                // Closeness of each ratio to the target ratio, as smaller / larger; closer ratios come first.
                Rational first = (Rational) a;
                Rational second = (Rational) b;
                Rational targetRatio = (Rational) this.target;
                float firstValue = first.floatValue();
                float targetValue = targetRatio.floatValue();
                float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
                float secondValue = second.floatValue();
                float targetValue2 = targetRatio.floatValue();
                // With a target of 16/9 (about 1.778), 4/3 gives 1.333 / 1.778 = 0.75 and 2/1
                // gives 1.778 / 2 = 0.889. Float.compare gets the second value first, so 2/1 sorts
                // before 4/3.
                return Float.compare(secondValue > targetValue2 ? targetValue2 / secondValue
                        : secondValue / targetValue2, firstCloseness);
            case 2:
                int i2 = ((KindComparator) this.target).compare(a, b);
                // Prefix length is compared only when the KindComparator reports the two prefixes
                // as equal.
                return i2 == 0 ? TypefaceFactory.compareNullable(Integer.valueOf(((IpPrefix2) a).prefixLength), Integer.valueOf(((IpPrefix2) b).prefixLength)) : i2;
            case 3:
                // target maps a (host, port) pair to an Integer rank. A node whose entry host and
                // port are absent from the map passes null to compareNullable.
                Map map = (Map) this.target;
                return TypefaceFactory.compareNullable((Integer) map.get(new q6.i_2(((XrayNode) a).entryHost, ((XrayNode) a).entryPort)), (Integer) map.get(new q6.i_2(((XrayNode) b).entryHost, ((XrayNode) b).entryPort)));
            case 4:
                int result = ((Comparator) this.target).compare(a, b);
                // Field c is compared through x2.g0_2.C0 only when the wrapped comparator returns
                // 0.
                return result == 0 ? x2.g0_2.C0.compare(((f3.l_2) a).c,  ((f3.l_2) b).c) : result;
            default:
                // Here target is another Ordering, so instances can be stacked, and field g breaks
                // the last remaining tie.
                int i3 = ((Ordering) this.target).compare(a, b);
                return i3 == 0 ? TypefaceFactory.compareNullable(Integer.valueOf(((f3.l_2) a).g), Integer.valueOf(((f3.l_2) b).g)) : i3;
        }
    }
    /**
     * Kind and target are stored unchecked; a target of the wrong type fails only when compare
     * runs, with a ClassCastException.
     */
    public Ordering(int i,  Object obj)
    {
        switch (i)
        {
            case 1:
            {
                this.kind = i;
                this.target = obj;
                break;
            }
            case 2:
            {
                this.kind = i;
                this.target = obj;
                break;
            }
            case 3:
            {
                this.kind = i;
                this.target = obj;
                break;
            }
            case 4:
            {
                this.kind = i;
                this.target = obj;
                break;
            }
            case 5:
            {
                this.kind = i;
                this.target = obj;
                break;
            }
            default:
            {
                this.kind = i;
                this.target = obj;
                break;
            }
        }
    }


    /**
     * Shortcut for kind 4 that wraps any comparator.
     */
    public Ordering(Comparator comparator)
    {
        this.kind = 4;
        this.target = comparator;
    }
}
