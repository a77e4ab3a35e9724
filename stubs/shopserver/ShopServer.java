/*
 * Stand-in for the shop's server, which can't be had: a small HTTP server on the JDK's
 * com.sun.net.httpserver, on 127.0.0.1. It answers the app's calls at
 * index.php?m=Api&c=<Controller>&a=<action> (also /Api/<Controller>/<action>) with
 * {"status", "msg", "result"}, from the seed data in seed/*.json and from what the app sends, held
 * in memory. Each part of the app registers its actions in its own *Api class.
 */
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {

    /** One action of the server: its result, or a Fail. */
    public interface Action {
        Object run(Call call) throws Fail;
    }

    private static final Map<String, Action> actions = new HashMap<>();
    private static final Map<String, HttpHandler> raw = new HashMap<>();
    private static HttpServer server;
    public static Db db;

    public static void on(String controller, String action, Action run) {
        actions.put(controller + "/" + action, run);
    }

    /** Requests whose path starts with prefix go to handler as they are (uploads, pages). */
    public static void onPath(String prefix, HttpHandler handler) {
        raw.put(prefix, handler);
    }

    /**
     * Starts the server once, on a free port of 127.0.0.1, with fresh data, and points the app's
     * server setting at it. Returns its address.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    serve(exchange);
                }
            });
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
        }
        reset();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("taifushop.server", address);
        return address;
    }

    /** Forgets all that the app sent: the data are the seed again. */
    public static synchronized void reset() {
        db = new Db();
        actions.clear();
        raw.clear();
        onPath("/upload/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] file = db.files.get(exchange.getRequestURI().getPath().substring(1));
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            }
        });
        HomeApi.register();
        LoginApi.register();
        ShopApi.register();
        OrderApi.register();
        MeApi.register();
        SunApi.register();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            for (Map.Entry<String, HttpHandler> entry : raw.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    entry.getValue().handle(exchange);
                    return;
                }
            }
            Call call = new Call(exchange, read(exchange.getRequestBody()));
            JSONObject reply = new JSONObject(true);
            Action action = actions.get(call.controller + "/" + call.action);
            if (action == null) {
                reply.put("status", 0);
                reply.put("msg", "no such action: " + call.controller + "/" + call.action);
            } else {
                try {
                    Object result;
                    synchronized (ShopServer.class) {
                        result = action.run(call);
                    }
                    reply.put("status", 1);
                    reply.put("msg", call.msg);
                    reply.put("result", result);
                } catch (Fail fail) {
                    reply.put("status", fail.status);
                    reply.put("msg", fail.getMessage());
                }
            }
            send(exchange, 200, "application/json", JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes("UTF-8"));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        }
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
