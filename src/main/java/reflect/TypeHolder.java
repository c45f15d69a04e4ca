package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The made-up name MobileLocationActivity uses for Gson's TypeToken: a subclass fixes its type
 * argument, which is read back here as type; json.JsonMapper hands it on to Gson.
 */
public class TypeHolder<T> {
    public final Type type;

    protected TypeHolder() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public TypeHolder(Type type) {
        this.type = type;
    }
}
