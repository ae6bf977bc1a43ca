// Stand-in for the library host object a flag lambda signals (the name the code uses: app.ui.HostController):
// its sink, when it has one, receives a Unit each time the lambda runs with a true flag.
package app.ui;

import app.flow.Sink;

public class HostController {
    public Sink sink;

    public Sink getSink() {
        return sink;
    }
}
