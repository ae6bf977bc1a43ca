package subscription;

import app.subscription.JsonAccessors;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

/**
 * Builds a JSON object from a builder block (the store writer's kind 19); the work is JsonAccessors.build.
 */
public final class JsonEncoding {

    private JsonEncoding() {
    }

    public static JsonObject encode(Function1 block) {
        return JsonAccessors.build(block);
    }
}
