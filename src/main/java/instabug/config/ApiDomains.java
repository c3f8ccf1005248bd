/*
 * Resolves the host names for the Instabug API and the APM API. When the class loads, its static
 * block reads the bundled raw JSON config through readConfig and parseConfig. It keeps any
 * non-blank "instabug-domain" and "apm-domain" strings in the static fields. Each getter returns a
 * built-in host while its field is still null. Any throwable raised in the block is rethrown
 * unchecked and so fails class initialization.
 */
package instabug.config;

import outcome.Outcome;
import outcome.OutcomeFailures;

import collections.CollectionExtensions;

import android.content.Context;
import android.content.res.Resources;

import com.instabug.library.R;

import core.LocaleProvider;

import text.TextExtensions;

import io.ReaderExtensions;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

/** API domains read from the raw {@code instabug_config} resource, with defaults. */
public final class ApiDomains {

    /**
     * Must stay above the static block, because the block calls readConfig on this instance and
     * static initializers run in text order.
     */
    public static final ApiDomains INSTANCE = new ApiDomains();

    /**
     * Null until the config supplies a non-blank value; apmDomain follows the same rule for its
     * own key.
     */
    private static String instabugDomain;

    private static String apmDomain;

    private ApiDomains() {
    }

    static {
        JSONObject config = null;
        try {
            config = INSTANCE.readConfig();
            String newInstabug = config != null && config.has("instabug-domain") ? config.getString("instabug-domain") : null;
            // Blank values such as "   " count as absent, so the field stays null and the getter
            // default applies.
            String newInstabugTrim = (!(newInstabug == null || TextExtensions.isBlank(newInstabug))) ? newInstabug : null;
            if (newInstabugTrim != null) {
                instabugDomain = newInstabugTrim;
            }
            String newApm = config != null && config.has("apm-domain") ? config.getString("apm-domain") : null;
            String newApmTrim = (!(newApm == null || TextExtensions.isBlank(newApm))) ? newApm : null;
            if (newApmTrim != null) {
                apmDomain = newApmTrim;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private JSONObject readConfig() {
        Context context = LocaleProvider.getContext();
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }
        // openRawResource throws, rather than returning null, when the id has no resource; that
        // exception reaches the static block.
        InputStream is = resources.openRawResource(R.raw.instabug_config);
        if (is == null) {
            return null;
        }
        Charset utf8 = Charset.forName("UTF-8");
        List<String> lines = ReaderExtensions.readLines(new InputStreamReader(is, utf8));
        // Lines are joined with no separator, so line breaks are dropped; JSON treats them as
        // whitespace, so parsing is unaffected.
        String raw = lines != null ? CollectionExtensions.joinToString(lines, "", null, null, 0, null, null, 62, null) : null;
        if (raw == null) {
            return null;
        }
        return parseConfig(raw);
    }

    private JSONObject parseConfig(String raw) {
        Object obj;
        try {
            Outcome.Companion companion = Outcome.COMPANION;
            obj = Outcome.wrap(new JSONObject(raw));
        } catch (Throwable error) {
            Outcome.Companion failureCompanion = Outcome.COMPANION;
            obj = Outcome.wrap(OutcomeFailures.create(error));
        }
        // Malformed JSON becomes a failure outcome and yields null here, so a bad config falls
        // back to the defaults instead of throwing.
        if (Outcome.isFailure(obj)) {
            return null;
        }
        return (JSONObject) obj;
    }

    public static final String getInstabugDomain() {
        String str = instabugDomain;
        return str != null ? str : "api.instabug.com";
    }

    public static final String getApmDomain() {
        String str = apmDomain;
        return str != null ? str : "api-apm.instabug.com";
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
