// Stand-in for CameraX's Futures.transform (obfuscated d0.i_2.f): when the input finishes, the function
// maps its value on the executor; the result is the library's chaining future (app.futures.ChainingFuture,
// in the tree), completed with the mapped value.
package d0;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class i_2 {

    private i_2() {
    }

    public static app.futures.ChainingFuture f(x5.a_2 input, Function1 function, Executor executor) {
        app.futures.ChainingFuture output = new app.futures.ChainingFuture(value -> {
            app.futures.c_2 mapped = new app.futures.c_2();
            mapped.x(function.invoke(value));
            return mapped;
        }, input);
        input.a(output, executor);
        return output;
    }
}
