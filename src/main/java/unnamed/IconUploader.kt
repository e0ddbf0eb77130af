/*
 * Uploads a JPEG avatar as one multipart form. The common params become text parts, the file
 * becomes the image part, and the result comes from the inherited callRequest wrapper.
 */
package unnamed

import com.milafen.common.help.EasouHelp
import com.milafen.common.model.ModifyIconInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Uploads the user's avatar image with the common params as a multipart form. */
object IconUploader : BaseApi() {
    suspend fun upload(file: File): ModifyIconInfo? {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Params with a null value are skipped, since each form part needs a text value.
        EasouHelp.baseParams().forEach { (key, value) -> if (value != null) body.addFormDataPart(key, value.toString()) }
        body.addFormDataPart("image", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        return callRequest { ApiClient.service().uploadIcon(body.build()) }
    }
}
