package subscription;

import c8.c_2;
import app.subscription.JsonUtil;

/**
 * The app's shared Json instance, as the store writer names it; it is JsonUtil.json.
 */
public final class JsonHolder {

    public static final c_2 json = JsonUtil.json;

    private JsonHolder() {
    }
}
