/*
 * Turns network log records into a JSON array with short keys, one object per record in input
 * order. toJsonArray writes the top-level fields itself and delegates the nested blocks cse, grpc,
 * rq and rs to helpers. Each helper returns null when it has nothing to write, so empty blocks are
 * never emitted. Host and content-type strings lose their square brackets before output. A
 * JSONException from any entry propagates, and no partial array is returned.
 */
package app.netlog;

import android.text.TextUtils;

import app.netlog.model.NetworkLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonNetworkLogSerializer implements NetworkLogSerializer {

    private String stripBrackets(String s) {
        // Removes every [ and ] anywhere in the string, so a host of [::1] becomes ::1; callers
        // check for null before calling.
        return s.replaceAll("\\[", "").replaceAll("]", "");
    }

    /**
     * Builds the cse block ({@code {"e": errorName, "c": code}}).
     * Returns null when neither is known.
     */
    private JSONObject toCseJson(NetworkLog log) throws org.json.JSONException {
        String errorName = log.getErrorMessage();
        int errorCode = log.getErrorCode();
        // A non-positive code counts as unknown. For example, a null name with code 503 gives
        // {"c":503}, and the name "timeout" with code 0 gives {"e":"timeout"}.
        if (errorName == null && errorCode <= 0) {
            return null;
        }
        JSONObject cse = new JSONObject();
        if (errorName != null) {
            cse.put("e", errorName);
        }
        if (errorCode > 0) {
            cse.put("c", errorCode);
        }
        return cse;
    }

    /**
     * Builds the grpc block ({@code {"m": method}}). Returns null when no gRPC method is present.
     */
    private JSONObject toGroupJson(NetworkLog log) throws org.json.JSONException {
        String method = log.getGrpcMethodName();
        if (method != null) {
            JSONObject group = new JSONObject();
            group.put("m", method);
            return group;
        }
        return null;
    }

    private JSONObject toRequestJson(NetworkLog log) throws org.json.JSONException {
        // The block is skipped only when all three fields are empty. Size 0 with no content type
        // and no host returns null, while size 120 alone gives {"ps":120}.
        if (log.getRequestBodySize() <= 0 && log.getRequestContentType() == null && log.getRequestHost() == null) {
            return null;
        }
        JSONObject rq = new JSONObject();
        if (log.getRequestBodySize() > 0) {
            rq.put("ps", log.getRequestBodySize());
        }

        String host = log.getRequestHost();
        if (host != null) {
            rq.put("h", stripBrackets(host));
        }

        String contentType = log.getRequestContentType();
        if (contentType != null) {
            rq.put("ct", stripBrackets(contentType));
        }
        return rq;
    }

    private JSONObject toResponseJson(NetworkLog log) throws org.json.JSONException {
        // The response block follows the same rule as the request block, applied to the response
        // fields.
        if (log.getResponseBodySize() <= 0 && log.getResponseContentType() == null && log.getResponseHost() == null) {
            return null;
        }
        JSONObject rs = new JSONObject();
        if (log.getResponseBodySize() > 0) {
            rs.put("ps", log.getResponseBodySize());
        }

        String host = log.getResponseHost();
        if (host != null) {
            rs.put("h", stripBrackets(host));
        }

        String contentType = log.getResponseContentType();
        if (contentType != null) {
            rs.put("ct", stripBrackets(contentType));
        }
        return rs;
    }

    @Override
    public JSONArray toJsonArray(List<NetworkLog> networkLogs) throws org.json.JSONException {
        JSONArray result = new JSONArray();
        // A null list throws NullPointerException here, and an empty list yields an empty array.
        for (NetworkLog log : networkLogs) {
            JSONObject entry = new JSONObject();

            if (log.getMethod() != null) {
                // The method is written lower-cased, so GET becomes get.
                entry.put("m", log.getMethod().toLowerCase());
            }
            if (log.getUrl() != null) {
                entry.put("u", log.getUrl());
            }
            // TextUtils.isEmpty skips both null and empty addresses, unlike the null-only checks
            // on the method and url.
            if (!TextUtils.isEmpty(log.getRemoteAddress())) {
                entry.put("ra", log.getRemoteAddress());
            }
            if (!TextUtils.isEmpty(log.getClientAddress())) {
                entry.put("ca", log.getClientAddress());
            }

            int sc = log.getStatusCode();

            JSONObject grpc = toGroupJson(log);
            boolean hasGrpc = grpc != null;

            if (grpc != null) {
                entry.put("grpc", grpc);
            }

            // Worked cases: error code 500 gives a cse block and no sc. With no error, sc 0 and a
            // grpc block give "sc":0, while sc 0 and no grpc write nothing. A negative sc is never
            // written.
            JSONObject cse = toCseJson(log);
            if (cse != null) {
                entry.put("cse", cse);
            } else if (sc >= 0 && (hasGrpc || sc > 0)) {
                // Without a cse block, sc is sent when set; a zero code is sent only for gRPC entries.
                entry.put("sc", sc);
            }

            JSONObject rq = toRequestJson(log);
            if (rq != null) {
                entry.put("rq", rq);
            }

            JSONObject rs = toResponseJson(log);
            if (rs != null) {
                entry.put("rs", rs);
            }

            // Zero or negative response times are left out.
            if (log.getResponseTime() > 0) {
                entry.put("rt", log.getResponseTime());
            }

            // bg is written on every entry, as true or false.
            entry.put("bg", log.isInBackground());

            if (log.getStartTime() != null) {
                entry.put("st", log.getStartTime());
            }

            if (log.getAttributes() != null) {
                // Attributes are nested as their own object under att.
                entry.put("att", new JSONObject(log.getAttributes()));
            }

            String queryName = log.getGraphQlQueryName(); //GQL
            if (queryName != null) {
                JSONObject gql = new JSONObject();
                gql.put("qn", queryName);
                entry.put("gql", gql);
            }

            String sseEvent = log.getServerSentEvent(); //SSE
            if (sseEvent != null) {
                JSONObject sse = new JSONObject();
                sse.put("e", sseEvent);
                entry.put("sse", sse);
            }

            result.put(entry);
        }
        return result;
    }
}
