/*
 * Part of the shop server stand-in: the data, held in memory as tables of JSON rows, first read
 * from seed/<part>.json (an object of tables), then changed by the app's calls; and the files the
 * app uploaded, served back under /upload/.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Db {

    private final Map<String, JSONArray> tables = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    /** Adds the tables of seed/<part>.json. */
    public void load(String part) {
        try (InputStream in = Db.class.getResourceAsStream("seed/" + part + ".json")) {
            JSONObject seed = JSON.parseObject(new String(ShopServer.read(in), StandardCharsets.UTF_8));
            for (String name : seed.keySet()) {
                table(name).addAll(seed.getJSONArray(name));
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("no seed " + part, e);
        }
    }

    public JSONArray table(String name) {
        JSONArray rows = tables.get(name);
        if (rows == null) {
            rows = new JSONArray();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The rows whose key holds the value (compared as text). */
    public JSONArray where(String table, String key, Object value) {
        JSONArray out = new JSONArray();
        for (Object row : table(table)) {
            if (String.valueOf(value).equals(((JSONObject) row).getString(key))) out.add(row);
        }
        return out;
    }

    public JSONObject find(String table, String key, Object value) {
        JSONArray rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.getJSONObject(0);
    }

    /** Adds the row with the next free number under idKey, and returns it. */
    public JSONObject insert(String table, String idKey, JSONObject row) {
        int id = 0;
        for (Object other : table(table)) {
            id = Math.max(id, ((JSONObject) other).getIntValue(idKey));
        }
        row.put(idKey, id + 1);
        table(table).add(row);
        return row;
    }

    public JSONObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** Keeps an uploaded file and returns the path it is served at. */
    public String saveFile(String name, byte[] data) {
        String path = "upload/" + (files.size() + 1) + "_" + name.replaceAll("[^\\w.]", "_");
        files.put(path, data);
        return path;
    }
}
