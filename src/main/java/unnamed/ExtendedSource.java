/*
 * Marker interface that extends BaseSource and adds no members of its own.
 */
package unnamed;

public interface ExtendedSource extends BaseSource {
}
