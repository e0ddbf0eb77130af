/*
 * Holds a key string, a Boolean success flag and error log text; success stays null until it is
 * set.
 */
package com.milafen.common.model;

public final class VideoKey {

    private String key;
     private Boolean success;
    private String errorlog;

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

     public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final String getErrorlog() {
        return this.errorlog;
    }

    public final void setErrorlog(String errorlog) {
        this.errorlog = errorlog;
    }
}
