/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): the player's own account —
 * profile update, e-mail marketing preference, password change, self-exclusion (ends the player's sessions),
 * account deletion, and the responsible-gaming limits (BUY and DEPOSIT: the player's own, the amounts spent or
 * deposited today / this week, raises that wait a day, and the global maximums).
 */
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.backend.BackendStandIn.Reply;

import static standin.backend.DrawRoutes.m;
import static standin.backend.WagerRoutes.bad;
import static standin.backend.WagerRoutes.unauthorized;

public final class ProfileRoutes {

    /** Global maximums of the BUY limits, and the express/instant daily one. */
    static final double MAX_DAILY = 600, MAX_WEEKLY = 1500, MAX_EXPRESS_DAILY = 150;

    /** What the account pages keep per account (entries go with their account). */
    static final class State {
        boolean marketing;
        LocalDate excludedUntil;
        /** limitType + period -> amount, and the raise waiting: {amount, takesEffect}. */
        final Map<String, Double> limits = new java.util.HashMap<>();
        final Map<String, Object[]> pending = new java.util.HashMap<>();

        State() {
            limits.put("BUY DAILY", 100.0);
            limits.put("BUY WEEKLY", 300.0);
            limits.put("DEPOSIT DAILY", 300.0);
            limits.put("DEPOSIT WEEKLY", 600.0);
        }
    }

    private static final Map<Account, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** What the operator took off the BUY maximums (a test's own call; 0 after reset). */
    static volatile double cut;

    private ProfileRoutes() {
    }

    /** A test's own call: the operator lowers the global BUY maximums by this amount. */
    public static void lowerMaximums(double by) {
        cut = by;
    }

    /** A test's own call: the player's deposit limits, as set on the operator's site. */
    public static void setDepositLimits(Account account, double daily, double weekly) {
        State state = state(account);
        synchronized (state) {
            state.limits.put("DEPOSIT DAILY", daily);
            state.limits.put("DEPOSIT WEEKLY", weekly);
        }
    }

    static State state(Account account) {
        return STATES.computeIfAbsent(account, a -> new State());
    }

    static void register(BackendStandIn s) {
        String customer = "web/customer/rest/v1/customers/{id}";
        s.route("PUT", customer + "/mobile", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            JsonNode body = s.json.readTree(r.body);
            for (String key : new String[]{"firstName", "lastName", "address1", "dateOfBirth", "phone", "zip", "city"}) {
                if (body.hasNonNull(key)) {
                    r.account.profile.put(key, body.get(key).asText());
                }
            }
            return Reply.status(204);
        });
        s.route("GET", "web/customer/rest/v1/messages-preferences/{id}", r -> own(r)
                ? Reply.json(Collections.singletonList(preference(state(r.account).marketing))) : unauthorized());
        s.route("PUT", "web/customer/rest/v1/messages-preferences/{id}", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            for (JsonNode p : s.json.readTree(r.body)) {
                if ("EMAIL".equals(p.path("messageType").asText()) && "MARKETING".equals(p.path("preferenceType").asText())) {
                    state(r.account).marketing = p.path("selected").asBoolean();
                }
            }
            return Reply.status(204);
        });
        s.route("PUT", customer + "/password", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            JsonNode body = s.json.readTree(r.body);
            String newPassword = body.path("newPassword").asText();
            if (!r.account.password.equals(body.path("oldPassword").asText())) {
                return bad("INVALID_PASSWORD");
            }
            if (newPassword.equalsIgnoreCase(r.account.loginName)) {
                return bad("PASSWORD_SAME_AS_LOGINNAME");
            }
            if (newPassword.equals(r.account.password)) {
                return bad("PASSWORD_HAS_BEEN_USED");
            }
            if (newPassword.length() < 6 || newPassword.length() > 16) {
                return bad("VALIDATION_ERROR");
            }
            r.account.password = newPassword;
            return Reply.json(m("status", 200, "description", "Password changed", "errorId", null,
                    "constraintViolations", new ArrayList<>()));
        });
        s.route("POST", customer + "/self-exclude", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            JsonNode body = s.json.readTree(r.body);
            State state = state(r.account);
            if (state.excludedUntil != null && state.excludedUntil.isAfter(LocalDate.now())) {
                return bad("THERE_IS_ACTIVE_SELF_EXCLUSION");
            }
            int months = body.path("exclusionPeriod").asInt();
            if (!"MONTHS".equals(body.path("exclusionUnits").asText()) || months < 1) {
                return bad("VALIDATION_ERROR");
            }
            state.excludedUntil = LocalDate.now().plusMonths(months);
            endSessions(s, r.account);
            return Reply.status(204);
        });
        s.route("POST", customer + "/delete", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            if (r.account.balance > 0) {
                return bad("BALANCE_ERROR");
            }
            endSessions(s, r.account);
            s.accounts.remove(r.account.id);
            return Reply.status(204);
        });

        s.route("GET", "web/wallet/rest/v1/limits", r -> Reply.json(globalLimits()));
        s.route("GET", "web/wallet/rest/v1/customers/{id}/limits", r -> own(r) ? Reply.json(limits(r.account,
                r.query("limitType"), "true".equals(r.query("includeBalances")),
                "true".equals(r.query("includePendingAmounts")))) : unauthorized());
        s.route("POST", "web/wallet/rest/v1/customers/{id}/limits", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            State state = state(r.account);
            JsonNode body = s.json.readTree(r.body);
            for (JsonNode l : body) {
                double amount = l.path("quantity").path("amount").asDouble();
                String period = l.path("period").asText();
                double max = ("DAILY".equals(period) ? MAX_DAILY : MAX_WEEKLY) - cut;
                if (!"BUY".equals(l.path("limitType").asText()) || amount < 0 || amount > max) {
                    return bad("LIMIT_CONSTRAINT_VIOLATED");
                }
            }
            synchronized (state) {
                for (JsonNode l : body) {
                    String key = "BUY " + l.path("period").asText();
                    double amount = l.path("quantity").path("amount").asDouble();
                    state.pending.remove(key);
                    if (amount <= state.limits.get(key)) {
                        state.limits.put(key, amount);
                    } else {
                        state.pending.put(key, new Object[]{amount, DrawRoutes.now().plusDays(1)});
                    }
                }
            }
            return Reply.json(limits(r.account, "BUY", true, true));
        });
    }

    private static boolean own(BackendStandIn.Request r) {
        return r.account != null && r.account.id.equals(r.param(0));
    }

    private static void endSessions(BackendStandIn s, Account account) {
        s.sessions.values().removeIf(account.id::equals);
        s.refreshTokens.values().removeIf(account.id::equals);
    }

    private static Map<String, Object> preference(boolean selected) {
        return m("category", "CAMPAIGNS", "messageType", "EMAIL", "preferenceType", "MARKETING",
                "selected", selected, "subCategory", "CAMPAIGNS");
    }

    private static Map<String, Object> money(double amount) {
        return m("amount", amount, "currency", "EUR");
    }

    private static Map<String, Object> limit(String type, String period, double amount, String gameGroup, boolean isDefault) {
        return m("quantity", money(amount), "period", period, "limitType", type, "quantityType", "MAX_AMOUNT",
                "defaultLimit", isDefault, "scope", gameGroup == null ? null : m("gameGroup", gameGroup));
    }

    private static List<Object> globalLimits() {
        List<Object> list = new ArrayList<>();
        list.add(limit("BUY", "DAILY", MAX_DAILY - cut, null, true));
        list.add(limit("BUY", "WEEKLY", MAX_WEEKLY - cut, null, true));
        list.add(limit("BUY", "DAILY", MAX_EXPRESS_DAILY, "EXPRESSANDINSTANTS", true));
        return list;
    }

    /** The account's limits of a type (all types when null); raises whose day has come take effect here. */
    static List<Object> limits(Account account, String type, boolean balances, boolean pending) {
        State state = state(account);
        List<Object> list = new ArrayList<>();
        synchronized (state) {
            state.pending.entrySet().removeIf(e -> {
                boolean due = !((ZonedDateTime) e.getValue()[1]).isAfter(ZonedDateTime.now());
                if (due) {
                    state.limits.put(e.getKey(), (Double) e.getValue()[0]);
                }
                return due;
            });
            for (String limitType : new String[]{"BUY", "DEPOSIT"}) {
                if (type != null && !type.equals(limitType)) {
                    continue;
                }
                for (String period : new String[]{"DAILY", "WEEKLY"}) {
                    String key = limitType + " " + period;
                    Map<String, Object> l = limit(limitType, period, state.limits.get(key), null, false);
                    if (balances) {
                        l.put("balance", money(used(account, limitType, period)));
                    }
                    Object[] p = state.pending.get(key);
                    if (pending && p != null) {
                        l.put("pending", m("takesEffect", DrawRoutes.iso((ZonedDateTime) p[1]),
                                "quantity", money((Double) p[0])));
                    }
                    list.add(l);
                }
                if ("BUY".equals(limitType)) {
                    Map<String, Object> l = limit("BUY", "DAILY", MAX_EXPRESS_DAILY, "EXPRESSANDINSTANTS", true);
                    if (balances) {
                        l.put("balance", money(used(account, "EXPRESS", "DAILY")));
                    }
                    list.add(l);
                }
            }
        }
        return list;
    }

    /** Spent on tickets (BUY; EXPRESS: on Express tickets) or deposited (DEPOSIT) since the start of today or of this week (Monday). */
    static double used(Account account, String limitType, String period) {
        LocalDate today = LocalDate.now(DrawRoutes.ZONE);
        LocalDate from = "DAILY".equals(period) ? today : today.minusDays(today.getDayOfWeek().getValue() - 1);
        double sum = 0;
        for (Map<String, Object> t : WalletRoutes.ledger(account)) {
            boolean counts = "DEPOSIT".equals(limitType) ? "TT_TRANSFER_IN".equals(t.get("type"))
                    : "BUY".equals(t.get("type")) && ("BUY".equals(limitType) || limitType.equals(t.get("toDescription")));
            if (counts && !ZonedDateTime.parse((String) t.get("created"), DrawRoutes.ISO).toLocalDate().isBefore(from)) {
                sum += Math.abs((Double) t.get("amount"));
            }
        }
        return sum;
    }
}
