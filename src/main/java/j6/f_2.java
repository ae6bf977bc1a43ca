package j6;

/**
 * The graphics-layer block that turns the group chevron (kind 4) by the animated rotation. Layer
 * blocks are kept, not run, by the Compose stand-in (nothing is drawn); run, it reads the rotation.
 */
public final class f_2 implements e7.c_2 {
    public final m1.k2_2 rotation;
    public final int kind;

    public f_2(m1.k2_2 rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object h(Object layerScope) {
        rotation.getValue();
        return q6.c0_2.a;
    }
}
