// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (obfuscated z7.g_2) as a type: the
// decompiled descriptor code only passes descriptors around and tests their classes.
package z7;

public interface g_2 {
}
