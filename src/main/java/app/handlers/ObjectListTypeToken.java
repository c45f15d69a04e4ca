package app.handlers;

import app.language.adapter.Country;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes List<Country> as the superclass type argument, where reflection can read it at runtime.
 */
public final class ObjectListTypeToken extends TypeToken<List<Country>> {
}
