/*
 * Produces a value chosen by kind. The value is null, Unit, a preset one-item list, a
 * string-resource lookup or a preallocated buffer, or an IllegalStateException is thrown for a
 * missing composition local. invoke keeps no state, so each call for a buffer kind allocates a new
 * buffer.
 */
package unnamed;

import kotlin.Lazy;
import com.norrebex.gradient.photo.beautification.core.model.pipeline.Blend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider6 implements Function0 {
	/**
	 * Selects the value invoke returns; fixed at construction.
	 */
	public final int kind;

	public ValueProvider6(int n) {
		this.kind = n;
	}

	@Override
	public final Object invoke() {
		// Any kind not listed returns Boolean.FALSE rather than throwing. Kinds 0, 9, 13-15, 17 and
		// 19-23, which no file builds, stand in unbuiltkinds/ValueProvider6UnbuiltKinds.
		switch (this.kind) {
			case 1:
				return null;
			
			case 4:
				throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
			
			// Kinds 5 and 6 each build a one-element list for the same preset, one as a MaskInfo
			// and one as a FilterItem2.
			case 5:
				return ListUtil.singletonList(new MaskInfo("kiss", "kiss", "Kiss", "Поцелуй", "Kiss", "res://preview_love", "res://preview_love", "44b89e76-8916-45f1-9e2d-bb023295fce5.proto", 14, false, false, false, true, null, kotlin.collections.EmptyList.INSTANCE, false, false, false, kotlin.collections.EmptyList.INSTANCE, 1007104));
			
			case 6:
				return ListUtil.singletonList(new FilterItem2("kiss", "kiss", "Kiss", "Поцелуй", "Kiss", "res://preview_love", "res://preview_love", "44b89e76-8916-45f1-9e2d-bb023295fce5.proto", 14, false, true, false, null, kotlin.collections.EmptyList.INSTANCE, false, false, false, false, 1, Blend.SIMPLE, null, kotlin.collections.EmptyList.INSTANCE));
			
			case 7:
				return null;
			
			case 8:
				return null;
			
			case 10:
				throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
			
			case 11:
				return Unit.INSTANCE;
			
			case 12:
				return Unit.INSTANCE;
			
			case 16:
				return Unit.INSTANCE;
			
			case 18: {
				Lazy holder = AnalyticsEvents.lazyInstance;
				return (StringResources) ModeDispatcher2.getLazyInstance().stringResources.getValue();
			}
			
			case 24:
			case 29:
				return Unit.INSTANCE;
			
			case 25: {
				// 12582912 bytes is 4 × 3 × 1048576, room for the same 3,145,728 floats that kind
				// 26 allocates.
				ByteBuffer buffer = ByteBuffer.allocateDirect(12582912).order(ByteOrder.nativeOrder());
				buffer.getClass();
				return buffer;
			}
			
			case 26:
				return new float[1048576*3];
			
			case 27: {
				ByteBuffer buffer = ByteBuffer.allocateDirect(12582912).order(ByteOrder.nativeOrder());
				buffer.getClass();
				return buffer;
			}
			
			case 28: {
				// 4194304 bytes holds 1048576 four-byte values.
				ByteBuffer buffer = ByteBuffer.allocateDirect(4194304).order(ByteOrder.nativeOrder());
				buffer.getClass();
				return buffer;
			}
			
			default:
				return Boolean.FALSE;
		}
	}
	
	/**
	 * The first argument is not stored; only kind is kept.
	 */
	public ValueProvider6(MaskImageInferenceRunner cls, int n) {
		this.kind = n;
	}
}
