package com.milafen.dt;

/**
 * The fields are XML resource ids. For example, 2132148224 is 0x7F160000: type 0x16, entry 0.
 */
public final class R$xml {
    public static int backup_rules;
    public static int data_extraction_rules;
    public static int network_security_config;

    private R$xml() {}

    static {
        backup_rules = 2132148224;
        data_extraction_rules = 2132148226;
        network_security_config = 2132148230;
    }
}
