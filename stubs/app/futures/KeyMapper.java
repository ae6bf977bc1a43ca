// Stand-in for androidx.arch.core.util.Function as the code names it (app.futures.KeyMapper): maps one value to
// another.
package app.futures;

public interface KeyMapper {

    Object mapKey(Object input);
}
