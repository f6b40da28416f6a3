/*
 * Stand-in for the site behind MainActivity.BASE_URL, which can't be had here. On 127.0.0.1 at a
 * free port, GET /standalone.php?text=T answers with the JSON list of the fatawa in
 * stubs/fatawa.json whose title or body holds T, ignoring case: all of them when T is empty.
 */
package toru.mufti.toru.webviewapp;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class Site {
    public static HttpServer start() throws IOException {
        Gson gson = new Gson();
        DataModel[] fatawa = gson.fromJson(Files.readString(Path.of("stubs/fatawa.json")), DataModel[].class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/standalone.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String text = query == null ? "" : query.replaceFirst(".*text=", "").toLowerCase();
            byte[] json = gson.toJson(Arrays.stream(fatawa).filter(f -> f.title.toLowerCase().contains(text)
                    || f.body.toLowerCase().contains(text)).toArray(DataModel[]::new)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        return server;
    }
}
