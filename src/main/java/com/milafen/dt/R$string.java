package com.milafen.dt;

/**
 * Each field is an id in the string table, not the string itself, so the text has to be read
 * through Resources.getString. For example, 2131951682 is 0x7F130042: package 0x7F, type 0x13,
 * entry 0x0042.
 */
public final class R$string {
    public static int app_name;
    public static int com_google_firebase_crashlytics_mapping_file_id;
    public static int default_web_client_id;
    public static int gcm_defaultSenderId;
    public static int google_api_key;
    public static int google_app_id;
    public static int google_crash_reporting_api_key;
    public static int google_storage_bucket;
    public static int project_id;

    private R$string() {}

    static {
        app_name = 2131951682;
        com_google_firebase_crashlytics_mapping_file_id = 2131951728;
        default_web_client_id = 2131951786;
        gcm_defaultSenderId = 2131951904;
        google_api_key = 2131951914;
        google_app_id = 2131951915;
        google_crash_reporting_api_key = 2131951916;
        google_storage_bucket = 2131951921;
        project_id = 2131952166;
    }
}
