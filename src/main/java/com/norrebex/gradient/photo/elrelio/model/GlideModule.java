/*
 * Plugs into Glide's component registry so String models decode straight to Bitmaps and GlideUrl
 * requests are fetched through an OkHttp client carrying one added interceptor.
 */
package com.norrebex.gradient.photo.elrelio.model;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.OkHttpClient;

import unnamed.NetworkInterceptor;
import unnamed.BitmapModelLoaderFactory;
import unnamed.CallAdapterFactory;
import unnamed.NullChecks2;

public final class GlideModule extends NullChecks2 {

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    registry.append(String.class, Bitmap.class, new BitmapModelLoaderFactory(context, 3));

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    NetworkInterceptor interceptor = new NetworkInterceptor(6);
    builder.interceptors().add(interceptor);
    OkHttpClient client = new OkHttpClient(builder);
    CallAdapterFactory factory = new CallAdapterFactory(client);
    // Unlike append, replace drops the loaders already registered for GlideUrl to InputStream, so
    // GlideUrl loads go through the factory built on this client.
    registry.replace(GlideUrl.class, InputStream.class, factory);
  }
}
