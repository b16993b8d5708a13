/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): the wallet's money movements and the
 * Redsys card gateway. Card top-up: the signed card-form fields, then a card page whose submit answers unpaid and
 * returns to the failure URL the app sent; only a test's own call (markLastPaymentPaid) makes it pay and credit the
 * balance. Also the player's payout bank account, withdrawal to it, and the paged transactions (deposits, withdrawals
 * and the account's wagers).
 */
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.backend.BackendStandIn.Reply;

import static standin.backend.DrawRoutes.m;
import static standin.backend.WagerRoutes.bad;
import static standin.backend.WagerRoutes.unauthorized;

/**
 * Routes added by register share static state keyed by Account. PAYMENTS holds each card order
 * from the encoded-param call until its card page posts to sis/pago, which removes it, so an order
 * is settled at most once. MOVEMENTS and the account's wagers feed ledger, which the transactions
 * route reverses to newest first and cuts into pages of ten. Balance changes and move calls happen
 * under the account's lock, so each postBalance is the balance right after that movement.
 */
public final class WalletRoutes {

    static final int PAGE_SIZE = 10;
    private static final byte[] MERCHANT_KEY = "stand-in merchant key".getBytes(StandardCharsets.UTF_8);
    private static final AtomicLong SEQUENCE = new AtomicLong(1000);

    /** A card payment the gateway was asked for: {account, amount, okUrl, notOkUrl, paid}. */
    private static final Map<String, Object[]> PAYMENTS = new ConcurrentHashMap<>();
    /** Deposits and withdrawals of each account, oldest first (entries go with their account). */
    private static final Map<Account, List<Map<String, Object>>> MOVEMENTS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Accounts whose payout bank account was removed (a test's own call). */
    static final java.util.Set<Account> NO_PAYOUT = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private WalletRoutes() {
    }

    /** A test's own call: the account no longer has a payout bank account. */
    public static void dropPayoutAccount(Account account) {
        NO_PAYOUT.add(account);
    }

    /** A test's own call: the operator books a movement of the given type on the account's wallet. */
    public static void book(Account account, String type, double amount, String from, String to, String status) {
        synchronized (account) {
            account.balance += amount;
            move(account, type, amount, from, to, status);
        }
    }

    /** A test's own call: the account's latest card payment is paid when its card page is submitted. */
    public static void markLastPaymentPaid(Account account) {
        String last = null;
        for (Map.Entry<String, Object[]> e : PAYMENTS.entrySet()) {
            if (e.getValue()[0] == account && (last == null || e.getKey().compareTo(last) > 0)) {
                last = e.getKey();
            }
        }
        PAYMENTS.get(last)[4] = true;
    }

    static void register(BackendStandIn s) {
        s.route("POST", "web/redsys/rest/v1/customer/{id}/payments/encoded-param", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            JsonNode body = s.json.readTree(r.body);
            double amount = body.path("amount").asDouble();
            if (amount <= 0 || !body.hasNonNull("okUrl") || !body.hasNonNull("notOkUrl")) {
                return bad("INVALID_ARGUMENT");
            }
            String order = String.valueOf(SEQUENCE.incrementAndGet());
            PAYMENTS.put(order, new Object[]{r.account, amount, body.get("okUrl").asText(), body.get("notOkUrl").asText(), false});
            String parameters = Base64.getEncoder().encodeToString(s.json.writeValueAsBytes(m(
                    "DS_MERCHANT_AMOUNT", String.valueOf(Math.round(amount * 100)), "DS_MERCHANT_ORDER", order,
                    "DS_MERCHANT_CURRENCY", "978", "DS_MERCHANT_URLOK", body.get("okUrl").asText(),
                    "DS_MERCHANT_URLKO", body.get("notOkUrl").asText())));
            return Reply.json(m("Ds_SignatureVersion", "HMAC_SHA256_V1", "Ds_MerchantParameters", parameters,
                    "Ds_Signature", sign(parameters), "redsysFormUrl", BackendStandIn.BASE + "sis/realizarPago"));
        });
        // The gateway's card page for signed fields; its form posts back here.
        s.route("POST", "sis/realizarPago", r -> {
            Map<String, String> form = r.form();
            String parameters = form.getOrDefault("Ds_MerchantParameters", "");
            if (!sign(parameters).equals(form.get("Ds_Signature"))) {
                return Reply.html("<html><body>SIS0042 Signature error</body></html>");
            }
            String order = s.json.readTree(Base64.getDecoder().decode(parameters)).path("DS_MERCHANT_ORDER").asText();
            return Reply.html("<html><body><form method='post' action='/sis/pago'>"
                    + "<input type='hidden' name='order' value='" + order + "'/><input name='card'/>"
                    + "<button type='submit'>Pay</button></form></body></html>");
        });
        s.route("POST", "sis/pago", r -> {
            Object[] payment = PAYMENTS.remove(r.form().getOrDefault("order", ""));
            if (payment == null) {
                return Reply.html("<html><body>SIS0252 Unknown order</body></html>");
            }
            boolean paid = (Boolean) payment[4];
            if (paid) {
                Account account = (Account) payment[0];
                synchronized (account) {
                    account.balance += (Double) payment[1];
                    move(account, "TT_TRANSFER_IN", (Double) payment[1], "redsys", "AT_MAIN-0", "VERIFIED");
                }
            }
            return new Reply(302, null, "text/html").header("Location", (String) payment[paid ? 2 : 3]);
        });

        s.route("GET", "web/wallet/rest/v1/customers/{id}/payment-methods/DEFAULT_OUT", r -> !own(r) ? unauthorized()
                : NO_PAYOUT.contains(r.account) ? bad("PAYMENT_METHOD_NOT_FOUND") : Reply.json(m(
                "bankId", "2100", "accountNumber", iban(r.account), "bankType", "IBAN", "paymentMethodType", 2,
                "status", 1, "direction", 2, "paymentMethodId", "DEFAULT_OUT", "approvalReason", null,
                "bankName", "Stand-in Bank", "cardNumber", null, "cardExpDateMonth", null, "cardExpDateYear", null,
                "externalReferenceId", null, "serviceProviderId", null)));
        s.route("POST", "web/wallet/rest/v1/customers/{id}/accounts/AT_MAIN-0", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            JsonNode body = s.json.readTree(r.body);
            double amount = body.path("amount").asDouble();
            if (!"TRANSFER_TO_BANK".equals(body.path("action").asText())) {
                return bad("ACTION_NOT_SUPPORTED");
            }
            if (!"DEFAULT_OUT".equals(body.path("paymentMethodId").asText()) || NO_PAYOUT.contains(r.account)) {
                return bad("PAYMENT_METHOD_NOT_FOUND");
            }
            if (amount <= 0) {
                return bad("INVALID_ARGUMENT");
            }
            synchronized (r.account) {
                if (r.account.balance + 1e-9 < amount) {
                    return bad("BALANCE_INSUFFICIENT");
                }
                r.account.balance -= amount;
                move(r.account, "TT_TRANSFER_OUT", -amount, "AT_MAIN-0", "PMT_BANK", "PENDING");
            }
            return Reply.status(204);
        });
        s.route("GET", "web/wallet/rest/v1/customers/{id}/accounts/AT_MAIN-0/transactions", r -> {
            if (!own(r)) {
                return unauthorized();
            }
            List<Map<String, Object>> all = ledger(r.account);
            Collections.reverse(all);
            String asked = r.query("pagenumber");
            int page = asked == null ? 1 : Integer.parseInt(asked);
            int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            List<Map<String, Object>> items = page < 1 || page > pages ? new ArrayList<>()
                    : all.subList((page - 1) * PAGE_SIZE, Math.min(all.size(), page * PAGE_SIZE));
            String path = "/" + r.path + "?pagenumber=";
            return Reply.json(m("paging", m("next", page < pages ? path + (page + 1) : null,
                    "previous", page > 1 ? path + (page - 1) : null, "pageNumber", page, "pagesAvailable", pages,
                    "pageSize", PAGE_SIZE, "totalRowCount", all.size()), "pageItems", items));
        });
    }

    private static boolean own(BackendStandIn.Request r) {
        return r.account != null && r.account.id.equals(r.param(0));
    }

    /**
     * The signature is an HMAC-SHA256 of the Base64 parameters under one fixed key, unlike Redsys,
     * which for HMAC_SHA256_V1 first derives a per-order key by 3DES-encrypting the order number
     * with the merchant key.
     */
    private static String sign(String parameters) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(MERCHANT_KEY, "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(parameters.getBytes(StandardCharsets.UTF_8)));
    }

    /** The player's payout account, a Spanish IBAN derived from the account id. */
    static String iban(Account account) {
        return "ES7621000418" + String.format("%012d", Long.parseLong(account.id));
    }

    /** Call with the account locked, after its balance changed. */
    private static void move(Account account, String type, double amount, String from, String to, String status) {
        MOVEMENTS.computeIfAbsent(account, a -> Collections.synchronizedList(new ArrayList<>())).add(transaction(
                "T" + SEQUENCE.incrementAndGet(), type, amount, DrawRoutes.iso(DrawRoutes.now()), account.balance, from, to, status, null));
    }

    private static Map<String, Object> transaction(String id, String type, double amount, String created, double postBalance,
                                                   String from, String to, String status, String details) {
        return m("details", details, "amount", amount, "created", created, "postBalance", postBalance,
                "fromDescription", from, "toDescription", to, "status", status, "id", id, "type", type);
    }

    /** Every movement of the account's wallet, oldest first: deposits, withdrawals and ticket purchases. */
    static List<Map<String, Object>> ledger(Account account) {
        List<Map<String, Object>> all = new ArrayList<>();
        List<Map<String, Object>> moves = MOVEMENTS.get(account);
        if (moves != null) {
            synchronized (moves) {
                all.addAll(moves);
            }
        }
        for (Map<String, Object> wager : WagerRoutes.wagers(account)) {
            Map<String, Object> info = WagerRoutes.info(wager);
            @SuppressWarnings("unchecked")
            Map<String, Object> bought = (Map<String, Object>) info.get("bought");
            all.add(transaction("W" + info.get("serialId"), "BUY", -((Number) wager.get("totalPrice")).doubleValue(),
                    (String) bought.get("date"), account.balance, "AT_MAIN-0", info.get("gameId").toString(), "VERIFIED",
                    info.get("serialId").toString()));
        }
        all.sort((a, b) -> ((String) a.get("created")).compareTo((String) b.get("created")));
        return all;
    }
}
