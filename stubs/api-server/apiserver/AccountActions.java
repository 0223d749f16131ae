/*
 * Stand-in server (see ApiServer): sign-in, the account's agreements, captchas and SMS codes,
 * registration, login/pay passwords, the bound mobile, the personal summary, real name and Alipay.
 * Captchas and SMS codes live in Store so that other areas' actions can check them too.
 */
package apiserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

class AccountActions {

    /** SMS types and whether the mobile must already belong to an account. */
    private static final List<String> SMS_TYPES = Arrays.asList("register", "findpwd", "paypwd", "findmobile");

    private final Store store;

    AccountActions(ApiServer server) {
        store = server.store;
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

        server.page("getCaptcha", q -> new Object[]{"image/png", png(store.newCaptcha(q.getOrDefault("identifier", "")))});
        server.on("Base/SendSms", this::sendSms);
        server.on("Member/Register", this::register);
        server.on("Member/FindPwd", p -> {
            Store.Account account = byMobile(p.get("mobile"));
            if (account == null) {
                return ApiServer.fail("该手机号未注册");
            }
            if (!validPassword(p.get("password"))) {
                return ApiServer.fail("请输入6-16位密码");
            }
            if (!store.checkSms(account.mobile, "findpwd", p.get("code"))) {
                return ApiServer.fail("短信验证码错误");
            }
            account.password = p.get("password");
            account.token = null;
            return ApiServer.answer(0, "密码已重置", null);
        });
        server.on("Member/UpdateLoginPassword", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            if (!validPassword(p.get("password"))) {
                return ApiServer.fail("请输入6-16位新密码");
            }
            if (!p.get("password").equals(p.get("password_sure"))) {
                return ApiServer.fail("两次密码不一致");
            }
            if (!store.checkSms(account.mobile, "findpwd", p.get("code"))) {
                return ApiServer.fail("短信验证码错误");
            }
            account.password = p.get("password");
            account.token = null;
            return ApiServer.answer(0, "修改成功", null);
        });
        server.on("Member/AlertMobile", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            if (!account.password.equals(p.get("password"))) {
                return ApiServer.fail("登录密码错误");
            }
            String mobile = p.get("mobile");
            if (!validMobile(mobile)) {
                return ApiServer.fail("请输入正确的手机号码");
            }
            if (byMobile(mobile) != null) {
                return ApiServer.fail("该手机号已注册");
            }
            if (!store.checkSms(mobile, "findmobile", p.get("code"))) {
                return ApiServer.fail("短信验证码错误");
            }
            if (account.mobile.equals(account.username)) {
                account.username = mobile;
            }
            for (Store.Account other : store.accounts) {
                if (account.mobile.equals(other.referrer)) {
                    other.referrer = mobile;
                }
            }
            account.mobile = mobile;
            account.token = null;
            return ApiServer.answer(0, "修改成功", null);
        });
        server.on("Member/SetPayPassword", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            String pwd = p.get("pay_password");
            if (pwd == null || !pwd.matches("\\d{6}")) {
                return ApiServer.fail("请输入6位数字支付密码");
            }
            if (!pwd.equals(p.get("pay_password_sure"))) {
                return ApiServer.fail("两次密码不一致");
            }
            account.pay_password = pwd;
            return ApiServer.answer(0, "设置成功", null);
        });
        server.on("Member/FindPayPwd", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            if (!account.mobile.equals(p.get("mobile"))) {
                return ApiServer.fail("手机号与绑定手机号不一致");
            }
            if (!store.checkSms(account.mobile, "paypwd", p.get("code"))) {
                return ApiServer.fail("短信验证码错误");
            }
            return ApiServer.answer(0, "验证成功", null);
        });
        server.on("Member/MyHome", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_id", account.id);
            data.put("mobile", account.mobile);
            data.put("truename", account.truename);
            data.put("is_open", 0);
            data.put("is_set_paypwd", account.pay_password == null || account.pay_password.isEmpty() ? 0 : 1);
            data.put("is_name_auth", account.is_name_auth);
            data.put("alipay_account", account.alipay_account);
            data.put("is_bind_bank", account.bank_number.isEmpty() ? 0 : 1);
            data.put("bank_number", account.bank_number.length() > 4 ? account.bank_number.substring(account.bank_number.length() - 4) : account.bank_number);
            return ApiServer.ok(data);
        });
        server.on("Member/RealName", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            if (account.is_name_auth == 2) {
                return ApiServer.fail("已实名认证");
            }
            String name = p.get("truename");
            String idCard = p.get("id_card");
            if (name == null || name.trim().isEmpty() || idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
                return ApiServer.fail("请填写正确的姓名和身份证号码");
            }
            account.truename = name.trim();
            account.is_name_auth = 1;
            return ApiServer.answer(0, "已提交，等待审核", null);
        });
        server.on("Account/alipaySetPage", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", account.alipay_name.isEmpty() ? account.truename : account.alipay_name);
            data.put("account", account.alipay_account);
            return ApiServer.ok(data);
        });
        server.on("Account/submitAlipay", p -> {
            Store.Account account = store.byToken(p.get("user_token"));
            if (account == null) {
                return ApiServer.fail("请先登录");
            }
            String name = p.get("name");
            String alipay = p.get("account");
            if (name == null || name.trim().isEmpty() || alipay == null || alipay.trim().length() < 5) {
                return ApiServer.fail("请填写支付宝姓名和账号");
            }
            if (!store.checkSms(account.mobile, "paypwd", p.get("code"))) {
                return ApiServer.fail("短信验证码错误");
            }
            account.alipay_name = name.trim();
            account.alipay_account = alipay.trim();
            return ApiServer.answer(0, "支付宝绑定成功", null);
        });
    }

    private Object sendSms(Map<String, String> p) {
        String type = p.get("type");
        String mobile = p.get("mobile");
        if (!SMS_TYPES.contains(type)) {
            return ApiServer.fail("短信类型错误");
        }
        if (!validMobile(mobile)) {
            return ApiServer.fail("请输入正确的手机号码");
        }
        if (!store.checkCaptcha(p.get("identifier"), p.get("captcha"))) {
            return ApiServer.fail("图文验证码错误");
        }
        boolean registered = byMobile(mobile) != null;
        boolean newMobile = "register".equals(type) || "findmobile".equals(type);
        if (newMobile && registered) {
            return ApiServer.fail("该手机号已注册");
        }
        if (!newMobile && !registered) {
            return ApiServer.fail("该手机号未注册");
        }
        store.sendSms(mobile, type);
        return ApiServer.answer(0, "短信已发送", null);
    }

    private Object register(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (!validMobile(mobile)) {
            return ApiServer.fail("请输入正确的手机号码");
        }
        if (byMobile(mobile) != null) {
            return ApiServer.fail("该手机号已注册");
        }
        if (!validPassword(p.get("password"))) {
            return ApiServer.fail("请输入6-16位密码");
        }
        String referrer = p.getOrDefault("referrer", "");
        if (!referrer.isEmpty() && byMobile(referrer) == null) {
            return ApiServer.fail("推荐人不存在");
        }
        if (!store.checkSms(mobile, "register", p.get("code"))) {
            return ApiServer.fail("短信验证码错误");
        }
        Store.Account account = store.add(mobile, p.get("password"), referrer);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mobile", account.mobile);
        data.put("shop_id", account.shop_id);
        return ApiServer.answer(0, "注册成功", data);
    }

    private Store.Account byMobile(String mobile) {
        for (Store.Account account : store.accounts) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    private static boolean validPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    /** The captcha text drawn on a small PNG with a few noise lines. */
    private static byte[] png(String code) throws Exception {
        BufferedImage image = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 100, 36);
        Random random = new Random();
        g.setStroke(new BasicStroke(1f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(100), random.nextInt(36), random.nextInt(100), random.nextInt(36));
        }
        try {
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
                g.drawString(String.valueOf(code.charAt(i)), 10 + i * 22, 27);
            }
        } catch (Throwable noFonts) {
            // a machine without fonts still gets an image; the text is kept by the server all the same
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
