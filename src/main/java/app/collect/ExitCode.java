/*
 * Task result holding an integer code; the no-argument constructor uses -256.
 */
package app.collect;

public final class ExitCode extends TaskResultBase {
    public final int code;

    public ExitCode() {
        this(-256);
    }

    public ExitCode(int i) {
        this.code = i;
    }
}
