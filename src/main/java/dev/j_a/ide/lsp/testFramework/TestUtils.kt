package dev.j_a.ide.lsp.testFramework

import com.intellij.openapi.application.EDT
import com.intellij.openapi.components.service
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.testFramework.junit5.fixture.TestFixture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Returns the currently edited file in this project, or
 * throws [IllegalArgumentException] if no editor is selected.
 */
fun Project.currentlyEditedFile(): VirtualFile =
   runBlocking {
      // The selected editor is read on the EDT. runBlocking keeps this function non-suspending by
      // blocking the calling thread until that read finishes.
      withContext(Dispatchers.EDT) {
         // Both a missing selected editor and an editor without a file end in the exception, so
         // this never returns null.
         service<FileEditorManager>().selectedEditor?.file ?: throw IllegalArgumentException("No selected editor found")
      }
   }

// Overload for TestFixture<out Project>
fun TestFixture<out Project>.currentlyEditedFile(): VirtualFile =
   get().currentlyEditedFile()
