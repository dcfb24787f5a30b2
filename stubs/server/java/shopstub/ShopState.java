/*
 * Stand-in for the shop's server (not the real one): the in-memory state and the work behind each
 * endpoint that the app's ServerApi and KotlinServerApi call. Seeded from stubs/server/data.
 */
package shopstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class ShopState {

    /** An answer other than 200: the code and a message, with extra fields for the body. */
    static class ApiError extends RuntimeException {
        final int code;
        final Map<String, Object> extra;

        ApiError(int code, String message, Map<String, Object> extra) {
            super(message);
            this.code = code;
            this.extra = extra;
        }
    }

    static ApiError fail(int code, String message) {
        return new ApiError(code, message, null);
    }

    // ---- seed data ----

    static class Store {
        String store_id, store_code, store_name, store_address, store_lat, store_lon, opening, closing;
        boolean delivery, store_order;
        double delivery_radius_km, pickup_discount;
    }

    static class Good {
        float id;
        String guid, name, descr, category_id, unit, exp_date, contents, brand_country, made_in_country;
        @SerializedName("package") String packageText;
        @SerializedName("new") boolean isNew;
        double price, discount_price, weight, min_quantity, step_quantity;
        int bestseller, article, sort_order;
        List<String> images;
        Map<String, String> complect;
        Map<String, Double> stock;

        double unitPrice() {
            return discount_price > 0 ? discount_price : price;
        }
    }

    static class Category {
        String id, name, show_discounts;
        int sort_order;
        List<Category> children = new ArrayList<>();
        List<String> items = new ArrayList<>();
    }

    static class Zone {
        double max_km, price, free_from;
    }

    static class PlasticCard {
        String card_id;
        double bonus;
    }

    static class Settings {
        String app_version, bonus_currency, card_end_date, favor_period_type;
        boolean nec_update;
        int bonus_rate, payment_percent, bonus_new_card, bonus_existing_card, favor_goods_count,
                favor_period_quantity, favor_offer_size, slot_hours, slot_count, top_goods_count;
        double favor_price_factor, delivery_free_amount;
        List<PlasticCard> plastic_cards;
        List<Zone> delivery_zones;
    }

    // ---- live state ----

    static class User {
        String id, phone, firstname, lastname, email, date_of_birth, firebase_token, loyalty_card = "", token;
        int notify_by_email = 1, notify_by_pushes = 1, notify_promotions = 1, notify_by_edocs = 1;
        List<Map<String, Object>> addresses = new ArrayList<>();
        Set<String> myList = new LinkedHashSet<>();
        List<String> favGoods = new ArrayList<>();
        LocalDateTime favEnd;
        Set<Float> legacyFav = new LinkedHashSet<>();
        double lastCartGoods;
    }

    static class Card {
        String id, userId;
        double bonus;
    }

    static class Note {
        long id, ts;
        String userId, title, txt;
        boolean status;
    }

    static class Line {
        Good good;
        double qty, stock, price, amount, whole, discount;
    }

    static class Cart {
        List<Line> lines = new ArrayList<>();
        double whole, discount, goods, pickup, amount;
    }

    static class Slot {
        String id, shopId;
        ZonedDateTime start, end;
        double price, freeFrom;
    }

    static class Order {
        String id, storeOrderId, userId, card, shopId, address, comment;
        boolean delivery, paid;
        long created;
        int status;
        double whole, discount, pickup, deliveryAmount, bonuses, earned;
        Cart cart;

        double result() {
            return whole - discount - pickup + deliveryAmount;
        }
    }

    static final ZoneId MSK = ZoneId.of("Europe/Moscow");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    final Gson gson = new Gson();
    final Random random = new Random();
    final String baseUrl;
    final Settings settings;
    final Map<String, Store> stores = new LinkedHashMap<>();
    final Map<String, Good> goods = new LinkedHashMap<>();
    final List<Category> categories;
    final JsonArray banners;
    final JsonArray statuses;
    final JsonObject about;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final List<Note> notes = new ArrayList<>();
    final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    final Map<String, Slot> slots = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Double> sold = new HashMap<>();
    final Map<Float, List<Map<String, Object>>> reviews = new HashMap<>();
    final List<Map<String, Object>> legacyOrders = new ArrayList<>();
    final List<Map<String, Object>> requests = new ArrayList<>();
    long seq = 1000;

    ShopState(Path dataDir, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        settings = gson.fromJson(read(dataDir, "settings.json"), Settings.class);
        for (Store s : this.<Store>list(dataDir, "stores", Store.class)) stores.put(s.store_id, s);
        for (Good g : this.<Good>list(dataDir, "goods", Good.class)) goods.put(g.guid, g);
        categories = list(dataDir, "categories", Category.class);
        for (Category c : categories) fillItems(c);
        banners = read(dataDir, "banners.json").getAsJsonArray("banners");
        statuses = read(dataDir, "statuses.json").getAsJsonArray("statuses");
        about = read(dataDir, "about.json");
        about.remove("_stub");
        for (PlasticCard p : settings.plastic_cards) {
            Card c = new Card();
            c.id = p.card_id;
            c.bonus = p.bonus;
            cards.put(c.id, c);
        }
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private <T> List<T> list(Path dir, String key, Class<T> type) throws IOException {
        JsonArray array = read(dir, key + ".json").getAsJsonArray(key);
        return gson.fromJson(array, TypeToken.getParameterized(List.class, type).getType());
    }

    /** A category holds the guids of its own goods and of its children's. */
    private void fillItems(Category c) {
        if (c.children == null) c.children = new ArrayList<>();
        c.items = new ArrayList<>();
        for (Category child : c.children) {
            fillItems(child);
            c.items.addAll(child.items);
        }
        for (Good g : goods.values()) if (c.id.equals(g.category_id)) c.items.add(g.guid);
    }

    // ---- reading requests ----

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static String need(JsonObject o, String... keys) {
        String v = str(o, keys);
        if (v == null || v.isEmpty()) throw fail(400, "Не заполнено поле " + keys[0]);
        return v;
    }

    static double num(JsonObject o, double def, String... keys) {
        String v = str(o, keys);
        try {
            return v == null || v.isEmpty() ? def : Double.parseDouble(v.replace(',', '.'));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String... keys) {
        String v = str(o, keys);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String digits(String phone) {
        if (phone == null) return "";
        String d = phone.replaceAll("\\D", "");
        if (d.length() == 11 && d.startsWith("8")) d = "7" + d.substring(1);
        if (d.length() == 10) d = "7" + d;
        return d;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    double kmToStore(Store s, double lat, double lon) {
        return km(Double.parseDouble(s.store_lat), Double.parseDouble(s.store_lon), lat, lon);
    }

    String code(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    User user(JsonObject b, String... keys) {
        User u = users.get(str(b, keys));
        if (u == null) throw fail(403, "Пользователь не найден, войдите снова");
        return u;
    }

    User byPhone(String phone) {
        String d = digits(phone);
        for (User u : users.values()) if (digits(u.phone).equals(d)) return u;
        return null;
    }

    Store store(String id) {
        Store s = id == null ? null : stores.get(id);
        if (s == null) throw fail(404, "Магазин не найден");
        return s;
    }

    Good good(String guidOrId) {
        Good g = guidOrId == null ? null : goods.get(guidOrId);
        if (g == null) for (Good x : goods.values()) if (guidOrId != null && guidOrId.equals(fmtId(x.id))) g = x;
        if (g == null) throw fail(404, "Товар не найден");
        return g;
    }

    static String fmtId(double id) {
        return id == Math.rint(id) ? String.valueOf((long) id) : String.valueOf(id);
    }

    // ---- JSON the app reads ----

    Map<String, Object> userJson(User u) {
        return map("id", u.id, "phone", u.phone, "firstname", u.firstname, "lastname", u.lastname,
                "email", u.email, "date_of_birth", u.date_of_birth, "notify_by_email", u.notify_by_email,
                "notify_by_pushes", u.notify_by_pushes, "notify_promotions", u.notify_promotions,
                "notify_by_edocs", u.notify_by_edocs, "firebase_token", u.firebase_token,
                "loyalty_card", u.loyalty_card, "addresses", u.addresses, "token", u.token, "result", true);
    }

    Map<String, Object> productJson(Good g, double stock) {
        return map("id", g.id, "guid", g.guid, "name", g.name, "descr", g.descr, "price", g.price,
                "old_price", g.discount_price > 0 ? g.price : 0, "discount_price", g.discount_price,
                "category_id", g.category_id, "weight", g.weight, "sort_order", g.sort_order,
                "package", g.packageText, "purpose", "", "age_limit", "0+", "effect", "", "deep", "", "height", "",
                "complect", g.complect, "brand_country", g.brand_country, "made_in_country", g.made_in_country,
                "bestseller", g.bestseller, "images", g.images, "stock_count", stock, "article", g.article,
                "unit", g.unit, "special", g.discount_price > 0 ? 1 : 0, "exp_date", g.exp_date,
                "contents", g.contents, "min_quantity", g.min_quantity, "step_quantity", g.step_quantity);
    }

    Map<String, Object> noteJson(Note n) {
        return map("id", String.valueOf(n.id), "original_id", n.id, "user_id", n.userId, "title", n.title,
                "txt", n.txt, "ts", n.ts, "status", n.status);
    }

    Map<String, Object> orderJson(Order o, boolean detail) {
        Map<String, Object> m = map("id", o.id, "store_order_id", o.storeOrderId, "created", String.valueOf(o.created),
                "delivery", o.delivery, "delivery_address", o.address, "delivery_amount", o.deliveryAmount,
                "order_amount", round2(o.whole), "order_result", round2(o.result()),
                "order_pay", round2(o.result() - o.bonuses), "order_status", String.valueOf(o.status));
        if (detail) {
            double count = 0;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Line l : o.cart.lines) {
                count += l.good.unit.equals("kg") ? 1 : l.qty;
                items.add(map("goodsID", l.good.guid, "performance", l.good.name, "quantity", l.qty,
                        "price", l.price, "discount", l.discount, "amount", l.amount, "unit", l.good.unit,
                        "image", l.good.images.isEmpty() ? null : l.good.images.get(0)));
            }
            m.put("order_bonuses", o.bonuses);
            m.put("order_discount", round2(o.discount + o.pickup));
            m.put("order_goods_count", count);
            m.put("items", items);
        }
        return m;
    }

    JsonObject status(int id) {
        for (JsonElement e : statuses) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    // ---- notifications and pushes ----

    void note(User u, String title, String txt) {
        Note n = new Note();
        n.id = ++seq;
        n.ts = System.currentTimeMillis();
        n.userId = u.id;
        n.title = title;
        n.txt = txt;
        notes.add(n);
        if (u.firebase_token != null && !u.firebase_token.isEmpty() && u.notify_by_pushes != 0) {
            pushes.computeIfAbsent(u.id, k -> new ArrayList<>()).add(Map.of("token", u.firebase_token,
                    "id", String.valueOf(n.id), "title", title, "body", txt));
            System.out.println("[shopstub] push to " + u.id + ": " + title);
        }
    }

    Note noteById(JsonObject b) {
        double id = num(b, -1, "id", "original_id");
        for (Note n : notes) if (n.id == id) return n;
        throw fail(404, "Уведомление не найдено");
    }

    Object getNotifications(JsonObject b) {
        User u = user(b, "id", "user_id", "client_id");
        List<Map<String, Object>> out = new ArrayList<>();
        notes.stream().filter(n -> n.userId.equals(u.id)).sorted(Comparator.comparingLong((Note n) -> -n.ts))
                .forEach(n -> out.add(noteJson(n)));
        return out;
    }

    Object updateNotifications(JsonObject b) {
        if (b.has("user_id")) {
            User u = user(b, "user_id");
            notes.stream().filter(n -> n.userId.equals(u.id)).forEach(n -> n.status = true);
        } else {
            noteById(b).status = true;
        }
        return map("result", true);
    }

    Object deleteNotifications(JsonObject b) {
        notes.remove(noteById(b));
        return map("result", true);
    }

    // ---- sign-in and profile ----

    Object sendCode(JsonObject b) {
        String phone = digits(str(b, "phone"));
        if (phone.length() != 11) return map("result", false);
        String code = code(6);
        codes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[shopstub] SMS to +" + phone + ": code " + code);
        return map("result", true);
    }

    boolean codeOk(String phone, String code) {
        return code != null && code.equals(codes.get(digits(phone)));
    }

    Object checkCode(JsonObject b) {
        return map("result", codeOk(str(b, "phone"), str(b, "code")));
    }

    Object checkUser(JsonObject b) {
        String phone = need(b, "phone");
        User u = byPhone(phone);
        // Without a code (the older sign-in, verified by a call PIN) it only looks the number up.
        if (str(b, "code") == null) {
            if (u == null) throw fail(404, "Пользователь с таким номером не зарегистрирован");
            return userJson(u);
        }
        if (!codeOk(phone, str(b, "code"))) throw fail(400, "Неверный код из СМС");
        if (u == null) {
            String id = str(b, "id");
            if (id == null || id.isEmpty()) throw fail(404, "Пользователь с таким номером не зарегистрирован");
            if (users.containsKey(id)) throw fail(409, "Пользователь уже существует");
            u = new User();
            u.id = id;
            u.phone = phone;
            u.token = UUID.randomUUID().toString();
            users.put(id, u);
            note(u, "Добро пожаловать!", "Вы зарегистрированы. Оформите карту и получайте бонусы за покупки.");
        }
        codes.remove(digits(phone));
        return userJson(u);
    }

    Object initCall(JsonObject b) {
        String phone = need(b, "phone");
        if (byPhone(phone) == null) throw fail(404, "Пользователь с таким номером не зарегистрирован");
        String pin = code(5);
        lastCodes.put(digits(phone), pin);
        System.out.println("[shopstub] call to +" + digits(phone) + ": PIN " + pin);
        return map("pin", pin);
    }

    Object checkAuthToken(JsonObject b) {
        User u = users.get(str(b, "user_id", "id"));
        boolean ok = u != null && u.token.equals(str(b, "token"));
        return map("result", ok, "token", ok ? u.token : null);
    }

    Object getProfile(JsonObject b) {
        return userJson(user(b, "id", "user_id"));
    }

    Object updateProfile(JsonObject b) {
        User u = user(b, "id", "user_id");
        String phone = str(b, "phone");
        if (phone != null && !phone.isEmpty()) {
            User other = byPhone(phone);
            if (other != null && other != u) throw fail(409, "Номер уже используется");
            u.phone = phone;
        }
        if (str(b, "firstname") != null) u.firstname = str(b, "firstname");
        if (str(b, "lastname") != null) u.lastname = str(b, "lastname");
        if (str(b, "email") != null) u.email = str(b, "email");
        if (str(b, "date_of_birth") != null) u.date_of_birth = str(b, "date_of_birth");
        if (str(b, "firebase_token") != null) u.firebase_token = str(b, "firebase_token");
        u.notify_by_email = (int) num(b, u.notify_by_email, "notify_by_email");
        u.notify_by_pushes = (int) num(b, u.notify_by_pushes, "notify_by_pushes");
        u.notify_promotions = (int) num(b, u.notify_promotions, "notify_promotions");
        u.notify_by_edocs = (int) num(b, u.notify_by_edocs, "notify_by_edocs");
        return userJson(u);
    }

    Object deleteUser(JsonObject b) {
        User u = users.get(str(b, "id", "user_id"));
        if (u == null) throw fail(404, "Пользователь не найден");
        users.remove(u.id);
        Card c = cards.get(u.loyalty_card);
        if (c != null) c.userId = null;
        notes.removeIf(n -> n.userId.equals(u.id));
        return map("result", true);
    }

    Object changePhone(JsonObject b) {
        User u = user(b, "id", "user_id");
        String phone = need(b, "phone");
        User other = byPhone(phone);
        if (!b.has("code")) {
            if (other != null && other != u) return map("result", false, "message", "Номер уже используется");
            return sendCode(b);
        }
        if (!codeOk(phone, str(b, "code")) || (other != null && other != u)) return map("id", u.id, "result", false);
        codes.remove(digits(phone));
        u.phone = phone;
        return userJson(u);
    }

    Object addAddress(JsonObject b) {
        User u = user(b, "user_id", "id");
        Map<String, Object> a = map("id", String.valueOf(++seq), "user_id", u.id);
        for (String k : new String[]{"place", "street", "house", "building", "fraction", "flat", "comment"})
            a.put(k, str(b, k));
        u.addresses.add(a);
        return map("result", true, "id", a.get("id"));
    }

    Object removeAddress(JsonObject b) {
        double id = num(b, -1, "id");
        for (User u : users.values())
            if (u.addresses.removeIf(a -> Double.parseDouble((String) a.get("id")) == id)) return map("result", true);
        throw fail(404, "Адрес не найден");
    }

    // ---- loyalty card ----

    Map<String, Object> cardJson(Card c, User u, boolean existing) {
        String client = ((u.firstname == null ? "" : u.firstname) + " " + (u.lastname == null ? "" : u.lastname)).trim();
        return map("ExistingCard", existing, "Email", u.email, "BonusCount", (int) Math.floor(c.bonus),
                "BonusCurrency", settings.bonus_currency, "Error", false, "BonusRate", settings.bonus_rate,
                "PaymentPercent", settings.payment_percent, "PhoneNumber", u.phone, "CardID", c.id,
                "ErrorMessage", "", "Client", client);
    }

    Object addUserCard(JsonObject b) {
        User u = user(b, "user_id", "id");
        Card own = cards.get(u.loyalty_card);
        if (own != null) return cardJson(own, u, true);
        String number = str(b, "card_id", "card_number", "card");
        Card c;
        boolean existing = number != null && !number.isEmpty();
        if (existing) {
            c = cards.get(number);
            if (c == null) throw new ApiError(404, "Карта не найдена", map("Error", true, "ErrorMessage", "Карта не найдена"));
            if (c.userId != null) throw new ApiError(409, "Карта уже привязана", map("Error", true, "ErrorMessage", "Карта уже привязана"));
            c.bonus += settings.bonus_existing_card;
        } else {
            c = new Card();
            c.id = "21" + String.format("%011d", ++seq);
            c.bonus = settings.bonus_new_card;
            cards.put(c.id, c);
        }
        c.userId = u.id;
        u.loyalty_card = c.id;
        if (str(b, "first_name", "firstname", "name") != null) u.firstname = str(b, "first_name", "firstname", "name");
        if (str(b, "last_name", "lastname", "surname") != null) u.lastname = str(b, "last_name", "lastname", "surname");
        if (str(b, "email") != null) u.email = str(b, "email");
        String birth = str(b, "birth_date", "birthday", "date_of_birth");
        if (birth != null && birth.matches("-?\\d+"))
            u.date_of_birth = DAY.format(Instant.ofEpochMilli(Long.parseLong(birth)).atZone(ZoneId.systemDefault()));
        u.notify_by_email = (int) num(b, u.notify_by_email, "email_consent", "email_subscribe", "notify_by_email");
        note(u, "Карта оформлена", "Ваша карта " + c.id + ". На счёте " + (int) c.bonus + " бонусов.");
        return cardJson(c, u, existing);
    }

    Object getUserCard(JsonObject b) {
        Card c = cards.get(str(b, "card_id", "card"));
        String userId = str(b, "user_id", "id");
        if (c == null || c.userId == null || !c.userId.equals(userId)) throw fail(404, "Карта не найдена");
        User u = users.get(c.userId);
        return map("card_id", c.id, "bonus_count", Math.floor(c.bonus), "bonus_rate", settings.bonus_rate,
                "payment_percent", settings.payment_percent, "bonus_currency", settings.bonus_currency,
                "first_name", u.firstname, "last_name", u.lastname, "email", u.email,
                "end_date", settings.card_end_date, "cancel_points", new ArrayList<String>());
    }

    // ---- catalogue ----

    Object getStores(JsonObject b) {
        return map("stores_list", stores.values());
    }

    Object getCategories(JsonObject b) {
        return categories;
    }

    Object getStoreGoods(JsonObject b) {
        Store s = store(str(b, "shop_id", "store_id", "id"));
        List<Object> out = new ArrayList<>();
        for (Good g : goods.values()) if (g.stock.containsKey(s.store_id)) out.add(productJson(g, g.stock.get(s.store_id)));
        return out;
    }

    Object getAllGoods(JsonObject b) {
        List<Object> out = new ArrayList<>();
        for (Good g : goods.values()) out.add(productJson(g, g.stock.values().stream().mapToDouble(d -> d).sum()));
        return out;
    }

    Object getBanners(JsonObject b) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : banners) {
            JsonObject o = e.getAsJsonObject();
            out.add(map("id", str(o, "id"), "title", str(o, "title"),
                    "link", baseUrl + "sitefiles/banners/" + str(o, "image"),
                    "link_history", baseUrl + "sitefiles/banners/" + str(o, "image_full")));
        }
        return out;
    }

    /** Top goods: most sold first, then the seed's bestseller rank. */
    Object getClientGoods(JsonObject b) {
        List<Object> out = new ArrayList<>();
        goods.values().stream()
                .sorted(Comparator.comparingDouble((Good g) -> -sold.getOrDefault(g.guid, 0.0)).thenComparingInt(g -> -g.bestseller))
                .limit(settings.top_goods_count).forEach(g -> out.add(map("id", g.guid)));
        return out;
    }

    Object getNewProducts(JsonObject b) {
        List<Object> out = new ArrayList<>();
        for (Good g : goods.values()) if (g.isNew) out.add(map("id", g.guid));
        return map("goods_list", out);
    }

    /** Goods of the same category, then of the same parent, nearest in price first. */
    Object getSimilarGoods(JsonObject b) {
        Good g = good(str(b, "item_id", "id", "guid"));
        String parent = parentOf(g.category_id);
        List<Object> out = new ArrayList<>();
        goods.values().stream().filter(x -> x != g && (x.category_id.equals(g.category_id) || parent.equals(parentOf(x.category_id))))
                .sorted(Comparator.comparingInt((Good x) -> x.category_id.equals(g.category_id) ? 0 : 1)
                        .thenComparingDouble(x -> Math.abs(x.price - g.price)))
                .limit(6).forEach(x -> out.add(map("id", x.guid)));
        return out;
    }

    String parentOf(String categoryId) {
        for (Category c : categories) {
            if (c.id.equals(categoryId)) return c.id;
            for (Category child : c.children) if (child.id.equals(categoryId)) return c.id;
        }
        return "";
    }

    // ---- my list and favourites ----

    Object getMyList(JsonObject b) {
        User u = user(b, "user_id", "id");
        String shop = str(b, "shop_id", "store_id");
        List<String> out = new ArrayList<>();
        for (String guid : u.myList) {
            Good g = goods.get(guid);
            if (shop == null || !stores.containsKey(shop) || (g != null && g.stock.containsKey(shop))) out.add(guid);
        }
        return map("goods_list", out);
    }

    Object addToMyList(JsonObject b) {
        User u = user(b, "user_id", "id");
        JsonElement ids = b.get("goods_id");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) u.myList.remove(e.getAsString());
        } else {
            u.myList.add(good(need(b, "goods_id")).guid);
        }
        return map("result", true, "goods_list", u.myList);
    }

    boolean favActive(User u) {
        if (u.favEnd != null && u.favEnd.isBefore(LocalDateTime.now(MSK))) {
            u.favGoods.clear();
            u.favEnd = null;
        }
        return u.favEnd != null;
    }

    /** The offer: undiscounted goods in stock at the shop, in a category that shows discounts. */
    List<String> favorOffer(String shopId) {
        Set<String> hidden = new LinkedHashSet<>();
        for (Category c : categories) if ("false".equals(c.show_discounts)) hidden.addAll(c.items);
        List<String> out = new ArrayList<>();
        goods.values().stream().filter(g -> g.discount_price <= 0 && !hidden.contains(g.guid)
                        && g.stock.getOrDefault(shopId, 0.0) > 0)
                .sorted(Comparator.comparingInt((Good g) -> -g.bestseller)).limit(settings.favor_offer_size)
                .forEach(g -> out.add(g.guid));
        return out;
    }

    Object getFavoritesList(JsonObject b) {
        user(b, "user_id", "id");
        return map("goods_list", favorOffer(store(str(b, "shop_id", "store_id")).store_id),
                "period_quantity", settings.favor_period_quantity, "goods_count", settings.favor_goods_count,
                "period_type", settings.favor_period_type);
    }

    Object addToFavoritesList(JsonObject b) {
        User u = user(b, "user_id", "id");
        String card = str(b, "card_id");
        if (card == null || !card.equals(u.loyalty_card)) throw fail(400, "Сначала оформите карту");
        if (favActive(u)) throw fail(409, "Любимые товары уже выбраны до " + ISO.format(u.favEnd));
        List<String> chosen = new ArrayList<>();
        JsonArray list = b.has("goods") && b.get("goods").isJsonArray() ? b.getAsJsonArray("goods") : new JsonArray();
        for (JsonElement e : list) {
            String guid = e.isJsonObject() ? str(e.getAsJsonObject(), "idfavoritepiece") : e.getAsString();
            if (!chosen.contains(good(guid).guid)) chosen.add(guid);
        }
        if (chosen.size() != settings.favor_goods_count)
            throw fail(400, "Нужно выбрать товаров: " + settings.favor_goods_count);
        LocalDateTime now = LocalDateTime.now(MSK).withNano(0);
        u.favEnd = settings.favor_period_type.contains("month") ? now.plusMonths(settings.favor_period_quantity)
                : now.plusWeeks(settings.favor_period_quantity);
        u.favGoods = chosen;
        List<Object> out = new ArrayList<>();
        for (String guid : chosen) out.add(map("end_date", ISO.format(u.favEnd), "idfavoritepiece", guid));
        return map("end_date", ISO.format(u.favEnd), "goods_list", out);
    }

    /** /getFavorites: the chosen favourites (MyFavorReq) or, without shop and card, the older list. */
    Object getFavorites(JsonObject b) {
        User u = user(b, "user_id", "id");
        if (b.has("shop_id") || b.has("card_id")) {
            boolean active = favActive(u);
            return map("goods_list", active ? u.favGoods : new ArrayList<>(), "end_date",
                    active ? ISO.format(u.favEnd) : null, "result", active);
        }
        List<Object> out = new ArrayList<>();
        for (Float id : u.legacyFav) out.add(map("user_id", u.id, "goods_id", id));
        return out;
    }

    Object addToFavorites(JsonObject b) {
        User u = user(b, "user_id", "id");
        float id = good(fmtId(num(b, -1, "goods_id"))).id;
        boolean added = u.legacyFav.add(id) || !u.legacyFav.remove(id);
        return map("result", true, "favorite", added);
    }

    // ---- reviews, requests, rating ----

    Object addResponse(JsonObject b) {
        Good g = good(fmtId(num(b, -1, "item_id")));
        double stars = num(b, 0, "stars");
        String text = str(b, "response");
        if (stars < 1 || stars > 5 || text == null || text.isBlank()) throw fail(400, "Укажите оценку и текст отзыва");
        User u = users.get(str(b, "user_id"));
        reviews.computeIfAbsent(g.id, k -> new ArrayList<>()).add(map("date", DAY.format(LocalDate.now(MSK)),
                "name", u == null ? "" : u.firstname, "stars", stars, "response", text, "email", str(b, "email"),
                "company_response", ""));
        return map("result", true);
    }

    Object getResponses(JsonObject b) {
        return reviews.getOrDefault(good(fmtId(num(b, -1, "item_id"))).id, new ArrayList<>());
    }

    Object sendRequest(JsonObject b) {
        need(b, "email");
        need(b, "descr");
        requests.add(map("kind", "support", "email", str(b, "email"), "descr", str(b, "descr"), "user_id", str(b, "user_id")));
        return map("result", true);
    }

    Object rateApp(JsonObject b) {
        double stars = num(b, 0, "stars");
        if (stars < 1 || stars > 5) throw fail(400, "Оценка от 1 до 5");
        requests.add(map("kind", "rating", "user_id", str(b, "user_id", "userId"), "stars", stars, "response", str(b, "response")));
        return map("result", true);
    }

    // ---- basket, delivery, orders ----

    /** Prices the sent goods at the shop: discounts, favourites, stock cuts and the pickup discount. */
    Cart price(User u, Store s, JsonArray sent, boolean delivery) {
        Cart c = new Cart();
        boolean fav = u != null && favActive(u);
        for (JsonElement e : sent) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.good = good(str(o, "item_id", "guid", "goods_id", "id"));
            l.stock = l.good.stock.getOrDefault(s.store_id, 0.0);
            l.qty = Math.min(num(o, 0, "item_quantity", "quantity", "count"), l.stock);
            double unit = l.good.unitPrice();
            if (fav && u.favGoods.contains(l.good.guid)) unit = Math.min(unit, round2(l.good.price * settings.favor_price_factor));
            l.price = unit;
            l.whole = round2(l.good.price * l.qty);
            l.amount = round2(unit * l.qty);
            l.discount = round2(l.whole - l.amount);
            c.lines.add(l);
            c.whole += l.whole;
            c.discount += l.discount;
        }
        c.goods = round2(c.whole - c.discount);
        c.pickup = delivery ? 0 : round2(c.goods * s.pickup_discount / 100);
        c.amount = round2(c.goods - c.pickup);
        return c;
    }

    JsonArray sentGoods(JsonObject b) {
        return b.has("goods") && b.get("goods").isJsonArray() ? b.getAsJsonArray("goods") : new JsonArray();
    }

    Zone zone(double km) {
        for (Zone z : settings.delivery_zones) if (km <= z.max_km) return z;
        return settings.delivery_zones.get(settings.delivery_zones.size() - 1);
    }

    Object getCartInfo(JsonObject b) {
        Store s = store(str(b, "shop_id", "store_id"));
        User u = users.get(str(b, "user_id"));
        boolean delivery = bool(b, "delivery");
        Cart c = price(u, s, sentGoods(b), delivery);
        if (u != null) u.lastCartGoods = c.goods;
        Card card = cards.get(str(b, "loyalty_card"));
        String doc = str(b, "document_id");
        if (doc == null || doc.isEmpty()) doc = "D" + (++seq);
        List<Object> items = new ArrayList<>();
        for (Line l : c.lines)
            items.add(map("item_id", l.good.guid, "item_stock_quantity", l.stock, "item_discount", l.discount,
                    "item_price", l.price, "item_amount", l.amount, "item_amount_whole", l.whole));
        double fee = delivery && s.delivery && c.goods < settings.delivery_free_amount ? settings.delivery_zones.get(0).price : 0;
        return map("delivery_free_amount", settings.delivery_free_amount, "delivery_amount", fee,
                "goods_amount", c.goods, "bonus_amount", card == null ? 0 : Math.floor(card.bonus),
                "order_amount", c.amount, "order_amount_whole", round2(c.whole), "discount_amount", round2(c.discount),
                "pickup_discount", c.pickup, "bonus_count", Math.floor(c.amount * settings.bonus_rate / 100),
                "items", items, "document_id", doc);
    }

    /** Delivery slots from the next hour on, within the shop's hours, priced by the distance zone. */
    Object getVariantDelivery(JsonObject b) {
        Store s = stores.get(str(b, "shop_id", "store_id"));
        if (s == null) return map("error", "Магазин не найден");
        if (!s.delivery) return map("error", "Магазин не осуществляет доставку");
        double lat = num(b, Double.NaN, "lat"), lon = num(b, Double.NaN, "lon");
        if (Double.isNaN(lat) || Double.isNaN(lon)) return map("error", "Не указан адрес доставки");
        double km = kmToStore(s, lat, lon);
        if (km > s.delivery_radius_km) return map("error", "Адрес вне зоны доставки магазина");
        Zone z = zone(km);
        User u = users.get(str(b, "user_id"));
        double price = u != null && u.lastCartGoods >= z.free_from ? 0 : z.price;
        ZonedDateTime from = ZonedDateTime.now(MSK).withMinute(0).withSecond(0).withNano(0).plusHours(2);
        LocalTime open = LocalTime.parse(s.opening), close = LocalTime.parse(s.closing);
        List<Object> out = new ArrayList<>();
        for (ZonedDateTime t = from; out.size() < settings.slot_count && t.isBefore(from.plusDays(3)); t = t.plusHours(1)) {
            ZonedDateTime end = t.plusHours(settings.slot_hours);
            if (t.toLocalTime().isBefore(open) || end.toLocalDate().isAfter(t.toLocalDate())
                    || end.toLocalTime().isAfter(close) || t.getHour() % settings.slot_hours != 0) continue;
            Slot slot = new Slot();
            slot.id = "S" + (++seq);
            slot.shopId = s.store_id;
            slot.start = t;
            slot.end = end;
            slot.price = price;
            slot.freeFrom = z.free_from;
            slots.put(slot.id, slot);
            out.add(map("delivery_id", slot.id, "delivery_start", DateTimeFormatter.ofPattern("dd.MM HH:mm").format(t),
                    "delivery_end", DateTimeFormatter.ofPattern("HH:mm").format(end), "delivery_price", price));
        }
        if (out.isEmpty()) return map("error", "Нет свободного времени доставки");
        return out;
    }

    /** The nearest of the named (or all) delivering shops whose radius covers the point. */
    Object checkShopDelivery(JsonObject b) {
        double lat = num(b, Double.NaN, "lat"), lon = num(b, Double.NaN, "lon");
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw fail(400, "Не указаны координаты");
        List<String> ids = new ArrayList<>();
        for (String k : new String[]{"store_ids", "shop_ids", "shops", "stores"})
            if (b.has(k) && b.get(k).isJsonArray()) for (JsonElement e : b.getAsJsonArray(k)) ids.add(e.getAsString());
        Store best = null;
        for (Store s : stores.values()) {
            if (!s.delivery || (!ids.isEmpty() && !ids.contains(s.store_id))) continue;
            double km = kmToStore(s, lat, lon);
            if (km <= s.delivery_radius_km && (best == null || km < kmToStore(best, lat, lon))) best = s;
        }
        return map("store_id", best == null ? "" : best.store_id, "delivery", best != null);
    }

    Object createStoreOrder(JsonObject b) {
        User u = users.get(str(b, "user_id"));
        if (u == null) return map("created", false, "error", "Войдите, чтобы оформить заказ");
        Store s = stores.get(str(b, "shop_id", "store_id"));
        if (s == null) return map("created", false, "error", "Магазин не найден");
        boolean delivery = bool(b, "delivery");
        Slot slot = null;
        if (delivery) {
            JsonObject info = b.has("delivery_info") && b.get("delivery_info").isJsonObject() ? b.getAsJsonObject("delivery_info") : new JsonObject();
            slot = slots.get(str(info, "delivery_id"));
            if (!s.delivery) return map("created", false, "error", "Магазин не осуществляет доставку");
            if (slot == null || !slot.shopId.equals(s.store_id) || slot.start.isBefore(ZonedDateTime.now(MSK)))
                return map("created", false, "error", "Вариант доставки устарел, выберите время снова");
        } else if (!s.store_order) {
            return map("created", false, "error", "Магазин не принимает заказы на самовывоз");
        }
        JsonArray sent = sentGoods(b);
        if (sent.size() == 0) return map("created", false, "error", "Корзина пуста");
        for (JsonElement e : sent) {
            Good g = good(str(e.getAsJsonObject(), "item_id", "guid", "goods_id", "id"));
            if (num(e.getAsJsonObject(), 0, "item_quantity", "quantity", "count") > g.stock.getOrDefault(s.store_id, 0.0))
                return map("created", false, "error", "Недостаточно товара «" + g.name + "»");
        }
        Cart c = price(u, s, sent, delivery);
        Card card = cards.get(u.loyalty_card);
        double bonuses = num(b, 0, "bonus_amount");
        if (bonuses > 0 && (card == null || bonuses > card.bonus || bonuses > c.goods * settings.payment_percent / 100))
            return map("created", false, "error", "Недостаточно бонусов для списания");
        Order o = new Order();
        o.id = String.valueOf(++seq);
        o.storeOrderId = UUID.randomUUID().toString();
        o.userId = u.id;
        o.card = u.loyalty_card;
        o.shopId = s.store_id;
        o.delivery = delivery;
        o.address = delivery ? str(b, "deliveryAddress") : s.store_address;
        o.comment = str(b, "comment");
        o.created = System.currentTimeMillis();
        o.status = 1;
        o.cart = c;
        o.whole = c.whole;
        o.discount = c.discount;
        o.pickup = c.pickup;
        o.deliveryAmount = slot == null || c.goods >= slot.freeFrom ? 0 : slot.price;
        o.bonuses = bonuses;
        o.earned = card == null ? 0 : Math.floor((o.result() - bonuses) * settings.bonus_rate / 100);
        orders.put(o.storeOrderId, o);
        return map("created", true, "formUrl", baseUrl + "payment/" + o.storeOrderId, "order_id", o.id);
    }

    Order order(String storeOrderId) {
        Order o = storeOrderId == null ? null : orders.get(storeOrderId);
        if (o == null) throw fail(404, "Заказ не найден");
        return o;
    }

    /** Moves an order to a status, with its bonus and stock effects and a notification. */
    void setStatus(Order o, int status) {
        if (o.status == status) return;
        Card card = cards.get(o.card);
        if (status == 2 && o.status == 1 && !o.paid) {
            o.paid = true;
            if (card != null) card.bonus += o.earned - o.bonuses;
            for (Line l : o.cart.lines) {
                l.good.stock.computeIfPresent(o.shopId, (k, v) -> Math.max(0, v - l.qty));
                sold.merge(l.good.guid, l.qty, Double::sum);
            }
        } else if (status == 0 && o.paid) {
            o.paid = false;
            if (card != null) card.bonus += o.bonuses - o.earned;
            for (Line l : o.cart.lines) {
                l.good.stock.computeIfPresent(o.shopId, (k, v) -> v + l.qty);
                sold.merge(l.good.guid, -l.qty, Double::sum);
            }
        }
        o.status = status;
        User u = users.get(o.userId);
        JsonObject st = status(status);
        if (u != null && st != null)
            note(u, "Заказ №" + o.id + ": " + st.get("name").getAsString(),
                    st.get(o.delivery ? "description" : "description_pickup").getAsString().replace("%1$s", o.id));
    }

    /** The payment page's outcome: "success" pays the order, "error" cancels it. */
    void payment(Order o, boolean success) {
        if (o.status == 1) setStatus(o, success ? 2 : 0);
    }

    Object updateStoreOrder(JsonObject b) {
        Order o = order(str(b, "store_order_id"));
        int to = (int) num(b, -1, "order_status");
        boolean ok = (to == 0 && (o.status == 1 || o.status == 2 || o.status == 6)) || (to == 2 && o.status == 6);
        if (ok) setStatus(o, to);
        return map("result", ok);
    }

    Object getStoreOrder(JsonObject b) {
        return orderJson(order(str(b, "store_order_id")), true);
    }

    Object getOrderReceipt(JsonObject b) {
        Order o = order(str(b, "store_order_id"));
        if (o.status != 5) throw fail(409, "Чек будет доступен после получения заказа");
        return map("receipt", baseUrl + "receipt/" + o.storeOrderId);
    }

    Object getOrdersHistory(JsonObject b) {
        String userId = str(b, "user_id"), card = str(b, "loyalty_card");
        boolean active = bool(b, "active");
        List<Object> out = new ArrayList<>();
        for (Order o : orders.values()) {
            boolean mine = userId != null && !userId.isEmpty() ? o.userId.equals(userId) : card != null && !card.isEmpty() && card.equals(o.card);
            if (mine && (!active || (o.status != 0 && o.status != 5))) out.add(orderJson(o, false));
        }
        return out;
    }

    Object getOrderStatuses(JsonObject b) {
        return statuses;
    }

    // ---- the older order calls ----

    Object addOrder(JsonObject b) {
        User u = user(b, "user_id");
        JsonArray sent = sentGoods(b);
        if (sent.size() == 0) throw fail(400, "Корзина пуста");
        double amount = num(b, 0, "shipping_cost");
        List<Object> lines = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject o = e.getAsJsonObject();
            Good g = good(fmtId(num(o, -1, "id")));
            int count = (int) num(o, 1, "count");
            double price = g.unit.equals("kg") ? g.unitPrice() * g.weight : g.unitPrice();
            amount += price * count;
            lines.add(map("id", g.id, "count", count, "price", price));
        }
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> order = map("id", String.valueOf(++seq), "user_id", u.id,
                "address", b.has("address") ? b.get("address") : null, "state", "new", "date_create", now,
                "date_update", now, "shipping_cost", num(b, 0, "shipping_cost"), "sber_id", "", "goods", lines,
                "delivery_date", str(b, "delivery_date"), "min_time", str(b, "min_time"), "max_time", str(b, "max_time"),
                "payment_method", str(b, "payment_method"), "comment", str(b, "comment"));
        legacyOrders.add(order);
        return map("id", order.get("id"), "order_amount", round2(amount));
    }

    Object getOrders(JsonObject b) {
        User u = user(b, "user_id", "id");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : legacyOrders) if (u.id.equals(o.get("user_id"))) out.add(o);
        return out;
    }

    Object repeatOrder(JsonObject b) {
        String id = str(b, "order_id", "id");
        for (Map<String, Object> o : new ArrayList<>(legacyOrders))
            if (o.get("id").equals(id)) {
                Map<String, Object> copy = new LinkedHashMap<>(o);
                long now = System.currentTimeMillis() / 1000;
                copy.put("id", String.valueOf(++seq));
                copy.put("state", "new");
                copy.put("date_create", now);
                copy.put("date_update", now);
                legacyOrders.add(copy);
                return map("result", true, "id", copy.get("id"));
            }
        throw fail(404, "Заказ не найден");
    }

    // ---- the rest ----

    Object checkUpdateVersion(JsonObject b) {
        return map("version", settings.app_version, "nec_update", settings.nec_update);
    }

    Object aboutInfo(JsonObject b) {
        return about;
    }
}
