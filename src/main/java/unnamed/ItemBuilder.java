/*
 * Builder for a navigator's composable items. instantiate creates an ItemImpl that holds the
 * navigator and the composable lambda. build copies the four callback functions onto the item that
 * the base build returns.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public final class ItemBuilder extends Builder
{

    public final ComposableNavigator parent;
    public final ComposableLambdaImpl descriptor;
    public Function1 onCreated;
    public Function1 onChanged;
    public Function1 onRemoved;
    public Function1 onFinished;

    public ItemBuilder (ComposableNavigator navigator, String route, ComposableLambdaImpl descriptor)
    {

        super(navigator, route);

        this.parent = navigator;

        this.descriptor = descriptor;

    }

    @Override
    public final ItemBase build ()
    {

        // The cast requires the base build to return an ItemImpl. The callbacks are copied at this
        // point, so setting a builder field afterwards does not reach the built item.
        ItemImpl item = (ItemImpl) super.build();

        item.onCreated = this.onCreated;
        item.onChanged = this.onChanged;
        item.onRemoved = this.onRemoved;
        item.onFinished = this.onFinished;

        return item;

    }

    @Override
    public final ItemBase instantiate ()
    {

        return new ItemImpl(this.parent, this.descriptor);

    }
}
