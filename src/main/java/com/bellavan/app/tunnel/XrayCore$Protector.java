/*
 * Single shared DialerController for LibXray. protectFd hands each file descriptor to the callback
 * held in the static protect field and returns false while none is set.
 */
package com.bellavan.app.tunnel;

import e7.c_2;

import libXray.DialerController;

public final class XrayCore$Protector implements DialerController {

    private static volatile c_2 protect;

    public static final XrayCore$Protector INSTANCE = new XrayCore$Protector();

    public static final int $stable;

    static {
        $stable = 8;
    }

    private XrayCore$Protector() {
    }

    public final c_2 getProtect() {
        return protect;
    }

    public final void setProtect(c_2 protect) {
        XrayCore$Protector.protect = protect;
    }

    /** The same with any Function1 (fd -> protected). */
    public final void setProtect(kotlin.jvm.functions.Function1 protect) {
        // A Function1 that is already a c_2 is stored as it is; any other is wrapped in a c_2
        // lambda that calls invoke.
        setProtect(protect instanceof c_2 ? (c_2) protect : (c_2) fd -> protect.invoke(fd));
    }

    @Override
    public boolean protectFd(long fd) {
        c_2 protect = XrayCore$Protector.protect;
        if (protect != null) {
            // fd is narrowed to int, and h's result is unboxed as a Boolean.
            return (Boolean) protect.h((int) fd);
        }
        return false;
    }
}
