/*
 * Tracks playback sessions under generated IDs and reports their creation, activation, ad start
 * and finish to a listener. A session is tied to a window (by index and, once known, window
 * sequence number), or to a single ad. The listener must be set before updateSessions,
 * handleSessionCreation or handlePositionDiscontinuity, which assert it is non-null. Timeline
 * updates and position discontinuities first drop outdated sessions, deactivating the active one,
 * and then handleTimelineChanged makes the event's session active and runs creation for it. Public
 * methods, apart from setListener, are synchronized on the manager, which guards the session map
 * and the active ID.
 */
package unnamed;

import android.util.Base64;

import unnamed.AnalyticsListener.EventTime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Default implementation for {@link PlaybackSessionManager}.
 */
public final class DefaultPlaybackSessionManager implements PlaybackSessionManager {

  /**
   * Null until setListener is called; clearSessions is the only public method that tolerates a
   * null listener.
   */
  Listener listener;

  private static final Random random = new Random();
  /**
   * Twelve random bytes encode to sixteen URL-safe Base64 characters with no padding or line
   * break, because twelve is a multiple of three.
   */
  public static final StringSupplier DEFAULT_ID_SUPPLIER = () -> {
    byte[] randomBytes = new byte[12];
    random.nextBytes(randomBytes);
    return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
  };

  /**
   * Scratch objects that each getWindow, getPeriod and getPeriodByUid call overwrites, so a value
   * read from them is valid only until the next lookup.
   */
  private final Timeline.Window window;
  private final Timeline.Period period;
  /**
   * Keyed by session ID; activeSessionId is either null or one of these keys.
   */
  private final HashMap<String, Session> sessions;
  private final StringSupplier idSupplier;

  private String activeSessionId;
  private Timeline currentTimeline;
  /**
   * Window sequence number of the last deactivated session, or -1 when none has been recorded, so
   * getNextWindowSequence starts at 0.
   */
  private long lastWindowSequenceNumber;

  /**
   * Creates an instance with a default session ID generator.
   */
  public DefaultPlaybackSessionManager() {
    this(DEFAULT_ID_SUPPLIER);
  }

  /**
   * @param sessionIdSupplier The custom session ID supplier.
   */
  public DefaultPlaybackSessionManager(StringSupplier sessionIdSupplier) {
    window = new Timeline.Window();
    period = new Timeline.Period();
    sessions = new HashMap<>();
    idSupplier = sessionIdSupplier;
    currentTimeline = Timeline.EMPTY;
    lastWindowSequenceNumber = -1;
  }

  @Override
  public synchronized String getActiveSessionId() {
    return activeSessionId;
  }

  @Override
  public synchronized void updateSessions(EventTime eventTime) {
    // Throws if setListener has not supplied a listener yet.
    Assertions.checkNotNull(listener);
    // Get previous timeline and update our copy.
    Timeline previousTimeline = currentTimeline;
    currentTimeline = eventTime.timeline;

    // Update existing sessions.
    Iterator<Session> iterator = sessions.values().iterator();
    while (iterator.hasNext()) {
      Session session = iterator.next();
      // A session survives only if its window still exists in the new timeline, its ad period (if
      // any) is still present, and the event does not outdate it.
      if (session.updateWindowIndex(previousTimeline, currentTimeline)
          && !session.isOutdatedBy(eventTime)) {
        continue;
      }
      // Removal goes through the iterator so the loop over the map's values stays valid.
      iterator.remove();
      if (session.created) {
        // The active session is deactivated before its finish is reported, so its window sequence
        // number becomes the floor for later events.
        if (session.sessionId.equals(activeSessionId)) {
          deactivateSession(session);
        }
        listener.onSessionFinished(eventTime, session.sessionId, /* automaticTransition= */ false);
      }
    }

    // Update active session to match new foreground periods, if needed.
    handleTimelineChanged(eventTime);
  }

  @Override
  public synchronized void handleSessionCreation(EventTime eventTime) {
    Assertions.checkNotNull(listener);
    if (eventTime.timeline.isEmpty()) {
      // No sessions are created for an empty timeline.
      return;
    }
    MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
    if (mediaPeriodId != null) {
      // Ignore events for windows older than the active one.
      if (mediaPeriodId.windowSequenceNumber < getNextWindowSequence()) {
        return;
      }
      // Ignore events for other windows while the active session has no window sequence number.
      Session activeSession = sessions.get(activeSessionId);
      // An active session whose sequence number is still -1 can only be matched by window index,
      // so events for other windows wait until it gets one.
      if (activeSession != null
          && activeSession.windowSequenceNumber == -1
          && activeSession.windowIndex != eventTime.windowIndex) {
        return;
      }
    }

    // Get or create default session if not available yet.
    Session session = findOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
    // The first session created while none is active becomes the active one.
    if (activeSessionId == null) {
      activeSessionId = session.sessionId;
    }

    if (mediaPeriodId != null && mediaPeriodId.isAd()) {
      // The ad session is keyed by the event's period UID, window sequence number and ad group
      // index.
      MediaSource.MediaPeriodId adMediaPeriodId =
          new MediaSource.MediaPeriodId(
              eventTime.mediaPeriodId.periodUid,
              eventTime.mediaPeriodId.windowSequenceNumber,
              eventTime.mediaPeriodId.adGroupIndex);
      Session adSession = findOrCreateSession(eventTime.windowIndex, adMediaPeriodId);
      if (!adSession.created) {
        adSession.created = true;
        eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, period);
        // The ad group time in microseconds is converted to milliseconds and shifted by the
        // period's offset in the window, then clamped at zero. Example: a group at 30,000,000 us
        // in a period at -2,000 ms gives 28,000 ms.
        long contentStartPositionMs =
            Math.max(
                0,
                Util.usToMs(period.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex))
                    + period.getPositionInWindowMs());
        // Copy of the event with the ad's period ID and the content start position in place of the
        // event's own period ID and position.
        EventTime adjustedEventTime =
            new EventTime(
                eventTime.realtimeMs,
                eventTime.timeline,
                eventTime.windowIndex,
                adMediaPeriodId,
                contentStartPositionMs,
                eventTime.currentTimeline,
                eventTime.currentWindowIndex,
                eventTime.currentMediaPeriodId,
                eventTime.currentPlaybackPositionMs,
                eventTime.totalBufferedDurationMs);
        // The ad session is reported before the content session below, when both are new in the
        // same call.
        listener.onSessionCreated(adjustedEventTime, adSession.sessionId);
      }
    }

    if (!session.created) {
      session.created = true;
      listener.onSessionCreated(eventTime, session.sessionId);
    }
    // The active flag ensures onSessionActive is sent at most once per session.
    if (session.sessionId.equals(activeSessionId) && !session.active) {
      session.active = true;
      listener.onSessionActive(eventTime, session.sessionId);
    }
  }

  @Override
  public synchronized String createSessionId(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
    // The window index comes from the timeline lookup of the period UID. The session may be
    // created here without any listener call; created stays false until handleSessionCreation
    // reports it.
    return findOrCreateSession(
            timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId)
        .sessionId;
  }

  @Override
  public synchronized void handlePositionDiscontinuity(EventTime eventTime, int reason) {
    Assertions.checkNotNull(listener);
    // Reason 0 is treated as an automatic transition; every other reason counts as a manual
    // change.
    boolean positionDiscontinuityByTransition = reason == 0;
    Iterator<Session> iterator = sessions.values().iterator();
    while (iterator.hasNext()) {
      Session session = iterator.next();
      if (session.isOutdatedBy(eventTime)) {
        iterator.remove();
        if (session.created) {
          boolean isActiveSession = session.sessionId.equals(activeSessionId);
          // A finish is automatic only for the active session, only if it was reported active, and
          // only when the discontinuity came from reason 0.
          boolean isAutomaticTransition =
              positionDiscontinuityByTransition && isActiveSession && session.active;
          if (isActiveSession) {
            deactivateSession(session);
          }
          listener.onSessionFinished(eventTime, session.sessionId, isAutomaticTransition);
        }
      }
    }
    handleTimelineChanged(eventTime);
  }

  @Override
  public synchronized void clearSessions(EventTime eventTime) {
    if (activeSessionId != null) {
      // Throws if activeSessionId no longer maps to a session in the map.
      deactivateSession(Assertions.checkNotNull(sessions.get(activeSessionId)));
    }
    Iterator<Session> iterator = sessions.values().iterator();
    while (iterator.hasNext()) {
      Session session = iterator.next();
      iterator.remove();
      // Sessions never reported as created are dropped silently, as are all sessions when no
      // listener is set.
      if (session.created && listener != null) {
        listener.onSessionFinished(eventTime, session.sessionId, /* automaticTransition= */ false);
      }
    }
  }

  @Override
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Records the session's sequence number when known and clears the active ID; it neither calls
   * the listener nor resets the session's active flag.
   */
  private void deactivateSession(Session session) {
    if (session.windowSequenceNumber != -1) {
      lastWindowSequenceNumber = session.windowSequenceNumber;
    }
    activeSessionId = null;
  }

  /**
   * Returns the active session's sequence number if it has one, otherwise one past the last
   * recorded number; for example, with none recorded it returns 0.
   */
  private long getNextWindowSequence() {
    Session session = sessions.get(activeSessionId);
    if (session == null || session.windowSequenceNumber == -1) {
      return lastWindowSequenceNumber + 1;
    } else {
      return session.windowSequenceNumber;
    }
  }

  /**
   * Returns the matching session with the lowest window sequence number, or a new one added to the
   * map. A match with -1 is taken whenever it is met and is not replaced by later numbered
   * matches. On a tie between numbered matches, the later match in iteration order wins when both
   * have a media period ID.
   */
  private Session findOrCreateSession(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    Session bestMatch = null;
    long bestWindowSequenceNumber = Long.MAX_VALUE;
    for (Session session : sessions.values()) {
      // Try to match an existing session by mediaPeriodId.
      session.assignWindowSequence(windowIndex, mediaPeriodId);
      if (session.matchesWindow(windowIndex, mediaPeriodId)) {
        long sessionWindowSequence = session.windowSequenceNumber;
        if (sessionWindowSequence == -1 || sessionWindowSequence < bestWindowSequenceNumber) {
          bestMatch = session;
          bestWindowSequenceNumber = sessionWindowSequence;
        } else if (sessionWindowSequence == bestWindowSequenceNumber
            && Util.castNonNull(bestMatch).mediaPeriodId != null
            && session.mediaPeriodId != null) {
          // Use the oldest session that has the media period ID set.
          bestMatch = session;
        }
      }
    }
    if (bestMatch == null) {
      // New sessions start with created and active both false; the callers decide when to report
      // them.
      String sessionId = (String) idSupplier.get();
      bestMatch = new Session(sessionId, windowIndex, mediaPeriodId);
      sessions.put(sessionId, bestMatch);
    }
    return bestMatch;
  }

  private void handleTimelineChanged(EventTime eventTime) {
    // On an empty timeline the active session is deactivated and no new one is chosen.
    if (eventTime.timeline.isEmpty()) {
      if (activeSessionId != null) {
        // No session stays active while the timeline is empty.
        deactivateSession(Assertions.checkNotNull(sessions.get(activeSessionId)));
      }
      return;
    }
    Session previousSession = sessions.get(activeSessionId);
    // The previous active session is read before the active ID is replaced, for the ad comparison
    // below.
    Session newSession = findOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
    activeSessionId = newSession.sessionId;
    // Runs creation and activation reporting for the newly active session.
    handleSessionCreation(eventTime);
    // Ad start is reported only when the event is an ad and the previous active session was not
    // the same ad (same sequence, group and index).
    if (eventTime.mediaPeriodId == null
        || !eventTime.mediaPeriodId.isAd()
        || (previousSession != null
        && previousSession.windowSequenceNumber == eventTime.mediaPeriodId.windowSequenceNumber
        && previousSession.mediaPeriodId != null
        && previousSession.mediaPeriodId.adGroupIndex == eventTime.mediaPeriodId.adGroupIndex
        && previousSession.mediaPeriodId.adIndexInAdGroup == eventTime.mediaPeriodId.adIndexInAdGroup)) {
      // No need to create a new session or the new session is already created. Done.
      return;
    }
    // A session for the period UID and window sequence number alone, without ad indices, is found
    // or created and passed along with the new active session to onAdPlaybackStarted.
    MediaSource.MediaPeriodId adMediaPeriodId =
        new MediaSource.MediaPeriodId(
            eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber);
    Session adSession = findOrCreateSession(eventTime.windowIndex, adMediaPeriodId);
    listener.onAdPlaybackStarted(eventTime, adSession.sessionId, newSession.sessionId);
  }

  /**
   * A playback session identified by its session ID.
   */
  private final class Session {
    public final String sessionId;

    /**
     * Stored only for ad sessions; content sessions keep null and are matched by window sequence
     * number instead.
     */
    private MediaSource.MediaPeriodId mediaPeriodId;
    private int windowIndex;
    /**
     * -1 until a sequence number is known; it is set once, at construction or by
     * assignWindowSequence.
     */
    private long windowSequenceNumber;
    /**
     * True once onSessionCreated has been sent; sessions that never reach this are removed without
     * a finish callback.
     */
    private boolean created;
    /**
     * True once onSessionActive has been sent.
     */
    private boolean active;

    public Session(
        String sessionId, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
      this.sessionId = sessionId;
      this.windowIndex = windowIndex;
      this.windowSequenceNumber = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
      if (mediaPeriodId != null && mediaPeriodId.isAd()) {
        this.mediaPeriodId = mediaPeriodId;
      }
    }

    /**
     * Returns whether this session matches the given window index and media period.
     */
    public boolean matchesWindow(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
      // With no period ID only the window index counts. A content session matches only non-ad
      // periods with its sequence number, while an ad session needs the same sequence, ad group
      // and ad index.
      if (mediaPeriodId == null) {
        return windowIndex == this.windowIndex;
      }
      MediaSource.MediaPeriodId mediaPeriodId1 = this.mediaPeriodId;
      return mediaPeriodId1 == null
          ? !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == windowSequenceNumber
          : mediaPeriodId.windowSequenceNumber == mediaPeriodId1.windowSequenceNumber
          && mediaPeriodId.adGroupIndex == mediaPeriodId1.adGroupIndex
          && mediaPeriodId.adIndexInAdGroup == mediaPeriodId1.adIndexInAdGroup;
    }

    /**
     * Returns whether this session is outdated by the given event time.
     */
    public boolean isOutdatedBy(EventTime eventTime) {
      if (eventTime.mediaPeriodId == null) {
        // An event without a period ID outdates every session in another window.
        return windowIndex != eventTime.windowIndex;
      }
      if (windowSequenceNumber == -1) {
        // There can't be outdated sessions with an undefined window sequence number.
        return false;
      }
      // Sessions of an earlier window sequence are outdated by any event of a later one.
      if (eventTime.mediaPeriodId.windowSequenceNumber > windowSequenceNumber) {
        // The media period's window sequence is newer.
        return true;
      }
      if (mediaPeriodId == null) {
        // Without a media period ID there is nothing further to compare.
        return false;
      }
      // Both values are period indices in the event's timeline, despite the names.
      int windowIndex = eventTime.timeline.getIndexOfPeriod(eventTime.mediaPeriodId.periodUid);
      int thisSessionWindowIndex = eventTime.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
      // The event's period does not come after this session's period.
      if (eventTime.mediaPeriodId.windowSequenceNumber < mediaPeriodId.windowSequenceNumber
          || windowIndex < thisSessionWindowIndex) {
        return false;
      }
      if (windowIndex > thisSessionWindowIndex) {
        // The event's period comes later in the timeline. Outdated.
        return true;
      }
      // Same period: compare the ad positions.
      if (eventTime.mediaPeriodId.isAd()) {
        int adGroupIndex = eventTime.mediaPeriodId.adGroupIndex;
        int adIndexInAdGroup = eventTime.mediaPeriodId.adIndexInAdGroup;
        int thisSessionAdGroupIndex = mediaPeriodId.adGroupIndex;
        return adGroupIndex > thisSessionAdGroupIndex
            || (adGroupIndex == thisSessionAdGroupIndex && adIndexInAdGroup > mediaPeriodId.adIndexInAdGroup);
      }
      // Content is outdating this ad if no ad group is pending or the next one comes after it.
      int eventTimeNextAdGroupIndex = eventTime.mediaPeriodId.nextAdGroupIndex;
      // A content event outdates this ad when no later ad group is pending (-1) or the next group
      // lies past it. Example: an ad session in group 1 is outdated by content whose next group is
      // 2, not by content whose next group is 1.
      return eventTimeNextAdGroupIndex == -1
          || eventTimeNextAdGroupIndex > mediaPeriodId.adGroupIndex;
    }

    public void assignWindowSequence(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
      // The number is filled in only once, only for this session's window, and only when it is not
      // older than the next expected sequence.
      if (windowSequenceNumber == -1
          && windowIndex == this.windowIndex
          && mediaPeriodId != null
          && mediaPeriodId.windowSequenceNumber >= getNextWindowSequence()) {
        windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
      }
    }

    /** Updates the window index and checks whether the session is still alive. */
    public boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
      // The session dies if its window no longer exists, or if its ad period is missing from the
      // new timeline.
      windowIndex = findWindowIndex(oldTimeline, newTimeline, windowIndex);
      if (windowIndex == -1) {
        return false;
      }
      MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
      return mediaPeriodId == null || newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1;
    }

    private int findWindowIndex(Timeline oldTimeline, Timeline newTimeline, int windowIndex) {
      // An index past the end of the old timeline, as with the initial empty timeline, is kept if
      // the new timeline has that many windows.
      if (windowIndex >= oldTimeline.getWindowCount()) {
        return windowIndex < newTimeline.getWindowCount() ? windowIndex : -1;
      }
      oldTimeline.getWindow(windowIndex, window);
      // The window's new index is taken from the first of its periods still present in the new
      // timeline; -1 if none remain.
      for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
        int newIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
        if (newIndex != -1) {
          return newTimeline.getPeriod(newIndex, period).windowIndex;
        }
      }
      return -1;
    }
  }
}
