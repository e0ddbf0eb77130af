package unnamed;

import com.milafen.common.help.EasouHelp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the custom data that a rewarded ad carries to the ad network's server-side verification
 * callback: why the ad was shown (type, gid, sort) and for which device, so the server can grant
 * the reward.
 */
public final class CustomDataBuilder {
    public static final CustomDataBuilder INSTANCE = new CustomDataBuilder();
    /** The receiver that Java callers pass first, in the shape of a Kotlin call with defaults. */
    public static final CustomDataBuilder MODE = INSTANCE;

    private CustomDataBuilder() { }

    /** Bit 2 of {@code mask} means "withMessage not given": the message is then included. */
    public String build(CustomDataBuilder builder, AdCustomData data, boolean withMessage, int mask, Object marker) {
        return builder.build(data, (mask & 2) != 0 || withMessage);
    }

    public String build(AdCustomData data, boolean withMessage) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", data.getType());
            json.put("gid", data.getGid());
            json.put("sort", data.getSort());
            json.put("udid", EasouHelp.INSTANCE.getUdid());
            if (withMessage) {
                json.put("message", data.getMessage());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
