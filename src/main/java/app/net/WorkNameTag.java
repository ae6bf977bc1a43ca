/*
 * Pairs a required name with a value that may be null.
 */
package app.net;

import f7.p_2;

public final class WorkNameTag {
    public final String name;
    public final String value;

    public WorkNameTag(String name, String value) {
        p_2.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
