package app.net;

import kotlinsupport.Intrinsics;

public final class WorkNameTag {
    public final String name;
    public final String value;

    /**
     * Name must be non-null; value may be null.
     */
    public WorkNameTag(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
