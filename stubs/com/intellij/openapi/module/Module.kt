// Stand-in for the IntelliJ Platform's Module: a project's module and its source roots.
package com.intellij.openapi.module

import com.intellij.openapi.project.Project
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap

class Module(val project: Project) {
   /** Each source root, mapped to whether it holds tests. */
   val sourceRoots: MutableMap<Path, Boolean> = ConcurrentHashMap()
}
