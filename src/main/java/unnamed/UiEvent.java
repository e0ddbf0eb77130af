/*
 * Defines a family of UI event types: each nested subclass carries one to five values and supplies
 * field-by-field equals, hashCode and toString, so two events built from the same values compare
 * equal and hash alike. The abstract base holds no state, and every subclass calls the marker
 * constructor with null, which just delegates to the no-arg one. A few subclasses add a
 * constructor taking an int mask and a marker, where set bits replace chosen arguments with fixed
 * defaults. Apart from sort in CollectEvent, all fields are public and final.
 */
package unnamed;

import com.milafen.common.model.PayInfo;
import com.milafen.common.model.VideoKey;
import com.milafen.common.utils.LangType;
import com.milafen.common.provider.RechargeServiceProvider;
import com.milafen.common.provider.RechargeServiceProvider.PayResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UiEvent {

    /**
     * The marker is never read, so passing null, as every subclass does, is the same as calling
     * UiEvent().
     */
    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }

    public UiEvent() {
        super();
    }

    /**
     * Identifies an item by gid plus four int attributes; all five take part in equality.
     */
    public static final class CollectEvent extends UiEvent {
        public final long gid;
        public final int foreshow;
        public final int type;
        public final int sequence;
        /**
         * Unlike the other fields, sort is not final, so assigning it after construction changes
         * both equals and hashCode for this event.
         */
        public int sort;

        public CollectEvent(long gid, int foreshow, int type,
                             int sequence, int sort) {
            super(null);
            this.gid = gid;
            this.foreshow = foreshow;
            this.type = type;
            this.sequence = sequence;
            this.sort = sort;
        }

        public long getGid() {
            return gid;
        }

        public int getForeshow() {
            return foreshow;
        }

        public int getType() {
            return type;
        }

        public int getSequence() {
            return sequence;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Checks identity, then type, then each field in declaration order, returning false at the
         * first difference; the class is final, so instanceof admits no subclass.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CollectEvent)) {
                return false;
            }
            CollectEvent other = (CollectEvent) o;
            if (gid != other.gid) {
                return false;
            }
            if (foreshow != other.foreshow) {
                return false;
            }
            if (type != other.type) {
                return false;
            }
            if (sequence != other.sequence) {
                return false;
            }
            return sort == other.sort;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31, starting from Long.hashCode(gid); e.g. gid 1,
            // foreshow 2, type 3, sequence 4 and sort 5 give 33, 1026, 31810, then 986115. Large
            // values wrap in int arithmetic without error.
            return (((Long.hashCode(gid) * 31 + foreshow) * 31 + type) * 31 + sequence) * 31 + sort;
        }

        @Override
        public String toString() {
            return "CollectEvent(gid=" + gid + ", foreshow=" + foreshow + ", type=" + type + ", sequence=" + sequence + ", sort=" + sort + ")";
        }

        // default-argument constructor: mask bits 8 and 0x10 select the defaults for sequence and sort
        public CollectEvent(long gid, int foreshow, int type, int sequence, int sort,
                            int mask, DefaultConstructorMarker marker) {
            // E.g. mask 0x18 turns both sequence and sort into 0, and mask 8 turns only sequence
            // into 0; gid, foreshow and type always pass through, and other bits have no effect.
            this(gid, foreshow, type, (mask & 8) != 0 ? 0 : sequence, (mask & 0x10) != 0 ? 0 : sort);
        }
    }

    /**
     * Carries a single VideoKey; equality and hashing defer entirely to the key's own equals and
     * hashCode.
     */
    public static final class MediaKeyEvent extends UiEvent {
        @NotNull
        public final VideoKey videoKey;

        public MediaKeyEvent(@NotNull VideoKey videoKey) {
            super(null);
            this.videoKey = videoKey;
        }

        @NotNull
        public VideoKey getVideoKey() {
            return videoKey;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MediaKeyEvent)) {
                return false;
            }
            MediaKeyEvent other = (MediaKeyEvent) o;
            // areEqual is null-tolerant: two nulls match, and otherwise it calls equals on the
            // first value.
            if (!Intrinsics.areEqual(videoKey, other.videoKey)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Relies on the @NotNull contract; a null videoKey would make this call throw
            // NullPointerException.
            return videoKey.hashCode();
        }

        @Override
        public String toString() {
            return "MediaKeyEvent(videoKey=" + videoKey + ")";
        }
    }

    /**
     * Carries one flag; both the no-arg constructor and the mask constructor set it to true.
     */
    public static final class FreshFullPayPageEvent extends UiEvent {
        public final boolean useDefault;

        public FreshFullPayPageEvent(boolean useDefault) {
            super(null);
            this.useDefault = useDefault;
        }

        public FreshFullPayPageEvent() {
            this(true);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FreshFullPayPageEvent)) {
                return false;
            }
            FreshFullPayPageEvent other = (FreshFullPayPageEvent) o;
            // Equality depends only on the flag, so any two events built with the same value are
            // interchangeable.
            return useDefault == other.useDefault;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values
            // occur.
            return Boolean.hashCode(useDefault);
        }

        @Override
        public String toString() {
            // The printed label is default, not the field name useDefault.
            return "FreshFullPayPageEvent(default=" + useDefault + ")";
        }

        // default-argument constructor: mask bit 1 selects the default (true)
        public FreshFullPayPageEvent(boolean useDefault, int mask, DefaultConstructorMarker marker) {
            // E.g. mask 1 with useDefault false still yields true; with mask 0 the value passed in
            // is kept.
            this((mask & 1) != 0 ? true : useDefault);
        }
    }

    /**
     * Carries only a success flag; isSuccess and getSuccess are two accessors for the same field.
     */
    public static final class UpdateHistoryEvent extends UiEvent {
        public final boolean success;

        public UpdateHistoryEvent(boolean success) {
            super(null);
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean getSuccess() {
            return success;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateHistoryEvent)) {
                return false;
            }
            UpdateHistoryEvent other = (UpdateHistoryEvent) o;
            return success == other.success;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(success);
        }

        @Override
        public String toString() {
            return "UpdateHistoryEvent(success=" + success + ")";
        }
    }

    /**
     * Carries the full flag; equality, hash and text depend on it alone.
     */
    public static final class FullScreenEvent extends UiEvent {
        public final boolean full;

        public FullScreenEvent(boolean full) {
            super(null);
            this.full = full;
        }

        public boolean getFull() {
            return full;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FullScreenEvent)) {
                return false;
            }
            FullScreenEvent other = (FullScreenEvent) o;
            return full == other.full;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(full);
        }

        @Override
        public String toString() {
            // The printed prefix is FullScreen, not the class name, so log searches must use that
            // form.
            return "FullScreen(full=" + full + ")";
        }
    }

    /**
     * Carries an int type with no accessor, so readers use the public field.
     */
    public static final class ChangeVideoEvent extends UiEvent {
        public final int type;

        public ChangeVideoEvent(int type) {
            super(null);
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeVideoEvent)) {
                return false;
            }
            ChangeVideoEvent other = (ChangeVideoEvent) o;
            return type == other.type;
        }

        @Override
        public int hashCode() {
            // The hash is the type value itself, e.g. type 3 hashes to 3.
            return type;
        }

        @Override
        public String toString() {
            return "ChangeVideoEvent(type=" + type + ")";
        }
    }

    /**
     * Carries a hasMessage flag, compared and hashed like the other single-boolean events.
     */
    public static final class FeedbackEvent extends UiEvent {
        public final boolean hasMessage;

        public FeedbackEvent(boolean hasMessage) {
            super(null);
            this.hasMessage = hasMessage;
        }

        public boolean getHasMessage() {
            return hasMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FeedbackEvent)) {
                return false;
            }
            FeedbackEvent other = (FeedbackEvent) o;
            return hasMessage == other.hasMessage;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(hasMessage);
        }

        @Override
        public String toString() {
            return "FeedbackEvent(hasMessage=" + hasMessage + ")";
        }
    }

    /**
     * Same shape as UpdateHistoryEvent but without isSuccess; toString prints LoginResult without
     * the Event suffix.
     */
    public static final class LoginResultEvent extends UiEvent {
        public final boolean success;

        public LoginResultEvent(boolean success) {
            super(null);
            this.success = success;
        }

        public boolean getSuccess() {
            return success;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginResultEvent)) {
                return false;
            }
            LoginResultEvent other = (LoginResultEvent) o;
            return success == other.success;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(success);
        }

        @Override
        public String toString() {
            return "LoginResult(success=" + success + ")";
        }
    }

    /**
     * Carries a non-null error string with no getter; equality is string content equality.
     */
    public static final class JumpVideoEvent extends UiEvent {

        @NotNull
        public final String err;

        public JumpVideoEvent(@NotNull String err) {
            super(null);
            this.err = err;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof JumpVideoEvent)) {
                return false;
            }
            JumpVideoEvent other = (JumpVideoEvent) o;
            if (!Intrinsics.areEqual(err, other.err)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses String.hashCode, so an err that is null despite the annotation throws here.
            return err.hashCode();
        }

        @Override
        public String toString() {
            return "JumpVideo(err=" + err + ")";
        }
    }

    /**
     * Carries the gold amount as text; comparison is by exact string content, so "1.0" and "1" are
     * different events.
     */
    public static final class HalfPayActivityFreshGoldEvent extends UiEvent {

        @NotNull
        public final String gold;

        public HalfPayActivityFreshGoldEvent(@NotNull String gold) {
            super(null);
            this.gold = gold;
        }

        @NotNull
        public String getGold() {
            return gold;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HalfPayActivityFreshGoldEvent)) {
                return false;
            }
            HalfPayActivityFreshGoldEvent other = (HalfPayActivityFreshGoldEvent) o;
            if (!Intrinsics.areEqual(gold, other.gold)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return gold.hashCode();
        }

        @Override
        public String toString() {
            return "HalfPayActivityFreshGold(gold=" + gold + ")";
        }
    }

    /**
     * Carries the send flag; toString labels it sendMsg.
     */
    public static final class HalfPayActivityOnlyCloseEvent extends UiEvent {

        public final boolean send;

        public HalfPayActivityOnlyCloseEvent(boolean send) {
            super(null);
            this.send = send;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HalfPayActivityOnlyCloseEvent)) {
                return false;
            }
            HalfPayActivityOnlyCloseEvent other = (HalfPayActivityOnlyCloseEvent) o;
            return send == other.send;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(send);
        }

        @Override
        public String toString() {
            return "HalfPayActivityOnlyClose(sendMsg=" + send + ")";
        }
    }

    /**
     * Carries two ad counts; both must match for equality.
     */
    public static final class DoubleUnlockDialogAdSize extends UiEvent {
        public final int adNum;
        public final int allAdNum;

        public DoubleUnlockDialogAdSize(int adNum, int allAdNum) {
            super(null);
            this.adNum = adNum;
            this.allAdNum = allAdNum;
        }

        public int getAdNum() {
            return adNum;
        }

        public int getAllAdNum() {
            return allAdNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DoubleUnlockDialogAdSize)) {
                return false;
            }
            DoubleUnlockDialogAdSize other = (DoubleUnlockDialogAdSize) o;
            if (adNum != other.adNum) {
                return false;
            }
            return allAdNum == other.allAdNum;
        }

        @Override
        public int hashCode() {
            // E.g. adNum 2 and allAdNum 5 hash to 67, as do adNum 1 and allAdNum 36; equals still
            // tells them apart.
            return adNum * 31 + allAdNum;
        }

        @Override
        public String toString() {
            // The printed name spells UnLock with a capital L, unlike the class name.
            return "DoubleUnLockDialogAdSize(adNum=" + adNum + ", allAdNum=" + allAdNum + ")";
        }
    }

    /**
     * Pairs a required PayResult with an optional PayInfo.
     */
    public static final class RechargeResultEvent extends UiEvent {

        @NotNull
        public final RechargeServiceProvider.PayResult result;

        @Nullable
        public final PayInfo payInfo;

        public RechargeResultEvent(@NotNull PayResult result, @Nullable PayInfo payInfo) {
            super(null);
            this.result = result;
            this.payInfo = payInfo;
        }

        /**
         * The single-argument form leaves payInfo null.
         */
        public RechargeResultEvent(@NotNull PayResult result) {
            this(result, null);
        }

        public @Nullable
        PayInfo getPayInfo() {
            return payInfo;
        }

        @NotNull
        public PayResult getResult() {
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RechargeResultEvent)) {
                return false;
            }
            RechargeResultEvent other = (RechargeResultEvent) o;
            // result is compared by reference with !=, while payInfo uses null-tolerant areEqual,
            // so a null payInfo matches only another null.
            if (result != other.result) {
                return false;
            }
            if (!Intrinsics.areEqual(payInfo, other.payInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null payInfo adds 0, so the hash is then just 31 times the hash of result.
            int hash = result.hashCode() * 31;
            PayInfo info = payInfo;
            return hash + (info == null ? 0 : info.hashCode());
        }

        @Override
        public String toString() {
            return "RechargeResult(result=" + result + ", payInfo=" + payInfo + ")";
        }

        // default-argument constructor: mask bit 2 selects the default (null) for payInfo
        public RechargeResultEvent(@NotNull PayResult result, @Nullable PayInfo payInfo,
                                   int mask, DefaultConstructorMarker marker) {
            // E.g. mask 2 drops any payInfo passed in, giving the same event as the one-argument
            // constructor.
            this(result, (mask & 2) != 0 ? null : payInfo);
        }
    }

    /**
     * Carries a LangType; equality compares by reference, and the hash comes from the type's own
     * hashCode.
     */
    public static final class LanguageChangeEvent extends UiEvent {
        @NotNull
        public final LangType type;

        public LanguageChangeEvent(@NotNull LangType type) {
            super(null);
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LanguageChangeEvent)) {
                return false;
            }
            LanguageChangeEvent other = (LanguageChangeEvent) o;
            return type == other.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "LanguageChangeEvent(type=" + type + ")";
        }
    }
}
