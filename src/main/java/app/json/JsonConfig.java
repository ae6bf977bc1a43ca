package app.json;

/**
 * The settings of the app's Json instances (a Json { } builder block), by kind: 11 is the Json
 * that reads the translation tables, which skips keys it does not know.
 */
public final class JsonConfig implements e7.c_2 {
    public final int kind;

    public JsonConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object builder) {
        ((json.JsonBuilder) builder).ignoreUnknownKeys = true;
        return kotlin.Unit.INSTANCE;
    }
}
