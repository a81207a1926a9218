/*
 * Declares an analytics service contract: reading, counting and clearing user properties, logging
 * events with Bundle parameters, default event parameters, conditional user properties, app and
 * screen identifiers, and event id generation.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService2 {
  Map getUserProperties(String origin, String name, boolean includeInternal);

  int getUserPropertyCount(String name);

  String getAppId();

  String getAppInstanceId();

  String getCurrentScreenName();

  String getCurrentScreenClass();

  void resetEventScope(String name);

  void logEvent(String origin, String name, Bundle params);

  void setDefaultEventParameters(Bundle params);

  void setConditionalUserProperty(String origin, String name, Bundle params);

  List getConditionalUserProperties(String origin, String name);

  void clearUserProperty(String name);

  long generateEventId();
}
