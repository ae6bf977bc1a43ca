// Stand-in for CameraX's Futures.transform (obfuscated d0.i_2.f): when the input finishes, the function
// maps its value on the executor; the result is a new future.
package d0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class i_2 {

    private i_2() {
    }

    public static b_2 f(x5.a_2 input, Function1 function, Executor executor) {
        b_2 output = new b_2();
        input.a(() -> {
            try {
                output.x(function.invoke(app.futures.i_2.b(input)));
            } catch (ExecutionException e) {
                output.t(e.getCause() != null ? e.getCause() : e);
            } catch (RuntimeException e) {
                output.t(e);
            }
        }, executor);
        return output;
    }
}
