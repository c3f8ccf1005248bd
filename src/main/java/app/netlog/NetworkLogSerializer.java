package app.netlog;

import app.netlog.model.NetworkLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serializes a list of network log entries into a JSON array.
 */
public interface NetworkLogSerializer {
    /**
     * Each list element becomes one JSON object in the returned array, in list order.
     */
    JSONArray toJsonArray(List<NetworkLog> networkLogs) throws JSONException;
}
