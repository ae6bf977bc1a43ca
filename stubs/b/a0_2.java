// Stand-in for an R8-merged Kotlin function reference (obfuscated b.a0_2): a reference to the method
// `name` of the bound receiver; invoking it calls that method.
package b;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class a0_2 extends FunctionReferenceImpl implements e7.a_2 {

    public final int id;

    public a0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object a() {
        try {
            java.lang.reflect.Method method = ((Class<?>) getBoundReceiver().getClass()).getMethod(getName());
            return method.invoke(getBoundReceiver());
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
