/*
 * Lets the user edit their nickname: the field starts with the stored nickname, a button clears
 * it, and the title bar's right view submits it. NickNameTextWatcher enables that view, and colors
 * it, only while the text is non-empty and differs from the original, and it cuts overlong input.
 * On submit the text is sent through NickNameApi. A true result saves the nickname into the stored
 * user info and closes the activity. A false result shows a failure toast, and a null result does
 * nothing.
 */
package com.milafen.user.person

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.milafen.common.R.color
import com.milafen.common.base.BaseDataBindActivity
import com.milafen.common.provider.UserServiceProvider
import com.milafen.user.R
import com.milafen.user.databinding.ActivityModifyNickNameBinding
import kotlinx.coroutines.launch
import unnamed.NickNameApi
import unnamed.ViewUtils.onClick
import unnamed.safeRequest

class ModifyNickNameActivity : BaseDataBindActivity<ActivityModifyNickNameBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        val originalNickName = UserServiceProvider.getUserInfo()?.nickname

        val nickNameTextWatcher =
            ModifyNickNameActivity.NickNameTextWatcher(
                originalNickName,
                this,
            )

        // The watcher is added before setText, so the initial fill already runs afterTextChanged;
        // it disables submitting because the text equals the original.
        binding.nickName.addTextChangedListener(
            nickNameTextWatcher
        )

        binding.nickName.setText(originalNickName)
        binding.modifyNickNameButton.onClick {
            binding.nickName.setText("")
        }

        binding.titleBar.rightView.onClick {
            this@ModifyNickNameActivity.lifecycleScope.launch {
                safeRequest {
                    // The text is sent as typed, without trimming.
                    val nickname = this@ModifyNickNameActivity.binding.nickName.text.toString()

                    val result = NickNameApi.modifyNickName(nickname)

                    result?.let {
                        if (result) {
                            ToastUtils.showShort(this@ModifyNickNameActivity.getString(R.string.modify_nick_name_success))
                            val userInfo = UserServiceProvider.getUserInfo()
                            userInfo?.nickname = nickname
                            UserServiceProvider.saveUserInfo(userInfo)
                            this@ModifyNickNameActivity.finish()
                        } else {
                            ToastUtils.showShort(this@ModifyNickNameActivity.getString(R.string.modify_nick_name_fail))
                        }
                    }
                }
            }
        }
    }

    class NickNameTextWatcher(
        private val originalNickName: String?,
        val activity: ModifyNickNameActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // notEmpty is true only when the text is non-empty and changed from the original.
            val notEmpty = !(s.isNullOrEmpty() || s.toString() == originalNickName)
            activity.binding.titleBar.rightView.isEnabled = notEmpty
            activity.binding.titleBar.rightTextView.setTextColor(if (notEmpty) activity.getColor(
                color.bg_global_color
            ) else activity.getColor(color.bg_global_color_40)
            )
            // Nicknames are cut to at most 50 characters
            val trim = s.toString().trim()
            // Example: 55 characters that trim to 52 are replaced by the first 50, with the cursor
            // at the end. That setText runs this watcher again, and the 50 characters pass.
            // Trimmed text of 50 or fewer characters leaves the field untouched, surrounding
            // spaces included.
            if (trim.length > 50) {
                ToastUtils.showShort(activity.getString(R.string.modify_nick_name_max_count))
                activity.binding.nickName.setText(trim.subSequence(0, 50))
                activity.binding.nickName.setSelection(50)
            }
        }

    }
}
