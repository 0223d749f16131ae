/*
 * Part of the stand-in API server (stubs/api-server): goods and shopping. Products and shops'
 * storefronts come from seed.json "goods" ("products", "shops"); follows (per shop, the accounts
 * following it) and carts (per account) are kept here and change with each request. A goods order
 * is paid as PointsActions' orders are, and each shop's part of it is one of ShopActions' orders.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class GoodsActions {

    /** One line of a cart: a SKU of a product, how many, and how it ships. */
    public static class CartItem {
        public String goods_id;
        public String sku_id;
        public int num;
        public String logistics;
    }

    private static final Map<ApiServer, GoodsActions> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    final List<JsonObject> products = new ArrayList<>();
    private final Map<String, JsonObject> shops = new LinkedHashMap<>();
    /** Shop id → ids of the accounts that follow it. */
    private final Map<String, Set<String>> followers = new HashMap<>();
    /** Account id → its cart. */
    private final Map<String, List<CartItem>> carts = new HashMap<>();

    public GoodsActions(ApiServer server) {
        this.server = server;
        JsonObject goods = server.seed.has("goods") ? server.seed.getAsJsonObject("goods") : new JsonObject();
        for (JsonElement e : array(goods, "products")) {
            products.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(goods, "shops")) {
            JsonObject shop = e.getAsJsonObject();
            shops.put(text(shop, "id"), shop);
            Set<String> fans = new LinkedHashSet<>();
            for (JsonElement fan : array(shop, "followers")) {
                fans.add(fan.getAsString());
            }
            followers.put(text(shop, "id"), fans);
        }
        BY_SERVER.put(server, this);
        server.on("Goods/goodsList", this::goodsList);
        server.on("Shop/getProductList", this::shopProductList);
        server.on("Shop/getStoreInformation", this::storeInformation);
        server.on("Shop/Bookmark", this::bookmark);
        server.on("Goods/goodsDetails", this::goodsDetails);
        server.on("SupplierOrder/joinShoppingCar", this::joinShoppingCar);
        server.on("SupplierOrder/shoppingCarList", this::shoppingCarList);
        server.on("SupplierOrder/confirmOrder", this::confirmOrder);
        server.on("SupplierOrder/createOrder", this::createOrder);
        server.on("Shop/addProduct", this::addProduct);
        server.on("Shop/decoration", this::decoration);
    }

    /** The goods state of this server. */
    public static GoodsActions of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    /** The cart of this account (empty when it has none). */
    public List<CartItem> cart(String accountId) {
        return carts.getOrDefault(accountId, new ArrayList<>());
    }

    /** The accounts following this shop. */
    public Set<String> followers(String shopId) {
        return followers.getOrDefault(shopId, new LinkedHashSet<>());
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int integer(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static double price(JsonObject o) {
        return o.has("price") ? o.get("price").getAsDouble() : 0;
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private JsonObject product(String id) {
        for (JsonObject product : products) {
            if (text(product, "id").equals(id)) {
                return product;
            }
        }
        return null;
    }

    private static Map<String, Object> row(JsonObject product) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", text(product, "id"));
        row.put("name", text(product, "name"));
        row.put("price", text(product, "price"));
        row.put("image", text(product, "image"));
        row.put("sales", String.valueOf(integer(product, "sales")));
        row.put("shop_id", text(product, "shop_id"));
        return row;
    }

    /** One page ("page" from 1, "rownum" rows) of the list, as rows. */
    private static List<Map<String, Object>> page(List<JsonObject> list, Map<String, String> p) {
        int page = Math.max(1, number(p.get("page"), 1));
        int rownum = Math.max(1, number(p.get("rownum"), 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * rownum; i < Math.min(list.size(), page * rownum); i++) {
            rows.add(row(list.get(i)));
        }
        return rows;
    }

    /**
     * Products by category and keywords (name contains them), sorted by "columns": sales (most
     * first), price (by "order" asc|desc), new (newest first); anything else keeps the seed order.
     */
    private Object goodsList(Map<String, String> p) {
        String category = p.get("category_id");
        String keywords = p.get("keywords");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject product : products) {
            if (!blank(category) && !category.equals(text(product, "category_id"))) {
                continue;
            }
            if (!blank(keywords) && !text(product, "name").contains(keywords.trim())) {
                continue;
            }
            list.add(product);
        }
        String columns = p.getOrDefault("columns", "");
        if ("sales".equals(columns)) {
            list.sort(Comparator.comparingInt((JsonObject o) -> integer(o, "sales")).reversed());
        } else if ("price".equals(columns)) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(GoodsActions::price);
            list.sort("desc".equals(p.get("order")) ? byPrice.reversed() : byPrice);
        } else if ("new".equals(columns)) {
            list.sort(Comparator.comparing((JsonObject o) -> text(o, "created")).reversed());
        }
        return ApiServer.ok(page(list, p));
    }

    /**
     * One shop's products; "keywords", when a category id of the shop, is that category, else part
     * of the name. Audited ones only, unless "is_audit" (0|1, the owner's goods management) asks for the others.
     */
    private Object shopProductList(Map<String, String> p) {
        String sid = p.get("sid");
        if (!shops.containsKey(sid)) {
            return ApiServer.fail("店铺不存在");
        }
        String keywords = p.get("keywords");
        boolean byCategory = false;
        for (JsonElement e : array(shops.get(sid), "categories")) {
            byCategory |= text(e.getAsJsonObject(), "category_id").equals(keywords);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject product : products) {
            if (!sid.equals(text(product, "shop_id"))) {
                continue;
            }
            if (byCategory ? !keywords.equals(text(product, "category_id")) : !blank(keywords) && !text(product, "name").contains(keywords.trim())) {
                continue;
            }
            if (!p.getOrDefault("is_audit", "1").equals(product.has("is_audit") ? text(product, "is_audit") : "1")) {
                continue;
            }
            list.add(product);
        }
        return ApiServer.ok(page(list, p));
    }

    private Map<String, Object> fanCount(String sid) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fan_count", String.valueOf(followers(sid).size()));
        return data;
    }

    /** A shop's storefront; is_follow is 1 when the signed-in account follows it. */
    private Object storeInformation(Map<String, String> p) {
        JsonObject shop = shops.get(p.get("sid"));
        if (shop == null) {
            return ApiServer.fail("店铺不存在");
        }
        Store.Account account = server.store.byToken(p.get("user_token"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("background_image", text(shop, "background_image"));
        data.put("logo", text(shop, "logo"));
        data.put("name", text(shop, "name"));
        data.put("contacts", text(shop, "contacts"));
        data.put("phone", text(shop, "phone"));
        data.putAll(fanCount(text(shop, "id")));
        data.put("is_follow", account != null && followers(text(shop, "id")).contains(account.id) ? 1 : 0);
        List<Map<String, Object>> categories = new ArrayList<>();
        for (JsonElement e : array(shop, "categories")) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("name", text(e.getAsJsonObject(), "name"));
            category.put("category_id", text(e.getAsJsonObject(), "category_id"));
            category.put("select", false);
            categories.add(category);
        }
        data.put("category_arr", categories);
        return ApiServer.ok(data);
    }

    /** Follow ("is_del" = "1", as the storefront sends it to follow) or unfollow ("0") a shop. */
    private Object bookmark(Map<String, String> p) {
        Store.Account account = server.store.byToken(p.get("user_token"));
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        String sid = p.get("sid");
        if (!shops.containsKey(sid)) {
            return ApiServer.fail("店铺不存在");
        }
        if ("1".equals(p.get("is_del"))) {
            followers.get(sid).add(account.id);
        } else if ("0".equals(p.get("is_del"))) {
            followers.get(sid).remove(account.id);
        } else {
            return ApiServer.fail("参数错误");
        }
        return ApiServer.ok(fanCount(sid));
    }

    /** A product with its pictures, SKUs, shop, first and all reviews and HTML description. */
    private Object goodsDetails(Map<String, String> p) {
        JsonObject product = product(p.get("product_id"));
        if (product == null) {
            return ApiServer.fail("商品不存在");
        }
        JsonObject shop = shops.getOrDefault(text(product, "shop_id"), new JsonObject());
        Map<String, Object> data = new LinkedHashMap<>();
        List<String> pictures = new ArrayList<>();
        for (JsonElement e : array(product, "pictures")) {
            pictures.add(e.getAsString());
        }
        if (pictures.isEmpty()) {
            pictures.add(text(product, "image"));
        }
        data.put("group_picture", pictures);
        data.put("images", text(product, "image"));
        for (String key : new String[]{"name", "price", "discount", "full", "user_integral", "freight", "five_within", "five_without", "desc", "shop_id"}) {
            data.put(key, text(product, key));
        }
        data.put("sales", String.valueOf(integer(product, "sales")));
        for (String key : new String[]{"is_time_deliver", "is_seven", "type", "logistics_type"}) {
            data.put(key, integer(product, key));
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        int allStock = 0;
        for (JsonElement e : array(product, "skus")) {
            JsonObject sku = e.getAsJsonObject();
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("sku_id", text(sku, "sku_id"));
            s.put("attr_name", text(sku, "attr_name"));
            s.put("price", sku.has("price") ? text(sku, "price") : text(product, "price"));
            s.put("stock", integer(sku, "stock"));
            allStock += integer(sku, "stock");
            skus.add(s);
        }
        data.put("sku_list", skus);
        data.put("all_stock", String.valueOf(allStock));
        data.put("shop_name", text(shop, "name"));
        data.put("shop_logo", text(shop, "logo"));
        data.put("shop_main_camp", text(shop, "main_camp"));
        data.put("shop_phone", text(shop, "phone"));
        Map<String, Object> review = new LinkedHashMap<>();
        JsonArray reviews = array(product, "reviews");
        JsonObject first = reviews.size() > 0 ? reviews.get(0).getAsJsonObject() : new JsonObject();
        review.put("headUrl", text(first, "headUrl"));
        review.put("userName", text(first, "userName"));
        review.put("content", text(first, "content"));
        data.put("reviewList", review);
        data.put("review_arr", reviews);
        return ApiServer.ok(data);
    }

    /** The owner adds a product (name, price, one SKU with its stock) to the shop, unaudited. */
    private Object addProduct(Map<String, String> p) {
        Store.Account account = server.store.byToken(p.get("user_token"));
        if (account == null || !shops.containsKey(account.shop_id)) {
            return ApiServer.fail("您还没有店铺");
        }
        if (blank(p.get("name"))) {
            return ApiServer.fail("请输入商品名称");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(p.get("price").trim());
        } catch (RuntimeException e) {
            price = BigDecimal.ZERO;
        }
        int stock = number(p.get("stock"), -1);
        if (price.signum() <= 0) {
            return ApiServer.fail("请输入正确的价格");
        }
        if (stock < 0) {
            return ApiServer.fail("请输入正确的库存");
        }
        JsonObject product = new JsonObject();
        String id = String.valueOf(1000 + products.size() + 1);
        product.addProperty("id", id);
        product.addProperty("name", p.get("name").trim());
        product.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        product.addProperty("shop_id", account.shop_id);
        product.addProperty("is_audit", "0");
        JsonObject sku = new JsonObject();
        sku.addProperty("sku_id", id + "1");
        sku.addProperty("attr_name", "默认");
        sku.addProperty("stock", stock);
        JsonArray skus = new JsonArray();
        skus.add(sku);
        product.add("skus", skus);
        products.add(product);
        return ApiServer.answer(0, "添加成功，等待审核", null);
    }

    /**
     * The owner's storefront decoration: its name and, when sent (Base64 "background_image"), its
     * background picture, kept and served at the path the storefront loads.
     */
    private Object decoration(Map<String, String> p) {
        Store.Account account = server.store.byToken(p.get("user_token"));
        JsonObject shop = account == null ? null : shops.get(account.shop_id);
        if (shop == null) {
            return ApiServer.fail("您还没有店铺");
        }
        if (blank(p.get("name"))) {
            return ApiServer.fail("请输入店铺名称");
        }
        shop.addProperty("name", p.get("name").trim());
        server.shop.ownShop(p).shop_name = p.get("name").trim();
        if (!blank(p.get("background_image"))) {
            byte[] picture = java.util.Base64.getDecoder().decode(p.get("background_image"));
            String file = account.shop_id + "-bg-" + System.nanoTime() + ".png";
            server.page(file, q -> new Object[]{"image/png", picture});
            shop.addProperty("background_image", "/uploads/shop/" + file);
        }
        return ApiServer.answer(0, "保存成功", null);
    }

    /** Puts "num" of a product's SKU into the signed-in account's cart, within the SKU's stock. */
    private Object joinShoppingCar(Map<String, String> p) {
        Store.Account account = server.store.byToken(p.get("user_token"));
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        JsonObject product = product(p.get("goods_id"));
        if (product == null) {
            return ApiServer.fail("商品不存在");
        }
        JsonObject sku = null;
        for (JsonElement e : array(product, "skus")) {
            if (text(e.getAsJsonObject(), "sku_id").equals(p.get("sku_id"))) {
                sku = e.getAsJsonObject();
            }
        }
        if (sku == null) {
            return ApiServer.fail("请选择规格");
        }
        int num = number(p.get("num"), 0);
        if (num <= 0) {
            return ApiServer.fail("请选择正确的购买数量");
        }
        List<CartItem> cart = carts.computeIfAbsent(account.id, k -> new ArrayList<>());
        CartItem item = null;
        for (CartItem line : cart) {
            if (line.goods_id.equals(p.get("goods_id")) && line.sku_id.equals(p.get("sku_id"))) {
                item = line;
            }
        }
        int already = item == null ? 0 : item.num;
        if (already + num > integer(sku, "stock")) {
            return ApiServer.fail("库存不足");
        }
        if (item == null) {
            item = new CartItem();
            item.goods_id = p.get("goods_id");
            item.sku_id = p.get("sku_id");
            cart.add(item);
        }
        item.num = already + num;
        item.logistics = p.get("logistics");
        return ApiServer.ok(null);
    }

    /** The signed-in account's cart, priced. */
    private Object shoppingCarList(Map<String, String> p) {
        Store.Account account = server.store.byToken(p.get("user_token"));
        return account == null ? ApiServer.fail("请先登录") : ApiServer.ok(priced(cart(account.id)));
    }

    /** The "goods_json" lines (as buy-now and the cart send them), priced. */
    private Object confirmOrder(Map<String, String> p) {
        List<CartItem> lines = lines(p.get("goods_json"));
        Map<String, Object> data = priced(lines);
        return data == null || lines.isEmpty() ? ApiServer.fail("商品信息有误") : ApiServer.ok(data);
    }

    /**
     * A goods order of the "goods_json" lines, to pay with Home/getPayment and Home/toPay; each shop
     * gets its part as an order waiting for payment. Lines bought from the cart ("is_shop_car" 1) leave it.
     */
    @SuppressWarnings("unchecked")
    private Object createOrder(Map<String, String> p) {
        Store.Account account = server.store.byToken(p.get("user_token"));
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        List<CartItem> lines = lines(p.get("goods_json"));
        Map<String, Object> data = priced(lines);
        if (data == null || lines.isEmpty()) {
            return ApiServer.fail("商品信息有误");
        }
        PointsActions.Order order = new PointsActions.Order();
        order.order_sn = "GO" + System.currentTimeMillis() + server.points.orders.size();
        order.accountId = account.id;
        order.amount = new BigDecimal((String) data.get("amount"));
        order.type = "goods";
        order.shopOrders = new ArrayList<>();
        Map<String, ShopActions.Order> byShop = new HashMap<>();
        for (Map<String, Object> row : (List<Map<String, Object>>) data.get("goods_list")) {
            ShopActions.Order part = byShop.get(row.get("shop_id"));
            if (part == null) {
                part = new ShopActions.Order();
                part.order_id = String.valueOf(1001 + server.shop.orders.size());
                part.shop_id = (String) row.get("shop_id");
                part.amount = "0";
                part.state = "wait_pay";
                server.shop.orders.add(part);
                order.shopOrders.add(part);
                byShop.put(part.shop_id, part);
            }
            part.goods_name = part.goods_name == null ? (String) row.get("goods_name") : part.goods_name + "、" + row.get("goods_name");
            part.amount = new BigDecimal(part.amount).add(new BigDecimal((String) row.get("amount"))).toPlainString();
        }
        server.points.orders.put(order.order_sn, order);
        if ("1".equals(p.get("is_shop_car"))) {
            cart(account.id).removeIf(item -> lines.stream().anyMatch(l -> l.goods_id.equals(item.goods_id) && l.sku_id.equals(item.sku_id)));
        }
        data.put("order_sn", order.order_sn);
        return ApiServer.ok(data);
    }

    /** The lines of a goods_json (goods_id, sku_id, sku_num, logistics_type); null when it does not read. */
    private static List<CartItem> lines(String json) {
        List<CartItem> lines = new ArrayList<>();
        try {
            for (JsonElement e : ApiServer.gson.fromJson(json, JsonArray.class)) {
                CartItem line = new CartItem();
                line.goods_id = text(e.getAsJsonObject(), "goods_id");
                line.sku_id = text(e.getAsJsonObject(), "sku_id");
                line.num = number(text(e.getAsJsonObject(), "sku_num"), 0);
                line.logistics = text(e.getAsJsonObject(), "logistics_type");
                lines.add(line);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return lines;
    }

    /** Each line with its goods name, SKU, price and amount (SKU price × number), and the total; null when a line does not hold. */
    private Map<String, Object> priced(List<CartItem> lines) {
        if (lines == null) {
            return null;
        }
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CartItem line : lines) {
            JsonObject product = product(line.goods_id);
            JsonObject sku = null;
            for (JsonElement e : product == null ? new JsonArray() : array(product, "skus")) {
                if (text(e.getAsJsonObject(), "sku_id").equals(line.sku_id)) {
                    sku = e.getAsJsonObject();
                }
            }
            if (sku == null || line.num <= 0) {
                return null;
            }
            String price = sku.has("price") ? text(sku, "price") : text(product, "price");
            BigDecimal amount = new BigDecimal(price).multiply(BigDecimal.valueOf(line.num));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goods_id", line.goods_id);
            row.put("goods_name", text(product, "name"));
            row.put("shop_id", text(product, "shop_id"));
            row.put("sku_id", line.sku_id);
            row.put("attr_name", text(sku, "attr_name"));
            row.put("price", price);
            row.put("sku_num", String.valueOf(line.num));
            row.put("logistics_type", line.logistics);
            row.put("amount", amount.toPlainString());
            rows.add(row);
            total = total.add(amount);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods_list", rows);
        data.put("amount", total.toPlainString());
        return data;
    }
}
