/*
 * Stand-in server (see ApiServer), points, wallet and payment: each account's points balances
 * (general, consumption, inventory vouchers), wallet balance and its movements, offline transfers,
 * bound bank card, redemption records, sales subsidies and points entries, and the service-fee
 * orders and their payment. Seeded from seed.json "points"; pay passwords are the Store accounts'
 * pay_password.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Handles the points, wallet, bank card, redemption, subsidy, offline transfer, voucher gift and
 * service-fee payment requests on the server it is built with. It seeds the wallets from the
 * server's seed and keeps them and the orders only in memory, in maps on this instance. Every
 * handler first resolves the account from user_token through withAccount. Service-fee orders from
 * Shop/integralOrder are paid through Home/toPay, and only balance payment (payid 1) reaches
 * settle, which credits the vouchers.
 */
public class PointsActions {

    /** The key the app encrypts the redemption pay password with (DESUtil). */
    static final String DES_KEY = "CHANGEME";

    public static class Bank {
        public String bid;
        public String logo = "";
        public String bankname;
        public String banknum;
        public String cardholder;
        public String bankplace;
    }

    public static class Entry {
        public String title;
        public String number;
        public String createtime;
    }

    /** An offline bank transfer to the receiving account, 0 = pending (not yet checked). */
    public static class Transfer {
        public String bank_name;
        public String user_number;
        public String money;
        public String faren_name;
        public int status;
        public String createtime;
    }

    public static class Repurchase {
        public String id;
        public String withdraw_sn;
        public BigDecimal money;
        public BigDecimal service_charge;
        public int status;
        public String createtime;
        public Bank bank;
    }

    public static class Subsidy {
        public String month;
        public String shop_name;
        public BigDecimal money;
        public String createtime;
    }

    public static class Wallet {
        public BigDecimal general_points = BigDecimal.ZERO;
        public BigDecimal consumption_points = BigDecimal.ZERO;
        public BigDecimal inventory_points = BigDecimal.ZERO;
        public BigDecimal balance = BigDecimal.ZERO;
        public Bank bank;
        public final List<Repurchase> repurchases = new ArrayList<>();
        public final List<Subsidy> subsidies = new ArrayList<>();
        public final List<Entry> generalEntries = new ArrayList<>();
        public final List<Entry> consumptionEntries = new ArrayList<>();
        /** The voucher stock's movements (service fee in, gifts out). */
        public final List<Entry> inventoryEntries = new ArrayList<>();
        public final List<Entry> balanceEntries = new ArrayList<>();
        public final List<Transfer> transfers = new ArrayList<>();
    }

    public static class Order {
        public String order_sn;
        public String accountId;
        public BigDecimal amount;
        public String type;
        public boolean paid;
        public String paidWith;
        /** A goods order's part for each shop (SupplierOrder/createOrder); null for a service-fee order. */
        public List<ShopActions.Order> shopOrders;
    }

    private final Store store;
    private final JsonObject settings;
    /** The account offline transfers are paid to (seed.json "points" "transfer_account"). */
    private final JsonObject transferAccount;
    /** Wallets by account id. */
    public final Map<String, Wallet> wallets = new HashMap<>();
    /** Orders by order_sn. */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    private int serial = 1;
    private static final Map<ApiServer, PointsActions> BY_SERVER = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The wallets of this server (the shop owner's voucher stock is its wallet's). */
    public static PointsActions of(ApiServer server) {
        return BY_SERVER.get(server);
    }

    public PointsActions(ApiServer server) {
        store = server.store;
        BY_SERVER.put(server, this);
        JsonObject seed = server.seed.getAsJsonObject("points");
        settings = seed.getAsJsonObject("settings");
        transferAccount = seed.getAsJsonObject("transfer_account");
        for (JsonElement element : seed.getAsJsonArray("wallets")) {
            JsonObject w = element.getAsJsonObject();
            Store.Account account = store.byLogin(w.get("mobile").getAsString());
            Wallet wallet = wallet(account);
            wallet.general_points = money(w.get("general_points").getAsString());
            wallet.consumption_points = money(w.get("consumption_points").getAsString());
            wallet.inventory_points = new BigDecimal(w.get("inventory_points").getAsString());
            wallet.balance = money(w.get("balance").getAsString());
            if (w.has("bank")) {
                wallet.bank = ApiServer.gson.fromJson(w.get("bank"), Bank.class);
                wallet.bank.bid = String.valueOf(serial++);
                account.bank_number = wallet.bank.banknum;
            }
            if (w.has("repurchases")) {
                for (JsonElement r : w.getAsJsonArray("repurchases")) {
                    JsonObject o = r.getAsJsonObject();
                    addRepurchase(wallet, money(o.get("money").getAsString()), o.get("status").getAsInt(), o.get("createtime").getAsString());
                }
            }
            if (w.has("subsidies")) {
                for (JsonElement s : w.getAsJsonArray("subsidies")) {
                    JsonObject o = s.getAsJsonObject();
                    Subsidy subsidy = new Subsidy();
                    YearMonth month = YearMonth.now().minusMonths(o.get("months_ago").getAsInt());
                    subsidy.month = month.toString();
                    subsidy.shop_name = o.get("shop_name").getAsString();
                    subsidy.money = money(o.get("money").getAsString());
                    subsidy.createtime = month.atDay(o.get("day").getAsInt()) + " 12:00:00";
                    wallet.subsidies.add(subsidy);
                }
            }
        }

        server.on("Member/Integral", p -> withAccount(p, (account, wallet) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("consumption_points", wallet.consumption_points.toPlainString());
            data.put("general_points", wallet.general_points.toPlainString());
            data.put("everyday_conversion", setting("everyday_conversion"));
            data.put("conversion_service", setting("conversion_service"));
            return ApiServer.ok(data);
        }));
        server.on("Integral/generalIntegralDetails", p -> withAccount(p, (account, wallet) -> ApiServer.ok(page(reversed(wallet.generalEntries), p))));
        server.on("Integral/detailedConsumptionPoints", p -> withAccount(p, (account, wallet) -> ApiServer.ok(page(reversed(wallet.consumptionEntries), p))));
        server.on("Integral/AvailableIntegral", p -> withAccount(p, (account, wallet) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("general_points", wallet.general_points.toPlainString());
            data.put("single_minimum_amount", setting("single_minimum_amount"));
            data.put("maximum_in_one_day", setting("maximum_in_one_day"));
            data.put("service_charge", setting("service_charge"));
            data.put("bank", wallet.bank == null ? new LinkedHashMap<>() : wallet.bank);
            List<Map<String, String>> cards = new ArrayList<>();
            if (wallet.bank != null) {
                Map<String, String> card = new LinkedHashMap<>();
                card.put("id", wallet.bank.bid);
                card.put("bankname", wallet.bank.bankname);
                card.put("banknum", wallet.bank.banknum);
                cards.add(card);
            }
            data.put("bank_list", cards);
            return ApiServer.ok(data);
        }));
        server.on("Member/SubmitBank", p -> withAccount(p, (account, wallet) -> {
            String card = p.getOrDefault("bankcard", "").trim();
            String place = p.getOrDefault("bankplace", "").trim();
            if (!card.matches("\\d{12,19}")) {
                return ApiServer.fail("银行卡号格式不正确");
            }
            if (place.isEmpty()) {
                return ApiServer.fail("请输入开户支行");
            }
            if (!store.checkSms(account.mobile, "paypwd", p.get("code"))) {
                return ApiServer.fail("验证码错误");
            }
            if (wallet.bank == null) {
                wallet.bank = new Bank();
                wallet.bank.bid = String.valueOf(serial++);
                wallet.bank.bankname = "银行卡";
                wallet.bank.cardholder = account.truename;
            }
            wallet.bank.banknum = card;
            wallet.bank.bankplace = place;
            account.bank_number = card;
            return ApiServer.answer(0, "操作成功", null);
        }));
        server.on("Integral/ApplicationForRepurchaseSubmit", p -> withAccount(p, (account, wallet) -> {
            if (!hasPayPassword(account)) {
                return ApiServer.fail(2, "请先设置支付密码");
            }
            String password;
            try {
                password = decrypt(p.getOrDefault("pay_password", ""));
            } catch (Exception e) {
                password = null;
            }
            if (!account.pay_password.equals(password)) {
                return ApiServer.fail(3, "支付密码错误");
            }
            if (wallet.bank == null || !wallet.bank.bid.equals(p.get("bid"))) {
                return ApiServer.fail("请先绑定银行卡");
            }
            BigDecimal number = parse(p.get("number"));
            if (number == null || number.signum() <= 0) {
                return ApiServer.fail("请输入正确的兑换数量");
            }
            if (number.compareTo(new BigDecimal(setting("single_minimum_amount"))) < 0) {
                return ApiServer.fail("单笔兑换数量不能少于" + setting("single_minimum_amount") + "个");
            }
            BigDecimal today = BigDecimal.ZERO;
            String day = now().substring(0, 10);
            for (Repurchase r : wallet.repurchases) {
                if (r.createtime.startsWith(day) && r.status != 2) {
                    today = today.add(r.money);
                }
            }
            if (today.add(number).compareTo(new BigDecimal(setting("maximum_in_one_day"))) > 0) {
                return ApiServer.fail("每日兑换数量不能大于" + setting("maximum_in_one_day") + "个");
            }
            if (number.compareTo(wallet.general_points) > 0) {
                return ApiServer.fail("可兑换数量不足");
            }
            wallet.general_points = wallet.general_points.subtract(number);
            addRepurchase(wallet, number, 0, now());
            entry(wallet.generalEntries, "红包兑换", number.negate());
            return ApiServer.answer(0, "兑换成功", null);
        }));
        server.on("Integral/IntegralRepurchase", p -> withAccount(p, (account, wallet) -> {
            int status = (int) number(p.get("status"), -1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Repurchase r : reversed(wallet.repurchases)) {
                if (status == -1 || r.status == status) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", r.id);
                    row.put("money", r.money.toPlainString());
                    row.put("status", r.status);
                    row.put("createtime", r.createtime);
                    rows.add(row);
                }
            }
            return ApiServer.ok(page(rows, p));
        }));
        server.on("Integral/IntegralRepurchaseDetails", p -> withAccount(p, (account, wallet) -> {
            for (Repurchase r : wallet.repurchases) {
                if (r.id.equals(p.get("id"))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("status", r.status);
                    data.put("type", "兑换到银行卡");
                    data.put("money", r.money.toPlainString());
                    data.put("service_charge", r.service_charge.toPlainString());
                    data.put("should_arrive", r.money.subtract(r.service_charge).toPlainString());
                    data.put("cardholder", r.bank.cardholder);
                    data.put("banknum", r.bank.banknum);
                    data.put("bankname", r.bank.bankname);
                    data.put("bankplace", r.bank.bankplace);
                    data.put("withdraw_sn", r.withdraw_sn);
                    data.put("createtime", r.createtime);
                    return ApiServer.ok(data);
                }
            }
            return ApiServer.fail("记录不存在");
        }));
        server.on("Integral/marketShareList", p -> withAccount(p, (account, wallet) -> {
            String month = YearMonth.now().toString();
            BigDecimal total = BigDecimal.ZERO;
            List<Map<String, String>> rows = new ArrayList<>();
            for (Subsidy s : wallet.subsidies) {
                if (s.month.equals(month)) {
                    total = total.add(s.money);
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("shop_name", s.shop_name);
                    row.put("money", s.money.toPlainString());
                    row.put("createtime", s.createtime);
                    rows.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("month_number", total.toPlainString());
            data.put("options_list", page(rows, p));
            return ApiServer.ok(data);
        }));
        server.on("Integral/marketMonthList", p -> withAccount(p, (account, wallet) -> {
            String current = YearMonth.now().toString();
            TreeMap<String, BigDecimal> months = new TreeMap<>();
            for (Subsidy s : wallet.subsidies) {
                if (!s.month.equals(current)) {
                    months.merge(s.month, s.money, BigDecimal::add);
                }
            }
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> m : months.descendingMap().entrySet()) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("month", m.getKey());
                row.put("money", m.getValue().toPlainString());
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("month_date", rows);
            return ApiServer.ok(data);
        }));
        server.on("Member/BalanceDetails", p -> withAccount(p, (account, wallet) -> {
            String type = p.getOrDefault("type", "0");
            List<Entry> rows = new ArrayList<>();
            for (Entry e : reversed(wallet.balanceEntries)) {
                if ("0".equals(type) || "1".equals(type) == !e.number.startsWith("-")) {
                    rows.add(e);
                }
            }
            return ApiServer.ok(page(rows, p));
        }));
        server.on("Member/TransferAccount", p -> withAccount(p, (account, wallet) -> ApiServer.ok(transferAccount)));
        server.on("Member/SubmitTransfer", p -> withAccount(p, (account, wallet) -> {
            Transfer t = ApiServer.gson.fromJson(ApiServer.gson.toJson(p), Transfer.class);
            BigDecimal money = parse(t.money);
            if (t.bank_name == null || t.bank_name.trim().isEmpty() || t.user_number == null || t.user_number.trim().isEmpty()
                    || t.faren_name == null || t.faren_name.trim().isEmpty() || money == null || money.signum() <= 0) {
                return ApiServer.fail("请填写完整的转账信息");
            }
            t.money = money.setScale(2, RoundingMode.HALF_UP).toPlainString();
            t.status = 0;
            t.createtime = now();
            wallet.transfers.add(t);
            entry(wallet.balanceEntries, "线下转账（待审核）", money.setScale(2, RoundingMode.HALF_UP));
            return ApiServer.answer(0, "提交成功，请等待审核", null);
        }));
        server.on("Member/TransferRecord", p -> withAccount(p, (account, wallet) -> ApiServer.ok(reversed(wallet.transfers))));
        server.on("Shop/PresentedCount", p -> withAccount(p, (account, wallet) -> {
            BigDecimal amount = parse(p.get("amount"));
            if (amount == null || amount.compareTo(BigDecimal.ONE) < 0) {
                return ApiServer.fail("缴纳金额不能少于1元");
            }
            return ApiServer.ok(vouchers(amount));
        }));
        server.on("Shop/integralOrder", p -> withAccount(p, (account, wallet) -> {
            BigDecimal amount = parse(p.get("amount"));
            if (amount == null || amount.compareTo(BigDecimal.ONE) < 0) {
                return ApiServer.fail("缴纳金额不能少于1元");
            }
            Order order = new Order();
            order.order_sn = "FW" + System.currentTimeMillis() + (serial++);
            order.accountId = account.id;
            order.amount = amount.setScale(2, RoundingMode.HALF_UP);
            order.type = "taxform";
            orders.put(order.order_sn, order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_sn", order.order_sn);
            return ApiServer.ok(data);
        }));
        server.on("Shop/PresenterPoints", p -> withAccount(p, (account, wallet) -> {
            Object problem = giftProblem(account, wallet, p);
            if (problem != null) {
                return problem;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("inventory_points", wallet.inventory_points.toPlainString());
            return ApiServer.ok(data);
        }));
        server.on("Shop/PoinsPay", p -> withAccount(p, (account, wallet) -> {
            if (!hasPayPassword(account)) {
                return ApiServer.fail(2, "请先设置支付密码");
            }
            if (!account.pay_password.equals(p.get("pay_password"))) {
                return ApiServer.fail(3, "支付密码错误");
            }
            Object problem = giftProblem(account, wallet, p);
            if (problem != null) {
                return problem;
            }
            Store.Account to = store.byLogin(p.get("mobile"));
            Wallet toWallet = wallet(to);
            BigDecimal nums = new BigDecimal(p.get("nums"));
            wallet.inventory_points = wallet.inventory_points.subtract(nums);
            toWallet.consumption_points = toWallet.consumption_points.add(nums);
            entry(toWallet.consumptionEntries, "收到" + account.mobile + "赠送", nums);
            entry(wallet.inventoryEntries, "赠送给" + to.mobile, nums.negate());
            return ApiServer.answer(0, "赠送成功", null);
        }));
        server.on("Shop/inventoryDetails", p -> withAccount(p, (account, wallet) -> ApiServer.ok(reversed(wallet.inventoryEntries))));
        server.on("Home/getPayment", p -> withAccount(p, (account, wallet) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", wallet.balance.toPlainString());
            String sn = p.getOrDefault("order_sn", "");
            if (sn.isEmpty()) {
                data.put("pay_type", new ArrayList<>());
                return ApiServer.ok(data);
            }
            Order order = orders.get(sn);
            if (order == null || !order.accountId.equals(account.id)) {
                return ApiServer.fail("订单不存在");
            }
            if (order.paid) {
                return ApiServer.fail("订单已支付");
            }
            List<Map<String, String>> types = new ArrayList<>();
            types.add(payType("bal", "1", "余额支付"));
            types.add(payType("WeChat", "2", "微信支付"));
            types.add(payType("Alipay", "3", "支付宝支付"));
            data.put("pay_type", types);
            data.put("discount", setting("discount"));
            data.put("options_money", order.amount.multiply(new BigDecimal(setting("discount"))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString());
            return ApiServer.ok(data);
        }));
        server.on("Home/toPay", p -> withAccount(p, (account, wallet) -> {
            Order order = orders.get(p.getOrDefault("order_sn", ""));
            if (order == null || !order.accountId.equals(account.id)) {
                return ApiServer.fail("订单不存在");
            }
            if (order.paid) {
                return ApiServer.fail("订单已支付");
            }
            String payid = p.getOrDefault("payid", "");
            if ("1".equals(payid)) {
                if (!hasPayPassword(account)) {
                    return ApiServer.fail(2, "请先设置支付密码");
                }
                if (!account.pay_password.equals(p.get("pay_password"))) {
                    return ApiServer.fail(3, "支付密码错误");
                }
                BigDecimal pay = order.amount.multiply(new BigDecimal(setting("discount"))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
                if (wallet.balance.compareTo(pay) < 0) {
                    return ApiServer.fail("余额不足");
                }
                wallet.balance = wallet.balance.subtract(pay);
                entry(wallet.balanceEntries, "余额支付", pay.negate());
                settle(order, wallet, "bal");
                return ApiServer.answer(0, "支付成功", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if ("2".equals(payid)) {
                Map<String, String> config = new LinkedHashMap<>();
                config.put("appid", "wx-stand-in");
                config.put("partnerid", "1900000000");
                config.put("prepayid", "wx" + order.order_sn);
                config.put("package", "Sign=WXPay");
                config.put("noncestr", Long.toHexString(System.nanoTime()));
                config.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is only the hex hash code of the order number and amount, not a WeChat
                // Pay signature of the parameters made with a merchant key, so WeChat would not
                // accept this as a real payment request. No path in this class marks a WeChat or
                // Alipay order paid.
                config.put("sign", Integer.toHexString((order.order_sn + order.amount).hashCode()));
                data.put("wechat_config", config);
                return ApiServer.ok(data);
            }
            if ("3".equals(payid)) {
                Map<String, String> config = new LinkedHashMap<>();
                config.put("url", "out_trade_no=" + order.order_sn + "&total_amount=" + order.amount.toPlainString() + "&subject=" + order.type);
                data.put("alipay_config", config);
                return ApiServer.ok(data);
            }
            return ApiServer.fail("请选择支付方式");
        }));
    }

    interface WalletAction {
        Object handle(Store.Account account, Wallet wallet) throws Exception;
    }

    private Object withAccount(Map<String, String> p, WalletAction action) throws Exception {
        Store.Account account = store.byToken(p.get("user_token"));
        if (account == null) {
            return ApiServer.fail("请先登录");
        }
        return action.handle(account, wallet(account));
    }

    public Wallet wallet(Store.Account account) {
        return wallets.computeIfAbsent(account.id, id -> new Wallet());
    }

    private Object giftProblem(Store.Account account, Wallet wallet, Map<String, String> p) {
        Store.Account to = store.byLogin(p.get("mobile"));
        if (to == null || !to.mobile.equals(p.get("mobile"))) {
            return ApiServer.fail("该手机号未注册");
        }
        if (to == account) {
            return ApiServer.fail("不能赠送给自己");
        }
        BigDecimal nums = parse(p.get("nums"));
        if (nums == null || nums.signum() <= 0 || nums.stripTrailingZeros().scale() > 0) {
            return ApiServer.fail("请输入正确的赠送数量");
        }
        if (nums.compareTo(wallet.inventory_points) > 0) {
            return ApiServer.fail("库存消费券不足");
        }
        return null;
    }

    /** A paid service-fee order credits its vouchers to the payer; a paid goods order waits for its shops to ship. */
    private void settle(Order order, Wallet wallet, String with) {
        order.paid = true;
        order.paidWith = with;
        if (order.shopOrders != null) {
            order.shopOrders.forEach(o -> o.state = "wait_deliver");
            return;
        }
        Map<String, String> got = vouchers(order.amount);
        BigDecimal consumption = new BigDecimal(got.get("consumption_points"));
        wallet.consumption_points = wallet.consumption_points.add(consumption);
        wallet.inventory_points = wallet.inventory_points.add(new BigDecimal(got.get("inventory_points")));
        entry(wallet.consumptionEntries, "缴纳服务费", consumption);
        entry(wallet.inventoryEntries, "缴纳服务费", new BigDecimal(got.get("inventory_points")));
    }

    private Map<String, String> vouchers(BigDecimal amount) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("consumption_points", amount.multiply(new BigDecimal(setting("consumption_per_yuan"))).setScale(0, RoundingMode.DOWN).toPlainString());
        data.put("inventory_points", amount.multiply(new BigDecimal(setting("inventory_per_yuan"))).setScale(0, RoundingMode.DOWN).toPlainString());
        return data;
    }

    private void addRepurchase(Wallet wallet, BigDecimal money, int status, String time) {
        Repurchase r = new Repurchase();
        r.id = String.valueOf(serial++);
        r.withdraw_sn = "HG" + time.replaceAll("\\D", "") + r.id;
        r.money = money;
        r.service_charge = new BigDecimal(setting("service_charge"));
        r.status = status;
        r.createtime = time;
        // A copy: a later change of the wallet's card leaves the record's card as it was paid to.
        r.bank = ApiServer.gson.fromJson(ApiServer.gson.toJson(wallet.bank), Bank.class);
        wallet.repurchases.add(r);
    }

    private static void entry(List<Entry> entries, String title, BigDecimal number) {
        Entry e = new Entry();
        e.title = title;
        e.number = (number.signum() > 0 ? "+" : "") + number.toPlainString();
        e.createtime = now();
        entries.add(e);
    }

    private static Map<String, String> payType(String code, String payid, String name) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("payid", payid);
        map.put("name", name);
        return map;
    }

    private static boolean hasPayPassword(Store.Account account) {
        return account.pay_password != null && !account.pay_password.isEmpty();
    }

    static String decrypt(String text) throws Exception {
        byte[] key = DES_KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)), new IvParameterSpec(key, 0, 8));
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private String setting(String name) {
        return settings.get(name).getAsString();
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = (int) Math.max(1, number(p.get("page"), 1));
        int limit = (int) Math.max(1, number(p.get("limit"), 10));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static long number(String text, long otherwise) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static BigDecimal parse(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal money(String text) {
        return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
