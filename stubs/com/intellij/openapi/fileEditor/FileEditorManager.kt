// Stand-in for the IntelliJ Platform's FileEditorManager: the editors open in a project.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.vfs.VirtualFile

/** An editor open on [file]. */
class FileEditor(val file: VirtualFile)

/** A project service: the open editors, of which the one opened last is selected. */
class FileEditorManager {
   private val editors = mutableListOf<FileEditor>()

   val selectedEditor: FileEditor?
      get() = editors.lastOrNull()

   /** Opens an editor on [file] and selects it. */
   fun openFile(file: VirtualFile, focusEditor: Boolean) {
      // The focusEditor argument is ignored here, unlike the platform.
      closeFile(file)
      editors += FileEditor(file)
   }

   fun closeFile(file: VirtualFile) {
      editors.removeIf { it.file == file }
   }
}
