/*
 * Reads an object's fields from, or writes them into, a JSONObject.
 */
package app.progress;

import org.json.JSONObject;

public interface JsonSerializable {
    void readFromJson(JSONObject json);

    void writeToJson(JSONObject json);
}
