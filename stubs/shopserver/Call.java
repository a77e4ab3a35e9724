/*
 * Part of the shop server stand-in: one call's controller, action and parameters (query, form or
 * multipart fields; uploaded files are kept in Db's files and named by their address), the
 * logged-in user found by the token, and paging.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {

    public static final int PAGE_SIZE = 10;

    public final String controller;
    public final String action;
    public final Map<String, String> params = new HashMap<>();
    /** The message sent with a successful result. */
    public String msg = "";

    Call(HttpExchange exchange, byte[] body) throws UnsupportedEncodingException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) form(query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.replace("/index.php", "").split("/");
        if (params.containsKey("c")) {
            controller = params.get("c");
            action = params.get("a");
        } else {
            controller = parts.length > 2 ? parts[2] : "";
            action = parts.length > 3 ? parts[3] : "";
        }
    }

    private void form(String text) throws UnsupportedEncodingException {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            if (name == null) continue;
            if (headers.contains("filename=\"")) {
                params.put(name, ShopServer.db.saveFile(between(headers, "filename=\"", "\""), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        return from < 0 ? null : text.substring(from + start.length(), text.indexOf(end, from + start.length()));
    }

    public String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** A parameter that must be given. */
    public String need(String name, String what) throws Fail {
        String value = get(name).trim();
        if (value.isEmpty()) throw new Fail(what);
        return value;
    }

    public int getInt(String name, int otherwise) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The user whose token the call carries; a missing or unknown token fails with -2. */
    public JSONObject user() throws Fail {
        JSONObject user = ShopServer.db.userByToken(get("token"));
        if (user == null) throw new Fail(-2, "token invalid");
        return user;
    }

    public int userId() throws Fail {
        return user().getIntValue("user_id");
    }

    /**
     * The page asked for in "p" (from 1) of the rows, PAGE_SIZE a page. Past the end the result is
     * null, with msg "-101" where there are no rows at all and "-100" where there are no more.
     */
    public JSONArray page(JSONArray rows) {
        int page = Math.max(1, getInt("p", 1));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && out.size() < PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        if (out.isEmpty()) {
            msg = rows.isEmpty() ? "-101" : "-100";
            return null;
        }
        return out;
    }

    /** Pages 1 to "p" of the rows together, for screens that show each answer as their whole list. */
    public JSONArray upTo(JSONArray rows) {
        return rows.isEmpty() ? page(rows) : new JSONArray(rows.subList(0, Math.min(rows.size(), Math.max(1, getInt("p", 1)) * PAGE_SIZE)));
    }
}
