/*
 * Holds two shared constants for recognizing failure text: errorHints, a list of lower-case
 * phrases, and errorPattern, an alternation of five failure words.
 */
package app.subscription;

import app.collect.AppUtils;

import java.util.List;

public abstract class NetworkErrors {
    public static final List errorHints = AppUtils.listOf(new String[]{"failed to process outbound traffic", "dial tcp", "dial udp", "reality", "handshake", "certificate", "connection refused", "i/o timeout", "reset by peer", "no route to host", "network is unreachable", "tls:"});
    public static final n7.l_2 errorPattern = new n7.l_2("failed|timeout|refused|unreachable|rejected");

}
