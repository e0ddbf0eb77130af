package unnamed;

/** When an ad's show started; its callbacks report the time spent from it. */
final class ShowTimer {
    long startTime;
}
