/*
 * An immutable value: a drawable resource id, a name and a code, all final and set only by the
 * constructor.
 */
package model;

/**
 * One row of the language list: flag drawable, display name and two-letter language code.
 */
public final class LanguageItem {
    public final int flagRes;
    public final String name;
    public final String code;

    public LanguageItem(int flagRes, String name, String code) {
        this.flagRes = flagRes;
        this.name = name;
        this.code = code;
    }
}
