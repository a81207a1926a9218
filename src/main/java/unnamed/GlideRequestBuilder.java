/*
 * Subclasses a Glide request builder so every option and load call hands back a
 * GlideRequestBuilder instead of the base type, letting calls chain without casts. Most overrides
 * call the matching superclass method and cast its result, and a few route to a different
 * superclass method instead. Each cast succeeds only when the method it wraps returns an object of
 * this runtime class, otherwise ClassCastException is thrown at the call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class GlideRequestBuilder extends RequestBuilder {

    @Override
    public final BaseRequestOptions A(Priority priority) {
        return (GlideRequestBuilder) super.A(priority);
    }

    @Override
    public final BaseRequestOptions E(DecodeOptionKey key, Object value) {
        return (GlideRequestBuilder) super.E(key, value);
    }

    @Override
    public final BaseRequestOptions F(CacheKey2 key) {
        return (GlideRequestBuilder) super.F(key);
    }

    @Override
    public final BaseRequestOptions G(float f) {
        return (GlideRequestBuilder) super.G(f);
    }

    @Override
    public final BaseRequestOptions H(boolean z) {
        return (GlideRequestBuilder) super.H(z);
    }

    @Override
    public final BaseRequestOptions I(Resources.Theme theme) {
        return (GlideRequestBuilder) super.I(theme);
    }

    @Override
    public final BaseRequestOptions K(ImageTransformation transformation) {
        // Applies the transformation through L with its flag set to true instead of calling
        // super.K.
        return (GlideRequestBuilder) L(transformation, true);
    }

    @Override
    public final BaseRequestOptions N(ImageTransformation[] transformations) {
        return (GlideRequestBuilder) super.N(transformations);
    }

    @Override
    public final BaseRequestOptions O() {
        return (GlideRequestBuilder) super.O();
    }

    @Override
    public final RequestBuilder P(RequestCallback listener) {
        return (GlideRequestBuilder) super.P(listener);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // Overrides a but calls Q_2, so a and Q_2 take the same path.
        return (GlideRequestBuilder) super.Q_2(options);
    }

    @Override
    public final Object clone() {
        // Cloning goes through T_2, the same method g_3 uses.
        return (GlideRequestBuilder) super.T_2();
    }

    @Override
    public final BaseRequestOptions c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final BaseRequestOptions e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final BaseRequestOptions f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public final BaseRequestOptions g_3() {
        // Same call as clone, typed as BaseRequestOptions.
        return (GlideRequestBuilder) super.T_2();
    }

    @Override
    public final BaseRequestOptions h(Class cls) {
        return (GlideRequestBuilder) super.h(cls);
    }

    @Override
    public final RequestBuilder h0(TransitionSpec transition) {
        return (GlideRequestBuilder) super.h0(transition);
    }

    @Override
    public final BaseRequestOptions i(CachePolicy cachePolicy) {
        return (GlideRequestBuilder) super.i(cachePolicy);
    }

    @Override
    public final BaseRequestOptions l(DownsampleStrategy downsampleStrategy) {
        // Stores the strategy as a decode option under the key DownsampleStrategy.h through E
        // instead of calling super.l.
        return (GlideRequestBuilder) E(DownsampleStrategy.h, downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions r() {
        // Sets field p on this instance and returns the instance itself, without a superclass
        // call.
        this.p = true;
        return this;
    }

    @Override
    public final BaseRequestOptions w(int i) {
        // One size is used for both dimensions, e.g. w(200) calls x(200, 200).
        return (GlideRequestBuilder) super.x(i, i);
    }

    @Override
    public final BaseRequestOptions x(int width, int height) {
        return (GlideRequestBuilder) super.x(width, height);
    }

    @Override
    public final BaseRequestOptions y(int i) {
        return (GlideRequestBuilder) super.y(i);
    }

    @Override
    public final BaseRequestOptions z(Drawable drawable) {
        return (GlideRequestBuilder) super.z(drawable);
    }

    @Override
    public final BaseRequestOptions s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final BaseRequestOptions t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final BaseRequestOptions u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    public final BaseRequestOptions j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder c0(String str) {
        // The string goes to d0 as an Object, the same path b0 takes.
        return (GlideRequestBuilder) d0(str);
    }

    @Override
    public final RequestBuilder b0(Object obj) {
        return (GlideRequestBuilder) d0(obj);
    }

    /**
     * Arguments go straight to the superclass constructor; this class adds no state of its own.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, ViewModelScope viewModelScope, Class cls, Context context) {
        super(glide, viewModelScope, cls, context);
    }

    @Override
    public final RequestBuilder a0(Uri uri) {
        return (GlideRequestBuilder) super.a0(uri);
    }

    @Override
    public final BaseRequestOptions o(BitmapConfigPreference format) {
        return (GlideRequestBuilder) super.o(format);
    }

    @Override
    public final RequestBuilder Q_2(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.Q_2(options);
    }

    @Override
    public final RequestBuilder T_2() {
        return (GlideRequestBuilder) super.T_2();
    }

    @Override
    public final RequestBuilder Z(Drawable drawable) {
        return (GlideRequestBuilder) super.Z(drawable);
    }

    @Override
    public final RequestBuilder g0() {
        return (GlideRequestBuilder) super.g0();
    }

    @Override
    public final RequestBuilder Y() {
        return (GlideRequestBuilder) super.Y();
    }

    @Override
    public final RequestBuilder X(RequestCallback listener) {
        return (GlideRequestBuilder) super.X(listener);
    }
}
