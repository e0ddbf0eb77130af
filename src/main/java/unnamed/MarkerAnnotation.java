/*
 * An annotation type with no elements, used only as a marker.
 */
package unnamed;

public @interface MarkerAnnotation {
}
