/*
 * Loads the native easouencrp library when the class is initialised, for DES decryption.
 * getSecretKey ignores both arguments and returns a constant.
 */
package com.veltazo.reader.util;

import android.content.Context;

public abstract class EncryptionClient {
    static{
        System.loadLibrary("easouencrp");
    }
    public static native String decryptByDes(byte[] desData) throws Exception;
    public static String getSecretKey(String appkey,Context context) {
        String xorKey = "YOUR_PUBLISH_KEY";
        return xorKey;
    }
}
