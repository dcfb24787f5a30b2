/*
 * Stand-in for the shop's server (not the real one): a small HTTP server on 127.0.0.1 that answers
 * the app's ServerApi and KotlinServerApi calls from state held in memory, seeded from the JSON files
 * in the directory that the system property shopstub.data names (default stubs/server/data, relative
 * to the working directory). It also serves placeholder product images, the payment pages and the
 * receipts that its answers link to.
 */
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path data;
    private volatile ShopState state;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private ShopServer(int port) throws IOException {
        data = Paths.get(System.getProperty("shopstub.data", "stubs/server/data"));
        if (!Files.isDirectory(data))
            throw new IOException("Seed data not found at " + data.toAbsolutePath() + " (set -Dshopstub.data)");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new ShopState(data, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shopstub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static ShopServer start(int port) {
        try {
            ShopServer server = new ShopServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Forgets every change since the start: the state is seeded again from the data files. */
    public void reset() {
        try {
            ShopState fresh = new ShopState(data, state.baseUrl);
            synchronized (routes) {
                state = fresh;
                routes.clear();
                routes();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's Retrofit, with the trailing slash: http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code or call PIN sent to this phone (any format), or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.lastCodes.get(ShopState.digits(phone));
        }
    }

    /** The last push sent to this user's firebase token (keys token, id, title, body), or null. */
    public Map<String, String> lastPush(String userId) {
        synchronized (state) {
            List<Map<String, String>> list = state.pushes.get(userId);
            return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    /** Moves an order along as the shop's staff would (0 cancelled ... 6 needs confirmation). */
    public void setOrderStatus(String storeOrderId, int status) {
        synchronized (state) {
            state.setStatus(state.order(storeOrderId), status);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shopstub] shop server stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void route(String method, String path, Function<JsonObject, Object> handler) {
        routes.put(method + " " + path, handler);
    }

    private void routes() {
        ShopState s = state;
        route("POST", "/checkAuthToken", s::checkAuthToken);
        route("POST", "/authCheckCode", s::checkCode);
        route("POST", "/authSendCode", s::sendCode);
        route("POST", "/checkUser", s::checkUser);
        route("POST", "/initCall", s::initCall);
        route("POST", "/getProfile", s::getProfile);
        route("POST", "/updateProfile", s::updateProfile);
        route("POST", "/deleteUser", s::deleteUser);
        route("POST", "/changePhone", s::changePhone);
        route("POST", "/addAddress", s::addAddress);
        route("POST", "/removeAddress", s::removeAddress);
        route("POST", "/addUserCard", s::addUserCard);
        route("POST", "/getUserCard", s::getUserCard);
        route("GET", "/getStoresList", s::getStores);
        route("GET", "/getStoreCategories", s::getCategories);
        route("POST", "/getAllStoreGoodsNew", s::getStoreGoods);
        route("GET", "/getAllGoods", s::getAllGoods);
        route("GET", "/getBannerListNew", s::getBanners);
        route("GET", "/getClientGoods", s::getClientGoods);
        route("GET", "/getNewProducts", s::getNewProducts);
        route("POST", "/getSimilarGoods", s::getSimilarGoods);
        route("POST", "/getMyList", s::getMyList);
        route("POST", "/addToMyList", s::addToMyList);
        route("POST", "/getFavoritesList", s::getFavoritesList);
        route("POST", "/addToFavoritesList", s::addToFavoritesList);
        route("POST", "/getFavorites", s::getFavorites);
        route("POST", "/addToFavorites", s::addToFavorites);
        route("POST", "/addResponse", s::addResponse);
        route("POST", "/getResponses", s::getResponses);
        route("POST", "/sendRequest", s::sendRequest);
        route("POST", "/rateApp", s::rateApp);
        route("POST", "/getNotifications", s::getNotifications);
        route("POST", "/updateNotifications", s::updateNotifications);
        route("POST", "/deleteNotifications", s::deleteNotifications);
        route("POST", "/getShopingCartInfoNew", s::getCartInfo);
        route("POST", "/getVariantDelivery", s::getVariantDelivery);
        route("POST", "/checkShopDelivery", s::checkShopDelivery);
        route("POST", "/createStoreOrder", s::createStoreOrder);
        route("POST", "/updateStoreOrder", s::updateStoreOrder);
        route("POST", "/getStoreOrder", s::getStoreOrder);
        route("POST", "/getOrderReceipt", s::getOrderReceipt);
        route("POST", "/getOrdersHistory", s::getOrdersHistory);
        route("GET", "/getOrderStatuses", s::getOrderStatuses);
        route("POST", "/addOrder", s::addOrder);
        route("POST", "/getOrders", s::getOrders);
        route("POST", "/repeatOrder", s::repeatOrder);
        route("POST", "/checkUpdateVersion", s::checkUpdateVersion);
        route("GET", "/aboutInfo", s::aboutInfo);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/sitefiles/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (path.startsWith("/payment/") || path.startsWith("/receipt/")) {
                page(ex, path);
                return;
            }
            Function<JsonObject, Object> handler;
            boolean known;
            synchronized (routes) {
                handler = routes.get(method + " " + path);
                known = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
            }
            if (handler == null) {
                error(ex, new ShopState.ApiError(known ? 405 : 404, known ? "Method not allowed" : "Not found", null));
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (!body.isJsonObject()) throw ShopState.fail(400, "A JSON object is expected");
            Object result;
            synchronized (state) {
                result = handler.apply(body.getAsJsonObject());
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (ShopState.ApiError e) {
            error(ex, e);
        } catch (JsonParseException e) {
            error(ex, new ShopState.ApiError(400, "Malformed JSON: " + e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(ex, new ShopState.ApiError(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /** Error bodies carry the message under the names the app's error readers look for. */
    private void error(HttpExchange ex, ShopState.ApiError e) throws IOException {
        String msg = e.getMessage();
        Map<String, Object> body = ShopState.map("success", false, "error", msg, "message", msg,
                "error_description", e.code + " " + msg, "data", ShopState.map("code", e.code, "text", msg,
                        "errors", List.of(msg), "trace", "", "message", msg, "status", e.code));
        if (e.extra != null) body.putAll(e.extra);
        send(ex, e.code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A solid-colour PNG per image name, sized from a WxH part of the path when there is one. */
    private byte[] image(String path) throws IOException {
        synchronized (images) {
            byte[] cached = images.get(path);
            if (cached != null) return cached;
            String name = path.substring(path.lastIndexOf('/') + 1);
            Matcher m = Pattern.compile("/(\\d+)x(\\d+)/").matcher(path);
            boolean sized = m.find();
            int w = sized ? Integer.parseInt(m.group(1)) : 320, h = sized ? Integer.parseInt(m.group(2)) : 220;
            float hue = (name.hashCode() & 0xffff) / 65535f;
            BufferedImage img = new BufferedImage(Math.min(w, 800), Math.min(h, 600), BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(path, out.toByteArray());
            return out.toByteArray();
        }
    }

    /** Payment page /payment/ID with its outcomes /payment/ID/success and /payment/ID/error; receipt /receipt/ID. */
    private void page(HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        String html;
        synchronized (state) {
            ShopState.Order o = state.orders.get(parts.length > 1 ? parts[1] : "");
            if (o == null) {
                html = "<h1>Заказ не найден</h1>";
            } else if (parts[0].equals("receipt")) {
                StringBuilder sb = new StringBuilder("<h1>Чек по заказу №" + o.id + "</h1><table>");
                for (ShopState.Line l : o.cart.lines)
                    sb.append("<tr><td>").append(l.good.name).append("</td><td>").append(l.qty).append("</td><td>")
                            .append(l.amount).append(" ₽</td></tr>");
                html = sb.append("</table><p>Итого: ").append(ShopState.round2(o.result() - o.bonuses)).append(" ₽</p>").toString();
            } else if (parts.length > 2) {
                state.payment(o, parts[2].equals("success"));
                html = parts[2].equals("success") ? "<h1>Оплата прошла</h1>" : "<h1>Оплата не прошла</h1>";
            } else {
                String base = state.baseUrl + "payment/" + o.storeOrderId;
                html = "<h1>Оплата заказа №" + o.id + "</h1><p>К оплате: " + ShopState.round2(o.result() - o.bonuses)
                        + " ₽</p><p><a id=\"pay\" href=\"" + base + "/success\">Оплатить</a></p><p><a id=\"cancel\" href=\""
                        + base + "/error\">Отказаться</a></p>";
            }
        }
        send(ex, 200, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
