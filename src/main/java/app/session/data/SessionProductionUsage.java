/*
 * Immutable value holding a store URL and five flags for bugs, surveys, feature requests, APM and
 * crashes, with equals and hashCode over all six fields. toMap writes them under short keys, and
 * writes every key except the crashes flag only when the PRODUCTION_USAGE_DETECTION feature is on.
 */
package app.session.data;

import core.Feature;
import kotlin.jvm.internal.Intrinsics;
import sessions.SessionRegistry;

import java.util.Map;

public final class SessionProductionUsage {
    public static final SessionProductionUsageFactory Companion = new SessionProductionUsageFactory(null);
    private final String storeUrl;
    private final boolean bugs;
    private final boolean surveys;
    private final boolean featureRequest;
    private final boolean apm;
    private final boolean crashes;

    public SessionProductionUsage(String storeUrl, boolean bugs, boolean surveys, boolean featureRequest, boolean apm, boolean crashes) {
        this.storeUrl = storeUrl;
        this.bugs = bugs;
        this.surveys = surveys;
        this.featureRequest = featureRequest;
        this.apm = apm;
        this.crashes = crashes;
    }

    public final String getStoreUrl() {
        return this.storeUrl;
    }

    public final boolean isBugs() {
        return this.bugs;
    }

    public final boolean isSurveys() {
        return this.surveys;
    }

    public final boolean isFeatureRequest() {
        return this.featureRequest;
    }

    public final boolean isApm() {
        return this.apm;
    }

    public final boolean isCrashes() {
        return this.crashes;
    }

    /**
     * Adds to and returns the given map. With PRODUCTION_USAGE_DETECTION off only "puc" is
     * written; with it on, "su", "pub", "pufr", "pus" and "pua" are added as well, six keys in
     * all, with the flags boxed as Boolean.
     */
    public Map toMap(Map map) {
        if (SessionRegistry.isFeatureEnabled(Feature.PRODUCTION_USAGE_DETECTION)) {
            map.put("su", getStoreUrl());
            map.put("pub", isBugs());
            map.put("pufr", isFeatureRequest());
            map.put("pus", isSurveys());
            map.put("pua", isApm());
        }
        map.put("puc", isCrashes());
        return map;
    }

    /**
     * Compares field by field; storeUrl goes through areEqual, so two null URLs count as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionProductionUsage)) {
                return false;
            } else {
                SessionProductionUsage that = (SessionProductionUsage) other;
                if (!Intrinsics.areEqual(this.storeUrl, that.storeUrl)) {
                    return false;
                } else if (this.bugs != that.bugs) {
                    return false;
                } else if (this.surveys != that.surveys) {
                    return false;
                } else if (this.featureRequest != that.featureRequest) {
                    return false;
                } else if (this.apm != that.apm) {
                    return false;
                } else {
                    return this.crashes == that.crashes;
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Dereferences storeUrl, so a non-null store URL is expected. The result is h*31^5 +
        // bugs*31^4 + surveys*31^3 + featureRequest*31^2 + apm*31 + crashes, where each flag
        // counts as 0 or 1, h is the URL's hash, and the int wraps on overflow.
        int result = this.storeUrl.hashCode() * 31;
        result = (result + (this.bugs ? 1 : 0)) * 31;
        result = (result + (this.surveys ? 1 : 0)) * 31;
        result = (result + (this.featureRequest ? 1 : 0)) * 31;
        result = (result + (this.apm ? 1 : 0)) * 31;
        return result + (this.crashes ? 1 : 0);
    }

    public String toString() {
        return "SessionProductionUsage(storeURL=" + this.storeUrl + ", bugs=" + this.bugs + ", surveys=" + this.surveys + ", featureRequest=" + this.featureRequest + ", apm=" + this.apm + ", crashes=" + this.crashes + ")";
    }
}
