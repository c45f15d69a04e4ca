package json;

import com.google.gson.Gson;

import reflect.TypeHolder;

/**
 * The made-up name MobileLocationActivity uses for Gson.
 */
public final class JsonMapper {
    public <T> T fromJson(String json, TypeHolder<T> typeHolder) {
        return new Gson().fromJson(json, typeHolder.type);
    }
}
