// Stand-in for kotlinx.serialization.internal.EnumSerializer (renamed app.serial.EnumValues): the serializer of an
// enum, holding its constants (values).
package app.serial;

public class EnumValues {
    public final Enum[] values;

    public EnumValues(Enum[] values) {
        this.values = values;
    }
}
