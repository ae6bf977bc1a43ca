/*
 * Holds a fixed list of three delays: 5000, 10000 and 30000 milliseconds.
 */
package app.tunnel.core;

import app.collect.AppUtils;

import java.util.List;

public abstract class RetryDelays {
    public static final List retryDelaysMillis = AppUtils.listOfArgs(new Long[]{5000L, 10000L, 30000L});
}
