// Stand-in for the IntelliJ Platform's VirtualFile: a file on disk.
package com.intellij.openapi.vfs

import java.nio.file.Files
import java.nio.file.Path

data class VirtualFile(private val path: Path) {
   fun toNioPath(): Path = path

   /** Writes [content] to the file. */
   fun setBinaryContent(content: ByteArray) {
      Files.write(path, content)
   }
}
