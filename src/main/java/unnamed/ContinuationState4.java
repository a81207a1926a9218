/*
 * Saved frame for the suspending MaskDownloadRepository.downloadFile. Its public fields keep that
 * function's locals across suspension points, and label records where it stopped. On resumption,
 * invokeSuspend re-enters downloadFile with this frame, and the function restores its state from
 * these fields rather than from its arguments.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public final class ContinuationState4 extends kotlin.coroutines.jvm.internal.ContinuationImpl 
{
	public String mimeType;
	public int        label;
	public String name;
	public List items;
	public int        count;
	public InputStream input;
	public int total;
	public FileOutputStream output;
	public byte[]           buffer;
	public HttpRequest request;
	public long         offset;
	public CountdownLatch   block;
	public Closeable        closeable;
	public final MaskDownloadRepository owner;
	public ValueHolder2     response;
	public File        file;
	public Iterator iterator;
	public SessionHandle   session;
	public int        index;
	public long        startTime;
	public HttpResponse entry;
	public Object           result;
	public String path;
	public long         endTime;
	public ContinuationState4(final MaskDownloadRepository owner, final kotlin.coroutines.Continuation continuationImpl) {
		super(continuationImpl);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit marks the call as a resumption, which is why the other arguments
		// can be null.
		this.label |= Integer.MIN_VALUE;
		return this.owner.downloadFile(null, null, null, null, this);
	}
}
