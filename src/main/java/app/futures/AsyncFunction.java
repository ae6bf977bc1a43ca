/*
 * Maps an input value to a new a_2 future; ChainingFuture applies it to its input's value.
 */
package app.futures;

import x5.a_2;

public interface AsyncFunction {
    a_2 apply(Object obj);
}
