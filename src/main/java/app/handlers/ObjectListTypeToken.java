package app.handlers;

import java.util.List;

/**
 * Fixes List<Object> as the superclass type argument, where reflection can read it at runtime.
 */
public final class ObjectListTypeToken extends k4.a_2<List<Object>> {
}
