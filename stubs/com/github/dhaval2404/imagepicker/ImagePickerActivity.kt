// Part of the ImagePicker stand-in (stubs/): the screen that asks the system for an image and turns it into the file.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
        } else try {
            var bitmap = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }!!
            // Cuts the central square of the image with no user input, where the library opens an
            // interactive crop screen.
            if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP_SQUARE, false)) {
                val side = minOf(bitmap.width, bitmap.height)
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            }
            val scale = minOf(1f, intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, bitmap.width).toFloat() / bitmap.width,
                intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, bitmap.height).toFloat() / bitmap.height)
            bitmap = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
            val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_KB, Int.MAX_VALUE / 1024) * 1024
            var quality = 100
            var bytes: ByteArray
            do {
                bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                quality -= 10
            } while (bytes.size > maxBytes && quality > 0)
            val file = File(cacheDir, "IMG_${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes) }
            setResult(RESULT_OK, Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.toString()))
        }
        finish()
    }
}
