/*
 * Builds the parameters for the server's endpoints as maps that keep insertion order. Each public
 * builder passes its module m, its action a and alternating key/value strings to params, which
 * puts m and a first and the pairs after them in argument order. Builders that return a String
 * turn the same map into JSON with Gson instead. withIdentifier copies such a map, or parses such
 * a JSON string back into one, and appends the identifier from SPUtils. A null argument stays in
 * the map as a null value, and OkHttpUtils.doPost leaves that entry out of the form body.
 */
package com.welrabex.community.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrabex.community.ui.util.SPUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the parameters of each request: "m" (module), "a" (action) and the named values.
 * withIdentifier(...) adds the device identifier that the captcha was drawn for.
 */
public class RequestUrl {

    /**
     * The map is copied first, so the caller's map is not changed. The copy keeps the original
     * order and adds identifier last; if identifier is already a key, its value is replaced in its
     * existing position. Example: {m=X, a=Y} becomes {m=X, a=Y, identifier=<stored value>}.
     */
    public static Map<String, String> withIdentifier(Map<String, String> map) {
        Map<String, String> params = new LinkedHashMap<>(map);
        params.put("identifier", SPUtils.getIdentifier());
        return params;
    }

    /**
     * Parses a JSON object, such as one built by json(...), into an ordered string map with its
     * fields in JSON order, then appends identifier through the map overload.
     */
    public static Map<String, String> withIdentifier(String json) {
        Map<String, String> map = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
        return withIdentifier(map);
    }

    /**
     * keyValues alternates keys and values, so it must have an even length. An odd count throws
     * ArrayIndexOutOfBoundsException when the value after the last key is read. A repeated key,
     * including m or a, keeps its first position but takes its last value. Example: params("X",
     * "Y", "page", "1", "limit", "10") gives {m=X, a=Y, page=1, limit=10}.
     */
    private static Map<String, String> params(String m, String a, String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("m", m);
        map.put("a", a);
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String json(String m, String a, String... keyValues) {
        // Serializes the same pairs as params into a JSON object string, e.g.
        // {"m":"X","a":"Y","user_token":"t"}.
        return new Gson().toJson(params(m, a, keyValues));
    }

    // Account & security

    public static Map<String, String> login(String m, String a, String username, String password) {
        // The credentials go out as username then password after m and a; no token is sent.
        return params(m, a, "username", username, "password", password);
    }

    public static Map<String, String> get_about(String m, String a, String type) {
        // Only type goes with m and a, and no token is sent.
        return params(m, a, "type", type);
    }

    public static Map<String, String> get_duanxin_code(String m, String a, String type, String mobile, String captcha) {
        // Carries type, mobile and captcha. The identifier is not added here; withIdentifier can
        // append it to the result.
        return params(m, a, "type", type, "mobile", mobile, "captcha", captcha);
    }

    public static Map<String, String> regist(String m, String a, String mobile, String code, String password, String referrer) {
        // referrer comes last. A null referrer stays in the map as null and is then left out by
        // OkHttpUtils.doPost.
        return params(m, a, "mobile", mobile, "code", code, "password", password, "referrer", referrer);
    }

    public static Map<String, String> forget_pwd(String m, String a, String mobile, String password, String code) {
        // The keys follow this method's argument order (mobile, password, code), not the order
        // regist uses.
        return params(m, a, "mobile", mobile, "password", password, "code", code);
    }

    public static Map<String, String> updata_pwd(String m, String a, String token, String code, String password, String password_sure) {
        // The token argument is sent under the key user_token, before code and both password
        // fields.
        return params(m, a, "user_token", token, "code", code, "password", password, "password_sure", password_sure);
    }

    public static Map<String, String> updata_mobile(String m, String a, String token, String mobile, String password, String code) {
        // Same user_token convention, followed by mobile, password and code in argument order.
        return params(m, a, "user_token", token, "mobile", mobile, "password", password, "code", code);
    }

    public static Map<String, String> set_pay_pwd(String m, String a, String token, String pay_password, String pay_password_sure) {
        // Both pay_password values are passed on as given; this builder does not compare them.
        return params(m, a, "user_token", token, "pay_password", pay_password, "pay_password_sure", pay_password_sure);
    }

    public static Map<String, String> find_pay_pwd(String m, String a, String token, String mobile, String code) {
        return params(m, a, "user_token", token, "mobile", mobile, "code", code);
    }

    public static Map<String, String> personal_center(String m, String a, String token) {
        // Only user_token goes with m and a; get_zfb_info builds a map of the same shape.
        return params(m, a, "user_token", token);
    }

    public static Map<String, String> get_zfb_info(String m, String a, String token) {
        return params(m, a, "user_token", token);
    }

    public static Map<String, String> update_zfb_info(String m, String a, String token, String name, String account, String code) {
        // name, account and code follow user_token in that order.
        return params(m, a, "user_token", token, "name", name, "account", account, "code", code);
    }

    public static Map<String, String> real_name(String m, String a, String token, String truename, String id_card) {
        // truename and id_card follow user_token.
        return params(m, a, "user_token", token, "truename", truename, "id_card", id_card);
    }

    // Points, wallet & payment

    public static Map<String, String> Integral(String m, String a, String user_token) {
        // Only user_token is sent, the same shape as personal_center.
        return params(m, a, "user_token", user_token);
    }

    public static Map<String, String> IntegralDetails(String m, String a, String user_token, String page, String limit) {
        // page and limit are strings. For example, page "1" and limit "10" give {m, a, user_token,
        // page=1, limit=10}.
        return params(m, a, "user_token", user_token, "page", page, "limit", limit);
    }

    public static Map<String, String> PreWithdraw(String m, String a, String user_token, String type) {
        // type follows user_token.
        return params(m, a, "user_token", user_token, "type", type);
    }

    public static Map<String, String> ApplicationForRepurchaseSubmit(String m, String a, String user_token, String number, String bid, String pay_password) {
        // pay_password is placed in the map as given and comes last.
        return params(m, a, "user_token", user_token, "number", number, "bid", bid, "pay_password", pay_password);
    }

    public static Map<String, String> SubmitBank(String m, String a, String user_token, String bankcard, String bankplace, String code) {
        // bankcard, bankplace and code follow user_token.
        return params(m, a, "user_token", user_token, "bankcard", bankcard, "bankplace", bankplace, "code", code);
    }

    public static Map<String, String> IntegralRepurchase(String m, String a, String user_token, String page, String limit, String status) {
        // Uses the same paging keys as IntegralDetails, with status added at the end.
        return params(m, a, "user_token", user_token, "page", page, "limit", limit, "status", status);
    }

    public static Map<String, String> IntegralRepurchaseDetails(String m, String a, String user_token, String id) {
        return params(m, a, "user_token", user_token, "id", id);
    }

    public static Map<String, String> BalanceDetails(String m, String a, String user_token, String page, String limit, String type) {
        // Uses the same paging keys as IntegralDetails, with type added at the end.
        return params(m, a, "user_token", user_token, "page", page, "limit", limit, "type", type);
    }

    public static Map<String, String> SubmitTransfer(String m, String a, String user_token, String bank_name, String user_number, String money, String faren_name) {
        // Five values follow user_token, in argument order, ending with faren_name.
        return params(m, a, "user_token", user_token, "bank_name", bank_name, "user_number", user_number, "money", money, "faren_name", faren_name);
    }

    public static Map<String, String> dyxsbtmx(String m, String a, String user_token, String page, String limit) {
        // dyxsbtmx pages with page and limit, while myxsbtmx below sends only the token.
        return params(m, a, "user_token", user_token, "page", page, "limit", limit);
    }

    public static Map<String, String> myxsbtmx(String m, String a, String user_token) {
        return params(m, a, "user_token", user_token);
    }

    public static Map<String, String> PresentedCount(String m, String a, String user_token, String amount) {
        // amount follows user_token.
        return params(m, a, "user_token", user_token, "amount", amount);
    }

    public static Map<String, String> PresenterPoints(String m, String a, String user_token, String mobile, String nums) {
        // mobile and nums follow user_token.
        return params(m, a, "user_token", user_token, "mobile", mobile, "nums", nums);
    }

    public static Map<String, String> PoinsPay(String m, String a, String user_token, String mobile, String nums, String pay_password) {
        // Uses PresenterPoints' keys with pay_password added last.
        return params(m, a, "user_token", user_token, "mobile", mobile, "nums", nums, "pay_password", pay_password);
    }

    public static Map<String, String> get_payment(String m, String a, String user_token, String pay_type, String order_sn) {
        // pay_type and order_sn follow user_token.
        return params(m, a, "user_token", user_token, "pay_type", pay_type, "order_sn", order_sn);
    }

    public static Map<String, String> user_type_upgrade(String m, String a, String user_token, String pay_type, String payid, String order_sn, String pay_password) {
        // Key order is user_token, pay_type, payid, order_sn, pay_password.
        return params(m, a, "user_token", user_token, "pay_type", pay_type, "payid", payid, "order_sn", order_sn, "pay_password", pay_password);
    }

    /**
     * Builds JSON holding only user_token. Unlike json(...), there is no m or a key, e.g.
     * {"user_token":"t"}.
     */
    public static String mxj_web(String user_token) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_token", user_token);
        return new Gson().toJson(map);
    }

    // Shop owner

    public static String MyShop(String m, String a, String user_token) {
        // Returns a JSON string instead of a map; withIdentifier(String) can turn it back into a
        // map.
        return json(m, a, "user_token", user_token);
    }

    public static Map<String, String> get_expressList(String m, String a) {
        // With no pairs, the result holds only m and a.
        return params(m, a);
    }

    public static Map<String, String> deliverGoods(String m, String a, String order_id, String express_code, String express_num, String remark) {
        // No user_token is sent; order_id comes first, then the courier code, tracking number and
        // remark.
        return params(m, a, "order_id", order_id, "express_code", express_code, "express_num", express_num, "remark", remark);
    }

    public static String getGeneralPoints(String m, String a, String user_token) {
        // Same JSON shape as MyShop: m, a and user_token.
        return json(m, a, "user_token", user_token);
    }

    public static String shouKuanMaBiLi(String m, String a, String user_token, String ratio) {
        // The ratio argument is sent under the key code_ratio.
        return json(m, a, "user_token", user_token, "code_ratio", ratio);
    }

    public static Map<String, String> give_inventory(String m, String a, String user_token, String is_give_inventory) {
        // is_give_inventory follows user_token.
        return params(m, a, "user_token", user_token, "is_give_inventory", is_give_inventory);
    }

    public static Map<String, String> cash_withdrawal(String m, String a, String user_token, String money, String pay_password) {
        // money then pay_password follow user_token.
        return params(m, a, "user_token", user_token, "money", money, "pay_password", pay_password);
    }

    public static Map<String, String> shop_decoration(String m, String a, String user_token, String name, String background_image) {
        // name and background_image follow user_token.
        return params(m, a, "user_token", user_token, "name", name, "background_image", background_image);
    }

    public static Map<String, String> add_goods(String m, String a, String user_token, String name, String price, String stock) {
        // name, price and stock follow user_token, all as strings.
        return params(m, a, "user_token", user_token, "name", name, "price", price, "stock", stock);
    }

    public static String examine_info(String m, String a, String user_token) {
        // examine_info and is_settled build the same JSON shape as MyShop.
        return json(m, a, "user_token", user_token);
    }

    public static String is_settled(String m, String a, String user_token) {
        return json(m, a, "user_token", user_token);
    }

    public static Map<String, String> shop_orders(String m, String a, String user_token, String shop_id, String status) {
        // shop_id and status follow user_token.
        return params(m, a, "user_token", user_token, "shop_id", shop_id, "status", status);
    }

    // Goods & shopping

    public static String goods_list(String m, String a, String user_token, String category_id, String keywords, String page, String rownum, String order, String columns) {
        // Seven values follow m and a in the JSON, in argument order.
        return json(m, a, "user_token", user_token, "category_id", category_id, "keywords", keywords, "page", page, "rownum", rownum, "order", order, "columns", columns);
    }

    public static Map<String, String> shop_goods_list(String m, String a, String sid, String page, String rownum, String keywords) {
        // sid, page, rownum and keywords follow m and a; no token is sent.
        return params(m, a, "sid", sid, "page", page, "rownum", rownum, "keywords", keywords);
    }

    public static Map<String, String> shangping_det(String m, String a, String product_id) {
        // Only product_id is sent; no token.
        return params(m, a, "product_id", product_id);
    }

    public static Map<String, String> add_zuji(String m, String a, String user_token, String product_id) {
        // product_id follows user_token.
        return params(m, a, "user_token", user_token, "product_id", product_id);
    }

    public static Map<String, String> join_shopping_car(String m, String a, String user_token, String goods_id, String sku_id, String num, String type, String logistics) {
        // goods_id, sku_id, num, type and logistics follow user_token.
        return params(m, a, "user_token", user_token, "goods_id", goods_id, "sku_id", sku_id, "num", num, "type", type, "logistics", logistics);
    }

    public static Map<String, String> shopping_car_list(String m, String a, String user_token) {
        return params(m, a, "user_token", user_token);
    }

    public static Map<String, String> goods_order(String m, String a, String user_token, String goods_json, String is_shop_car) {
        // goods_json is one string value and is sent as a single field, not expanded into pairs.
        return params(m, a, "user_token", user_token, "goods_json", goods_json, "is_shop_car", is_shop_car);
    }

    public static Map<String, String> getStoreInformation(String m, String a, String user_token, String sid) {
        // sid follows user_token.
        return params(m, a, "user_token", user_token, "sid", sid);
    }

    public static Map<String, String> Bookmark(String m, String a, String user_token, String sid, String is_del) {
        // sid and is_del follow user_token.
        return params(m, a, "user_token", user_token, "sid", sid, "is_del", is_del);
    }

    // Life cards, fans & footprints

    public static Map<String, String> electricAdd(String m, String a, String user_token, String username, String card_num, String card_mobile, String city, String is_default) {
        // Key order is user_token, username, card_num, card_mobile, city, is_default.
        return params(m, a, "user_token", user_token, "username", username, "card_num", card_num, "card_mobile", card_mobile, "city", city, "is_default", is_default);
    }

    public static Map<String, String> electricUpdate(String m, String a, String user_token, String username, String card_num, String card_mobile, String city, String electric_id, String is_default) {
        // Uses electricAdd's keys plus electric_id, placed just before is_default.
        return params(m, a, "user_token", user_token, "username", username, "card_num", card_num, "card_mobile", card_mobile, "city", city, "electric_id", electric_id, "is_default", is_default);
    }

    public static Map<String, String> electricEditPage(String m, String a, String user_token, String electric_id) {
        return params(m, a, "user_token", user_token, "electric_id", electric_id);
    }

    public static Map<String, String> lifeCardAdd(String m, String a, String user_token, String username, String card_num, String card_mobile, String city, String is_default, String type, String company) {
        // Uses electricAdd's keys with type and company added at the end.
        return params(m, a, "user_token", user_token, "username", username, "card_num", card_num, "card_mobile", card_mobile, "city", city, "is_default", is_default, "type", type, "company", company);
    }

    public static Map<String, String> lifeCardUpdate(String m, String a, String user_token, String username, String card_num, String card_mobile, String city, String electric_id, String is_default, String type, String company) {
        // The record being updated is also named by the key electric_id here.
        return params(m, a, "user_token", user_token, "username", username, "card_num", card_num, "card_mobile", card_mobile, "city", city, "electric_id", electric_id, "is_default", is_default, "type", type, "company", company);
    }

    public static String oilCardEditPage(String m, String a, String user_token, String card_id) {
        // The card is named by card_id and the result is JSON.
        return json(m, a, "user_token", user_token, "card_id", card_id);
    }

    public static Map<String, String> cardList(String m, String a, String user_token) {
        // Only user_token is sent.
        return params(m, a, "user_token", user_token);
    }

    public static String iolcardAdd(String m, String a, String user_token, String card_num, String card_mobile, String type) {
        // card_num, card_mobile and type follow user_token in the JSON.
        return json(m, a, "user_token", user_token, "card_num", card_num, "card_mobile", card_mobile, "type", type);
    }

    public static String oilCardUpdate(String m, String a, String user_token, String card_id, String card_num, String card_mobile, String type) {
        // card_id comes before the card fields, unlike iolcardAdd.
        return json(m, a, "user_token", user_token, "card_id", card_id, "card_num", card_num, "card_mobile", card_mobile, "type", type);
    }

    public static Map<String, String> MyFansList(String m, String a, String user_token, String rownum, String page) {
        // rownum comes before page here, while zuji_list sends page first.
        return params(m, a, "user_token", user_token, "rownum", rownum, "page", page);
    }

    public static Map<String, String> zuji_list(String m, String a, String user_token, String page, String rownum) {
        // page then rownum follow user_token.
        return params(m, a, "user_token", user_token, "page", page, "rownum", rownum);
    }

    public static Map<String, String> delete_zuji(String m, String a, String user_token, String flag, String trace_id, String date) {
        // flag, trace_id and date follow user_token.
        return params(m, a, "user_token", user_token, "flag", flag, "trace_id", trace_id, "date", date);
    }
}
