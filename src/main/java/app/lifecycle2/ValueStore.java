/*
 * Lazily created singleton holding strings behind synchronized accessors, so threads see each
 * other's writes. getValue returns a non-empty override in preference to the default.
 */
package app.lifecycle2;

public class ValueStore {
    private String cachedValue;
    private String defaultValue;
    private String overrideValue;
    private static ValueStore instance;

    private ValueStore() {
        this.defaultValue = "";
        this.overrideValue = "";
        this.cachedValue = "";
    }

    public synchronized String getValue() {
        // An override that is null or empty falls back to the default. For example, override "x"
        // returns "x".
        if (this.overrideValue != null && !this.overrideValue.isEmpty()) {
            return this.overrideValue;
        } else {
            return this.defaultValue;
        }
    }

    public synchronized String getCachedValue() {
        return this.cachedValue;
    }

    public synchronized void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public synchronized void setOverrideValue(String overrideValue) {
        this.overrideValue = overrideValue;
    }

    public static synchronized ValueStore getInstance() {
        // The method is synchronized on the class, so concurrent first calls still create a single
        // instance.
        if (instance == null) {
            instance = new ValueStore();
        }

        return instance;
    }
}
