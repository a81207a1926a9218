package com.norrebex.gradient.photo.beautification.core.download;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ErrorReporter;
import unnamed.StringBuilders;
import unnamed.g57;
import unnamed.gwa;
import unnamed.my5;
import unnamed.nv5;
import unnamed.p63;
import unnamed.sx5;
import unnamed.vx5;

/**
 * Reads and writes DownloadableMaskModel. name, filename and url are required; local_path and
 * status may be left out.
 */
public final class DownloadableMaskModelJsonAdapter extends nv5 {
   public final sx5 options;
   public final nv5 stringAdapter;
   public final nv5 nullableStringAdapter;
   public final nv5 statusAdapter;
   public volatile Constructor constructorRef;

   public DownloadableMaskModelJsonAdapter(g57 moshi) {
      // The name order must match the index branches in fromJson: 0 name, 1 filename, 2 url, 3
      // local_path, 4 status.
      this.options = sx5.a("name", "filename", "url", "local_path", "status");
      Class stringType = String.class;
      p63 annotations = p63.a;
      nv5 adapter = moshi.b(stringType, annotations, "name");
      this.stringAdapter = adapter;
      adapter = moshi.b(String.class, annotations, "localPath");
      this.nullableStringAdapter = adapter;
      adapter = moshi.b(DownloadableMaskModel.Status.class, annotations, "status");
      this.statusAdapter = adapter;
   }

   @Override
   public final Object fromJson(vx5 reader) {
      try {
         reader.d();
         String name = null;
         String filename = null;
         String url = null;
         String localPath = null;
         DownloadableMaskModel.Status status = null;
         // Starts with all bits set. Bit 0x8 is cleared when local_path is read, and bit 0x10 when
         // status is read.
         int mask = -1;

         while(reader.o()) {
            int index = reader.V(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              status = (DownloadableMaskModel.Status)this.statusAdapter.fromJson(reader);
                              // An explicit null status is rejected at once; only a missing status
                              // reaches the mask logic.
                              if (status == null) {
                                 throw gwa.j("status", "status", reader);
                              }

                              mask &= ~0x10;
                           }
                        } else {
                           localPath = (String)this.nullableStringAdapter.fromJson(reader);
                           // Cleared even for an explicit null, so a null local_path is kept
                           // rather than replaced by a default.
                           mask &= ~8;
                        }
                     } else {
                        url = (String)this.stringAdapter.fromJson(reader);
                        if (url == null) {
                           throw gwa.j("url", "url", reader);
                        }
                     }
                  } else {
                     filename = (String)this.stringAdapter.fromJson(reader);
                     if (filename == null) {
                        throw gwa.j("filename", "filename", reader);
                     }
                  }
               } else {
                  name = (String)this.stringAdapter.fromJson(reader);
                  if (name == null) {
                     throw gwa.j("name", "name", reader);
                  }
               }
            } else {
               reader.a0();
               reader.c0();
            }
         }

         reader.k();
         // -25 is -1 & ~8 & ~16, meaning both optional keys were present, so the plain constructor
         // is used.
         if (mask == -25) {
            if (name == null) {
               throw gwa.e("name", "name", reader);
            } else if (filename == null) {
               throw gwa.e("filename", "filename", reader);
            } else if (url == null) {
               throw gwa.e("url", "url", reader);
            } else {
               // status cannot be null here, because bit 0x10 is only cleared after its null
               // check.
               return new DownloadableMaskModel(name, filename, url, localPath, Objects.requireNonNull(status));
            }
         } else {
            // With bits left set, the mask constructor lets the model fill its defaults; only
            // local_path present gives -9. A racing first use just looks it up twice.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, DownloadableMaskModel.Status.class, Integer.TYPE, gwa.c};
               constructor = DownloadableMaskModel.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            // Required fields carry no mask bit, so this path checks them again before building.
            if (name == null) {
               throw gwa.e("name", "name", reader);
            } else if (filename == null) {
               throw gwa.e("filename", "filename", reader);
            } else if (url == null) {
               throw gwa.e("url", "url", reader);
            } else {
               DownloadableMaskModel model = (DownloadableMaskModel)constructor.newInstance(name, filename, url, localPath, status, mask, null);
               return model;
            }
         }
      } catch (Throwable thrown) {
         // Reading and reflection failures leave unchanged, without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(my5 writer, Object value) {
      DownloadableMaskModel model = (DownloadableMaskModel) value;
      if (model != null) {
         writer.d();
         writer.p("name");
         this.stringAdapter.toJson(writer, model.getName());
         writer.p("filename");
         this.stringAdapter.toJson(writer, model.getFilename());
         writer.p("url");
         this.stringAdapter.toJson(writer, model.getUrl());
         writer.p("local_path");
         this.nullableStringAdapter.toJson(writer, model.getLocalPath());
         writer.p("status");
         this.statusAdapter.toJson(writer, model.getStatus());
         writer.n();
      } else {
         ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // 43 is the text length: 21 for the prefix plus 22 for "DownloadableMaskModel)".
      return StringBuilders.build(43, "GeneratedJsonAdapter(DownloadableMaskModel)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
