/*
 * Callable handed to the interstitial manager by the language done button; calling it applies the
 * chosen locale and moves on from the language screen through
 * LanguageActivity.applyLocaleAndNavigate, returning null.
 */
package app.handlers;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.LanguageActivity;

import java.util.concurrent.Callable;

public final class LanguageDoneTask implements Callable {
    public final int variant;
    public final LanguageActivity activity;

    public LanguageDoneTask(LanguageActivity languageActivity, int variant) {
        this.variant = variant;
        this.activity = languageActivity;
    }

    @Override
    public final Object call() {
        LanguageActivity languageActivity = this.activity;
        int i = LanguageActivity.DEFAULT_POS;
        languageActivity.applyLocaleAndNavigate();
        return null;
    }
}
