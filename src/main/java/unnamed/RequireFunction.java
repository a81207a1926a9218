/*
 * Script-side require function. It takes one argument, evaluates it in the caller's scope, turns
 * it into a module id string and returns the API object for that id. Results are cached per id in
 * loadedApis only when they are PlatformDescriptor instances; other results, including UNDEFINED
 * for unknown ids, are produced again on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends PlatformDescriptor {
    public final HashMap loadedApis;
    public final DragEvent2 apiProvider;

    public RequireFunction(DragEvent2 apiProvider) {
        super("require");
        this.loadedApis = new HashMap();
        this.apiProvider = apiProvider;
    }

    @Override
    public final JsValue call(Scope3 currentScope, List arguments) {
        // The argument count is checked before anything is read from the list.
        Tracker.checkArgCount("require", 1, arguments);
        JsValue moduleArg = (JsValue) arguments.get(0);
        JsValue evaluatedModule = ((OperatorRegistry) currentScope.registry)
                .evaluateFunctionCall(currentScope, moduleArg);
        String moduleId = evaluatedModule.toStringValue();

        if (loadedApis.containsKey(moduleId)) {
            return (JsValue) loadedApis.get(moduleId);
        }

        JsValue apiInstance;
        if (apiProvider.factories.containsKey(moduleId)) {
            Object rawProvider = apiProvider.factories.get(moduleId);
            Callable providerFactory = (Callable) rawProvider;
            try {
                // Each uncached require of a registered id calls its factory again. An exception
                // from the factory goes to Logger2.fail, and the call returns null.
                apiInstance = (JsValue) providerFactory.call();
            } catch (Exception cause) {
                Logger2.fail("Failed to create API implementation: " + String.valueOf(moduleId));
                return null;
            }
        } else {
            apiInstance = JsValue.UNDEFINED;
        }

        if (apiInstance instanceof PlatformDescriptor) {
            loadedApis.put(moduleId, (PlatformDescriptor) apiInstance);
        }
        return apiInstance;
    }
}
