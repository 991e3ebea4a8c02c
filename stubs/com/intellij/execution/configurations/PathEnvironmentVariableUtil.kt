// Stand-in for the IntelliJ Platform's PathEnvironmentVariableUtil: looks up executables on PATH.
package com.intellij.execution.configurations

import java.io.File

object PathEnvironmentVariableUtil {
   /** The first executable file named [fileBaseName] in the PATH directories, or null. */
   fun findInPath(fileBaseName: String): File? =
      System.getenv("PATH").orEmpty().split(File.pathSeparator)
         .map { File(it, fileBaseName) }
         .firstOrNull { it.isFile && it.canExecute() }
}
