// Stand-in for the app's server on this machine (JDK HttpServer only): answers the internet check,
// the chapter and subject lists from data.json, and serves the PDFs in pdf/.
// Run from the project's root: java stubs/server/StubServer.java [port]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, Paths.get("stubs/server"));
    }

    public static HttpServer start(int port, Path dir) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/generate_204", exchange -> send(exchange, 204, null));
        server.createContext("/pdf/", exchange -> {
            Path file = dir.resolve("pdf").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            send(exchange, Files.isRegularFile(file) ? 200 : 404, Files.isRegularFile(file) ? Files.readAllBytes(file) : null);
        });
        server.createContext("/apincert/", exchange -> {
            // Finds the line of data.json keyed "<endpoint> <form field>": "getChapterNew sid=804"
            String key = "\"" + exchange.getRequestURI().getPath().substring("/apincert/".length()) + " "
                    + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8") + "\": ";
            for (String line : Files.readAllLines(dir.resolve("data.json"))) {
                if (line.trim().startsWith(key)) {
                    String body = line.trim().substring(key.length()).replaceAll(",$", "");
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, 404, null);
        });
        server.start();
        return server;
    }

    static void send(HttpExchange exchange, int code, byte[] body) throws java.io.IOException {
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
