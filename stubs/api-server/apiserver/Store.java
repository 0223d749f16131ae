/*
 * Stand-in server state (see ApiServer): the accounts and who is signed in, the captcha drawn for
 * each device identifier and the SMS codes sent to each mobile. Each area's actions keep the rest
 * of their state beside them.
 */
package apiserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    public static class Account {
        public String id;
        public String mobile;
        public String username;
        public String password;
        public String pay_password;
        public String shop_id;
        public String referrer;
        public String token;
        /** Real name and its check: 0 none, 1 under review, 2 verified. */
        public String truename = "";
        public int is_name_auth;
        public String alipay_name = "";
        public String alipay_account = "";
        /** The bound bank card number, "" when none. */
        public String bank_number = "";
    }

    public final List<Account> accounts;
    /** The captcha text last drawn for each device identifier. */
    public final Map<String, String> captchas = new HashMap<>();
    /** The SMS code last sent, keyed by mobile + "/" + type (register, findpwd, paypwd, findmobile). */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    Store(ApiServer server) {
        accounts = ApiServer.gson.fromJson(server.seed.get("accounts"), new TypeToken<List<Account>>() {
        }.getType());
    }

    /** The account with this mobile or user name, or null. */
    public Account byLogin(String name) {
        for (Account account : accounts) {
            if (name != null && (name.equals(account.mobile) || name.equals(account.username))) {
                return account;
            }
        }
        return null;
    }

    /** The account signed in with this token, or null. */
    public Account byToken(String token) {
        for (Account account : accounts) {
            if (token != null && token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    public String signIn(Account account) {
        account.token = UUID.randomUUID().toString();
        return account.token;
    }

    public Account add(String mobile, String password, String referrer) {
        Account account = new Account();
        account.id = String.valueOf(10000 + accounts.size() + 1);
        account.mobile = mobile;
        account.username = mobile;
        account.password = password;
        account.referrer = referrer;
        account.shop_id = "";
        accounts.add(account);
        return account;
    }

    /** A new captcha text for this identifier (four characters, kept until the next one). */
    public String newCaptcha(String identifier) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        captchas.put(identifier, code.toString());
        return code.toString();
    }

    /** True when the typed text matches the captcha drawn for this identifier (any case). */
    public boolean checkCaptcha(String identifier, String text) {
        String code = captchas.get(identifier);
        return code != null && text != null && code.equalsIgnoreCase(text.trim());
    }

    /** Keeps a new six-digit code for the mobile and type, and "sends" it: prints it to the log. */
    public String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "/" + type, code);
        System.out.println("[api-server] SMS to " + mobile + " (" + type + "): " + code);
        return code;
    }

    /** True when the code is the one last sent to the mobile for this type; a used code is spent. */
    public boolean checkSms(String mobile, String type, String code) {
        String key = mobile + "/" + type;
        if (code != null && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    public List<Account> referredBy(String mobile) {
        List<Account> list = new ArrayList<>();
        for (Account account : accounts) {
            if (mobile.equals(account.referrer)) {
                list.add(account);
            }
        }
        return list;
    }
}
