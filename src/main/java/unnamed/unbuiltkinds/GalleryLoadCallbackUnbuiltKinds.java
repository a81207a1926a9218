/*
 * Builds a session result each time invoke runs, from three held objects: the first acts as the
 * error handler, the second as the factory and the third as the options. Config is read only while
 * the handler's state is active, an integer type is derived from it, and all of these go to the
 * factory's create call.
 */
package unnamed.unbuiltkinds;

import java.util.Map;

import unnamed.*;

/**
 * Moved verbatim from unnamed.GalleryLoadCallback (see README: unbuilt kinds): its default variant,
 * which no file builds (the one builder, LoadFramesCoroutine kind 0, passes 0). It needs ErrorHandler,
 * SessionFactory, SessionOptions, SessionState and SessionResult, which stand nowhere. Left out of the build.
 */
public final class GalleryLoadCallbackUnbuiltKinds {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order fixes the roles invoke casts to: handler first, factory second, options
     * third. n is stored, but every value takes the default branch.
     */
    public GalleryLoadCallbackUnbuiltKinds(Object object, Object object2, Object object3, int n) {
        this.variant = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    public final Object invoke() {
        int n = this.variant;
        Object object = this.third;
        Object object2 = this.second;
        Object object3 = this.first;
        SessionResult result = null;
        switch (n) {
            default: {
                ErrorHandler errorHandler = (ErrorHandler)object3;
                SessionFactory sessionFactory = (SessionFactory)object2;
                SessionOptions sessionOptions = (SessionOptions)object;
                SessionConfig sessionConfig;
                // An inactive state leaves the config null, so create receives type 0 and a null
                // config.
                if (((SessionState)errorHandler.state.getValue()).isActive()) {
                    sessionConfig = (SessionConfig)errorHandler.config.getValue();
                } else {
                    sessionConfig = null;
                }
                int type;
                // A sessionType of 0 or 1 maps to itself, and any other value passes through
                // unchanged, so 3 gives type 3.
                if (sessionConfig != null) {
                    type = sessionConfig.sessionType;
                    if (type == 1) {
                        type = 1;
                    } else if (type != 0) {
                        if (type == 0 || type == 1) {
                            CastErrors.fail("kotlin.Unit");
                            return result;
                        }
                    } else {
                        type = 0;
                    }
                } else {
                    type = 0;
                }
                // Params and overrides are read from the handler at call time.
                result = sessionFactory.create(type, sessionConfig, false, sessionOptions, null, (Map)errorHandler.params.getValue(), (Map)errorHandler.overrides.getValue());
                return result;
            }
        }
    }
}
