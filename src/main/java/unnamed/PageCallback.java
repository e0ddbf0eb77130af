package unnamed;

/** A pay page whose price list can be loaded again (after a refresh event or a reload). */
public interface PageCallback {
    void loadPayData();
}
