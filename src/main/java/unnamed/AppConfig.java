package unnamed;

/**
 * Process-wide switches read by the app's helpers. flag: when set, reloading the locale
 * (EasouHelp.loadLocale) keeps the cached main-page data instead of asking it to refresh.
 */
public final class AppConfig {
    public static boolean flag;

    private AppConfig() {
    }
}
