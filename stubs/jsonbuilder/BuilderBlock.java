// Stand-in for the R8 lambda class that builds a JSON object from a field collector: the same kinds as
// app.serial.FunctionDispatcher (kind 19 writes the subscription store), which does the work.
package jsonbuilder;

import app.serial.FunctionDispatcher;

public final class BuilderBlock implements e7.c_2 {

    private final FunctionDispatcher block;

    public BuilderBlock(int kind, Object arg) {
        this.block = new FunctionDispatcher(kind, arg);
    }

    @Override
    public Object h(Object collector) {
        return block.h(collector);
    }
}
