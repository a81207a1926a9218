/*
 * Owns one client's request database, connection pool and downloader under a random ownerId, and
 * shuts them down together. hasPendingRequests counts request rows by status under the database
 * lock, off the main thread only. close is guarded by a volatile flag. It unregisters every
 * tracked listener under this owner id, then stops the downloader and releases the request manager
 * inside both their locks. Finally it closes the downloader and pool and releases the library
 * registration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.UUID;

public final class DownloadController implements Closeable {
   public volatile boolean closed;
   public final RequestDatabase database;
   public final RequestManager connectionPool;
   public final Downloader downloader;
   public final PendingQueue2 listenerRegistry;
   public final int ownerId;
   public final LinkedHashSet listeners;

   public DownloadController(RequestDatabase database, RequestManager connectionPool, Downloader downloader, FetchListener fetchListener, EntityDao entityDao, FetchDownloader fetchDownloader, PendingQueue2 listenerRegistry, Handler handler, ResourceHolder resourceHolder, Allocator allocator, SortOrder sortOrder) {
      fetchListener.getClass();
      entityDao.getClass();
      fetchDownloader.getClass();
      sortOrder.getClass();
      this.database = database;
      this.connectionPool = connectionPool;
      this.downloader = downloader;
      this.listenerRegistry = listenerRegistry;
      // The owner id is the hash of a random UUID, used as the key for removing this controller's
      // listeners from the shared registry.
      this.ownerId = UUID.randomUUID().hashCode();
      this.listeners = new LinkedHashSet();
   }

   public final boolean hasPendingRequests(boolean includeExtraStatus) {
      // A call from the UI thread throws ErrorInfo instead of blocking on the database lock and
      // query.
      if (!Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
         RequestDatabase db = this.database;
         boolean hasPending;
         synchronized (db.lock) {
            RequestDbHelper helper = db.helper;

            long count;
            try {
               String query;
               // With includeExtraStatus, rows with status 9 also count as pending, in addition to
               // statuses 1 and 2.
               if (includeExtraStatus) {
                  query = "SELECT _id FROM requests WHERE _status = '1' OR _status = '2' OR _status = '9'";
               } else {
                  query = "SELECT _id FROM requests WHERE _status = '1' OR _status = '2'";
               }

               Cursor cursor = helper.db.query(query);
               try {
                  count = cursor.getCount();
               } finally {
                  cursor.close();
               }
            } catch (Exception e) {
               // A failed query gives -1, so hasPending comes out false instead of the error
               // propagating.
               count = -1L;
            }

            hasPending = count > 0L;
         }

         return hasPending;
      } else {
         throw new ErrorInfo("blocking_call_on_ui_thread", false);
      }
   }

   @Override
   public final void close() {
      if (this.closed) {
         return;
      }

      this.closed = true;
      synchronized (this.listeners) {
         Iterator iterator = this.listeners.iterator();

         while (iterator.hasNext()) {
            DispatchTarget target = (DispatchTarget) iterator.next();
            this.listenerRegistry.removeListener(this.ownerId, target);
         }

         this.listeners.clear();
      }

      Downloader downloader = this.downloader;
      synchronized (downloader.lock) {
         downloader.stop();
         downloader.terminated = true;
         RequestManager requestManager = downloader.requestManager;
         // Throws if the request manager was already shut down. A second close of this controller
         // returns early at the flag and never reaches this point.
         synchronized (requestManager.lock) {
            if (requestManager.closed) {
               throw new ErrorInfo("DownloadManager is already shutdown.", false);
            }

            requestManager.releaseAll();
         }
      }

      // The downloader and pool are closed only after the request manager has released everything,
      // and the library registration is dropped last.
      this.downloader.close();
      this.connectionPool.close();
      FetchLibRegistry.releaseFetchLib();
   }
}
