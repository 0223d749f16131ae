/*
 * Stand-in server (see ApiServer): sign-in and the account's agreements.
 */
package apiserver;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

class AccountActions {

    AccountActions(ApiServer server) {
        Store store = server.store;
        server.on("Member/Login", p -> {
            Store.Account account = store.byLogin(p.get("username"));
            if (account == null || !account.password.equals(p.get("password"))) {
                return ApiServer.fail("用户名或密码错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_token", store.signIn(account));
            data.put("shop_id", account.shop_id);
            data.put("mobile", account.mobile);
            return ApiServer.ok(data);
        });
        server.on("Mymine/getAbout", p -> {
            if (!server.seed.getAsJsonObject("about").has(p.get("type"))) {
                return ApiServer.fail("没有该协议");
            }
            return ApiServer.ok(Collections.singletonList(Collections.singletonMap("url", server.baseUrl() + "/api/about?type=" + p.get("type"))));
        });
        server.page("about", q -> new Object[]{"text/html; charset=utf-8",
                ("<html><body>" + server.seed.getAsJsonObject("about").get(q.get("type")).getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8)});
    }
}
