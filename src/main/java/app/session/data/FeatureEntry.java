/*
 * Immutable pairing of a feature key with its JSON data; the getters return the stored references
 * as they are.
 */
package app.session.data;

import org.json.JSONObject;

public final class FeatureEntry {

    private final String featureKey;
    private final JSONObject featureData;

    public FeatureEntry(String featureKey, JSONObject featureData) {
        this.featureKey = featureKey;
        this.featureData = featureData;
    }

    public final String getFeatureKey() {
        return this.featureKey;
    }

    public final JSONObject getFeatureData() {
        return this.featureData;
    }
}
