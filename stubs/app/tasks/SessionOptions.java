// Stand-in for a capture session's parameters (app.tasks.SessionOptions): the options it is opened with.
package app.tasks;

public final class SessionOptions {

    public final OptionsSnapshot options;

    public SessionOptions(OptionsSnapshot options) {
        this.options = options;
    }
}
