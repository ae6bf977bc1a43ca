// Stand-in for a callback applied to a target as the code names it (app.input.Callback).
package app.input;

public interface Callback {

    void apply(Target target);
}
