/*
 * Works like CategoryClickListener, but for unit rows, and passes only the row position.
 */
package interfaces;

/**
 * Told the list position of the unit row the user tapped.
 */
public interface SubCategoryClickListener {
    void onItemClick(int position);
}
