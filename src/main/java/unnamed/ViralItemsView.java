/*
 * MvpView contract with an empty-state call and an items call carrying two version ints.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;

public interface ViralItemsView extends MvpView {
    void showEmptyState();

    void showItems(int version, int previousVersion, List items);
}
