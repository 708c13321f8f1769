/*
 * A one-argument function on a stored File whose behaviour is picked by kind: kind 0 takes a child
 * name and returns whether that child exists under the file, and any other kind streams the file's
 * bytes into a given OutputStream and returns Unit. Any throwable, checked ones included, leaves
 * invoke unwrapped through rethrow.
 */
package app.offline;

import app.collections.Intrinsics;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class FileAction implements Function1 {
   // 0: checks whether a named entry exists in the folder; otherwise copies the file to a stream
   public final int kind;
   public final File file;

   public FileAction(File file, int kind) {
      this.kind = kind;
      this.file = file;
   }

   @Override
   public final Object invoke(Object argument) {
      try {
         switch(this.kind) {
         case 0: {
            String name = (String)argument;
            Intrinsics.checkNotNullParameter(name, "it");
            return new File(this.file, name).exists();
         }
         default: {
            OutputStream output = (OutputStream)argument;
            Intrinsics.checkNotNullParameter(output, "output");
            // The input is closed on both paths, with the error attached on failure; the output
            // stream stays open and belongs to the caller.
            FileInputStream input = new FileInputStream(this.file);

            try {
               // 8192 is the copy buffer size in bytes.
               ByteStreamsKt.copyTo(input, output, 8192);
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  CloseableKt.closeFinally(input, error);
               }
            }

            CloseableKt.closeFinally(input, null);
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
