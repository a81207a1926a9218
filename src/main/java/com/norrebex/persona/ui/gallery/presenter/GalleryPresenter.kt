/*
 * Moxy presenter for a gallery screen that reads images and videos from MediaStore, groups them
 * into albums and pushes them to GalleryView. onFirstViewAttach tracks analytics, subscribes to
 * router messages and prepares the view, while a Reload message or an outside call runs loadMedia.
 * loadMedia waits for the permission task, builds an "All" album plus one album per bucket, then
 * updates the view and may start a repeating support tooltip. onMediaSelected opens the image
 * picked through selectedItem in the view, or sends a video to the PeltaVo screen. onDestroy
 * releases the subscription, ticker and tooltip job that the other methods keep in fields.
 */
package com.norrebex.persona.ui.gallery.presenter

import kotlinx.coroutines.Dispatchers
import analytics.Analytics
import analytics.GalleryLoadEvent
import analytics.GalleryOpenEvent
import analytics.GalleryShownEvent
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.App
import app.PeltaVoConfig
import app.ScreenParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.persona.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import media.Album
import media.MediaItem
import media.MediaManager
import messages.GalleryMessage
import moxy.MvpPresenter
import navigation.Router
import navigation.Subscription
import rendering.Renderer
import screens.ShowScreenCommand
import views.GalleryView

class GalleryPresenter(
  private val context: Context,
  private val router: Router,
  private val analytics: Analytics,
  private val mediaManager: MediaManager,
  maskName: String
) : MvpPresenter<GalleryView>(), CoroutineScope {

  /**
   * Set from outside the class before onMediaSelected is called, which does nothing while this is
   * null.
   */
  var selectedItem: MediaItem? = null
  var selectedAlbum: Album? = null
  private var messageSubscription: Subscription? = null

  /**
   * Holds the last result from the permission task, and stays false until loadMedia's listener
   * first runs.
   */
  private var permissionGranted = false

  /**
   * The ticker and its collecting job are both kept so that onDestroy can cancel them.
   */
  private var tooltipTicker: ReceiveChannel<Unit>? = null
  private var tooltipJob: Job? = null

  var spanCount: Int = 2

  /**
   * Both lists are replaced as a whole each time loadMedia finishes.
   */
  private var mediaItems: List<MediaItem> = emptyList()
  private var albums: List<Album> = emptyList()

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    analytics.track(GalleryLoadEvent)

    // GalleryOpenEvent is only tracked in NON_REALTIME feature mode, while GalleryLoadEvent is
    // always tracked.
    if (App.Config.featureMode == Renderer.FeatureMode.NON_REALTIME) {
      analytics.track(GalleryOpenEvent)
    }

    // The subscription is stored so that handleResult can renew it and onDestroy can dispose it.
    messageSubscription = router.subscribe("gallery_messages", ::handleResult)

    viewState.prepare()
  }

  /**
   * Values that are not GalleryMessage are ignored. Every delivery, of any type, still disposes
   * the current subscription and subscribes again to the same channel, so listening continues
   * after each message.
   */
  private fun handleResult(result: Any) {
    if (result is GalleryMessage) {
      if (result == GalleryMessage.HideHint) {
        viewState.setHintVisible(false)
      } else if (result == GalleryMessage.Reload) {
        loadMedia()
      } else if (result == GalleryMessage.Close) {
        viewState.close()
      }
    }
    messageSubscription?.dispose()
    messageSubscription =
      router.subscribe("gallery_messages", ::handleResult)
  }

  fun onMediaSelected() {
    val selectedMediaItem = selectedItem ?: return

    analytics.track(GalleryShownEvent)

    // Passes the inverse of the last permission result, the same flag that loadMedia uses.
    viewState.showMedia(mediaItems, !permissionGranted)

    // Only mime types starting with "image" open in the view; anything else, including a null mime
    // type, goes to PeltaVo as a video URI.
    val absolutePath = selectedMediaItem.mimeType
    if (absolutePath?.startsWith("image") == true) {
      viewState.openImage(selectedMediaItem)
    } else {
      router.navigateTo(
        ShowScreenCommand(
          screenKey = "PeltaVo",
          params = ScreenParams(
            PeltaVoConfig(
              editor = "GALLERY",
              videoUri = selectedMediaItem.uri,
              fromCamera = false
            )
          )
        ),
        false
      )
    }
  }

  fun loadMedia() {
    // All loading happens inside this listener, so the albums and items are only built once the
    // permission task reports a result.
    App.permissionTask().addListener { isPermissionGranted: Boolean ->
      permissionGranted = isPermissionGranted
      val mediaCollectionUri: Uri = MediaStore.Files.getContentUri("external")
      // LinkedHashMap keeps buckets in the order they first appear in the DATE_MODIFIED DESC
      // query, so the bucket with the most recently modified file comes first.
      val allMediaTypesWithCountsMap: MutableMap<Long, Album> = LinkedHashMap()
      val resultAlbumsSet: MutableList<Album> = LinkedList()
      val lastSeenMedia: MutableList<MediaItem> = mutableListOf()
      // If this query fails, the error is recorded to Crashlytics and lastSeenMedia stays empty,
      // so no "All" album is added.
      try {
        val lastPhotoCursor = mediaManager.context.contentResolver.query(
          MediaStore.Files.getContentUri("external"),
          mediaManager.lastMediaProjection,
          "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " OR " +
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ")",
          null,
          MediaStore.Images.Media.DATE_ADDED + " desc"
        )

        try {
        // Only the first row is read, which is the newest added image or video.
        if (lastPhotoCursor != null && lastPhotoCursor.moveToFirst()) {
          val id = lastPhotoCursor.getLong(
            lastPhotoCursor.getColumnIndex(MediaStore.MediaColumns._ID)
          )

          val mimeType = lastPhotoCursor.getString(
            lastPhotoCursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
          )
          lastSeenMedia.add(
            MediaItem(
              id = id,
              uri = ContentUris.withAppendedId(
                if (mimeType?.startsWith("image") == true) {
                  MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                  MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                },
                id
              )
                .toString(),
              size = lastPhotoCursor.getLong(
                lastPhotoCursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
              ),
              name = lastPhotoCursor.getString(
                lastPhotoCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
              ),
              mimeType = mimeType,
              duration = lastPhotoCursor.getLong(
                lastPhotoCursor.getColumnIndex(MediaStore.Video.Media.DURATION)
              )
            )
          )
        }
        } finally {
          // Runs in finally so the cursor is closed even if one of the column reads throws.
          lastPhotoCursor?.close()
        }
      } catch (exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
      }

      val lastSeenImage: MediaItem? = lastSeenMedia.getOrNull(0)
      // The "All" album uses bucketId 0 and the newest item as its cover, and its count is filled
      // in after the bucket loop.
      if (lastSeenImage != null) {
        resultAlbumsSet.add(
          Album(
            bucketId = 0,
            name = mediaManager.context.getString(R.string.album_all),
            count = 0,
            coverUri = lastSeenImage.uri
          )
        )
      }

      // Counts every row of the bucket query across all buckets.
      var totalCount = 0

      val cursor = mediaManager.context.contentResolver
        .query(
          mediaCollectionUri,
          mediaManager.albumProjection,
          (MediaStore.MediaColumns.DATA + " IS NOT NULL AND ("
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")"),
          null,
          MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )

      if (cursor != null && cursor.moveToFirst()) {
        val allColumnIndex: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
        val mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
        val bucketIdColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_ID)
        val bucketNameColumnIndex =
          cursor.getColumnIndex(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)

        do {
          val id: Long = cursor.getLong(allColumnIndex)
          val mimeType: String? = cursor.getString(mimeTypeColumnIndex)

          // Follows the same rule as onMediaSelected: only "image" mime types use the Images URI,
          // and null goes to Video.
          val contentUri = if (mimeType != null && mimeType.startsWith("image")) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
          } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
          }
          val albumLatestImageUri = ContentUris.withAppendedId(contentUri, id).toString()

          // Because rows are sorted newest first, the row that creates a bucket's entry gives that
          // album its most recently modified file as cover.
          val album = Album(
            bucketId = cursor.getLong(bucketIdColumnIndex),
            name = cursor.getString(bucketNameColumnIndex),
            count = 0,
            coverUri = albumLatestImageUri
          )

          // A new bucket is stored and its count goes from 0 to 1, while later rows increment the
          // stored album. For example, rows in buckets A, B, A give A=2, B=1 and totalCount=3.
          if (!allMediaTypesWithCountsMap.containsKey(album.bucketId)) {
            allMediaTypesWithCountsMap[album.bucketId] = album
            album.count++ // increase
          } else {
            val existingAlbum = allMediaTypesWithCountsMap[album.bucketId] ?: continue
            existingAlbum.count++
          }
          totalCount++

        } while (cursor.moveToNext())
      }
      cursor?.close()

      // Continuing the example, the result is [All(3), A(2), B(1)], or just [A, B] when no newest
      // item was found.
      resultAlbumsSet.addAll(allMediaTypesWithCountsMap.values)
      if (lastSeenImage != null) {
        // Index 0 is the "All" album only when lastSeenImage exists, which is why the same check
        // guards this line.
        resultAlbumsSet[0].count = totalCount
      }

      albums = resultAlbumsSet
      mediaItems = mediaManager.loadMediaItems(null)

      viewState.showMedia(mediaItems, !permissionGranted)
      viewState.showAlbums(albums)
      viewState.setAlbumTitle(context.getString(R.string.album_all))
      // The hint shows only when permission was denied and there are still items to show.
      viewState.setHintVisible(!isPermissionGranted && !mediaItems.isEmpty())

      if (!App.prefs().getBoolean("is_support_tooltip_shown")) {
        // Stops a second ticker from starting when loadMedia runs again, for example after a
        // Reload message.
        if (tooltipJob?.isActive != true) {
          // The first tick comes after 30000 ms and then every 1000 ms, each one calling
          // showSupportTooltip until the job is cancelled.
          tooltipTicker = ticker(1000L, 30000L)
          // Main is given explicitly because this scope's own context is Dispatchers.IO.
          tooltipJob = launch(Dispatchers.Main) {
            tooltipTicker?.let { channel ->
              for (tick in channel) {
                viewState.showSupportTooltip()
              }
            }
          }
        }
      }
    }
  }

  /**
   * Cancels both the job and the ticker channel so that no tooltip ticks continue after the
   * presenter is destroyed.
   */
  override fun onDestroy() {
    super.onDestroy()
    messageSubscription?.dispose()
    tooltipJob?.cancel()
    tooltipTicker?.cancel()
  }

  /**
   * Carries no Job, so coroutines launched in this scope are only stopped through the handles kept
   * in fields.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.IO
}
