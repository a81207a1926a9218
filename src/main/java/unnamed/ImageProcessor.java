/*
 * Acts as a PhotoPreviewView that turns the session's original bitmap into a blended FilterTask
 * for one beauty tool, chosen by mode. showOriginalBitmap must run before resolveTool; until then
 * resolveTool logs and returns null. resolveTool stores the pass it builds in task. showBitmap and
 * setZoom then update that task and do nothing while it is still null. Every method has the same
 * body in all three modes except resolveTool, which differs in the resource it decodes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Size;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds a FilterTask that overlays a decoded raw resource on the session's original bitmap. mode
 * 0 uses mate, mode 1 uses whitening and any other mode uses redness; otherwise the branches
 * match.
 */
public final class ImageProcessor implements PhotoPreviewView {
    /**
     * Fixed at construction. 0 gives the mate resource with listener argument 2, 1 gives whitening
     * with 3, and any other value gives redness with 4.
     */
    public final int mode;
    /**
     * Replaced by each successful resolveTool call. It stays null until the first one.
     */
    public FilterTask task;
    public final Context context;
    /**
     * Set by showOriginalBitmap. Only its width and height are used, to size the FilterTask.
     */
    public Bitmap source;

    public ImageProcessor(Context context,int mode) {
        this.mode=mode;
        // Throws NullPointerException for a null context before any field is assigned.
        context.getClass();
        switch (mode) {
            case 0:
                this.context=context;
                return;
            case 1:
                this.context=context;
                return;
            default:
                this.context=context;
        }
    }

    private void onMatePreviewSize(Size size) {}

    private void onWhiteningPreviewSize(Size size) {}

    private void onRednessPreviewSize(Size size) {}

    @Override
    public void showOriginalBitmap(Bitmap original) {
        // A null original throws NullPointerException instead of clearing source.
        original.getClass();
        switch (mode) {
            case 0:
                source=original;
                return;
            case 1:
                source=original;
                return;
            default:
                source=original;
        }
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0: {
                FilterTask task=this.task;
                // primaryBitmap is replaced even by null. The task's pendingSecondaryUpload flag
                // is set only for a non-null bitmap, so passing null clears the bitmap without
                // setting the flag.
                if(task!=null)task.primaryBitmap=bitmap;
                if(bitmap!=null&&task!=null) {
                    AtomicBoolean pendingSecondaryUpload=task.pendingSecondaryUpload;
                    if(pendingSecondaryUpload!=null)pendingSecondaryUpload.set(true);
                }
                return;
            }
            case 1: {
                FilterTask task=this.task;
                if(task!=null)task.primaryBitmap=bitmap;
                if(bitmap!=null&&task!=null) {
                    AtomicBoolean pendingSecondaryUpload=task.pendingSecondaryUpload;
                    if(pendingSecondaryUpload!=null)pendingSecondaryUpload.set(true);
                }
                return;
            }
            default: {
                FilterTask task=this.task;
                if(task!=null)task.primaryBitmap=bitmap;
                if(bitmap!=null&&task!=null) {
                    AtomicBoolean pendingSecondaryUpload=task.pendingSecondaryUpload;
                    if(pendingSecondaryUpload!=null)pendingSecondaryUpload.set(true);
                }
            }
        }
    }

    @Override
    public void setPreviewSize(Size previewSize) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public GlShaderPass resolveTool(String toolName) {
        try {
            // toolName is only null-checked. The pass that gets built depends on mode alone.
            toolName.getClass();
            switch (mode) {
                case 0:
                    GlShaderPass matePass;
                    Bitmap src=this.source;
                    // With no source yet, the method logs and returns null instead of building a
                    // pass.
                    if(src!=null) {
                        Context context=this.context;
                        FilterTask blendFilter=new FilterTask(
                                context,
                                src.getWidth(),
                                src.getHeight(),
                                0
                        );
                        // The primary bitmap comes from the app-wide session, passed through
                        // highlightBlue, not from source. It is null when the session holds none.
                        Bitmap original=(Bitmap) AppHolder.getInstance().session.originalBitmap;
                        blendFilter.primaryBitmap=original!=null?UseCaseUtils.highlightBlue(original):null;
                        Bitmap decodeBitmap;
                        // If the main mate resource fails to decode, the catch below decodes
                        // mate_fix with the same listener argument. A failure there propagates.
                        try {
                            ImageDecoder.Source source=ImageDecoder.createSource(
                                    context.getResources(),
                                    RawResourceIds.mate);
                            source.getClass();
                            decodeBitmap=ImageDecoder.decodeBitmap(source, new ColorSpaceHeaderListener(2));
                            decodeBitmap.getClass();
                        } catch (ImageDecoder.DecodeException e) {
                            // 备用解码方式
                            ImageDecoder.Source source=ImageDecoder.createSource(
                                    context.getResources(),
                                    RawResourceIds.mate_fix);
                            source.getClass();
                            decodeBitmap=ImageDecoder.decodeBitmap(source, new ColorSpaceHeaderListener(2));
                            decodeBitmap.getClass();
                        }
                        blendFilter.secondaryBitmap=decodeBitmap;
                        // Starting blend strength. setZoom overwrites it later.
                        blendFilter.intensity=0.8f;
                        // Stored so that showBitmap and setZoom act on this pass.
                        this.task=blendFilter;
                        matePass=blendFilter;
                    } else {
                        matePass=null;
                        Logger3.log("Original image is null");
                    }
                    return matePass;
                case 1:
                    GlShaderPass whiteningPass;
                    Bitmap src2=this.source;
                    if(src2!=null) {
                        Context context=this.context;
                        // Same construction as mode 0, using the whitening resources and listener
                        // argument 3.
                        FilterTask blendFilter=new FilterTask(
                                context,
                                src2.getWidth(),
                                src2.getHeight(),
                                0
                        );
                        Bitmap original=(Bitmap) AppHolder.getInstance().session.originalBitmap;
                        blendFilter.primaryBitmap=original!=null?UseCaseUtils.highlightBlue(original):null;
                        Bitmap decodeBitmap;
                        try {
                            ImageDecoder.Source source=ImageDecoder.createSource(
                                    context.getResources(),
                                    RawResourceIds.whitening);
                            source.getClass();
                            decodeBitmap=ImageDecoder.decodeBitmap(source, new ColorSpaceHeaderListener(3));
                            decodeBitmap.getClass();
                        } catch (ImageDecoder.DecodeException e) {
                            // 备用解码方式
                            ImageDecoder.Source source=ImageDecoder.createSource(
                                    context.getResources(),
                                    RawResourceIds.whitening_fix);
                            source.getClass();
                            decodeBitmap=ImageDecoder.decodeBitmap(source, new ColorSpaceHeaderListener(3));
                            decodeBitmap.getClass();
                        }
                        blendFilter.secondaryBitmap=decodeBitmap;
                        blendFilter.intensity=0.8f;
                        this.task=blendFilter;
                        whiteningPass=blendFilter;
                    } else {
                        whiteningPass=null;
                        Logger3.log("Original image is null");
                    }
                    return whiteningPass;
                default:
                    GlShaderPass rednessPass;
                    Bitmap src3=this.source;
                    if(src3!=null) {
                        Context context=this.context;
                        FilterTask blendFilter=new FilterTask(
                                context,
                                src3.getWidth(),
                                src3.getHeight(),
                                0
                        );
                        Bitmap original=(Bitmap) AppHolder.getInstance().session.originalBitmap;
                        blendFilter.primaryBitmap=original!=null?UseCaseUtils.highlightBlue(original):null;
                        // This branch has no fallback resource. A DecodeException here leaves
                        // through the outer catch.
                        ImageDecoder.Source source=ImageDecoder.createSource(
                                context.getResources(),
                                RawResourceIds.redness);
                        source.getClass();
                        Bitmap decodeBitmap=ImageDecoder.decodeBitmap(source, new ColorSpaceHeaderListener(4));
                        decodeBitmap.getClass();
                        blendFilter.secondaryBitmap=decodeBitmap;
                        blendFilter.intensity=0.8f;
                        this.task=blendFilter;
                        rednessPass=blendFilter;
                    } else {
                        rednessPass=null;
                        Logger3.log("Original image is null");
                    }
                    return rednessPass;
            }
        } catch (Throwable th) {
            // decodeBitmap throws the checked IOException, which resolveTool does not declare.
            // rethrow lets it escape unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public void setZoom(float zoomLevel) {
        switch (mode) {
            case 0: {
                FilterTask task=this.task;
                // For example, 0.5 replaces the default 0.8. The call is a no-op before
                // resolveTool has built a task.
                if(task!=null)task.intensity=zoomLevel;
                return;
            }
            case 1: {
                FilterTask task=this.task;
                if(task!=null)task.intensity=zoomLevel;
                return;
            }
            default: {
                FilterTask task=this.task;
                if(task!=null)task.intensity=zoomLevel;
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails here. The method always throws and never
        // returns; its RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
