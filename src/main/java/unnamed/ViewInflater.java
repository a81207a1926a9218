/*
 * Creates views during inflation. The create methods build AppCompat versions of five framework
 * widgets and can be overridden, while createView loads any other view class by name through
 * reflection. Reflected (Context, AttributeSet) constructors are cached in a static EntryMap
 * shared by every instance. WIDGET_PACKAGES holds three framework package prefixes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class ViewInflater
{	
	public static final Class[] CONSTRUCTOR_SIGNATURE;
	public static final int[] ON_CLICK_ATTRS;
	public static final EntryMap constructorCache;
	public static final String[] WIDGET_PACKAGES;
	/**
	 * Passed as the constructor arguments in createView; both slots stay null unless set before
	 * the call.
	 */
	public final Object[] constructorArgs;
	static {
		CONSTRUCTOR_SIGNATURE = new Class[] { Context.class, AttributeSet.class };
		ON_CLICK_ATTRS = new int[] { android.R.attr.onClick };
		constructorCache = new EntryMap(0);
		WIDGET_PACKAGES = new String[] { "android.widget.", "android.view.", "android.webkit." };
	}
	
	public ViewInflater() {
		this.constructorArgs = new Object[2];
	}
	
	public AppCompatAutoCompleteTextView createAutoCompleteTextView(final Context context, final AttributeSet set) {
		return new AppCompatAutoCompleteTextView(context, set);
	}
	
	public AppCompatButton createButton(final Context context, final AttributeSet set) {
		return new AppCompatButton(context, set);
	}
	
	public AppCompatCheckBox createCheckBox(final Context context, final AttributeSet set) {
		return new AppCompatCheckBox(context, set);
	}
	
	public AppCompatRadioButton createRadioButton(final Context context, final AttributeSet set) {
		return new AppCompatRadioButton(context, set);
	}
	
	public AppCompatTextView createTextView(final Context context, final AttributeSet set) {
		return new AppCompatTextView(context, set);
	}
	
	public final View createView(final Context context, final String name, final String prefix) {
		final EntryMap cache = ViewInflater.constructorCache;
		// The cache key is the name without the prefix, so once a name is cached, later calls with
		// another prefix reuse the first class found.
		Constructor<? extends View> constructor = (Constructor<? extends View>) cache.get(name);
		if (constructor == null) {
			try {
				final ClassLoader classLoader = context.getClassLoader();
				String className;
				if (prefix != null) {
					className = prefix.concat(name);
				} else {
					className = name;
				}
				// initialize=false loads the class without running its static initializers.
				// asSubclass rejects non-View classes, and getConstructor finds only a public
				// constructor.
				constructor = Class.forName(className, false, classLoader).asSubclass(View.class).getConstructor((Class[]) ViewInflater.CONSTRUCTOR_SIGNATURE);
				cache.put(name, constructor);
			} catch (Exception ignored) {
				// A failed lookup is not cached: constructor stays null, setAccessible then throws
				// NullPointerException and the catch below returns null, so the next call tries
				// the lookup again.
				constructor = null;
			}
		}
		try {
			constructor.setAccessible(true);
			return constructor.newInstance(this.constructorArgs);
		} catch (Exception ex) {
			return null;
		}
	}
}
