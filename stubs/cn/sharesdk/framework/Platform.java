// Stand-in for ShareSDK (MobSDK), which is not served here: only the members this app calls.
package cn.sharesdk.framework;

import com.mob.MobSDK;

import java.util.HashMap;

/**
 * A sign-in and share platform. Its actions report, on the calling thread, the result that
 * ShareSDK.setResult holds for it, or an error when none is held or the privacy policy was not
 * granted through MobSDK.
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;

    Platform(String name) {
        this.name = name;
    }

    /** The stand-in plays the platform's client app, so the client is always there. */
    public boolean isClientValid() {
        return true;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    /** Signs in; account null means the user who signs in now. */
    public void showUser(String account) {
        HashMap<String, Object> result = ShareSDK.resultFor(name);
        Throwable error = failure(result);
        if (error != null) {
            reportError(ACTION_USER_INFOR, error);
            return;
        }
        db.replaceWith(result);
        reportComplete(ACTION_USER_INFOR, result);
    }

    public void share(ShareParams params) {
        HashMap<String, Object> result = ShareSDK.resultFor(name);
        Throwable error = failure(result);
        if (error != null) {
            reportError(ACTION_SHARE, error);
            return;
        }
        reportComplete(ACTION_SHARE, result);
    }

    private Throwable failure(HashMap<String, Object> result) {
        if (!MobSDK.isPolicyGranted()) {
            return new IllegalStateException("privacy policy not granted (MobSDK.submitPolicyGrantResult)");
        }
        if (result == null) {
            return new IllegalStateException("no result held for platform " + name);
        }
        return null;
    }

    private void reportComplete(int action, HashMap<String, Object> result) {
        if (platformActionListener != null) {
            platformActionListener.onComplete(this, action, result);
        }
    }

    private void reportError(int action, Throwable error) {
        if (platformActionListener != null) {
            platformActionListener.onError(this, action, error);
        }
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private String hashtag;
        private String quote;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
