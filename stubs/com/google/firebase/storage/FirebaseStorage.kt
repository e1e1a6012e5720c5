// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): putFile copies the file into a
// folder of this stand-in, and downloadUrl gives that copy's file URI.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor() {
    val reference = StorageReference(File(System.getProperty("java.io.tmpdir"), "firebase-storage"))

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageReference internal constructor(private val file: File) {
    fun child(pathString: String) = StorageReference(File(file, pathString))

    /**
     * The real putFile returns an UploadTask of TaskSnapshot, but this returns an already
     * completed Task carrying the copy's file URI.
     */
    fun putFile(uri: Uri): Task<Uri> = try {
        File(uri.path!!).copyTo(file, overwrite = true)
        Tasks.forResult(Uri.fromFile(file))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    val downloadUrl: Task<Uri>
        get() = if (file.exists()) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(FileNotFoundException("Object does not exist at location: $file"))
}
