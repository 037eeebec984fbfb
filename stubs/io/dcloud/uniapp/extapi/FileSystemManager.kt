// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): getFileSystemManager on the host's file system.
// Absolute paths are used as they are; relative and app paths (/static/...) are resolved by the runtime
// (UTSAndroid.convert2AbsFullPath).
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSAndroid
import java.io.File
import java.io.FileNotFoundException

interface FileSystemManager {
    /** Copies srcPath to destPath (overwriting it); throws an IOException when that fails. */
    fun copyFileSync(srcPath: String, destPath: String)
}

/** An absolute path stays as it is (also when the file does not exist yet); other paths are app paths. */
private fun localPath(path: String): String =
    if (path.startsWith("/") && !path.startsWith("/static/")) path else UTSAndroid.convert2AbsFullPath(path)

private object FileSystemManagerImpl : FileSystemManager {
    override fun copyFileSync(srcPath: String, destPath: String) {
        val src = File(localPath(srcPath))
        if (!src.isFile) throw FileNotFoundException("copyFileSync:fail no such file: $srcPath")
        src.copyTo(File(localPath(destPath)), overwrite = true)
    }
}

val getFileSystemManager: () -> FileSystemManager = { FileSystemManagerImpl }
