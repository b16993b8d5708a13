/*
 * Saves and loads single objects with Java serialization, one object per file under the given
 * directory. Save errors are only logged. On load, a missing file gives null; any other failure
 * deletes the file and also gives null, so a corrupt file is read at most once.
 */
package io.emma.android.data

import io.emma.android.utils.EMMALog
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object FileManager {
    @JvmStatic
    fun saveObject(rootDir: File, fileName: String, obj: Any?) {
        try {
            // Overwrites any existing file. The object, or null, must be serializable; otherwise
            // writeObject throws NotSerializableException, an IOException that is logged below.
            val fileOutputStream = FileOutputStream("$rootDir/$fileName")
            val objectOutputStream = ObjectOutputStream(fileOutputStream)
            objectOutputStream.writeObject(obj)
            objectOutputStream.close()
            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            EMMALog.e(e.message)
        } catch (e: IOException) {
            EMMALog.e(e.message)
        }
    }

    @JvmStatic
    fun loadObject(rootDir: File, fileName: String): Any? {
        return try {
            val fileInputStream = FileInputStream("$rootDir/$fileName")
            val objectInputStream = ObjectInputStream(fileInputStream)
            val obj = objectInputStream.readObject()
            objectInputStream.close()
            fileInputStream.close()
            obj
        } catch (e: FileNotFoundException) {
            null
        } catch (e: Exception) {
            // Unreadable file, remove it
            removeFile(rootDir, fileName)
            null
        }
    }

    @JvmStatic
    fun removeFile(rootDir: File?, fileName: String) {
        val fileToRemove = File(rootDir, fileName)
        // A missing file is a no-op, and the result of delete is not checked.
        if (fileToRemove.exists()) {
            fileToRemove.delete()
        }
    }
}
