/*
 * Sends each string through LoadState's own write or straight to the wrapped CameraHolder;
 * passThrough, fixed at construction, decides which.
 */
package unnamed;

/**
	* 根据 passThrough 决定交给父类处理，还是直接交给被包装的对象写出
	*/
public final class DelegatingSink extends LoadState
{
    public final boolean passThrough;
    
    public DelegatingSink(CameraHolder sync, boolean passThrough) {
        super(sync);
        this.passThrough = passThrough;
    }
    
    @Override 
    public final void write(final String s) {
        // Throws NullPointerException on a null string before either path writes anything.
        s.getClass();
		if (passThrough) {
			super.write(s);
		} else {
			((CameraHolder)b).write(s);
		}
    }
}
