/*
 * Stand-in server state (see ApiServer): the accounts and who is signed in. Each area's actions
 * keep the rest of their state beside them.
 */
package apiserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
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
    }

    public final List<Account> accounts;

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
