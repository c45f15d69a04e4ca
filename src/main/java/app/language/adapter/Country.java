/*
 * Plain holder with public mutable fields; each stays null until filled.
 */
package app.language.adapter;

/**
 * One entry of assets/countries.json: English name, ISO region code and dialing code ("+91").
 */
public final class Country {
    public String name;
    public String iso;
    public String dialCode;
}
