/*
 * Stand-in server (see ApiServer): the shop owner's side. Shops (with their settle-in application
 * and audit state), their orders and the couriers an order can be shipped with, seeded from
 * seed.json "shop". The dashboard (Shop/MyShop) is counted from these orders each time.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopActions {

    public static class Shop {
        public String shop_id;
        /** Mobile of the account that applied for (and owns) the shop. */
        public String owner;
        public String shop_name;
        public String shop_logo;
        public int shop_status;
        public String inventory_points;
        public String code_ratio;
        public int is_give_inventory;
        public int is_decoration;
        public String merchant_url;
        /** 0 waiting, 1 passed, 2 refused. */
        public int shop_audit_status;
        public String shop_audit_remark;
        public String shop_contacts;
        public String shop_phone;
        public String shop_address;
    }

    public static class Order {
        public String order_id;
        public String shop_id;
        public String goods_name;
        public String amount;
        /** wait_pay, wait_deliver, shipped, refund or done. */
        public String state;
        public String express_code;
        public String express_num;
        public String remark;
    }

    /** The list filter of the order screens ("status" 1|2|3) per order state. */
    private static final String[] STATES = {"wait_deliver", "wait_pay", "refund", "shipped", "done"};
    private static final String[] STATE_TEXTS = {"待发货", "待付款", "退款/售后", "已发货", "已完成"};

    public final List<Shop> shops;
    public final List<Order> orders;
    public final List<String> couriers;
    private final String codeMin;
    private final String codeMax;
    private final ApiServer server;

    ShopActions(ApiServer server) {
        this.server = server;
        JsonObject seed = server.seed.getAsJsonObject("shop");
        shops = ApiServer.gson.fromJson(seed.get("shops"), new TypeToken<List<Shop>>() {
        }.getType());
        orders = ApiServer.gson.fromJson(seed.get("orders"), new TypeToken<List<Order>>() {
        }.getType());
        couriers = ApiServer.gson.fromJson(seed.get("couriers"), new TypeToken<List<String>>() {
        }.getType());
        codeMin = seed.get("code_min").getAsString();
        codeMax = seed.get("code_max").getAsString();

        server.on("Shop/MyShop", p -> {
            Shop shop = ownShop(p);
            if (shop == null) {
                return notOwner(p);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shop_id", shop.shop_id);
            data.put("shop_logo", shop.shop_logo);
            data.put("shop_name", shop.shop_name);
            data.put("shop_status", shop.shop_status);
            data.put("goods_number", goodsCount(shop.shop_id));
            data.put("all_order_count", ordersOf(shop.shop_id, "").size());
            data.put("wait_pay_order_count", ordersOf(shop.shop_id, "2").size());
            data.put("wait_deliver_goods_count", ordersOf(shop.shop_id, "1").size());
            data.put("refund_order_count", ordersOf(shop.shop_id, "3").size());
            BigDecimal payment = BigDecimal.ZERO;
            for (Order order : ordersOf(shop.shop_id, "")) {
                if ("done".equals(order.state)) {
                    payment = payment.add(new BigDecimal(order.amount));
                }
            }
            data.put("payment_goods", payment.setScale(2).toPlainString());
            data.put("inventory_points", shop.inventory_points);
            data.put("code_ratio", shop.code_ratio);
            data.put("is_give_inventory", shop.is_give_inventory);
            data.put("is_decoration", shop.is_decoration);
            data.put("merchant_url", shop.merchant_url);
            return ApiServer.ok(data);
        });

        server.on("Shop/orderList", p -> {
            Shop shop = ownShop(p);
            if (shop == null) {
                return notOwner(p);
            }
            if (!shop.shop_id.equals(p.get("shop_id"))) {
                return ApiServer.fail("无权查看该店铺的订单");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order order : ordersOf(shop.shop_id, p.getOrDefault("status", ""))) {
                int index = indexOf(order.state);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("order_id", order.order_id);
                row.put("goods_name", order.goods_name);
                row.put("amount", order.amount);
                row.put("status", index + 1);
                row.put("status_text", STATE_TEXTS[index]);
                list.add(row);
            }
            return ApiServer.ok(list);
        });

        server.on("Shop/expressList", p -> ApiServer.ok(couriers));

        server.on("Shop/deliverGoods", p -> {
            Order order = order(p.get("order_id"));
            if (order == null) {
                return ApiServer.fail("订单不存在");
            }
            String code = p.getOrDefault("express_code", "");
            if (code.isEmpty()) {
                return ApiServer.fail("请选择快递公司");
            }
            if (!couriers.contains(code)) {
                return ApiServer.fail("不支持该快递公司");
            }
            if (p.getOrDefault("express_num", "").isEmpty()) {
                return ApiServer.fail("请输入快递单号");
            }
            if (!"wait_deliver".equals(order.state)) {
                return ApiServer.fail("该订单不是待发货状态");
            }
            order.state = "shipped";
            order.express_code = code;
            order.express_num = p.get("express_num");
            order.remark = p.getOrDefault("remark", "");
            return ApiServer.answer(0, "发货成功", null);
        });

        server.on("Shop/getGeneralPoints", p -> {
            if (ownShop(p) == null) {
                return notOwner(p);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code_min", codeMin);
            data.put("code_max", codeMax);
            return ApiServer.ok(data);
        });

        server.on("Shop/updateInfo", p -> {
            Shop shop = ownShop(p);
            if (shop == null) {
                return notOwner(p);
            }
            BigDecimal ratio;
            try {
                ratio = new BigDecimal(p.getOrDefault("code_ratio", ""));
            } catch (NumberFormatException e) {
                return ApiServer.fail("请输入正确的红包码比例");
            }
            if (ratio.compareTo(new BigDecimal(codeMin)) < 0 || ratio.compareTo(new BigDecimal(codeMax)) > 0) {
                return ApiServer.fail("红包码比例须在" + codeMin + "%～" + codeMax + "%之间");
            }
            shop.code_ratio = ratio.toPlainString();
            return ApiServer.answer(0, "修改成功", null);
        });

        server.on("Shop/EnterCheck", p -> {
            Store.Account account = server.store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            Shop shop = applicationOf(account);
            if (shop == null) {
                return ApiServer.fail("您还没有提交入驻申请");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shop_name", shop.shop_name);
            data.put("shop_contacts", shop.shop_contacts);
            data.put("shop_phone", shop.shop_phone);
            data.put("shop_address", shop.shop_address);
            data.put("shop_audit_remark", shop.shop_audit_remark);
            return ApiServer.ok(data);
        });

        server.on("Shop/IsEnter", p -> {
            Store.Account account = server.store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            Shop shop = applicationOf(account);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shop_is_enter", shop == null ? 0 : 1);
            data.put("shop_audit_status", shop == null ? 0 : shop.shop_audit_status);
            return ApiServer.ok(data);
        });
    }

    /** The shop of the signed-in account (its shop_id), or null. */
    public Shop ownShop(Map<String, String> p) {
        Store.Account account = server.store.byToken(p.get("user_token"));
        return account == null ? null : shop(account.shop_id);
    }

    private Map<String, Object> notOwner(Map<String, String> p) {
        if (server.store.byToken(p.get("user_token")) == null) {
            return ApiServer.fail("请先登录");
        }
        return ApiServer.fail("您还没有店铺");
    }

    public Shop shop(String shopId) {
        for (Shop shop : shops) {
            if (shop.shop_id.equals(shopId)) {
                return shop;
            }
        }
        return null;
    }

    private Shop applicationOf(Store.Account account) {
        for (Shop shop : shops) {
            if (shop.owner.equals(account.mobile)) {
                return shop;
            }
        }
        return null;
    }

    public Order order(String orderId) {
        for (Order order : orders) {
            if (order.order_id.equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    private static int indexOf(String state) {
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i].equals(state)) {
                return i;
            }
        }
        throw new IllegalStateException("order state " + state);
    }

    /** Orders of a shop; status "" = all, else the order screens' 1|2|3 filter. */
    private List<Order> ordersOf(String shopId, String status) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.shop_id.equals(shopId) && (status.isEmpty() || String.valueOf(indexOf(order.state) + 1).equals(status))) {
                list.add(order);
            }
        }
        return list;
    }

    /** Products of the shop in the goods seed ("goods"."products"[].shop_id). */
    private int goodsCount(String shopId) {
        JsonObject goods = server.seed.getAsJsonObject("goods");
        if (goods == null || !goods.has("products")) {
            return 0;
        }
        int count = 0;
        JsonArray products = goods.getAsJsonArray("products");
        for (JsonElement product : products) {
            JsonElement id = product.getAsJsonObject().get("shop_id");
            if (id != null && shopId.equals(id.getAsString())) {
                count++;
            }
        }
        return count;
    }
}
