// Stand-in for an R8 lambda group of the library code (named app.tasks.GradientBrushes where it is used; kind 23
// is what the emoji span callback holds as its span factory). Only made and held.
package app.tasks;

public final class GradientBrushes {

    public final int kind;

    public GradientBrushes(int kind) {
        this.kind = kind;
    }
}
