/*
 * A singleton descriptor presenting kotlinx.serialization's JsonObject as a map with two elements,
 * key and value, named by their index. Per-element questions such as annotations, child
 * descriptors and name lookup go to a delegate descriptor that SerializerFactory builds around
 * KeySerializer. Kind, element count, names and class annotations are answered locally without the
 * delegate.
 */
package unnamed;

import java.util.List;

/**
	* JsonObject 的描述信息。
	*/
public final class JsonObjectDescriptor implements InputVisitor
{
    public static final JsonObjectDescriptor INSTANCE;
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    /**
     * Per-element lookups go to this descriptor.
     */
    public final ElementDescriptor delegate;
    
    public JsonObjectDescriptor() {
        SerializerFactory.register(StringType.INSTANCE);
        this.delegate = SerializerFactory.create(KeySerializer.INSTANCE, SerializerOptions.DEFAULT).descriptor;
    }
    
    @Override
    public final boolean isInline() {
        return false;
    }
    
    @Override
    public final boolean isNullable() {
        return false;
    }
    
    @Override
    public final boolean isElementOptional(final int n) {
		// The delegate's answer is discarded, and every element reports as required.
		this.delegate.isElementOptional(n);
		return false;
    }
    
    @Override
    public final int getElementIndex(final String s) {
        // Rejects a null name with NullPointerException before the delegate lookup.
        s.getClass();
        return this.delegate.getElementIndex(s);
    }
    
    @Override
    public final DescriptorKind getKind() {
        return MapKind.INSTANCE;
    }
    
    @Override
    public final int getElementsCount() {
        // Two elements, key and value, as a map descriptor exposes them.
        return 2;
    }
    
    @Override
    public final String getElementName(final int n) {
        // Names are the indexes as text, so element 1 is named "1".
        return String.valueOf(n);
    }
    
    @Override
    public final List getElementAnnotations(final int n) {
        return this.delegate.getElementAnnotations(n);
    }
    
    @Override
    public final List getAnnotations() {
        return EmptyCollections.LIST;
    }
	
    @Override
    public final InputVisitor getElementDescriptor(final int n) {
        return this.delegate.getElementDescriptor(n);
    }
    
    @Override
    public final String getSerialName() {
        return JsonObjectDescriptor.serialName;
    }
	
    static {
        // Created at class load; serialName is a compile-time constant, so it is usable before
        // this runs.
        INSTANCE = new JsonObjectDescriptor();
    }
}
