/*
 * Builds a TimedContext from a Context and two TimeSource values, each read from its own
 * ValueProvider. Nothing is cached, so every get() queries all three providers again and returns a
 * new TimedContext. The static create and provide methods build the factory, or the product
 * directly when the three values are already at hand.
 */
package unnamed;

import android.content.Context;

public final class ContextualProvider implements ValueFactory<TimedContext> {
  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<TimeSource> firstProvider;

  public final ValueProvider<TimeSource> secondProvider;

  public ContextualProvider(ValueProvider<Context> contextProvider, ValueProvider<TimeSource> firstProvider,
      ValueProvider<TimeSource> secondProvider) {
    this.contextProvider = contextProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public TimedContext get() {
    // The providers are read in the order context, first, second, and their values go to the
    // constructor in that same order; swapping the two TimeSource providers would swap their
    // roles.
    return provide(contextProvider.get(), firstProvider.get(), secondProvider.get());
  }

  public static ContextualProvider create(ValueProvider<Context> contextProvider,
      ValueProvider<TimeSource> firstProvider, ValueProvider<TimeSource> secondProvider) {
    return new ContextualProvider(contextProvider, firstProvider, secondProvider);
  }

  public static TimedContext provide(Context context, TimeSource firstProvider,
      TimeSource secondProvider) {
    return new TimedContext(context, firstProvider, secondProvider);
  }
}
