/*
 * Eight logging categories declared as plain constants with no fields or methods.
 */
package unnamed;

public enum LogBehavior {
   REQUESTS,
   INCLUDE_ACCESS_TOKENS,
   INCLUDE_RAW_RESPONSES,
   CACHE,
   APP_EVENTS,
   DEVELOPER_ERRORS,
   GRAPH_API_DEBUG_WARNING,
   GRAPH_API_DEBUG_INFO
}
