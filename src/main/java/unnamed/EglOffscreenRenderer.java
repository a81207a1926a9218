/*
 * Owns an EGL display, config and context for offscreen drawing at a fixed width and height. All
 * GL work runs on one single-thread executor, wrapped as a coroutine scope. Each public method
 * first checks released and does nothing when it is set. Otherwise it launches a coroutine on that
 * scope and blocks the caller until the job finishes, so every EGL call runs on the same thread.
 * If any EGL setup step in the constructor fails, it logs an error and throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EglOffscreenRenderer {
   public final int width;
   public final int height;
   public final EGLDisplay display;
   public final EGLContext eglContext;
   public final EGLConfig eglConfig;
   public EGLSurface surface;
   public final int[] framebufferIds;
   public final int[] textureIds;
   public final float[] matrix = new float[16];
   public final ExecutorService executor;
   public final kotlinx.coroutines.CoroutineScope scope;
   public RenderPipeline callback;
   /**
    * Volatile so that a change made on the executor thread is seen by callers on other threads.
    */
   public volatile boolean released;

   public EglOffscreenRenderer(int width, int height) {
      this.width = width;
      this.height = height;
      // One thread is needed because an EGL context is current per thread, and every coroutine
      // launched on the scope runs on it.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      executor.getClass();
      this.executor = executor;
      this.scope = CoroutineScopes.create(kotlinx.coroutines.ExecutorsKt.from(this.executor));
      EGLDisplay display = EGL14.eglGetDisplay(0);
      if (display == null) {
         DebugLog.error("eglGetDisplay failed");
         throw null;
      } else {
         int[] version = new int[2];
         // The major and minor versions are written into slots 0 and 1 of the same array.
         if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            DebugLog.error("eglInitialize failed");
            throw null;
         } else {
            this.display = display;
            EGLConfig[] configs = new EGLConfig[1];
            int[] configCount = new int[1];
            // Only one config is requested. Success also needs a count above zero, since
            // eglChooseConfig can return true with no matching configs.
            if (EGL14.eglChooseConfig(this.display, EglAttributes.CONFIG, 0, configs, 0, 1, configCount, 0) && configCount[0] > 0) {
               EGLConfig config = configs[0];
               if (config != null) {
                  this.eglConfig = config;
                  int[] contextAttributes = new int[]{12440, 3, 12344};
                  EGLContext context = EGL14.eglCreateContext(this.display, this.eglConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
                  if (context == null) {
                     DebugLog.error("eglCreateContext failed");
                     throw null;
                  } else {
                     this.eglContext = context;
                     this.framebufferIds = new int[1];
                     this.textureIds = new int[1];
                  }
               } else {
                  DebugLog.error("eglChooseConfig failed");
                  throw null;
               }
            } else {
               DebugLog.error("eglChooseConfig failed");
               throw null;
            }
         }
      }
   }

    public final void release() {
      if (!this.released) {

         // Runs case 0 of the shared coroutine class on the executor thread, and the call blocks
         // until that job completes.
         kotlinx.coroutines.Job job = CoroutineLauncher2.launch(this.scope, null, null, new EglSetupCoroutine(this, null, 0), 3);
         Coroutines.runBlockingDefault(new FxActionLambda(job, null, 6));
         this.surface = null;
         // The shutdown comes after the blocking wait, so the launched job can still run on the
         // executor.
         this.executor.shutdown();
      }
   }

   public final void start() {
      if (!this.released) {
         // Runs case 2 of the same coroutine class; the caller waits for it to finish.
         kotlinx.coroutines.Job job = CoroutineLauncher2.launch(this.scope, null, null, new EglSetupCoroutine(this, null, 2), 3);
         Coroutines.runBlockingDefault(new FxActionLambda(job, null, 8));
      }
   }

   public final Bitmap captureBitmap() {
      if (this.released) {
         return null;
      } else {
         // The coroutine stores its result in the holder. Reading the holder after the blocking
         // wait sees the finished value, which may be null.
         ValueHolder2 holder = new ValueHolder2();
         kotlinx.coroutines.Job job = CoroutineLauncher2.launch(this.scope, null,
               null, new MultiCaseCoroutine(this, holder, null, 11), 3);
         Coroutines.runBlockingDefault(new FxActionLambda(job, null, 9));
         return (Bitmap) holder.value;
      }
   }

   public final void render(RenderPipeline pipeline) {
      if (!this.released) {
         // Hands the pipeline to case 12 of the coroutine on the GL thread; this method returns
         // after that job completes.
         kotlinx.coroutines.Job job = CoroutineLauncher2.launch(this.scope, null, null, new MultiCaseCoroutine(this, pipeline, null, 12), 3);
         Coroutines.runBlockingDefault(new FxActionLambda(job, null, 10));
      }
   }
}
