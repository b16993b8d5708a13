/*
 * Stores the user's account, session and app settings in two places. Flags, names, counters and
 * web-game session values go to the default SharedPreferences; access and refresh tokens, user ID
 * and PIN go to the NlsCryptPrefs service. The constructor sets up that encrypted service and then
 * hands this instance to PrefsMigrationUtil. Most setters read the old value, write the new one
 * and pass both to every registered AccountPropertyListener. setLoggedIn(false) also runs
 * cleanAfterLogout, which resets account fields through those same notifying setters.
 */
package com.jalsaza.enduser.login;

import android.app.Application;
import android.content.SharedPreferences.Editor;

import androidx.preference.PreferenceManager;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.login.secure_prefs.NlsCryptPrefs;
import com.jalsaza.enduser.login.secure_prefs.PrefsMigrationUtil;
import com.jalsaza.enduser.login.secure_prefs.Storage.NlsSharedPreferencesService;

import java.util.ArrayList;
import java.util.ListIterator;

/*
 * Manage preferences used in application
 *
 * -> example of call:
 * account.setLoggedIn(true);
 * account.isLoggedIn();
 */
public class NLSPreferenceImp implements NLSPreference {
    /**
     * Context used for every default-preferences lookup, for the encrypted store and for the
     * gravity default resource.
     */
    private final Application app;
    /**
     * Name of the SharedPreferences file behind the encrypted store, which is kept apart from the
     * default preferences file.
     */
    private final String SECURED_PREFS_STORAGE_NAME = "nls_secure_storage";

    public NLSPreferenceImp(Application app) {
        this.app = app;
        // The order matters here. Token, user ID and PIN accessors go through NlsCryptPrefs, so
        // that service is configured before this instance is passed to the migration.
        initSecurePrefs();

        PrefsMigrationUtil.doMigration(app, this);
    }

    private void initSecurePrefs() {
        // We could check if there is any data and prevent saving
        // if data save is critical
        NlsCryptPrefs.Service.start(app);
        // start is called before the storage service is set, and the storage is a
        // NlsSharedPreferencesService over the file named above.
        NlsCryptPrefs.Service.setStorageService(new NlsSharedPreferencesService(app, SECURED_PREFS_STORAGE_NAME));
    }

    /**
     * Holds listeners in registration order. addAccountPropertyListener keeps each instance at
     * most once, compared by reference.
     */
    private ArrayList<AccountPropertyListener> listeners = new ArrayList<AccountPropertyListener>();

    public boolean isLoggedIn() {
        // Defaults to false when the key was never written, so a fresh install reads as logged
        // out.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("LoggedIn", false);
    }

    @Override
    public void setLoggedIn(boolean value) {
        // The previous value is read before writing so the event can carry both states. It is
        // boxed because the event takes Objects.
        Boolean oldState = isLoggedIn();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putBoolean("LoggedIn", value);
        edit.apply();
        // On logout the fields are cleared before the LoggedIn event fires. Listeners therefore
        // first receive one event per cleared field, then the LoggedIn change.
        if (!value)
            cleanAfterLogout();

        notifyAccountPropertyListener("LoggedIn", oldState, value);
    }

    @Override
    public boolean isAcceptTermsAndConditions() {
        return  PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("termsAndConditions", false);
    }

    public void setAcceptTermsAndConditions(boolean value) {
        Boolean oldState = isAcceptTermsAndConditions();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putBoolean("termsAndConditions", value);
        edit.apply();

        notifyAccountPropertyListener("termsAndConditions", oldState, value);
    }

    private void notifyAccountPropertyListener(String propertyName, Object oldValue, Object newValue) {
        // The event's source is this object. An event is sent even when the old and new values are
        // equal.
        notifyAccountPropertyListener(new AccountPropertyChangeEvent(this, propertyName, oldValue, newValue));
    }

    private void notifyAccountPropertyListener(AccountPropertyChangeEvent event) {
        // Listeners are called synchronously on the caller's thread, in the order they were added.
        ListIterator<AccountPropertyListener> lIt = listeners.listIterator();
        while (lIt.hasNext()) {
            lIt.next().propertyChange(event);
        }
    }

    @Override
    public void addAccountPropertyListener(AccountPropertyListener listener) {
        ListIterator<AccountPropertyListener> lIt = listeners.listIterator();
        while (lIt.hasNext()) {
            // Uses reference equality, so two distinct listeners that are equals() to each other
            // are both kept.
            if (lIt.next() == listener) return;
        }
        listeners.add(listener);
    }

    @Override
    public void removeAccountPropertyListener(AccountPropertyListener listener) {
        ListIterator<AccountPropertyListener> lIt = listeners.listIterator();
        while (lIt.hasNext()) {
            // Removes every matching entry. It goes through the iterator's remove because removing
            // from the list while iterating would throw ConcurrentModificationException.
            if (lIt.next() == listener) lIt.remove();
        }
    }

    public  void setRefreshToken(String value)
    {
        String oldValue = getRefreshToken();
        NlsCryptPrefs.Service.put("PROPERTY_R_TOKEN", value);
        notifyAccountPropertyListener("PROPERTY_R_TOKEN", oldValue, value);
    }
    public  String getRefreshToken()
    {
        // A null from the encrypted store is turned into "", so callers never get null for a
        // missing refresh token.
        String res = NlsCryptPrefs.Service.getString("PROPERTY_R_TOKEN");
        if (res != null)
            return res;
        return "";
    }

    public  void setToken(String value)
    {
        String oldValue = getToken();
        NlsCryptPrefs.Service.put("PROPERTY_A_TOKEN", value);
        notifyAccountPropertyListener("PROPERTY_A_TOKEN", oldValue, value);
    }
    public  String getToken()
    {
        // Returns "" when the store has no access token, the same as getRefreshToken.
        String res = NlsCryptPrefs.Service.getString("PROPERTY_A_TOKEN");
        if (res != null)
            return res;
        return "";
    }

    @Override
    public void setXCsrftoken(String value) {
        String oldValue = getXCsrftoken();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putString("PROPERTY_X_TOKEN", value);
        edit.apply();
        notifyAccountPropertyListener("PROPERTY_X_TOKEN", oldValue, value);
    }

    @Override
    public String getXCsrftoken() {
        // The X-CSRF token is kept in plain preferences and defaults to "". It uses a different
        // key from getCSRFToken.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getString("PROPERTY_X_TOKEN", "");
    }

    @Override
    public void setInstantGameJSessionId(String value) {
        String oldValue = getInstantGameJSessionId();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putString("INSTANT_GAME_JSESSION_ID", value);
        edit.apply();
        notifyAccountPropertyListener("INSTANT_GAME_JSESSION_ID", oldValue, value);
    }

    @Override
    public String getInstantGameJSessionId() {
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getString("INSTANT_GAME_JSESSION_ID", "");
    }

    public void setUserID(String value)
    {
        String oldValue  = getUserID();
        NlsCryptPrefs.Service.put("PROPERTY_USER_ID", value);
        notifyAccountPropertyListener("PROPERTY_USER_ID", oldValue, value);
    }
    public String getUserID()
    {
        // Returns "" when no user ID is stored. cleanAfterLogout also writes "" here.
        String res = NlsCryptPrefs.Service.getString("PROPERTY_USER_ID");
        if (res != null)
            return res;
        return "";
    }


    /* Firstname */
    @Override
    public void setFirstName(String value) {
        String oldValue  = getFirstName();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putString("PROPERTY_FIRST_NAME", value);
        edit.apply();
        notifyAccountPropertyListener("PROPERTY_FIRST_NAME", oldValue, value);
    }

    @Override
    public String getFirstName() {
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getString("PROPERTY_FIRST_NAME", "");
    }

    /* Lastname */
    @Override
    public void setLastName(String value) {
        String oldValue  = getLastName();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putString("PROPERTY_LAST_NAME", value);
        edit.apply();
        notifyAccountPropertyListener("PROPERTY_LAST_NAME", oldValue, value);
    }

    @Override
    public String getLastName() {
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getString("PROPERTY_LAST_NAME", "");
    }

    /********** PIN **********/
    @Override
    public void setPin(String value) {
        String oldValue  = getPin();
        NlsCryptPrefs.Service.put("property_pin", value);
        notifyAccountPropertyListener("property_pin", oldValue, value);
    }

    @Override
    public String getPin() {
        // The PIN lives in the encrypted store. When nothing is stored, the sentinel
        // "property_empty" is returned.
        String res = NlsCryptPrefs.Service.getString("property_pin");
        if (res != null)
            return res;

        return "property_empty";
    }

    @Override
    public void deletePin() {
        // Writes the sentinel instead of removing the key, so isPinSet reports false both when no
        // PIN was ever saved and after deletion.
        setPin("property_empty");
    }

    @Override
    public boolean isPinSet() {
        // Any stored value other than the sentinel counts as set, including an empty string.
        return !getPin().equals("property_empty");
    }

    @Override
    public boolean isPinEnabled() {
        // PIN use defaults to true when the preference was never written.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("property_using_pin", true);
    }

    @Override
    public void enablePin(boolean value) {
        Boolean oldValue = isPinEnabled();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putBoolean("property_using_pin", value);
        edit.apply();

        notifyAccountPropertyListener("property_using_pin", oldValue, value);
    }

    @Override
    public boolean isGravityEnabled() {
        // Defaults to false. The key is used exactly as written for reads and writes.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("GRAVITY_ENABLED6", false);
    }

    @Override
    public void enableGravity(boolean value) {
        boolean oldGravity = isGravityEnabled();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putBoolean("GRAVITY_ENABLED6", value);
        edit.apply();

        notifyAccountPropertyListener("GRAVITY_ENABLED6", oldGravity, value);
    }

    @Override
    public int getGravityForce() {
        // The fallback comes from the integer resource init_gravity_force and is read on every
        // call. It applies only when no force has been stored.
        int defaultGravityValue = app.getResources().getInteger(R.integer.init_gravity_force);

        return PreferenceManager.getDefaultSharedPreferences(app)
                .getInt("GRAVITY_FORCE6", defaultGravityValue);
    }

    @Override
    public void setGravityForce(int value) {
        int oldForce = getGravityForce();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putInt("GRAVITY_FORCE6", value);
        edit.apply();

        notifyAccountPropertyListener("GRAVITY_FORCE6", oldForce, value);
    }

    @Override
    public int getPinRemainingAttempts() {
        // Defaults to 3 when nothing is stored. The setter below stores whatever value it is
        // given, with no clamping.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getInt("property_pin_remaining_attempts", 3);
    }

    @Override
    public void setPinRemainingAttempts(int value) {
        int oldValue = getPinRemainingAttempts();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putInt("property_pin_remaining_attempts", value);
        edit.apply();

        notifyAccountPropertyListener("property_pin_remaining_attempts", oldValue, value);
    }

    /***** General *****/
    @Override
    public void cleanAfterLogout() {
        // Each of these setters notifies listeners, so one logout produces a chain of events. The
        // root disclaimer is turned back on, matching its default. PIN, gravity, terms acceptance,
        // X-CSRF token, instant-game session ID and instant order are left as they are.
        setUserID("");
        setFirstName("");
        setLastName("");
        setToken("");
        setRefreshToken("");
        enableRootDisclaimer(true);

        cleanGameWebViewData();
    }

    public void cleanGameWebViewData(){
        // These setters send no listener events. Passing null to putString removes the key, so
        // getCSRFToken and getJSSESION then return their null default.
        setCSRFToken(null);
        setJSESSION(null);
        // The Boolean parameter is unboxed for putBoolean, so passing null here would throw
        // NullPointerException.
        setUserLoggedForWebGames(false);
    }

    @Override
    public void setInstantOrder(String[] list) {
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        StringBuilder sb = new StringBuilder();
        // Each element is followed by a comma. For example {"A","B"} becomes "A,B,". An empty
        // array stores "", which getInstantOrder returns as one empty element.
        for (int i=0; i< list.length; i++){
            sb.append(list[i]);
            sb.append(",");
        }
        edit.putString("PROPERTY_INSTANT_OREDER", sb.toString());
        edit.apply();
    }

    @Override
    public String[] getInstantOrder() {
        // The default is used only when the key is absent. It joins default indexes 0 to 19 by
        // hand, so an entry added to getDefaultInstantOrder is left out unless this expression
        // grows too.
        String storedOrder = PreferenceManager.getDefaultSharedPreferences(app).getString("PROPERTY_INSTANT_OREDER",
                getDefaultInstantOrder()[0] + "," + getDefaultInstantOrder()[1] + "," + getDefaultInstantOrder()[2] + "," + getDefaultInstantOrder()[3] + "," + getDefaultInstantOrder()[4] + "," + getDefaultInstantOrder()[5] + "," + getDefaultInstantOrder()[6]
                        + "," + getDefaultInstantOrder()[7] + "," + getDefaultInstantOrder()[8] + "," + getDefaultInstantOrder()[9] + "," + getDefaultInstantOrder()[10] + "," + getDefaultInstantOrder()[11] + "," + getDefaultInstantOrder()[12] + "," + getDefaultInstantOrder()[13] + "," + getDefaultInstantOrder()[14]
                        + "," + getDefaultInstantOrder()[15] + "," + getDefaultInstantOrder()[16] + "," + getDefaultInstantOrder()[17] + "," + getDefaultInstantOrder()[18] + "," + getDefaultInstantOrder()[19]);
        // String.split drops trailing empty strings, so the comma after the last stored element
        // adds no empty entry: "A,B," gives {"A","B"}.
        String[] res = storedOrder.split(",");
        return res;
    }

    @Override
    public String[] getDefaultInstantOrder() {
        // A new array of 20 identifiers is built on every call, so callers may modify the result
        // without affecting later calls.
        String[] res = new String[] {"RODAFORTUNA", "PEIXDOR", "mina-dor", "Extra-Vegas", "RAPID-50", "RAPID-20", "SE"
                , "PLUJA", "DIAMANT", "TRIPLE7", "SORT", "CREU", "GATO", "POKER", "GOL", "FRUITA", "DIANA", "BJ", "DOLCA", "XIPXAP"};
        return res;
    }

    @Override
    public void enableRootDisclaimer(boolean value) {
        Boolean oldValue = isRootDisclaimerEnabled();
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putBoolean("ROOT_DISCLAIMER_NOTICE", value);
        edit.apply();

        notifyAccountPropertyListener("ROOT_DISCLAIMER_NOTICE", oldValue, value);
    }

    @Override
    public boolean isRootDisclaimerEnabled() {
        // Defaults to true, the same value cleanAfterLogout writes back.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("ROOT_DISCLAIMER_NOTICE", true);
    }

    @Override
    public void setCSRFToken(String value) {
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putString("PROPERTY_CSRF_TOKEN", value);
        edit.apply();
    }

    @Override
    public String getCSRFToken() {
        // Defaults to null, unlike getXCsrftoken. Its setter sends no listener event.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getString("PROPERTY_CSRF_TOKEN", null);
    }

    @Override
    public void setJSESSION(String value) {
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putString("PROPERTY_JSSESION", value);
        edit.apply();
    }

    @Override
    public String getJSSESION() {
        // The key is spelled "PROPERTY_JSSESION" in both the setter and this getter, so they stay
        // paired.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getString("PROPERTY_JSSESION", null);
    }

    @Override
    public void setUserLoggedForWebGames(Boolean value) {
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putBoolean("PROPERTY_IS_WEB_GAME_LOGGED_IN", value);
        edit.apply();
    }

    @Override
    public Boolean isUserLoggedForWebGames() {
        // Defaults to false. cleanGameWebViewData writes false here on logout.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("PROPERTY_IS_WEB_GAME_LOGGED_IN", false);
    }

    @Override
    public void setIsUserFromCatalonia(boolean value) {
        Editor edit = PreferenceManager.getDefaultSharedPreferences(app).edit();
        edit.putBoolean("PROPERTY_IS_USER_FROM_CATALONIA", value);
        edit.apply();
    }

    @Override
    public boolean isUserFromCatalonia() {
        // Defaults to false. Changes to this flag are not sent to listeners.
        return PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean("PROPERTY_IS_USER_FROM_CATALONIA", false);
    }


}
