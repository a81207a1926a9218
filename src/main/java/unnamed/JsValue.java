/*
 * Contract for dynamic values: method invocation with a scope and an argument list, conversion to
 * string, boolean, number or primitive, and iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
   JsValue invokeMethod(String methodName, EditorHistoryManager scope, ArrayList args);

   String toStringValue();

   Boolean toBoolean();

   Double toNumber();

   JsValue toPrimitive();

   Iterator iterator();

   /**
    * Interface fields are implicitly public static final, so these instances are shared by every
    * implementer and can be compared by identity.
    */
   UndefinedValue UNDEFINED = new UndefinedValue();
   NullValue NULL = new NullValue();
   ControlSignal CONTINUE = new ControlSignal("continue");
   ControlSignal BREAK = new ControlSignal("break");
   ControlSignal RETURN = new ControlSignal("return");
   JsonBoolean TRUE = new JsonBoolean(Boolean.TRUE);
   JsonBoolean FALSE = new JsonBoolean(Boolean.FALSE);
   JsonString EMPTY_STRING = new JsonString("");
}
