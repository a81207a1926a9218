package com.norrebex.gradient.photo.elrelio.model.db;

import unnamed.AnalyticsDatabase;
import unnamed.ParamMapper2;
import unnamed.ScopeOwner;

public abstract class GalleryDatabase extends AnalyticsDatabase {

    public abstract ScopeOwner photoDao();

    /**
     * Volatile so that an instance stored by one thread is visible to readers on other threads.
     */
    public static volatile GalleryDatabase INSTANCE;

    public static final ParamMapper2 migrations = new ParamMapper2(19);

}
