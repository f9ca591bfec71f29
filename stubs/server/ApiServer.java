package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the app's API server: JSON over HTTP on 127.0.0.1, persons kept in memory by uid.
 * GET /persona/obtener/<uid>, POST /persona/nueva {uid,email,idioma,nombre}, POST /persona/actualizar {uid,puntos}.
 */
public final class ApiServer {
    public final Map<String, JSONObject> persons = new ConcurrentHashMap<>();
    private final HttpServer http;

    /** Starts serving on that port of 127.0.0.1; 0 takes a free one. */
    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/persona/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JSONObject reply = new JSONObject();
        try {
            if (path.startsWith("/persona/obtener/")) {
                JSONObject person = persons.get(path.substring("/persona/obtener/".length()));
                reply.put("codigo", person == null ? 0 : 1).putOpt("persona", person);
            } else {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String uid = body.optString("uid");
                JSONObject person = persons.get(uid);
                boolean done = false;
                if (path.equals("/persona/nueva")) {
                    done = !uid.isEmpty() && persons.putIfAbsent(uid, body.put("puntos", 0)) == null;
                } else if (path.equals("/persona/actualizar") && person != null) {
                    person.put("puntos", body.getInt("puntos"));
                    done = true;
                }
                reply.put("codigo", done ? 1 : 0);
            }
        } catch (JSONException e) {
            status = 400;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }
}
