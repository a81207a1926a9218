package unnamed.unbuiltkinds;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.InitTask2 (see README: unbuilt kinds): kinds 10,
 * 13, 14, 24, 25 and 28 of invoke. No file builds these six, under this name or an older one (searched: constructor calls
 * of names that stand nowhere with these kinds and a matching target). Their bodies need what stands
 * nowhere: ValueConverter.convert (kind 10), ResourceHolder.resource of type ResourceHandle (13; ResourceHolder has
 * no such field), ControllerHolder (14), LamaPanelBinding (24; LamaToolPanel keeps its own binding lazy), DialogHolder (25), StringSetProvider (28).
 * Left out of the build.
 */
final class InitTask2UnbuiltKinds {

    public final int id;
    public final Object target;

    InitTask2UnbuiltKinds(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.id) {
            case 10:
                return ValueConverter.convert(((ValueHolder) this.target).value);
            case 13:
                ResourceHandle resourceHandle = ((ResourceHolder) this.target).resource;
                if (resourceHandle != null) {
                    ResultMapper4.applyIfEnabled(resourceHandle);
                }
                return Unit.INSTANCE;
            case 14:
                return ((ControllerHolder) this.target).getController().binding;
            case 24:
                LamaPanelBinding binding12 = (LamaPanelBinding) ((LamaToolPanel) this.target).binding;
                binding12.getClass();
                return binding12;
            case 25:
                ((DialogHolder) this.target).dialog.dismiss();
                return Unit.INSTANCE;
            case 28:
                return new StringSetProvider((String) this.target);
        }
        throw new IllegalStateException("kind " + this.id);
    }
}
