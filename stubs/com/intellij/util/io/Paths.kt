// Stand-in for the IntelliJ Platform's path utilities.
package com.intellij.util.io

import java.nio.file.Files
import java.nio.file.Path

fun Path.createDirectories(): Path = Files.createDirectories(this)

/** Deletes this path if it exists, with all it holds when [recursively]. */
fun Path.delete(recursively: Boolean) {
   if (recursively) toFile().deleteRecursively() else Files.deleteIfExists(this)
}
