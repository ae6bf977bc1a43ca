// Stand-in for a one-argument mapping function as the code names it (app.function.ColorProvider): map(value).
package app.function;

public interface ColorProvider {

    Object map(Object value);
}
