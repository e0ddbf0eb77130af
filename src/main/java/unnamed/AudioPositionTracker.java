/*
 * Tracks how far an AudioTrack has played, in frames and microseconds. It combines four inputs:
 * the track's 32-bit playback head counter, timestamps from an AudioTimestampPoller, an averaged
 * offset between head and system time, and a latency value read by reflection. setAudioTrack must
 * run first, because it creates the poller and resets the counters that getPlaybackHeadPosition
 * uses to extend the head past wraps and pauses. getCurrentPositionUs is the main entry: it
 * refreshes latency while playing, picks a position source, blends across source switches and
 * reports events to the listener. After setStopPosition the head is no longer read but estimated
 * from elapsed time.
 */
package unnamed;

import android.media.AudioTrack;

import java.lang.reflect.Method;

public final class AudioPositionTracker {
    /**
     * Marks the stop timestamp and the underrun start as not set; every test compares against it
     * by equality.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Compared in isUnderrunTimedOut against a difference of elapsedRealtime values, which are in
     * milliseconds.
     */
    private static final long FORCE_RESET_WORKAROUND_TIMEOUT_MS = 200;
    /**
     * Largest gap in microseconds that verifyTimestamp allows, both between a timestamp's system
     * time and now and between its position and the head position.
     */
    private static final long MAX_AUDIO_TIMESTAMP_OFFSET_US = 5000000;
    /**
     * Largest latency offset accepted from getLatency; anything above it is reported and replaced
     * by zero.
     */
    private static final long MAX_LATENCY_US = 5000000;
    /**
     * Capacity of the ring buffer of head-minus-system-time samples that updateLatency averages.
     */
    private static final int MAX_LATENCY_VALUES = 10;
    /**
     * Minimum milliseconds between two reads of the track's raw playback head.
     */
    private static final int MAX_STOPPED_POSITION_UPDATE_INTERVAL_MS = 5;
    private static final int MIN_LATENCY_SAMPLE_INTERVAL_US = 500000;
    /**
     * Minimum microseconds between two samples added to latencySamples.
     */
    private static final long MIN_PLAYHEAD_OFFSET_SAMPLE_INTERVAL_US = 30000;
    public final PositionTrackerListener listener;
    public final long[] latencySamples;
    public AudioTrack audioTrack;
    public AudioTimestampPoller timestampPoller;
    public int bufferSize;
    public long bufferDurationUs;
    public float playbackSpeed;
    /**
     * Frame position from which estimateTimestampPosition counts forward once a stop position is
     * set.
     */
    public long basePosition;
    public int sampleRate;
    /**
     * Frames added when the raw head drops after a pause, so the extended position keeps growing.
     */
    public long rolloverPosition;
    public long lastPlayheadUpdateMs;
    /**
     * Set by pause; tells updatePlayheadPosition that the next drop of the raw head is a restart
     * rather than a 32-bit wrap.
     */
    public boolean pendingRebase;
    public long lastTimeUs;
    public long lastTimeBaseUs;
    public long lastOutputPosition;
    public boolean lastHasTimestamp;
    public long smoothedBase;
    public long stopTimestampUs;
    public long endPosition;
    /**
     * elapsedRealtime in milliseconds when the head first read zero after progress on SDK 29 or
     * lower, otherwise TIME_UNSET.
     */
    public long underrunStartUs;
    /**
     * Set once the position first advances while playing, so onPositionAdvancing fires once per
     * resetPositionState.
     */
    public boolean underrunNotified;
    /**
     * Average of latencySamples, each being the head in playout time minus system time, in
     * microseconds.
     */
    public long latencyUs;
    public int latencySampleCount;
    public int sampleIndex;
    public long lastLatencySampleUs;
    public long latencyOffsetUs;
    /**
     * Null when the method is absent or after any call to it throws.
     */
    public Method getLatencyMethod;
    public long lastLatencyReadUs;
    public long playheadPosition;
    public long wrapCount;
    /**
     * Head value saved in passthrough mode when the raw head resets to zero while in state 2, then
     * added to later readings.
     */
    public long rebaseOffset;
    /**
     * Result of the last hasPendingData call made by checkUnderrun.
     */
    public boolean wasStuck;
    public int bytesPerFrame;
    public boolean supportsLatency;
    public boolean isPassthrough;
    public Clock clock;

    public AudioPositionTracker(PositionTrackerListener listener) {
        this.listener = (PositionTrackerListener) Assertions.checkNotNull(listener);

        // Looked up once here; if the method does not exist the field stays null and
        // updateLatencyViaReflection never reads latency.
        try {
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
        } catch (NoSuchMethodException e) {
            // getLatency is a hidden method and may be missing
        }

        this.latencySamples = new long[MAX_LATENCY_VALUES];
        this.clock = Clock.DEFAULT;
    }

    /**
     * True only below SDK 23 for encodings 5 and 6; setAudioTrack enables passthrough handling
     * only when this holds.
     */
    public static boolean isAc3Encoding(int audioFormat) {
        return Util.SDK_INT < 23 && (audioFormat == 5 || audioFormat == 6);
    }

    public boolean isPlaying() {
        return ((AudioTrack) Assertions.checkNotNull(this.audioTrack)).getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    /**
     * The head is read before stopTimestampUs is set, so basePosition comes from the real counter.
     * From then on getPlaybackHeadPosition returns basePosition plus elapsed frames, never more
     * than stopPosition.
     */
    public void setStopPosition(long stopPosition) {
        this.basePosition = this.getPlaybackHeadPosition();
        this.stopTimestampUs = Util.msToUs(this.clock.elapsedRealtime());
        this.endPosition = stopPosition;
    }

    /**
     * underrunStartUs and elapsedRealtime are both in milliseconds. A zero head first seen at 1000
     * and checked at 1250 gives 250, which reaches the 200 timeout, so the result is true if
     * frames were written.
     */
    public boolean isUnderrunTimedOut(long writtenFrames) {
        return this.underrunStartUs != TIME_UNSET && writtenFrames > 0L && this.clock.elapsedRealtime() - this.underrunStartUs >= FORCE_RESET_WORKAROUND_TIMEOUT_MS;
    }

    /**
     * After a pause the raw head may restart lower. pendingRebase makes updatePlayheadPosition
     * fold the old value into rolloverPosition: old 48000 and new 100 give 48100 rather than a
     * counted wrap.
     */
    public void pause() {
        this.pendingRebase = true;
        AudioTimestampPoller poller = this.timestampPoller;
        if (poller != null) {
            poller.b();
        }
    }

    /**
     * In passthrough mode, state 2 clears wasStuck and returns false, and state 1 with a zero head
     * also returns false. Otherwise wasStuck is refreshed from hasPendingData and true is
     * returned. onUnderrun fires only when wasStuck goes from true to false outside state 1.
     */
    public boolean checkUnderrun(long writtenFrames) {
        int playState = ((AudioTrack) Assertions.checkNotNull(this.audioTrack)).getPlayState();
        if (this.isPassthrough) {
            if (playState == 2) {
                this.wasStuck = false;
                return false;
            }

            if (playState == 1 && this.getPlaybackHeadPosition() == 0L) {
                return false;
            }
        }

        boolean hadPendingData = this.wasStuck;
        boolean hasPendingData = this.wasStuck = this.hasPendingData(writtenFrames);
        if (hadPendingData && !hasPendingData && playState != 1) {
            this.listener.onUnderrun(this.bufferSize, Util.usToMs(this.bufferDurationUs));
        }

        return true;
    }

    /**
     * Compares written frames with the current position in frames. At 48000 Hz a position of
     * 500000 us is 24000 frames, so 30000 written frames means data is pending. The call to
     * getCurrentPositionUs also updates its blending state and may notify the listener.
     */
    public boolean hasPendingData(long writtenFrames) {
        return writtenFrames > Util.durationUsToSampleCount(this.getCurrentPositionUs(), this.sampleRate) || this.isStalled();
    }

    /**
     * Clears latency and blending state. Without a stop position, the poller is reset and true is
     * returned. With one, basePosition moves to the current estimate so estimation restarts there,
     * and false is returned.
     */
    public boolean startPlayback() {
        this.resetPositionState();
        if (this.stopTimestampUs == TIME_UNSET) {
            ((AudioTimestampPoller) Assertions.checkNotNull(this.timestampPoller)).reset();
            return true;
        } else {
            this.basePosition = this.getPlaybackHeadPosition();
            return false;
        }
    }

    /**
     * While a stop position is set, the stop time moves to now so the elapsed-time estimate
     * restarts; the poller is reset in every case.
     */
    public void handlePause() {
        if (this.stopTimestampUs != TIME_UNSET) {
            this.stopTimestampUs = Util.msToUs(this.clock.elapsedRealtime());
        }

        ((AudioTimestampPoller) Assertions.checkNotNull(this.timestampPoller)).reset();
    }

    /**
     * Drops the track and the poller; methods that checkNotNull them need setAudioTrack again
     * before use.
     */
    public void reset() {
        this.resetPositionState();
        this.audioTrack = null;
        this.timestampPoller = null;
    }

    /**
     * Clears only latency averaging, the source-switch blending bases and underrunNotified; head
     * counters, stop position and rollover are kept.
     */
    private void resetPositionState() {
        this.latencyUs = 0L;
        this.latencySampleCount = 0;
        this.sampleIndex = 0;
        this.lastLatencySampleUs = 0L;
        this.lastTimeUs = 0L;
        this.lastTimeBaseUs = 0L;
        this.underrunNotified = false;
    }

    public void setAudioTrack(AudioTrack audioTrack, boolean isPassthrough, int encoding, int outputPcmFrameSize, int bufferSize) {
        this.audioTrack = audioTrack;
        this.bytesPerFrame = outputPcmFrameSize;
        this.bufferSize = bufferSize;
        this.timestampPoller = new AudioTimestampPoller(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.isPassthrough = isPassthrough && isAc3Encoding(encoding);
        this.supportsLatency = Util.isEncodingPcm(encoding);
        // A buffer duration exists only for PCM: 19200 bytes with 4-byte frames is 4800 frames,
        // which is 100000 us at 48000 Hz. Other encodings get TIME_UNSET.
        this.bufferDurationUs = this.supportsLatency ? Util.sampleCountToDurationUs(bufferSize / outputPcmFrameSize, this.sampleRate) : TIME_UNSET;
        this.playheadPosition = 0L;
        this.rolloverPosition = 0L;
        this.wrapCount = 0L;
        this.pendingRebase = false;
        this.rebaseOffset = 0L;
        this.wasStuck = false;
        this.stopTimestampUs = TIME_UNSET;
        this.underrunStartUs = TIME_UNSET;
        this.lastLatencyReadUs = 0L;
        this.latencyOffsetUs = 0L;
        this.playbackSpeed = 1.0F;
    }

    /**
     * Samples and timestamps taken at the old speed no longer map playout time to media time, so
     * the poller and the averaged latency are discarded.
     */
    public void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        AudioTimestampPoller poller = this.timestampPoller;
        if (poller != null) {
            poller.reset();
        }

        this.resetPositionState();
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public long getCurrentPositionUs() {
        AudioTrack track = (AudioTrack) Assertions.checkNotNull(this.audioTrack);
        // Latency samples, timestamp checks and reflected latency are refreshed only while
        // playing.
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            this.updateLatency();
        }

        long systemTimeUs = this.clock.nanoTime() / 1000L;
        AudioTimestampPoller poller = (AudioTimestampPoller) Assertions.checkNotNull(this.timestampPoller);
        boolean hasTimestamp = poller.e();
        long smoothedPositionUs;
        // With a timestamp, the position is the timestamp's frame count in microseconds plus the
        // time since it was taken, converted to media time by the speed.
        if (hasTimestamp) {
            smoothedPositionUs = Util.sampleCountToDurationUs(poller.getTimestampPositionFrames(), this.sampleRate)
                    + Util.getMediaDurationForPlayoutDuration(systemTimeUs - poller.getTimestampSystemTimeUs(), this.playbackSpeed);
        } else {
            long positionUs;
            // Without samples this uses the stopped estimate or the head. With samples, latencyUs
            // plus now projects the averaged head-minus-time offset to the present.
            if (this.latencySampleCount == 0) {
                positionUs = this.stopTimestampUs != TIME_UNSET
                        ? Util.sampleCountToDurationUs(this.estimateTimestampPosition(), this.sampleRate)
                        : this.getPlaybackHeadUs();
            } else {
                positionUs = Util.getMediaDurationForPlayoutDuration(this.latencyUs + systemTimeUs, this.playbackSpeed);
            }

            // The reflected latency offset is subtracted and the result floored at zero; once
            // stopped, it never passes endPosition.
            smoothedPositionUs = Math.max(0L, positionUs - this.latencyOffsetUs);
            if (this.stopTimestampUs != TIME_UNSET) {
                smoothedPositionUs = Math.min(Util.sampleCountToDurationUs(this.endPosition, this.sampleRate), smoothedPositionUs);
            }
        }

        // On a switch between the timestamp source and the fallback, the last output and its time
        // become the base for blending.
        if (this.lastHasTimestamp != hasTimestamp) {
            this.lastTimeBaseUs = this.lastTimeUs;
            this.smoothedBase = this.lastOutputPosition;
        }

        // For one second after switching position sources, blend the old and the new estimate
        long elapsedSinceSwitchUs = systemTimeUs - this.lastTimeBaseUs;
        if (elapsedSinceSwitchUs < 1000000L) {
            long interpolatedPositionUs = this.smoothedBase + Util.getMediaDurationForPlayoutDuration(elapsedSinceSwitchUs, this.playbackSpeed);
            // rampPoint counts thousandths of a second. 250000 us after a switch gives 250, so the
            // result is 25% new estimate and 75% old base advanced by the elapsed time.
            long rampPoint = elapsedSinceSwitchUs * 1000L / 1000000L;
            smoothedPositionUs = (smoothedPositionUs * rampPoint + (1000L - rampPoint) * interpolatedPositionUs) / 1000L;
        }

        // The first rise in position while playing reports the wall-clock time playout began: an
        // advance of 40000 us at speed 1 gives currentTimeMillis minus 40.
        if (!this.underrunNotified && smoothedPositionUs > this.lastOutputPosition && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            this.underrunNotified = true;
            long playoutDuration = Util.getPlayoutDurationForMediaDuration(smoothedPositionUs - this.lastOutputPosition, this.playbackSpeed);
            long playoutStartSystemTimeMs = this.clock.currentTimeMillis() - Util.usToMs(playoutDuration);
            this.listener.onPositionAdvancing(playoutStartSystemTimeMs);
        }

        // These three values are the baseline for the next call's switch detection and advance
        // check.
        this.lastTimeUs = systemTimeUs;
        this.lastOutputPosition = smoothedPositionUs;
        this.lastHasTimestamp = hasTimestamp;
        return smoothedPositionUs;
    }

    /**
     * Does nothing in state 1. Otherwise it splits the extended head into playheadPosition,
     * rolloverPosition and wrapCount, which getPlaybackHeadPosition adds together.
     */
    private void updatePlayheadPosition(long systemTimeMs) {
        AudioTrack track = (AudioTrack) Assertions.checkNotNull(this.audioTrack);
        int playState = track.getPlayState();
        if (playState == 1) {
            return;
        }

        // the raw playback head position is an unsigned 32-bit value
        long playbackHeadPosition = track.getPlaybackHeadPosition() & 0xffffffffL;
        // In passthrough mode, a zero head in state 2 saves the last position as rebaseOffset.
        // That offset is added to every later raw reading, so the position does not fall back.
        if (this.isPassthrough) {
            if (playState == 2 && playbackHeadPosition == 0L) {
                this.rebaseOffset = this.playheadPosition;
            }

            playbackHeadPosition += this.rebaseOffset;
        }

        // On SDK 29 or lower, a zero head in state 3 after progress is treated as an underrun. Its
        // start time is recorded once, and the stored position stays unchanged until the head is
        // non-zero.
        if (Util.SDK_INT <= 29) {
            if (playbackHeadPosition == 0L && this.playheadPosition > 0L && playState == 3) {
                if (this.underrunStartUs == TIME_UNSET) {
                    this.underrunStartUs = systemTimeMs;
                }

                return;
            }

            this.underrunStartUs = TIME_UNSET;
        }

        // A lower raw value counts as a restart after pause when pendingRebase is set, and as a
        // 32-bit wrap otherwise.
        if (this.playheadPosition > playbackHeadPosition) {
            if (this.pendingRebase) {
                this.rolloverPosition += this.playheadPosition;
                this.pendingRebase = false;
            } else {
                ++this.wrapCount;
            }
        }

        this.playheadPosition = playbackHeadPosition;
    }

    private long getPlaybackHeadUs() {
        return Util.sampleCountToDurationUs(this.getPlaybackHeadPosition(), this.sampleRate);
    }

    /**
     * With a stop position, the estimate is capped at endPosition. Otherwise the track is read at
     * most once per 5 ms, and calls in between return the stored value.
     */
    private long getPlaybackHeadPosition() {
        if (this.stopTimestampUs != TIME_UNSET) {
            long estimatedTimestampPosition = this.estimateTimestampPosition();
            return Math.min(this.endPosition, estimatedTimestampPosition);
        } else {
            long currentSystemTimeMs = this.clock.elapsedRealtime();
            if (currentSystemTimeMs - this.lastPlayheadUpdateMs >= MAX_STOPPED_POSITION_UPDATE_INTERVAL_MS) {
                this.updatePlayheadPosition(currentSystemTimeMs);
                this.lastPlayheadUpdateMs = currentSystemTimeMs;
            }

            // each wrap of the 32-bit counter adds 2^32 frames
            return this.playheadPosition + this.rolloverPosition + (this.wrapCount << 32);
        }
    }

    /**
     * Paused holds the estimate at basePosition. Otherwise real time since the stop is scaled by
     * speed and turned into frames: 500000 us at speed 1 and 48000 Hz adds 24000.
     */
    private long estimateTimestampPosition() {
        if (((AudioTrack) Assertions.checkNotNull(this.audioTrack)).getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            return this.basePosition;
        } else {
            long elapsedSinceStopTimestampUs = Util.msToUs(this.clock.elapsedRealtime()) - this.stopTimestampUs;
            long mediaTimeSinceStopTimestampUs = Util.getMediaDurationForPlayoutDuration(elapsedSinceStopTimestampUs, this.playbackSpeed);
            long elapsedSinceStopTimestampFrames = Util.durationUsToSampleCount(mediaTimeSinceStopTimestampUs, this.sampleRate);
            return this.basePosition + elapsedSinceStopTimestampFrames;
        }
    }

    private boolean isStalled() {
        return this.isPassthrough && ((AudioTrack) Assertions.checkNotNull(this.audioTrack)).getPlayState() == AudioTrack.PLAYSTATE_PAUSED && this.getPlaybackHeadPosition() == 0L;
    }

    /**
     * Acts only when the poller reports a new timestamp. The system-time check runs first. A
     * timestamp more than 5 s from now, or whose position is more than 5 s from the head, is
     * reported and rejected; any other is accepted.
     */
    private void verifyTimestamp(long systemTimeUs) {
        AudioTimestampPoller poller = (AudioTimestampPoller) Assertions.checkNotNull(this.timestampPoller);
        if (!poller.maybePollTimestamp(systemTimeUs)) {
            return;
        }

        long timestampSystemTimeUs = poller.getTimestampSystemTimeUs();
        long positionFrames = poller.getTimestampPositionFrames();
        long playbackHeadUs = this.getPlaybackHeadUs();
        if (Math.abs(timestampSystemTimeUs - systemTimeUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
            this.listener.onSystemTimeUsMismatch(positionFrames, timestampSystemTimeUs, systemTimeUs, playbackHeadUs);
            poller.rejectTimestamp();
        } else if (Math.abs(Util.sampleCountToDurationUs(positionFrames, this.sampleRate) - playbackHeadUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
            this.listener.onPositionFramesMismatch(positionFrames, timestampSystemTimeUs, systemTimeUs, playbackHeadUs);
            poller.rejectTimestamp();
        } else {
            poller.acceptTimestamp();
        }
    }

    /**
     * Samples are taken at least 30000 us apart and skipped while the head is zero. That early
     * return also skips timestamp checks and latency reads for this call.
     */
    private void updateLatency() {
        long systemTimeUs = this.clock.nanoTime() / 1000L;
        if (systemTimeUs - this.lastLatencySampleUs >= MIN_PLAYHEAD_OFFSET_SAMPLE_INTERVAL_US) {
            long playbackHeadUs = this.getPlaybackHeadUs();
            if (playbackHeadUs == 0L) {
                return;
            }

            // sampleIndex wraps at 10, so once the buffer is full each new sample overwrites the
            // oldest.
            this.latencySamples[this.sampleIndex] = Util.getPlayoutDurationForMediaDuration(playbackHeadUs, this.playbackSpeed) - systemTimeUs;
            this.sampleIndex = (this.sampleIndex + 1) % MAX_LATENCY_VALUES;
            if (this.latencySampleCount < MAX_LATENCY_VALUES) {
                ++this.latencySampleCount;
            }

            this.lastLatencySampleUs = systemTimeUs;
            this.latencyUs = 0L;

            // Slots below latencySampleCount are the filled ones because filling starts at index
            // 0. Each sample is divided before summing, so 10, 10 and 11 with count 3 give 3+3+3 =
            // 9, not 10.
            for (int i = 0; i < this.latencySampleCount; ++i) {
                this.latencyUs += this.latencySamples[i] / this.latencySampleCount;
            }
        }

        // Passthrough tracks rely only on the averaged samples.
        if (this.isPassthrough) {
            return;
        }

        this.verifyTimestamp(systemTimeUs);
        this.updateLatencyViaReflection(systemTimeUs);
    }

    /**
     * Runs only for PCM, while the method is known, at most every 500000 us. The millisecond
     * result becomes microseconds minus the buffer duration: 150 ms with a 100000 us buffer gives
     * 50000. Any exception clears the method; the read time updates either way.
     */
    private void updateLatencyViaReflection(long systemTimeUs) {
        if (this.supportsLatency) {
            Method method = this.getLatencyMethod;
            if (method != null && systemTimeUs - this.lastLatencyReadUs >= MIN_LATENCY_SAMPLE_INTERVAL_US) {
                try {
                    int latencyValue = ((Integer) Util.castNonNull((Integer) method.invoke(Assertions.checkNotNull(this.audioTrack), (Object[]) null))).intValue();
                    long latencyUs = latencyValue * 1000L;
                    this.latencyOffsetUs = Math.max(latencyUs - this.bufferDurationUs, 0L);
                    if (this.latencyOffsetUs > MAX_LATENCY_US) {
                        this.listener.onInvalidLatency(this.latencyOffsetUs);
                        this.latencyOffsetUs = 0L;
                    }
                } catch (Exception e) {
                    this.getLatencyMethod = null;
                }

                this.lastLatencyReadUs = systemTimeUs;
            }
        }
    }

    /**
     * Receives the tracker's reports; each is called synchronously from within the tracker's own
     * methods.
     */
    public interface PositionTrackerListener {
        void onPositionFramesMismatch(long positionFrames, long timestampSystemTimeUs, long systemTimeUs, long playbackHeadUs);

        void onSystemTimeUsMismatch(long positionFrames, long timestampSystemTimeUs, long systemTimeUs, long playbackHeadUs);

        void onInvalidLatency(long latencyUs);

        void onUnderrun(int bufferSize, long bufferSizeMs);

        void onPositionAdvancing(long playoutStartSystemTimeMs);
    }
}
