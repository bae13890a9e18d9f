/*
 * Positions are adapter positions: moving 0 to 2 shifts rows 1 and 2 up by one.
 */
package interfaces;

/**
 * An adapter whose rows can be moved by a drag.
 */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
