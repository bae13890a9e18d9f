/*
 * A single-method Java interface, so Kotlin callers can pass a lambda for it.
 */
package interfaces;

/**
 * Told the list position of the category the user tapped.
 */
public interface CategoryClickListener {
    void onItemClick(int position);
}
