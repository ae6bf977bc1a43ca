// Stand-in for kotlinx.serialization's ParametrizedSerializerCache as the code names it (app.serial.ServerUriParser):
// the cached serializer for a class and its type arguments, and the compute function it is built from.
package app.serial;

import java.util.ArrayList;

import app.reflect.TypeToken;
import app.transform.InvokeContext;

public interface ServerUriParser {

    /** The function's result for (context, argument). */
    Object invoke(InvokeContext context, Object argument);

    /** The cached result (a kotlin.Result value) for the class and its type arguments. */
    Object getCachedSerializer(TypeToken type, ArrayList typeArguments);
}
