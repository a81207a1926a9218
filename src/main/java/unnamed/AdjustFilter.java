package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * GPUImage filter of ModeDispatcher3's mode 9, written from that caller: the mode pushes one
 * float to uniform location 0 and hands setValues two values scaled from the same "default" entry.
 * No file builds one yet, so it keeps GPUImageFilter's shaders.
 */
public final class AdjustFilter extends GPUImageFilter {
    public float first;
    public float second;

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }

    public void setValues(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
