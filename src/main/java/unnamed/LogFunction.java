/*
 * Script-callable "log" function that evaluates its arguments to strings and writes them to the
 * bridge's LogSink, with the verbose and fromDebug flags fixed at construction. With one argument,
 * that argument is the message at level 3. Otherwise the first argument is a level, the second is
 * the message, and up to three more become extra string values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends PlatformDescriptor {
    public final ResultWrapper bridge;
    public final boolean verbose;
    public final boolean fromDebug;

    public LogFunction(ResultWrapper bridge, boolean verbose, boolean fromDebug) {
        super("log");
        this.bridge = bridge;
        this.verbose = verbose;
        this.fromDebug = fromDebug;
    }

    @Override
    public final JsValue execute(Scope3 thisVal, List args) {
        Tracker.checkArgs("log", 1, args);
        int level;

        String message;
        // Every argument is first evaluated through the scope's OperatorRegistry and then
        // converted with toStringValue, or with toNumber for the level.
        if (args.size() == 1) {
            message = ((OperatorRegistry) thisVal.serializer).evaluateFunctionCall(thisVal, (JsValue) args.get(0)).toStringValue();
            List messageliststub = Collections.EMPTY_LIST;
            ((LogSink) this.bridge.sink).write(3, message, messageliststub, this.verbose, this.fromDebug);
            return JsValue.UNDEFINED;
        } else {
            level = Tracker.toLogLevel(((OperatorRegistry) thisVal.serializer).evaluateFunctionCall(thisVal, (JsValue) args.get(0)).toNumber());

            message = ((OperatorRegistry) thisVal.serializer).evaluateFunctionCall(thisVal, (JsValue) args.get(1)).toStringValue();

            // Map the script's log level onto the sink's level.
            switch (level) {
                // For example, script level 3 reaches the sink as 1, and level 6 as 2.
                case 2:
                    level = 4;
                    break;
                case 3:
                    level = 1;
                    break;
                case 4:
                    level = 3;
                    break;
                case 5:
                    level = 5;
                    break;
                case 6:
                    level = 2;
                    break;
                // Values outside 2 to 6 use 3, the same level a one-argument call gets.
                default:
                    level = 3;
                    break;
            }

            // Exactly two arguments skip building the extra-value list.
            if (args.size() == 2) {
                List emptyVarargliststub = Collections.EMPTY_LIST;
                ((LogSink) this.bridge.sink).write(level, message, emptyVarargliststub, this.verbose, this.fromDebug);
                return JsValue.UNDEFINED;
            }

            ArrayList varargList = new ArrayList();

            // Only indices 2 to 4 are read: with seven arguments, the values at 5 and 6 are never
            // evaluated and are dropped.
            for (int i = 2; i < Math.min(args.size(), 5); i++) {
                JsValue jsValue = (JsValue) args.get(i);
                OperatorRegistry registry = (OperatorRegistry) thisVal.serializer;
                String stringValue = registry.evaluateFunctionCall(thisVal, jsValue).toStringValue();
                varargList.add(stringValue);

            }
            ((LogSink) this.bridge.sink).write(level, message, varargList, this.verbose, this.fromDebug);
            return JsValue.UNDEFINED;
        }

    }
}
