// Stand-in for kotlinx.serialization.internal.EnumDescriptor (renamed app.serial.EnumNameIndex): the descriptor of an
// enum, one slot per constant.
package app.serial;

public class EnumNameIndex extends NameIndex {
    public EnumNameIndex(String serialName, int capacity) {
        super(serialName, capacity);
    }
}
