/*
 * Part of the stand-in for the lottery operator's server (see BackendStandIn): one player account.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Account {

    /** The keys the customer endpoints answer with (the app's DTOEditProfile). */
    static final String[] PROFILE_KEYS = {"password", "interests", "created", "loginName", "email", "firstName",
            "lastName", "phone", "city", "ssn", "middleName", "identityType", "sex", "dateOfBirth", "address1",
            "address2", "zip", "mobilePhone", "taxRegion", "taxCountry", "nationality", "country",
            "passwordUpdated", "language", "timeZone", "state", "currency", "id"};

    public final String id;
    public final String loginName;
    String password;
    public volatile double balance;
    public volatile boolean emailVerified;
    final String verificationCode;
    final Map<String, Object> profile = new LinkedHashMap<>();
    /** Every answer the server gave to the account's wager calls, newest last. */
    public final List<Map<String, Object>> wagers = new ArrayList<>();

    Account(String id, String loginName, String password, String verificationCode) {
        this.id = id;
        this.loginName = loginName;
        this.password = password;
        this.verificationCode = verificationCode;
    }

    public String verificationCode() {
        return verificationCode;
    }

    /** The profile as the customer endpoints return it: every key present, the password never sent. */
    Map<String, Object> profileJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : PROFILE_KEYS) {
            json.put(key, profile.get(key));
        }
        json.put("password", null);
        json.put("id", id);
        json.put("loginName", loginName);
        return json;
    }
}
