// Stand-in for CameraX's FutureChain (obfuscated d0.b_2): a ListenableFuture made by d0.i_2.f
// (a = addListener).
package d0;

public class b_2 extends app.futures.c_2 {
}
