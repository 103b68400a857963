// Stand-in for the joke web API (randJoke.php), which can't be reached from here: a small HTTP
// server on 127.0.0.1. GET .../randJoke.php?type=&key= answers with PAGE_SIZE jokes picked at
// random from jokes.txt beside this file (type left out: text jokes; type=pic: picture jokes whose
// url points at placeholder.png, which it serves too); a request without key gets an error_code
// that is not 0. Start it from the project folder.
package jokeapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Reads jokes.txt, split at the first tab into picture and text lists, and the placeholder PNG
 * once at start. A single handler on the loopback address then routes by path suffix to the PNG,
 * to a JSON page of PAGE_SIZE random picks (repeats possible), or to a 404. Picture urls are built
 * from the request's Host header with the picked index as id, so they point back at this server.
 */
public class JokeApiServer {
    public static final int PAGE_SIZE = 10;
    private static final String DIR = "stubs/jokeapi";

    /** Starts the server on 127.0.0.1 at port (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        final List<String> texts = new ArrayList<>();
        final List<String> pics = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(DIR, "jokes.txt"), StandardCharsets.UTF_8)) {
            String[] parts = line.split("\t", 2);
            (parts[0].equals("pic") ? pics : texts).add(parts[1]);
        }
        final byte[] png = Files.readAllBytes(Paths.get(DIR, "placeholder.png"));
        final Random random = new Random();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (path.endsWith("/placeholder.png")) {
                    send(exchange, 200, "image/png", png);
                    return;
                }
                if (!path.endsWith("/randJoke.php")) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                Map<String, Object> answer = new LinkedHashMap<>();
                String key = query.get("key");
                if (key == null || key.isEmpty()) {
                    answer.put("error_code", 10001);
                    answer.put("reason", "错误的请求KEY");
                } else {
                    boolean pic = "pic".equals(query.get("type"));
                    List<Map<String, String>> result = new ArrayList<>();
                    for (int i = 0; i < PAGE_SIZE; i++) {
                        int n = random.nextInt(pic ? pics.size() : texts.size());
                        Map<String, String> joke = new LinkedHashMap<>();
                        joke.put("content", (pic ? pics : texts).get(n));
                        if (pic) {
                            joke.put("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/placeholder.png?id=" + n);
                        }
                        result.add(joke);
                    }
                    answer.put("error_code", 0);
                    answer.put("reason", "Success");
                    answer.put("result", result);
                }
                send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
