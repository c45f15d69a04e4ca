package app.handlers;

/**
 * Immutable holder for a single int code, set once at construction.
 */
public final class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
