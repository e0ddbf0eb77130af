/*
 * Callback contract: it reports the lists of removed and added skins in one change and gives the
 * listener a name.
 */
package unnamed;

import java.util.List;

public interface ChangeListener {

    void onListsChanged(List removeSkins, List addSkins);

    String getName();

}
