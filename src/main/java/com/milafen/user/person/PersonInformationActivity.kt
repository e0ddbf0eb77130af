/*
 * Shows the signed-in user's nickname and avatar, and lets the user replace the avatar by taking a
 * photo or picking an image, cropping it and uploading it. A photo is written to tempIconPath,
 * while a picked image arrives as a content URI. Either one is handed to startCrop, which asks
 * CropImageAct to write into croppedIconPath. A successful crop result uploads that file and
 * stores the returned URL in the user info. The three launchers must be registered in initViews
 * before they are used, and useDefaultIcon decides how later refreshes load the avatar.
 */
package com.milafen.user.person

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.milafen.common.base.BaseDataBindActivity
import com.milafen.common.model.UserInfo
import com.milafen.common.provider.UserServiceProvider
import com.milafen.common.view.image.crop.CropImageAct
import com.milafen.user.R
import com.milafen.user.databinding.ActUserIconDialogBinding
import com.milafen.user.databinding.ActivityPersonInformationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import unnamed.UserMessages
import unnamed.GlideImageLoader
import unnamed.IconUploader
import unnamed.NoNetworkTip
import unnamed.PermissionUtils
import unnamed.ViewUtils
import unnamed.safeRequest
import java.io.File
import java.io.IOException

class PersonInformationActivity : BaseDataBindActivity<ActivityPersonInformationBinding>() {
    /** 摄像头**/
    private var cameraLauncher: ActivityResultLauncher<Uri>? = null

    /** 相册**/
    private var albumLauncher: ActivityResultLauncher<String>? = null

    /** 裁剪Launch**/
    private var cropLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Both paths share one "image" directory, and each new photo or crop overwrites the same fixed
     * file.
     */
    private val tempIconPath = PathUtils.getFilesPathExternalFirst() + File.separator + "image" + File.separator + "login_user_icon_temp.jpg"
    private val croppedIconPath = PathUtils.getFilesPathExternalFirst() + File.separator + "image" + File.separator + "login_user_icon.jpg"

    /** 默认图标状态**/
    private var useDefaultIcon = true


    override fun initViews(savedInstanceState: Bundle?) {
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is called first here; registering later throws IllegalStateException.
        registerResultLaunchers()
        // Fills the views from cached info right away, then repaints on every LiveData emission
        // while this activity's lifecycle is active.
        showUserInfo(UserServiceProvider.getUserInfo())
        UserServiceProvider.getInfoLiveData().observe(this) { showUserInfo(it) }
        ViewUtils.click(binding.modifyNickName) { startActivity(Intent(this@PersonInformationActivity, ModifyNickNameActivity::class.java)) }
        ViewUtils.click(binding.modifyPicture) { showIconDialog() }
    }

    /** 修改头像**/
    private fun showIconDialog() {
        val dialog = BottomSheetDialog(this, R.style.share_dialog)
        val userIconDialogBinding = ActUserIconDialogBinding.inflate(LayoutInflater.from(dialog.context))
        ViewUtils.click(userIconDialogBinding.takePhoto) { onTakePhotoClick(dialog) }
        ViewUtils.click(userIconDialogBinding.takeAlbum) { onTakeAlbumClick(dialog) }
        ViewUtils.click(userIconDialogBinding.cancelBtn) { dismissIconDialog(dialog) }
        dialog.setContentView(userIconDialogBinding.root)
        dialog.show()
    }


    /** 拍照**/
    private fun onTakePhotoClick(dialog: BottomSheetDialog) {
        // The sheet is dismissed at once whatever the permission outcome, and the camera starts
        // only from the callback given to PermissionUtils.
        PermissionUtils.request(this, arrayOf(Manifest.permission.CAMERA)) { launchCamera() }
        dialog.dismiss()
    }

    private fun launchCamera() {
        // The directory must exist before the camera app writes into it through the URI. The
        // authority must match the FileProvider declared for this package.
        FileUtils.createOrExistsDir(PathUtils.getFilesPathExternalFirst() + File.separator + "image")
        val uri = FileProvider.getUriForFile(this, this.packageName + ".provider", File(tempIconPath))
        // The camera app writes the full-size photo into tempIconPath through the URI rather than
        // returning it.
        cameraLauncher?.launch(uri)
    }

    /** 打开相册**/
    private fun onTakeAlbumClick(dialog: BottomSheetDialog) {
        PermissionUtils.request(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES)) { launchAlbum() }
        dialog.dismiss()
    }

    private fun launchAlbum() {
        albumLauncher?.launch("image/*")
    }


    private fun dismissIconDialog(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    /**
     * TakePicture reports false when the user cancels or nothing was saved, so no crop starts.
     */
    private fun onCameraResult(success: Boolean) {
        if (!success) return
        startCrop(tempIconPath, null)
    }

    /**
     * GetContent returns null on cancel; otherwise the content URI goes to the crop screen as its
     * data.
     */
    private fun onAlbumResult(uri: Uri?) {
        if (uri == null) return
        startCrop(null, uri)
    }

    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // Loading is shown only when an upload actually starts. Offline, the cropped file stays on
        // disk and only the tip appears.
        if (NetworkUtils.isConnected()) {
            uploadUserIcon()
            showLoading()
        } else {
            NoNetworkTip.show()
        }

    }


    fun registerResultLaunchers() {
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { onCameraResult(it) }
        albumLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { onAlbumResult(it) }
        cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCropResult(it) }
    }


    fun showUserInfo(userInfo: UserInfo?) {
        // A null value leaves the current nickname and avatar on screen unchanged.
        if (userInfo == null) {
            return
        }
        binding.nickName.setText(userInfo.nickname)
        // Stays true until an upload succeeds in this activity instance, so until then the avatar
        // loads with my_header_default.
        if (useDefaultIcon) {
            GlideImageLoader.loadWithOptions(this, userInfo.image_url, binding.userIcon, R.mipmap.my_header_default, false, false)
        } else {
            GlideImageLoader.loadCenterCrop(this, userInfo.image_url, binding.userIcon)
        }
    }


    /**
     * The callers pass exactly one of path or uri. Any old crop is deleted and an empty file is
     * created, so the crop screen writes into a fresh target given as a file URI.
     */
    fun startCrop(path: String?, uri: Uri?) {
        try {
            FileUtils.delete(croppedIconPath)
            val file = File(croppedIconPath)
            FileUtils.createOrExistsFile(file)
            val intent = Intent(this, CropImageAct::class.java)
            if (!TextUtils.isEmpty(path)) {
                intent.putExtra("imagePath", path)
            }
            uri?.let {
                intent.setDataAndType(it, "image/*")
            }
            intent.putExtra("CROP_X", 50)
            intent.putExtra("CROP_Y", 50)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            cropLauncher?.launch(intent)
        } catch (e: IOException) {
            // If creating the file fails, the crop screen never opens and nothing is shown to the
            // user.
            e.printStackTrace()
        }
    }

    /**
     * 上传头像
     */
    fun uploadUserIcon() {
        // The coroutine is tied to this activity, so closing it cancels an upload in flight.
        lifecycleScope.launch {
            // The failure branch shows the error message and hides the loading indicator.
            safeRequest({ errorCode, errorMsg ->
                UserMessages.showToast(errorMsg)
                hideLoading()
            }) {
                val result = IconUploader.upload(File(croppedIconPath))
                // Loading is hidden before the result is checked, so a null result simply ends the
                // flow with no message.
                hideLoading()
                result?.let {
                    if (result.success) {
                        ToastUtils.showShort(R.string.user_icon_upload_success)
                        //上传头像至用户信息 保存更新
                        val mInfo = UserServiceProvider.getUserInfo()
                        // If no user info is cached, the assignment is skipped, but the null value
                        // is still passed to saveUserInfo.
                        mInfo?.image_url = result.imageUrl
                        // Later calls to showUserInfo then use center-crop loading without the
                        // default image.
                        useDefaultIcon = false
                        UserServiceProvider.saveUserInfo(mInfo)
                        ToastUtils.showShort(R.string.person_info_modify_icon_success)
                    } else {
                        // An upload that returns without success shows the user_icon_porn message
                        // and leaves the stored info untouched.
                        ToastUtils.showShort(R.string.user_icon_porn)
                    }
                }
            }
        }

    }
}
