/*
 * Builds one chained program from a list of effect factories, calling each factory in list order
 * with the same context and flag. Only results that are BaseRenderer instances are kept; any other
 * result is released at once and reported as an exception. On any exception, every program
 * collected so far is released before the original exception is rethrown. An empty list yields a
 * chain with no programs.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

import kotlin.Result;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShaderChain implements TextureProvider {
    public final List stages;

    public ShaderChain(List list) {
        this.stages = list;
    }

    @Override // unnamed.TextureProvider
    public final BatchWriter create(Context context, boolean z) throws VideoFrameProcessingException {
        ArrayList arrayList = new ArrayList();
        try {
            Iterator it = this.stages.iterator();
            while (it.hasNext()) {
                EffectFactoryBase effectFactoryBase = (EffectFactoryBase) it.next();
                BatchWriter create = effectFactoryBase.create(context, z);
                // The rejected program is never added to the list, so the cleanup below does not
                // release it a second time.
                if (create instanceof BaseRenderer) {
                    arrayList.add(create);
                } else {
                    create.release();
                    throw new VideoFrameProcessingException(effectFactoryBase.getClass().getSimpleName() + " has no BaseGlShaderProgram, it can't be chained");
                }
            }
        } catch (Exception e) {
            // Release the programs created so far before rethrowing
            for (Object item : arrayList) {
                BaseRenderer baseRenderer = (BaseRenderer) item;
                // Release failures are ignored, so every collected program still gets released and
                // the original exception is the one rethrown.
                try {
                    Result.Companion companion = Result.Companion;
                    baseRenderer.release();
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                }
            }
            throw e;
        }
        return new ShaderChainProgram(arrayList, z);
    }
}
