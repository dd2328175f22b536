package com.selrira.shoppingguide.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server (not to be had): a JDK HttpServer on 127.0.0.1 that computes
 * each answer from stubs/server/data.json and the query (filter, order, page, delete).
 */
public class StubServer {

    private static final int PAGE_SIZE = 20;
    private final JsonObject data;
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        try (FileReader reader = new FileReader("stubs/server/data.json", StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        JsonElement answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath(), query);
        }
        byte[] body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> query) {
        switch (path) {
            case "/category":
                return data.get("categories");
            case "/nine": // 类目中有 9.9 元以内商品的
                JsonArray nine = new JsonArray();
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    String cid = category.getAsJsonObject().get("id").getAsString();
                    if (!goods(Map.of("cid", cid, "max_price", "9.9")).isEmpty()) {
                        nine.add(category);
                    }
                }
                return nine;
            case "/goods":
                List<JsonObject> list = goods(query);
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                return toArray(list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE)));
            case "/today": // 今日精选及其领券共省金额
                List<JsonObject> picked = goods(Map.of("pick", "1"));
                JsonObject today = new JsonObject();
                today.add("list", toArray(picked));
                today.addProperty("saving", picked.stream().mapToLong(g -> g.get("coupon").getAsLong()).sum());
                return today;
            case "/round":
                return data.get("rounds");
            case "/round/goods":
                return toArray(goods(Map.of("round", query.getOrDefault("round", ""))));
            case "/favorite/delete":
                List<String> ids = Arrays.asList(query.getOrDefault("ids", "").split(","));
                favorites(query).asList().removeIf(f -> ids.contains(f.getAsJsonObject().get("id").getAsString()));
                // fall through: 返回剩余的收藏
            case "/favorite":
                JsonArray result = new JsonArray();
                for (JsonElement favorite : favorites(query)) {
                    JsonObject item = goods(Map.of("id", favorite.getAsJsonObject().get("id").getAsString())).get(0).deepCopy();
                    item.add("invalid", favorite.getAsJsonObject().get("invalid"));
                    result.add(item);
                }
                return result;
            default:
                return null;
        }
    }

    /** 按 cid、id、round、pick、keyword、max_price 过滤，按 order（price 升序、sales 降序）排序 */
    private List<JsonObject> goods(Map<String, String> query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            boolean match = true;
            for (String key : new String[]{"cid", "id", "round", "pick"}) {
                String value = query.get(key);
                match &= value == null || value.isEmpty() || (goods.has(key) && goods.get(key).getAsString().equals(value));
            }
            String keyword = query.get("keyword");
            match &= keyword == null || goods.get("title").getAsString().contains(keyword);
            String maxPrice = query.get("max_price");
            match &= maxPrice == null || goods.get("price").getAsDouble() <= Double.parseDouble(maxPrice);
            if (match) {
                list.add(goods);
            }
        }
        String order = query.getOrDefault("order", "");
        if (order.equals("price")) {
            list.sort(Comparator.comparingDouble(g -> g.get("price").getAsDouble()));
        } else if (order.equals("sales")) {
            list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        }
        return list;
    }

    private JsonArray favorites(Map<String, String> query) {
        JsonObject all = data.getAsJsonObject("favorites");
        String user = query.getOrDefault("user", "");
        if (!all.has(user)) {
            all.add(user, new JsonArray());
        }
        return all.getAsJsonArray(user);
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }
}
