/*
 * LanguageActivityBase guards against repeats, so this is called at most once for each activity
 * instance.
 */
package offline.forms.general;

/**
 * Implemented by the generated component, called from LanguageActivityBase.inject().
 */
public interface LanguageActivityInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
