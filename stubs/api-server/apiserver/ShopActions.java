/*
 * Stand-in server (see ApiServer): the shop owner's side. Shops (with their settle-in application
 * and audit state), their orders and the couriers an order can be shipped with, seeded from
 * seed.json "shop". The dashboard (Shop/MyShop) is counted from these orders (and the goods-payment
 * withdrawals) each time.
 */
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

    /** A goods-payment withdrawal of a shop. */
    public static class Withdrawal {
        public String shop_id;
        public BigDecimal money;
        public String order_sn;
        public String createtime;
    }

    /** The list filter of the order screens ("status" 1|2|3) per order state. */
    private static final String[] STATES = {"wait_deliver", "wait_pay", "refund", "shipped", "done"};
    private static final String[] STATE_TEXTS = {"待发货", "待付款", "退款/售后", "已发货", "已完成"};

    public final List<Shop> shops;
    public final List<Order> orders;
    public final List<String> couriers;
    public final List<Withdrawal> withdrawals = new ArrayList<>();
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
            data.put("payment_goods", paymentGoods(shop).toPlainString());
            // One voucher stock: the owner's wallet, which the service fee and gifts move.
            data.put("inventory_points", PointsActions.of(server).wallet(server.store.byToken(p.get("user_token"))).inventory_points.toPlainString());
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
            if (p.containsKey("is_give_inventory")) {
                shop.is_give_inventory = "1".equals(p.get("is_give_inventory")) ? 1 : 0;
                return ApiServer.answer(0, "设置成功", null);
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

        server.on("Shop/cashWithdrawal", p -> {
            Shop shop = ownShop(p);
            if (shop == null) {
                return notOwner(p);
            }
            Store.Account account = server.store.byToken(p.get("user_token"));
            if (account.pay_password == null || account.pay_password.isEmpty()) {
                return ApiServer.fail(2, "请先设置支付密码");
            }
            if (!account.pay_password.equals(p.get("pay_password"))) {
                return ApiServer.fail(3, "支付密码错误");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(p.getOrDefault("money", "")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return ApiServer.fail("请输入正确的提现金额");
            }
            if (money.signum() <= 0) {
                return ApiServer.fail("请输入正确的提现金额");
            }
            if (money.compareTo(paymentGoods(shop)) > 0) {
                return ApiServer.fail("提现金额不能大于可提现货款");
            }
            Withdrawal w = new Withdrawal();
            w.shop_id = shop.shop_id;
            w.money = money;
            w.createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            w.order_sn = "TX" + w.createtime.replaceAll("\\D", "") + (withdrawals.size() + 1);
            withdrawals.add(w);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_sn", w.order_sn);
            return ApiServer.answer(0, "提现申请已提交", data);
        });

        server.on("Shop/withdrawalList", p -> {
            Shop shop = ownShop(p);
            if (shop == null) {
                return notOwner(p);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Withdrawal w : withdrawals) {
                if (w.shop_id.equals(shop.shop_id)) {
                    list.add(0, row("订单号：" + w.order_sn, w.money.toPlainString(), w.createtime));
                }
            }
            return ApiServer.ok(list);
        });

        // The entries of payment_goods: each completed order in, each withdrawal out (newest first).
        server.on("Shop/paymentDetails", p -> {
            Shop shop = ownShop(p);
            if (shop == null) {
                return notOwner(p);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Order order : ordersOf(shop.shop_id, "")) {
                if ("done".equals(order.state)) {
                    list.add(0, row("订单收入 " + order.goods_name, "+" + order.amount, "订单号：" + order.order_id));
                }
            }
            for (Withdrawal w : withdrawals) {
                if (w.shop_id.equals(shop.shop_id)) {
                    list.add(0, row("货款提现 " + w.order_sn, "-" + w.money.toPlainString(), w.createtime));
                }
            }
            return ApiServer.ok(list);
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

    /** Completed orders' amounts less the withdrawals. */
    private BigDecimal paymentGoods(Shop shop) {
        BigDecimal payment = BigDecimal.ZERO;
        for (Order order : ordersOf(shop.shop_id, "")) {
            if ("done".equals(order.state)) {
                payment = payment.add(new BigDecimal(order.amount));
            }
        }
        for (Withdrawal w : withdrawals) {
            if (w.shop_id.equals(shop.shop_id)) {
                payment = payment.subtract(w.money);
            }
        }
        return payment.setScale(2);
    }

    private static Map<String, String> row(String title, String number, String createtime) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("number", number);
        row.put("createtime", createtime);
        return row;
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

    /** Products of the shop, as GoodsActions holds them (the seed and the goods the owner added). */
    private int goodsCount(String shopId) {
        int count = 0;
        for (JsonObject product : GoodsActions.of(server).products) {
            if (shopId.equals(product.get("shop_id").getAsString())) {
                count++;
            }
        }
        return count;
    }
}
