/*
 * Wraps a Task in a reusable wrapper from a shared pool created with size 20, and defers the
 * wrapped resource's recycle until unlock. obtain hands out a locked wrapper. A recycle while
 * locked only marks it, and unlock completes that recycle. Once the real recycle runs, the wrapper
 * clears its reference and returns to the pool.
 */
package unnamed;

public final class PooledResource<Z> implements Task<Z>, PoolHelper.Poolable {

  public static final ObjectPool<PooledResource<?>> POOL = PoolHelper.newPool(
      20,
      new PoolHelper.Factory<PooledResource<?>>() {
        @Override
        public PooledResource<?> create() {
          return new PooledResource<>();
        }
      });

  public final RecycleChecker stateVerifier = RecycleChecker.newInstance();
  public Task<Z> resource;
  public boolean locked;
  public boolean isRecycled;

  @SuppressWarnings("unchecked")
  public static <Z> PooledResource<Z> obtain(Task<Z> toWrap) {
    // A null from the pool fails here rather than later in init.
    PooledResource<Z> result = (PooledResource<Z>) Checks.checkNotNull(POOL.acquire());
    result.init(toWrap);
    return result;
  }

  public final void init(Task<Z> other) {
    isRecycled = false;
    // Every newly obtained wrapper starts locked, with its recycled flag cleared from any earlier
    // use.
    locked = true;
    this.resource = other;
  }

  private void reset() {
    resource = null;
    POOL.release(this);
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    // While locked, recycle only records the request. For example, with obtain, then recycle, then
    // unlock, the wrapped resource is recycled exactly once, inside unlock.
    if (!locked) {
      resource.recycle();
      reset();
    }
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    // A second unlock throws, because locked is already false.
    if (!locked) {
      throw new IllegalStateException("Already unlocked");
    }
    locked = false;
    if (isRecycled) {
      // Both methods lock on this object, so calling recycle from inside unlock re-enters the same
      // monitor and does not block.
      recycle();
    }
  }

  @Override
  public RecycleChecker getVerifier() {
    return stateVerifier;
  }
}
