/*
 * Marker interface adding no members to MessageSchemaBase.
 */
package unnamed;

public interface ExtendedMessageSchema extends MessageSchemaBase {
}
