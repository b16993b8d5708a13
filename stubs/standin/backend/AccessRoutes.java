/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): sign-in (OIDC authorization
 * code flow with a plain login form; the web-games login page), sign-up and e-mail verification, password resets, the customer record, sessions,
 * the main wallet balance and the app's update info file.
 */
package standin.backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class AccessRoutes {

    private static final Random RANDOM = new Random();

    private AccessRoutes() {
    }

    static void register(BackendStandIn s) {
        // The page a browser shows for the authorization request: a plain login form.
        s.route("GET", "web/access/oidc/authorize", r -> BackendStandIn.Reply.html(
                "<html><body><form method='post'>"
                        + "<input name='username'/><input name='password' type='password'/>"
                        + "<input type='hidden' name='redirect_uri' value='" + r.query("redirect_uri") + "'/>"
                        + "<input type='hidden' name='state' value='" + r.query("state") + "'/>"
                        + "<input type='hidden' name='nonce' value='" + r.query("nonce") + "'/>"
                        + "<button type='submit'>Login</button></form></body></html>"));
        s.route("POST", "web/access/oidc/authorize", r -> {
            Map<String, String> form = r.form();
            Account account = s.accountByLoginName(form.getOrDefault("username", ""));
            String redirect = form.get("redirect_uri");
            if (account == null || !account.password.equals(form.get("password"))) {
                return new BackendStandIn.Reply(302, null, "text/html").header("Location", redirect
                        + "?error=access_denied&error_description=Wrong+user+name+or+password&state=" + form.get("state"));
            }
            String code = s.newToken();
            s.authorizationCodes.put(code, account.id);
            s.nonces.put(code, form.getOrDefault("nonce", ""));
            return new BackendStandIn.Reply(302, null, "text/html")
                    .header("Location", redirect + "?code=" + code + "&state=" + form.get("state"));
        });
        // The web-games login page: signing in sets the site's csrftoken cookie and goes on to redirect_uri.
        s.route("GET", "mobile/login/", r -> BackendStandIn.Reply.html(
                "<html><body><form method='post'>"
                        + "<input name='username'/><input name='password' type='password'/>"
                        + "<input type='hidden' name='redirect_uri' value='" + r.query("redirect_uri") + "'/>"
                        + "<button type='submit'>Login</button></form></body></html>"));
        s.route("POST", "mobile/login/", r -> {
            Map<String, String> form = r.form();
            Account account = s.accountByLoginName(form.getOrDefault("username", ""));
            if (account == null || !account.password.equals(form.get("password"))) {
                return new BackendStandIn.Reply(401, null, "text/html");
            }
            return new BackendStandIn.Reply(302, null, "text/html").header("Set-Cookie", "csrftoken=" + s.newToken() + "; Path=/")
                    .header("Location", form.get("redirect_uri"));
        });
        s.route("POST", "web/access/oidc/token", r -> {
            Map<String, String> form = r.form();
            String accountId;
            String nonce = s.nonces.remove(String.valueOf(form.get("code")));
            if ("refresh_token".equals(form.get("grant_type"))) {
                accountId = s.refreshTokens.get(String.valueOf(form.get("refresh_token")));
            } else {
                accountId = s.authorizationCodes.remove(String.valueOf(form.get("code")));
            }
            if (accountId == null) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("error", "invalid_grant");
                error.put("error_description", "The grant is not valid");
                return new BackendStandIn.Reply(400, error, "application/json");
            }
            return BackendStandIn.Reply.json(tokens(s, accountId, nonce));
        });
        s.route("DELETE", "web/access/rest/v1/sessions/current/token", r -> {
            String auth = r.header("Authorization");
            if (r.account == null) {
                return BackendStandIn.Reply.error(401, "AUTHENTICATION_REQUIRED");
            }
            s.sessions.remove(auth.substring(7).trim());
            return BackendStandIn.Reply.json(new HashMap<>());
        });

        s.route("POST", "web/customer/rest/v1/customers", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> body = s.json.readValue(r.body, Map.class);
            String loginName = String.valueOf(body.get("loginName"));
            if (s.accountByLoginName(loginName) != null) {
                return BackendStandIn.Reply.error(400, "LOGINNAME_NOT_FREE");
            }
            String id = String.valueOf(100000 + s.accounts.size() + 1);
            Account account = new Account(id, loginName, String.valueOf(body.get("password")),
                    String.format("%06d", RANDOM.nextInt(1000000)));
            for (String key : Account.PROFILE_KEYS) {
                if (body.containsKey(key)) {
                    account.profile.put(key, body.get(key));
                }
            }
            account.profile.put("created", java.time.LocalDate.now().toString());
            account.profile.put("currency", "EUR");
            s.accounts.put(id, account);
            Map<String, Object> created = account.profileJson();
            created.put("userPreferencesSaved", body.get("userPreferences") != null);
            return BackendStandIn.Reply.json(created);
        });
        s.route("POST", "web/customer/rest/v1/verifications/email", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> body = s.json.readValue(r.body, Map.class);
            Account account = s.account(String.valueOf(body.get("playerId")));
            if (account == null || !account.verificationCode.equals(String.valueOf(body.get("pin")))) {
                return BackendStandIn.Reply.error(400, "INVALID_VERIFICATION_TOKEN");
            }
            account.emailVerified = true;
            return BackendStandIn.Reply.json(new HashMap<>());
        });
        // A reset link goes by e-mail; the answer is the same whether an account has the address or not.
        s.route("POST", "web/customer/rest/v1/password-resets", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> body = s.json.readValue(r.body, Map.class);
            return String.valueOf(body.get("value")).matches("[A-Za-z0-9._@-]+")
                    ? BackendStandIn.Reply.json(new HashMap<>()) : BackendStandIn.Reply.error(400, "BAD_CHARACTER");
        });
        s.route("GET", "web/customer/rest/v1/customers/me", r -> r.account == null
                ? BackendStandIn.Reply.error(401, "AUTHENTICATION_REQUIRED")
                : BackendStandIn.Reply.json(r.account.profileJson()));
        s.route("GET", "web/customer/rest/v1/customers/{id}", r -> {
            if (r.account == null || !r.account.id.equals(r.param(0))) {
                return BackendStandIn.Reply.error(401, "AUTHENTICATION_REQUIRED");
            }
            return BackendStandIn.Reply.json(r.account.profileJson());
        });

        s.route("GET", "web/wallet/rest/v1/customers/{id}/accounts/AT_MAIN-0", r -> {
            if (r.account == null || !r.account.id.equals(r.param(0))) {
                return BackendStandIn.Reply.error(401, "AUTHENTICATION_REQUIRED");
            }
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("transactions", "web/wallet/rest/v1/customers/" + r.account.id + "/transactions");
            balance.put("balance", r.account.balance);
            balance.put("currency", "EUR");
            balance.put("id", "AT_MAIN-0");
            return BackendStandIn.Reply.json(balance);
        });

        // The update info file: the notes name the offered version, Base64-encoded as the app stores them.
        s.route("GET", "app/info.json", r -> {
            String notes = java.util.Base64.getEncoder().encodeToString(
                    ("<p>Version " + s.updateVersion + "</p>").getBytes("UTF-8"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("checksum", "");
            info.put("version", s.updateVersion);
            info.put("byte_size", 0);
            info.put("debug", false);
            info.put("html_ca", notes);
            info.put("html_es", notes);
            info.put("html_en", notes);
            info.put("force_update", s.forceUpdate);
            return BackendStandIn.Reply.json(info);
        });
    }

    /** Without a nonce (a refresh) only the fields of a refresh answer; else the refresh and an unsigned id token too. */
    private static Map<String, Object> tokens(BackendStandIn s, String accountId, String nonce) throws Exception {
        String access = s.newToken();
        String refreshToken = s.newToken();
        s.sessions.put(access, accountId);
        s.refreshTokens.put(refreshToken, accountId);
        Map<String, Object> tokens = new LinkedHashMap<>();
        tokens.put("access_token", access);
        tokens.put("token_type", "Bearer");
        tokens.put("expires_in", 3600);
        if (nonce != null) {
            tokens.put("refresh_token", refreshToken);
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> claims = new LinkedHashMap<>();
            claims.put("iss", "https://localhost/web/access/oidc");
            claims.put("sub", accountId);
            claims.put("aud", "nativeapp");
            claims.put("exp", now + 3600);
            claims.put("iat", now);
            if (!nonce.isEmpty() && !"null".equals(nonce)) {
                claims.put("nonce", nonce);
            }
            java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
            tokens.put("id_token", b64.encodeToString("{\"alg\":\"none\"}".getBytes("UTF-8")) + "."
                    + b64.encodeToString(s.json.writeValueAsBytes(claims)) + ".");
        }
        return tokens;
    }
}
