/*
 * Stand-in server (see ApiServer): life-payment accounts (electricity, water/gas), oil cards,
 * fans (accounts registered with this account as referrer) and footprints (products viewed, by day).
 * Seeded from seed.json "cards"; product names, prices and images come from "goods"."products".
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class CardActions {

    /** An electricity ("electric") or water/gas ("water", with its type) payment account. */
    static class LifeCard {
        String electric_id;
        String account_id;
        String kind;
        String type;
        String username;
        String card_num;
        String card_mobile;
        String city;
        String company;
        String is_default;
    }

    /** An oil card: type 1 PetroChina, 2 Sinopec. */
    static class OilCard {
        String card_id;
        String account_id;
        int type;
        String card_num;
        String card_mobile;
    }

    /** A product viewed by an account on a day (yyyy-MM-dd). */
    static class Footprint {
        String trace_id;
        String account_id;
        String product_id;
        String date;
        long time;
    }

    private final ApiServer server;
    private final List<LifeCard> lifeCards = new ArrayList<>();
    private final List<OilCard> oilCards = new ArrayList<>();
    private final List<Footprint> footprints = new ArrayList<>();
    private int nextCardId = 1;
    private int nextOilCardId = 1;
    private int nextTraceId = 1;

    CardActions(ApiServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("cards");
        if (seed != null) {
            for (JsonElement e : array(seed, "life_cards")) {
                lifeCards.add(ApiServer.gson.fromJson(e, LifeCard.class));
            }
            for (JsonElement e : array(seed, "oil_cards")) {
                oilCards.add(ApiServer.gson.fromJson(e, OilCard.class));
            }
            for (JsonElement e : array(seed, "footprints")) {
                footprints.add(ApiServer.gson.fromJson(e, Footprint.class));
            }
        }
        for (LifeCard c : lifeCards) {
            nextCardId = Math.max(nextCardId, Integer.parseInt(c.electric_id) + 1);
        }
        for (OilCard c : oilCards) {
            nextOilCardId = Math.max(nextOilCardId, Integer.parseInt(c.card_id) + 1);
        }
        for (Footprint f : footprints) {
            nextTraceId = Math.max(nextTraceId, Integer.parseInt(f.trace_id) + 1);
        }

        server.on("Account/electricAdd", p -> addLifeCard(p, "electric"));
        server.on("Account/waterAdd", p -> addLifeCard(p, "water"));
        server.on("Account/electricEditPage", p -> lifeCardPage(p, "electric"));
        server.on("Account/waterEditPage", p -> lifeCardPage(p, "water"));
        server.on("Account/electricnewUpdate", p -> updateLifeCard(p, "electric"));
        server.on("Account/waterUpdate", p -> updateLifeCard(p, "water"));
        server.on("Account/iolcardAdd", this::addOilCard);
        server.on("Account/oilCardEditPage", this::oilCardPage);
        server.on("Account/oilCardUpdate", this::updateOilCard);
        server.on("Account/electricList", p -> lifeCardList(p, "electric"));
        server.on("Account/waterList", p -> lifeCardList(p, "water"));
        server.on("Account/oilCardList", this::oilCardList);
        server.on("Account/fansList", this::fansList);
        server.on("Mymine/CreateFootprint", this::createFootprint);
        server.on("Mymine/FootprintList", this::footprintList);
        server.on("Mymine/DeleteFootprint", this::deleteFootprint);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private Store.Account account(Map<String, String> p) {
        return server.store.byToken(p.get("user_token"));
    }

    // Life-payment accounts

    /** The form's fields, or the first one missing or wrong as a failure message. */
    private static String checkLifeCard(Map<String, String> p, String kind) {
        if ("water".equals(kind) && blank(p.get("company"))) {
            return "请输入缴费单位";
        }
        if (blank(p.get("username"))) {
            return "请输入缴费户名";
        }
        if (blank(p.get("card_num")) || !p.get("card_num").matches("\\d+")) {
            return "请输入正确的用户编号";
        }
        if (blank(p.get("card_mobile"))) {
            return "请输入联系方式";
        }
        if (blank(p.get("city"))) {
            return "请选择城市";
        }
        return null;
    }

    private void fill(LifeCard card, Map<String, String> p, String kind) {
        card.username = p.get("username").trim();
        card.card_num = p.get("card_num").trim();
        card.card_mobile = p.get("card_mobile").trim();
        card.city = p.get("city").trim();
        card.company = "water".equals(kind) ? p.get("company").trim() : "";
        card.type = "water".equals(kind) ? p.getOrDefault("type", "") : "";
        card.is_default = "1".equals(p.get("is_default")) ? "1" : "0";
        if ("1".equals(card.is_default)) {
            // one default per account and kind
            for (LifeCard other : lifeCards) {
                if (other != card && other.account_id.equals(card.account_id) && other.kind.equals(kind)) {
                    other.is_default = "0";
                }
            }
        }
    }

    private Object addLifeCard(Map<String, String> p, String kind) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        String wrong = checkLifeCard(p, kind);
        if (wrong != null) {
            return ApiServer.fail(wrong);
        }
        for (LifeCard c : lifeCards) {
            if (c.account_id.equals(account.id) && c.kind.equals(kind) && c.card_num.equals(p.get("card_num").trim())) {
                return ApiServer.fail("该用户编号已添加");
            }
        }
        LifeCard card = new LifeCard();
        card.electric_id = String.valueOf(nextCardId++);
        card.account_id = account.id;
        card.kind = kind;
        lifeCards.add(card);
        fill(card, p, kind);
        return ApiServer.answer(0, "添加成功", lifeCardData(card));
    }

    private LifeCard findLifeCard(Store.Account account, String id, String kind) {
        for (LifeCard c : lifeCards) {
            if (c.electric_id.equals(id) && c.account_id.equals(account.id) && c.kind.equals(kind)) {
                return c;
            }
        }
        return null;
    }

    private Object lifeCardPage(Map<String, String> p, String kind) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        LifeCard card = findLifeCard(account, p.get("electric_id"), kind);
        return card == null ? ApiServer.fail("缴费账户不存在") : ApiServer.ok(lifeCardData(card));
    }

    private Object updateLifeCard(Map<String, String> p, String kind) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        LifeCard card = findLifeCard(account, p.get("electric_id"), kind);
        if (card == null) {
            return ApiServer.fail("缴费账户不存在");
        }
        String wrong = checkLifeCard(p, kind);
        if (wrong != null) {
            return ApiServer.fail(wrong);
        }
        fill(card, p, kind);
        return ApiServer.answer(0, "修改成功", lifeCardData(card));
    }

    /** The account's cards of this kind, oldest first. */
    private Object lifeCardList(Map<String, String> p, String kind) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (LifeCard c : lifeCards) {
            if (c.account_id.equals(account.id) && c.kind.equals(kind)) {
                list.add(lifeCardData(c));
            }
        }
        return ApiServer.ok(list);
    }

    private static Map<String, Object> lifeCardData(LifeCard card) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("electric_id", card.electric_id);
        data.put("username", card.username);
        data.put("card_num", card.card_num);
        data.put("card_mobile", card.card_mobile);
        data.put("city", card.city);
        data.put("company", card.company);
        data.put("type", card.type);
        data.put("is_default", card.is_default);
        return data;
    }

    // Oil cards

    private static String checkOilCard(Map<String, String> p) {
        if (!"1".equals(p.get("type")) && !"2".equals(p.get("type"))) {
            return "请选择油卡类型";
        }
        String num = p.get("card_num");
        if (blank(num) || !num.matches("\\d+")) {
            return "请输入正确的加油卡卡号";
        }
        if (blank(p.get("card_mobile")) || !p.get("card_mobile").matches("1\\d{10}")) {
            return "请输入正确的手机号码";
        }
        return null;
    }

    private Object addOilCard(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        String wrong = checkOilCard(p);
        if (wrong != null) {
            return ApiServer.fail(wrong);
        }
        for (OilCard c : oilCards) {
            if (c.account_id.equals(account.id) && c.card_num.equals(p.get("card_num"))) {
                return ApiServer.fail("该加油卡已添加");
            }
        }
        OilCard card = new OilCard();
        card.card_id = String.valueOf(nextOilCardId++);
        card.account_id = account.id;
        card.type = Integer.parseInt(p.get("type"));
        card.card_num = p.get("card_num");
        card.card_mobile = p.get("card_mobile");
        oilCards.add(card);
        return ApiServer.answer(0, "添加成功", oilCardData(card));
    }

    private Object oilCardList(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (OilCard c : oilCards) {
            if (c.account_id.equals(account.id)) {
                list.add(oilCardFields(c));
            }
        }
        return ApiServer.ok(list);
    }

    private Object oilCardPage(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        for (OilCard c : oilCards) {
            if (c.card_id.equals(p.get("card_id")) && c.account_id.equals(account.id)) {
                return ApiServer.ok(oilCardFields(c));
            }
        }
        return ApiServer.fail("加油卡不存在");
    }

    private Object updateOilCard(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        OilCard card = null;
        for (OilCard c : oilCards) {
            if (c.card_id.equals(p.get("card_id")) && c.account_id.equals(account.id)) {
                card = c;
            }
        }
        if (card == null) {
            return ApiServer.fail("加油卡不存在");
        }
        String wrong = checkOilCard(p);
        if (wrong != null) {
            return ApiServer.fail(wrong);
        }
        card.type = Integer.parseInt(p.get("type"));
        card.card_num = p.get("card_num");
        card.card_mobile = p.get("card_mobile");
        return ApiServer.answer(0, "修改成功", oilCardData(card));
    }

    private static Map<String, Object> oilCardFields(OilCard card) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card_id", card.card_id);
        data.put("type", card.type);
        data.put("card_num", card.card_num);
        data.put("card_mobile", card.card_mobile);
        return data;
    }

    private static Map<String, Object> oilCardData(OilCard card) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card_data", oilCardFields(card));
        return data;
    }

    // Fans

    private Object fansList(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        List<Store.Account> fans = server.store.referredBy(account.mobile);
        int rows = Math.max(1, number(p.get("rownum"), 10));
        int page = Math.max(1, number(p.get("page"), 1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * rows; i < fans.size() && i < page * rows; i++) {
            Store.Account fan = fans.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("user_id", fan.id);
            item.put("username", fan.username);
            item.put("mobile", fan.mobile);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("numbers", fans.size());
        data.put("parent_mobile", account.referrer);
        data.put("fans_arr", list);
        return ApiServer.ok(data);
    }

    // Footprints

    /** The product with this id in seed "goods"."products", or null. */
    private JsonObject product(String id) {
        JsonObject goods = server.seed.getAsJsonObject("goods");
        if (goods == null || id == null) {
            return null;
        }
        for (JsonElement e : array(goods, "products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.has("id") && id.equals(product.get("id").getAsString())) {
                return product;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Viewing a product: one footprint per product and day, moved to the latest view. */
    private Object createFootprint(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        if (product(p.get("product_id")) == null) {
            return ApiServer.fail("商品不存在");
        }
        long now = System.currentTimeMillis();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now));
        footprints.removeIf(f -> f.account_id.equals(account.id) && f.product_id.equals(p.get("product_id")) && f.date.equals(today));
        Footprint f = new Footprint();
        f.trace_id = String.valueOf(nextTraceId++);
        f.account_id = account.id;
        f.product_id = p.get("product_id");
        f.date = today;
        f.time = now;
        footprints.add(f);
        return ApiServer.ok(null);
    }

    /** The account's footprints by day, latest day first, "rownum" days a page. */
    private Object footprintList(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        TreeMap<String, List<Footprint>> byDay = new TreeMap<>((a, b) -> b.compareTo(a));
        for (Footprint f : footprints) {
            if (f.account_id.equals(account.id)) {
                byDay.computeIfAbsent(f.date, d -> new ArrayList<>()).add(f);
            }
        }
        List<String> days = new ArrayList<>(byDay.keySet());
        int rows = Math.max(1, number(p.get("rownum"), 10));
        int page = Math.max(1, number(p.get("page"), 1));
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int i = (page - 1) * rows; i < days.size() && i < page * rows; i++) {
            List<Footprint> ofDay = byDay.get(days.get(i));
            ofDay.sort((a, b) -> Long.compare(b.time, a.time));
            List<Map<String, Object>> products = new ArrayList<>();
            for (Footprint f : ofDay) {
                JsonObject product = product(f.product_id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("trace_id", f.trace_id);
                item.put("product_id", f.product_id);
                item.put("name", product == null ? "" : text(product, "name"));
                item.put("price", product == null ? "" : text(product, "price"));
                item.put("image", product == null ? "" : text(product, "image"));
                products.add(item);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("days", days.get(i));
            group.put("product", products);
            groups.add(group);
        }
        return ApiServer.ok(groups);
    }

    /** flag "1": clears the day "date"; otherwise removes the one footprint "trace_id". */
    private Object deleteFootprint(Map<String, String> p) {
        Store.Account account = account(p);
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        boolean removed;
        if ("1".equals(p.get("flag"))) {
            removed = footprints.removeIf(f -> f.account_id.equals(account.id) && f.date.equals(p.get("date")));
        } else {
            removed = footprints.removeIf(f -> f.account_id.equals(account.id) && f.trace_id.equals(p.get("trace_id")));
        }
        return removed ? ApiServer.answer(0, "删除成功", null) : ApiServer.fail("足迹不存在");
    }
}
