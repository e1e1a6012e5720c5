// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker, not served): asks the system for an image, then makes the
// square, size-bounded, compressed file that getFile returns.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import java.io.File

class ImagePicker {
    class Builder(private val activity: Activity) {
        private val intent = Intent(activity, ImagePickerActivity::class.java)
        private var interceptor: ((ImageProvider) -> Unit)? = null

        fun cropSquare() = apply { intent.putExtra(EXTRA_CROP_SQUARE, true) }

        fun compress(maxSize: Int) = apply { intent.putExtra(EXTRA_MAX_KB, maxSize) }

        fun maxResultSize(width: Int, height: Int) = apply { intent.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height) }

        fun setImageProviderInterceptor(interceptor: (ImageProvider) -> Unit) = apply { this.interceptor = interceptor }

        fun start(reqCode: Int) {
            // Always reports the gallery and never offers the camera. With no provider set, the
            // library asks the user to choose between the two and tells the interceptor which was
            // chosen.
            interceptor?.invoke(ImageProvider.GALLERY)
            activity.startActivityForResult(intent, reqCode)
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        internal const val EXTRA_CROP_SQUARE = "extra.crop_square"
        internal const val EXTRA_MAX_KB = "extra.max_kb"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_FILE_PATH = "extra.file_path"
        internal const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun getFile(data: Intent?): File? = data?.getStringExtra(EXTRA_FILE_PATH)?.let { File(it) }

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
