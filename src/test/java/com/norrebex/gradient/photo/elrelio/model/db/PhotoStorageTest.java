package com.norrebex.gradient.photo.elrelio.model.db;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.norrebex.persona.Host;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import photo.db.Photo;
import photo.db.PhotoDao;
import unnamed.LazyFactoryLambda;
import unnamed.ScopeHolder;

/** Edited-photo storage: the photo DAO the screens' ScopeHolder holds (LazyFactoryLambda 4) keeps a row in the Room database. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoStorageTest {
    /** The program reads and writes its Room databases off the main thread. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Test
    public void savedPhotoIsReadBack() throws Exception {
        Host.launch(null);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new LazyFactoryLambda(4).invoke();
        PhotoDao dao = (PhotoDao) factory.create(ScopeHolder.class).owner;

        // updatePhotos is the DAO's INSERT OR IGNORE (insertPhoto updates a stored row).
        io.submit(() -> dao.updatePhotos(Collections.singletonList(new Photo(7L, "/photos/a.jpg", 0L, "image/jpeg", 1000L, 1, 1, 1)))).get();
        List<Photo> photos = io.submit(dao::getAllPhotos).get();

        assertEquals(1, photos.size());
        assertEquals("/photos/a.jpg", photos.get(0).path);
        assertEquals("image/jpeg", photos.get(0).mimeType);
    }
}
