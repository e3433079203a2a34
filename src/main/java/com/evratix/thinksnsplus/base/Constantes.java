package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.config.ApiConfig;

/**
 * Addresses of the server requests made directly with OkGo.
 */
public final class Constantes {

    /** Health-card information. */
    public static final String URL_PENSION_CARD = ApiConfig.APP_DOMAIN + "api/v2/pensions/card";
    /** Newcomer tasks of the health-money tab. */
    public static final String URL_NEW_TASK = ApiConfig.APP_DOMAIN + "api/v2/pensions/tasks/new";
    /** Daily tasks of the health-money tab. */
    public static final String URL_DAILY_TASK = ApiConfig.APP_DOMAIN + "api/v2/pensions/tasks/daily";
    /** Extraction state of the health money: status, tip, real-name state, extractable amount. */
    public static final String l = ApiConfig.APP_DOMAIN + "api/v2/pensions/demand-deposit";
    /** Extracts today's health money. */
    public static final String m = ApiConfig.APP_DOMAIN + "api/v2/pensions/extract";
    /** Health-money balance, rule and liveness. */
    public static final String n = ApiConfig.APP_DOMAIN + "api/v2/pensions/pension";
    /** Food-stamp balance and rule. */
    public static final String o = ApiConfig.APP_DOMAIN + "api/v2/pensions/foodstamp";
    /** Balance records, followed by the currency type. */
    public static final String e = ApiConfig.APP_DOMAIN + "api/v2/pensions/list/";
    /** A user's centre page. */
    public static final String MY_CENTER_URL = ApiConfig.APP_DOMAIN + "api/v2/user/center";
    /** A user's articles on their centre page. */
    public static final String MYCENTER_URL = ApiConfig.APP_DOMAIN + "api/v2/user/center/feeds";
    /** A user's videos on their centre page. */
    public static final String MYCENTER_INFO_URL = ApiConfig.APP_DOMAIN + "api/v2/user/center/videos";
    /** The reimbursement entry page. */
    public static final String INSURANCE_APPLY_URL = ApiConfig.APP_DOMAIN + "api/v2/insurance/apply";
    /** Claim types, hospitals and illnesses. */
    public static final String CLAIM_TYPE_URL = ApiConfig.APP_DOMAIN + "api/v2/insurance/claim-type";
    /** Submits a claim form. */
    public static final String CLAIM_SUBMIT_URL = ApiConfig.APP_DOMAIN + "api/v2/insurance/claims";
    /** Submits a claim's materials, followed by the claim id. */
    public static final String CLAIM_MATERIAL_URL = ApiConfig.APP_DOMAIN + "api/v2/insurance/materials/";
    /** The user's claims. */
    public static final String URL_CLAIM_RECORDS = ApiConfig.APP_DOMAIN + "api/v2/insurance/claims";
    /** One claim, followed by its id. */
    public static final String URL_CLAIM_DETAIL = ApiConfig.APP_DOMAIN + "api/v2/insurance/claims/";

    private Constantes() {
    }
}
