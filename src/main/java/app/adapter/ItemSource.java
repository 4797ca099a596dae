/*
 * Generic interface with no members.
 */
package app.adapter;

public interface ItemSource<T> {
}
