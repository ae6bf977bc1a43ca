// Stand-in for kotlinx.serialization.json.JsonBuilder under the renamed name json.JsonBuilder: the settings a
// Json { } block may change (only ignoreUnknownKeys is read back by the decompiled builder).
package json;

public final class JsonBuilder {
   public boolean ignoreUnknownKeys;
}
