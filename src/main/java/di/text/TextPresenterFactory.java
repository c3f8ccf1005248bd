/*
 * Builds TextPresenter instances from seven providers: two string producers, app settings, a
 * formatter, a clock, a locale and a text helper. The constructor stores the providers, get()
 * resolves each of them once and hands the values to newInstance, and newInstance calls the
 * TextPresenter constructor with the same seven values in the same order. The static create method
 * only wraps the constructor.
 */
package di.text;

import config.AppSettings;

import timing.Clock;

import texts.TextHelper;

import func.Producer;

import factory.Factory;

import format.Formatter;

import provider.Provider2;

import java.util.Locale;

public final class TextPresenterFactory implements Factory<TextPresenter> {
    /**
     * The title and subtitle providers share one type, so the compiler cannot catch them being
     * swapped; only their position in every argument list tells them apart.
     */
    private final Provider2<Producer<String>> titleProvider;
    private final Provider2<Producer<String>> subtitleProvider;
    private final Provider2<AppSettings> appSettingsProvider;
    private final Provider2<Formatter> formatterProvider;
    private final Provider2<Clock> clockProvider;
    /**
     * The locale is fetched through a provider on each get(), so a presenter built later gets
     * whatever locale the provider returns at that moment, not one fixed when the factory was
     * built.
     */
    private final Provider2<Locale> currentLocaleProvider;
    private final Provider2<TextHelper> textHelperProvider;

    public TextPresenterFactory(Provider2<Producer<String>> titleProvider,
                                Provider2<Producer<String>> subtitleProvider,
                                Provider2<AppSettings> appSettingsProvider,
                                Provider2<Formatter> formatterProvider,
                                Provider2<Clock> clockProvider,
                                Provider2<Locale> currentLocaleProvider,
                                Provider2<TextHelper> textHelperProvider) {
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.formatterProvider = formatterProvider;
        this.clockProvider = clockProvider;
        this.currentLocaleProvider = currentLocaleProvider;
        this.textHelperProvider = textHelperProvider;
    }

    public static TextPresenterFactory create(Provider2<Producer<String>> titleProvider,
                                              Provider2<Producer<String>> subtitleProvider,
                                              Provider2<AppSettings> appSettingsProvider,
                                              Provider2<Formatter> formatterProvider,
                                              Provider2<Clock> clockProvider,
                                              Provider2<Locale> currentLocaleProvider,
                                              Provider2<TextHelper> textHelperProvider) {
        return new TextPresenterFactory(titleProvider, subtitleProvider, appSettingsProvider, formatterProvider,
                clockProvider, currentLocaleProvider, textHelperProvider);
    }

    public static TextPresenter newInstance(Producer<String> title,
                                            Producer<String> subtitle,
                                            AppSettings appSettings,
                                            Formatter formatter,
                                            Clock clock,
                                            Locale currentLocale,
                                            TextHelper textHelper) {
        // The argument order matches the factory's own parameter order; reordering here without
        // changing TextPresenter would mix up same-typed values such as title and subtitle.
        return new TextPresenter(title, subtitle, appSettings, formatter, clock, currentLocale, textHelper);
    }

    @Override
    public TextPresenter get() {
        return newInstance(titleProvider.get(), subtitleProvider.get(), appSettingsProvider.get(),
                formatterProvider.get(), clockProvider.get(), currentLocaleProvider.get(), textHelperProvider.get());
    }
}
