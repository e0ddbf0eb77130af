package unnamed

import android.view.View
import com.milafen.common.view.TitleBar

/**
 * The title bar of the my-list / history pages: it is shown only in edit mode, where its right
 * text ends the editing; outside edit mode the parent's tabs take its place.
 */
fun TitleBar.updateEditMode(editMode: Boolean) {
    visibility = if (editMode) View.VISIBLE else View.GONE
}

/** The same for the my-list page, whose callers name it after the visibility it sets. */
fun TitleBar.setVisibleState(editMode: Boolean) = updateEditMode(editMode)
