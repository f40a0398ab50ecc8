package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.scan.PrefsStore;

/**
 * Applies the language chosen in LanguagesListActivity. "pref_lang" holds the row index as text,
 * in the same order as that screen's list; with no stored choice the context is left as it is.
 */
public class LocaleHelper {
    private static final String[] LANGUAGES = {"en", "es", "fr", "de", "zh", "vi", "ja", "pl", "pt", "uk", "ms", "ko"};

    /** Used by attachBaseContext. */
    public static Context wrap(Context context) {
        String index = new PrefsStore(context).getString("pref_lang");
        if (index == null) {
            return context;
        }
        int i = Integer.parseInt(index);
        return i >= 0 && i < LANGUAGES.length ? createLocaleContext(context, LANGUAGES[i]) : context;
    }

    public static Context createLocaleContext(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
