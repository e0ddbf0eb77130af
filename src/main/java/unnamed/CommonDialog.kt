package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.milafen.common.R

/**
 * The app's confirm dialog: a content text with a confirm and a cancel button. The caller sets the
 * texts and the button clicks; the buttons do nothing until it does. Made by [CommonDialogFactory].
 */
class CommonDialog(context: Context) : Dialog(context) {

    private val content: TextView
    private val confirm: TextView
    private val cancel: TextView

    init {
        setContentView(R.layout.layout_common_dialog)
        content = findViewById(R.id.content)
        confirm = findViewById(R.id.ok)
        cancel = findViewById(R.id.cancel)
    }

    fun contentTextView(): TextView = content

    fun confirmButton(): TextView = confirm

    fun cancelButton(): TextView = cancel
}
