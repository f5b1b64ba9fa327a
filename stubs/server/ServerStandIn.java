// Stand-in for the game's server (not part of the app, not rebuilt): a small HTTP server on this machine, at
// AppConfig.siteUrl, that answers each endpoint the app posts to with JSON in the shape the app reads, from a little
// state kept in memory, and serves the images and pages it links to. Each area of the app registers its endpoints
// (Home, Bets, Accounts, Wallets).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class ServerStandIn {
    /** Endpoint name (the path after /api/) to its answer, given the posted form fields. */
    static final Map<String, Function<Map<String, String>, String>> endpoints = new ConcurrentHashMap<>();
    /** The last form posted to each endpoint, for a look at what the app sent. */
    public static final Map<String, Map<String, String>> lastPosted = new ConcurrentHashMap<>();
    /** While set, every endpoint drops the connection unanswered, as a server that is down. */
    public static volatile boolean down;
    /** Every endpoint answers this many ms late, as a slow server. */
    public static volatile long delayMs;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        Home.register();
        Bets.register();
        Accounts.register();
        Wallets.register();
        URI site = URI.create(app.ui.AppConfig.siteUrl);
        try {
            server = HttpServer.create(new InetSocketAddress(site.getHost(), site.getPort()), 0);
        } catch (BindException e) {
            return; // already serving from another class loader of this process
        }
        server.createContext("/api/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> form = parse(read(exchange.getRequestBody()));
            lastPosted.put(name, form);
            if (down) {
                exchange.close();
                return;
            }
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Function<Map<String, String>, String> endpoint = endpoints.get(name);
            byte[] body = (endpoint == null ? "{\"msg\":\"no such endpoint\"}" : endpoint.apply(form))
                    .getBytes(StandardCharsets.UTF_8);
            send(exchange, endpoint == null ? 404 : 200, body);
        });
        // The images it hands out are one small solid PNG; the results and charts pages list the markets.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        server.createContext("/img/", exchange -> send(exchange, 200, png.toByteArray()));
        for (String page : new String[] {"results", "charts"}) {
            server.createContext("/" + page,
                    exchange -> send(exchange, 200, Home.page(page).getBytes(StandardCharsets.UTF_8)));
        }
        server.start();
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        // Each answer closes its connection, so no client keeps one that a failing endpoint has dropped.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> form = new ConcurrentHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
