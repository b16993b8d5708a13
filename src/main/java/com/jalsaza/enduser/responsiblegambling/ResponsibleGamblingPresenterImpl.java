/*
 * Builds the responsible-gambling HTML from a string resource, swapping its placeholder tokens for
 * a body style, a background colour and portal links. The fragment calls setView() on each view
 * creation, which builds the text and passes it to loadData().
 */
package com.jalsaza.enduser.responsiblegambling;

import com.jalsaza.enduser.R;
import com.jalsaza.enduser.ResourceGetter;

public class ResponsibleGamblingPresenterImpl implements ResponsibleGamblingPresenter {
    /**
     * Paths appended to the host_lottery_portal string to form each link.
     */
    public static final String ADVICE_PATH = "/joc-responsable/consells/";
    public static final String HELP_PHONES_PATH = "/joc-responsable/telefons-dajuda/";
    public static final String SELF_DIAGNOSIS_PATH = "/joc-responsable/autodiagnostic/";
    public static final String ADVERTISING_CODE_PATH = "/joc-responsable/codi-de-publicitat/";
    public static final String BIG_WINNERS_PATH = "/joc-responsable/grans-guanyadors/";
    public static final String LIMITS_PATH = "/joc-responsable/limits-per-jugar/";
    /**
     * Placeholder tokens searched for in the description string; the limits token is the literal
     * text LIMITS_PATH.
     */
    private static final String ADVICE_URL = "ADVICE_URL";
    private static final String BG_COLOR = "BG_COLOR";
    private static final String BODY_STYLE_ATTRIBUTE_VALUE = "BODY_STYLE_ATTRIBUTE_VALUE";
    private static final String HELP_PHONES_URL_VALUE = "HELP_PHONES_URL";
    private static final String SELF_DIAGNOSIS_URL_VALUE = "SELF_DIAGNOSIS_URL";
    private static final String ADVERTISING_CODE_URL_VALUE = "ADVERTISING_CODE_URL";
    private static final String LIMITS_URL_VALUE = "LIMITS_PATH";
    private static final String BIG_WINNERS_URL_VALUE = "BIG_WINNERS_URL";

    private ResourceGetter resourceGetter;
    private ResponsibleGamblingView responsibleGamblingView;

    public ResponsibleGamblingPresenterImpl(ResourceGetter resourceGetter, ResponsibleGamblingView responsibleGamblingView) {
        this.resourceGetter = resourceGetter;
        this.responsibleGamblingView = responsibleGamblingView;
    }

    @Override
    public String getResponsibleGamblingText() {
        // For example, style='BODY_STYLE_ATTRIBUTE_VALUE' becomes style='text-align:
        // justify;color:C;font-size: 18px;' where C is what getColor returns for COLOUR_13.
        String bodyString = "text-align: justify;color:" + resourceGetter.getColor(R.color.COLOUR_13) + ";font-size: 18px;";
        // String.replace swaps every literal occurrence and leaves the text unchanged when a token
        // is absent. Each later token is also replaced inside text inserted earlier, so inserted
        // values must not contain token text.
        return resourceGetter.getString(R.string.responsible_gambling_description)
                .replace(BODY_STYLE_ATTRIBUTE_VALUE, bodyString)
                .replace(BG_COLOR, resourceGetter.getColor(R.color.COLOUR_16))
                .replace(ADVICE_URL, resourceGetter.getString(R.string.host_lottery_portal) + ADVICE_PATH)
                .replace(HELP_PHONES_URL_VALUE, resourceGetter.getString(R.string.host_lottery_portal) + HELP_PHONES_PATH)
                .replace(SELF_DIAGNOSIS_URL_VALUE, resourceGetter.getString(R.string.host_lottery_portal) + SELF_DIAGNOSIS_PATH)
                .replace(ADVERTISING_CODE_URL_VALUE, resourceGetter.getString(R.string.host_lottery_portal) + ADVERTISING_CODE_PATH)
                .replace(BIG_WINNERS_URL_VALUE, resourceGetter.getString(R.string.host_lottery_portal) + BIG_WINNERS_PATH)
                .replace(LIMITS_URL_VALUE, resourceGetter.getString(R.string.host_lottery_portal) + LIMITS_PATH);
    }

    @Override
    public void setView() {
        // Builds the text fresh on each call and pushes it to the view.
        responsibleGamblingView.loadData(getResponsibleGamblingText());
    }

    @Override
    public void onDestroy() {

    }
}
