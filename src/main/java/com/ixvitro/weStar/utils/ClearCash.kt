/*
 * Recursively deletes a file or directory tree, children first, and stops at the first child that
 * cannot be deleted.
 */
package com.ixvitro.weStar.utils

import java.io.File

class ClearCash {
    companion object {
        fun deleteDir(dir: File?): Boolean {
            if (dir != null && dir.isDirectory) {
                for (s in dir.list()) {
                    val isSuccess = deleteDir(File(dir, s))
                    if (!isSuccess) return false
                }
            }
            // Null input yields false.
            return dir?.delete() ?: false
        }
    }

}
