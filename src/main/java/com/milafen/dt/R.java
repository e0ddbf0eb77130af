package com.milafen.dt;

public final class R {
    private R() {
    }

    /**
     * Each field holds a color resource id, not a color. For example, 2131099726 is 0x7F06004E:
     * package 0x7F, type 0x06, entry 0x004E.
     */
    public static final class color {
        public static int black;
        public static int purple_200;
        public static int purple_500;
        public static int purple_700;
        public static int teal_200;
        public static int teal_700;
        public static int white;

        private color() {}

        static {
            black = 2131099726;
            purple_200 = 2131100386;
            purple_500 = 2131100387;
            purple_700 = 2131100388;
            teal_200 = 2131100443;
            teal_700 = 2131100444;
            white = 2131100485;
        }
    }

    /**
     * The fields are drawable resource ids. 2131231068 is 0x7F08015C, and the foreground id is the
     * next entry, 0x7F08015D.
     */
    public static final class drawable {
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;

        private drawable() {}

        static {
            ic_launcher_background = 2131231068;
            ic_launcher_foreground = 2131231069;
        }
    }

    /**
     * The fields are mipmap resource ids. For example, 2131689514 is 0x7F0F002A: type 0x0F, entry
     * 0x002A.
     */
    public static final class mipmap {
        public static int es_launcher;
        public static int ic_launcher;
        public static int ic_launcher_round;

        private mipmap() {}

        static {
            es_launcher = 2131689514;
            ic_launcher = 2131689538;
            ic_launcher_round = 2131689539;
        }
    }

    /**
     * Each field is an id in the string table, not the string itself, so the text has to be read
     * through Resources.getString. For example, 2131951682 is 0x7F130042: package 0x7F, type 0x13,
     * entry 0x0042.
     */
    public static final class string {
        public static int app_name;
        public static int com_google_firebase_crashlytics_mapping_file_id;
        public static int default_web_client_id;
        public static int gcm_defaultSenderId;
        public static int google_api_key;
        public static int google_app_id;
        public static int google_crash_reporting_api_key;
        public static int google_storage_bucket;
        public static int project_id;

        private string() {}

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

    /**
     * The fields are style resource ids. For example, 2132017161 is 0x7F140009: type 0x14, entry 9.
     */
    public static final class style {
        public static int AppTheme;
        public static int Transparent;
        public static int translucent;

        private style() {}

        static {
            AppTheme = 2132017161;
            Transparent = 2132017922;
            translucent = 2132018327;
        }
    }

    /**
     * The fields are XML resource ids. For example, 2132148224 is 0x7F160000: type 0x16, entry 0.
     */
    public static final class xml {
        public static int backup_rules;
        public static int data_extraction_rules;
        public static int network_security_config;

        private xml() {}

        static {
            backup_rules = 2132148224;
            data_extraction_rules = 2132148226;
            network_security_config = 2132148230;
        }
    }
}
