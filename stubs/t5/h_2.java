// Stand-in for androidx.room.EntityInsertionAdapter (obfuscated t5.h_2): a statement that inserts an
// entity; g = bind the entity.
package t5;

import java.util.function.Consumer;

public class h_2 extends k5.z_2 {

    public h_2(Consumer<Object[]> action) {
        super(action);
    }

    public void g(e5.i_2 statement, Object entity) {
        statement.bind(0, entity);
    }
}
