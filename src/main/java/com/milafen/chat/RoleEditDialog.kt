/*
 * Builds a scrolling form of text fields and a Private/Public choice in code, prefilled from the
 * given role. Save posts the edited role through ChatRoleRepository in the activity's lifecycle
 * scope. The constructor wires the views and the save click. submit reads the fields and disables
 * save while the request runs. On success it dismisses the dialog and hands the returned item to
 * the callback.
 */
package com.milafen.chat

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.milafen.common.model.RoleItem
import com.milafen.common.model.RoleItemsEditKt
import kotlinx.coroutines.launch
import unnamed.ChatRoleRepository
import unnamed.UserMessages
import unnamed.safeRequest

/**
 * The role card form: a new role when [role] is null, else that role to edit. Save sends it to the
 * server and hands the role the server keeps to [onSaved].
 */
class RoleEditDialog(
    private val activity: AppCompatActivity,
    private val role: RoleItem?,
    private val onSaved: (RoleItem) -> Unit
) : Dialog(activity) {
    val nickname = field("Name", role?.nickname)
    val age = field("Age", role?.age)
    val job = field("Job", role?.job)
    val personality = field("Personality", role?.personality)
    val description = field("Description", role?.description)
    private val privateChoice = RadioButton(activity).apply { id = android.view.View.generateViewId(); text = "Private" }
    private val publicChoice = RadioButton(activity).apply { id = android.view.View.generateViewId(); text = "Public" }
    val save = Button(activity).apply { setText(com.milafen.user.R.string.person_info_modify_save) }

    init {
        setTitle(if (role == null) com.milafen.main.R.string.create_role else com.milafen.user.R.string.act_role_edit)
        val choice = RadioGroup(activity).apply {
            orientation = RadioGroup.HORIZONTAL
            addView(privateChoice)
            addView(publicChoice)
            // A null role, or any open value other than RB_PUBLIC, starts on Private.
            check(if (role?.open == RoleItemsEditKt.RB_PUBLIC) publicChoice.id else privateChoice.id)
        }
        val form = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            listOf(nickname, age, job, personality, description, choice, save).forEach { addView(it) }
        }
        setContentView(ScrollView(activity).apply { addView(form) })
        save.setOnClickListener { submit() }
    }

    private fun field(hint: String, value: String?) = EditText(activity).apply {
        this.hint = hint
        setText(value.orEmpty())
    }

    private fun submit() {
        // Each field is trimmed. Avatar, roleId, uid and type carry over from the original role,
        // so a new role goes out with roleId 0 and an empty avatar.
        val edited = RoleItem(
            nickname.text.toString().trim(), age.text.toString().trim(), job.text.toString().trim(),
            personality.text.toString().trim(), description.text.toString().trim(),
            if (publicChoice.isChecked) RoleItemsEditKt.RB_PUBLIC else RoleItemsEditKt.RB_PRIVATE,
            role?.avatarUrl.orEmpty(), role?.roleId ?: 0, role?.uid, role?.type
        )
        // Disabling save stops a second tap from sending a duplicate request while this one is
        // pending.
        save.isEnabled = false
        activity.lifecycleScope.launch {
            // Errors passed to the handler are shown as a toast, and a null result gets no further
            // message.
            val result = safeRequest({ _, msg -> UserMessages.showToast(msg) }) {
                ChatRoleRepository.saveChatRole(edited)
            }
            // Save is re-enabled on every outcome, so the user can retry after a failure.
            save.isEnabled = true
            if (result != null && result.success) {
                // The dialog is dismissed first, so onSaved runs with the form already closed.
                dismiss()
                onSaved(result.item)
            } else if (result != null) {
                // When the server answers but marks the save unsuccessful, its errorlog is shown.
                UserMessages.showToast(result.errorlog)
            }
        }
    }
}
