// Stand-in for the IntelliJ Platform's PSI: directories, files and their documents on disk.
package com.intellij.psi

import com.intellij.openapi.components.service
import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import java.nio.file.Files

/**
 * An existing name throws FileAlreadyExistsException here, not the platform's
 * IncorrectOperationException.
 */
class PsiDirectory(val project: Project, val virtualFile: VirtualFile) {
   /** Creates the file [name] in this directory; fails if it exists. */
   fun createFile(name: String): PsiFile = PsiFile(VirtualFile(Files.createFile(virtualFile.toNioPath().resolve(name))))
}

class PsiFile(val virtualFile: VirtualFile) {
   val isValid: Boolean
      get() = Files.exists(virtualFile.toNioPath())

   fun delete() = Files.delete(virtualFile.toNioPath())
}

class PsiDocumentManager {
   /** The document with the file's current text. */
   fun getDocument(file: PsiFile): Document = Document(Files.readString(file.virtualFile.toNioPath()))

   companion object {
      fun getInstance(project: Project): PsiDocumentManager = project.service()
   }
}
