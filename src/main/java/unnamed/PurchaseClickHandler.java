package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.Collections;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lambdas of several screens merged into one class, chosen by kind. Written: kind 0,
 * ViralItemContent's NavHost graph (fragment, view model, nav controller, item), from the routes
 * its screens navigate to: "main" shows the item and the picked photos (renderPreview),
 * "choose_photo" asks for the photos (requestPermissions), "processing" runs the processing
 * (renderScreen, which opens "save_screen"), and "save_screen" shows the result (renderContent).
 * An empty pick and back on the result pop the back stack, as the view model's closeScreen does.
 * Not written: 3 (Compose Animatable copy), 6 (Compose prefetch copy), 10 (quiz tile click;
 * nothing builds QuizSquareAdapter).
 */
public final class PurchaseClickHandler implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public PurchaseClickHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    private static void route(NavGraphBuilder graph, String route, Consumer<Composer> content) {
        Function4 body = (scope, entry, composer, changed) -> {
            content.accept((Composer) composer);
            return Unit.INSTANCE;
        };
        NavGraphBuilderKt.composable(graph, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, body);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ViralFragment fragment = (ViralFragment) this.first;
                ShareImageViewModel vm = (ShareImageViewModel) this.second;
                NavHostController nav = (NavHostController) this.third;
                ViralItem item = (ViralItem) this.fourth;
                NavGraphBuilder graph = (NavGraphBuilder) arg;
                Function0 back = () -> {
                    nav.popBackStack();
                    return Unit.INSTANCE;
                };
                route(graph, "main", composer -> fragment.renderPreview(vm, nav, item, composer, 0));
                route(graph, "choose_photo", composer -> fragment.requestPermissions(vm, nav, item, back, composer, 0));
                // Flags 8 (the view model compared by identity), as renderScreen's restart (ViralLambdaAdapter 0) passes
                // them: the same slots are read at every composition, so its processing effect runs once.
                route(graph, "processing", composer -> fragment.renderScreen(vm, nav, composer, 8));
                route(graph, "save_screen", composer -> fragment.renderContent(vm, nav, back, composer, 0));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
