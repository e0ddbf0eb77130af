/*
 * Metrics sink whose single method accepts a phase, status, timings and frame size and discards
 * them all.
 */
package unnamed;

/** No-op reporter. */
public abstract class NoOpReporter {
  public static void report(
      Metrics.Phase phase, Metrics.Status status, long metricCpuStartTimeMicros,
      long metricTotalStartTimeMicros, int metricEncodedFrameSize) {
    // no-op
  }
}
