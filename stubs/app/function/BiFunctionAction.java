// Stand-in for kotlin.jvm.functions.Function2 as the code names it (app.function.BiFunctionAction): the
// two-argument function e7.e_2 under this name (invoke(a, b) hands on to g).
package app.function;

public interface BiFunctionAction extends e7.e_2 {
}
