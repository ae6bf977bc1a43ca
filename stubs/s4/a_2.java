// Stand-in for androidx.emoji2's named thread factory (obfuscated s4.a_2): background threads named
// after the loader.
package s4;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {

    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY + 1);
        return thread;
    }
}
