/*
 * Invoked with a NavGraphBuilder, this registers one composable route whose content calls
 * ViralItemScreen.show with the item, nav controller and view model given at construction. The
 * four fields are read again on each composition of that route.
 */
package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * PurchaseContent's NavHost graph (ViralItemFragment): its one destination, "purchase", shows the
 * item's screen (ViralItemScreen) with back going through the activity (TaskDispatcher3 kind 1).
 */
public final class PurchaseNavBuilder implements Function1 {
    public final ViralItem item;
    public final NavHostController navController;
    public final ShareImageViewModel viewModel;
    public final ViralItemFragment fragment;

    public PurchaseNavBuilder(ViralItem item, NavHostController navController, ShareImageViewModel viewModel, ViralItemFragment fragment) {
        this.item = item;
        this.navController = navController;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object graph) {
        // The scope and back stack entry are ignored. Only the composer is passed on, with changed
        // flags 0.
        Function4 purchase = (scope, entry, composer, changed) -> {
            // requireActivity throws if the fragment is no longer attached when the route
            // composes. A fresh TaskDispatcher3 is built on each composition.
            ViralItemScreen.show(item, navController, viewModel, fragment.requireActivity(), new TaskDispatcher3(1, fragment),
                    (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        };
        // The route is registered with no arguments and no deep links.
        NavGraphBuilderKt.composable((NavGraphBuilder) graph, PurchaseDestination.PURCHASE.route, Collections.emptyList(),
                Collections.emptyList(), null, null, null, null, purchase);
        return Unit.INSTANCE;
    }
}
