/*
 * Describes a component: a name, the set of interfaces it provides, its dependencies, two int
 * values, a ViewHolderFactory that supplies it, and an extra set. a and b start a
 * RegistrationBuilder from a Qualified key or a Class, while c returns a finished definition
 * around an existing instance. The constructor stores unmodifiable views of the three sets.
 */
package unnamed;

import com.google.firebase.components.Qualified;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
	
	public final String a;
	public final Set b;
	public final Set c;
	public final int d;
	public final int e;
	public final ViewHolderFactory f;
	public final Set g;
	public ComponentDefinition(String name, Set interfaces, Set dependencies, int scope, int type, ViewHolderFactory factory, Set extras) {
		this.a = name;
		// unmodifiableSet wraps rather than copies, so later changes to the caller's set still
		// show through here; c passes fresh copies, so its sets are not shared.
		this.b = Collections.unmodifiableSet(interfaces);
		this.c = Collections.unmodifiableSet(dependencies);
		this.d = scope;
		this.e = type;
		this.f = factory;
		this.g = Collections.unmodifiableSet(extras);
	}
	
	public static RegistrationBuilder a(Qualified key) {
		// The extra key array is empty, so the check loop and addAll add nothing and key stays the
		// builder's only interface.
		Qualified[] extraKeys = new Qualified[0];
		RegistrationBuilder builder = new RegistrationBuilder();
		builder.name = null;
		builder.interfaces = new HashSet();
		builder.dependencies = new HashSet();
		builder.mode = 0;
		builder.kind = 0;
		builder.extras = new HashSet();
		((HashSet)builder.interfaces).add(key);
		int index = 0;
		for (int count = extraKeys.length; index < count; index++) {
			Qualified extraKey = extraKeys[index];
			Checks.checkNotNull(extraKey, "Null interface");
		}
		Collections.addAll(((HashSet)builder.interfaces), extraKeys);
		return builder;
	}
	
	public static RegistrationBuilder b(Class type) {
		return new RegistrationBuilder(type);
	}
	
	public static ComponentDefinition c(Object instance, Class type, Class... extraTypes) {
		HashSet interfaces = new HashSet();
		HashSet dependencies = new HashSet();
		HashSet extras = new HashSet();
		// Duplicate types collapse in the HashSet, and a null extra type fails checkNotNull with
		// the message "Null interface".
		interfaces.add(Qualified.unqualified(type));
		int index = 0;
		for (int count = extraTypes.length; index < count; index++) {
			Class extraType = extraTypes[index];
			Checks.checkNotNull(extraType, "Null interface");
			interfaces.add(Qualified.unqualified(extraType));
		}
		// The instance becomes the factory through ValueProvider5 with first argument 1; the name
		// is null, both ints are 0 and the dependency set is empty.
		ValueProvider5 provider = new ValueProvider5(1, instance);
		return new ComponentDefinition((String)null, new HashSet(interfaces), new HashSet(dependencies), 0, 0, provider, extras);
	}
	
	public final String toString() {
		// For one interface and no dependencies the result looks like Component<[X]>{0, type=0,
		// deps=[]}.
		StringBuilder builder = new StringBuilder();
		builder.append("Component<");
		builder.append(Arrays.toString(this.b.toArray()));
		builder.append(">{");
		builder.append(this.d);
		builder.append(", type=");
		builder.append(this.e);
		builder.append(", deps=");
		builder.append(Arrays.toString(this.c.toArray()));
		builder.append("}");
		return builder.toString();
	}
	
}
