/*
 * Attachable builder that only passes its message to MessageBuilderBase and adds no members.
 */
package unnamed;

public final class MessageWrapper extends MessageBuilderBase implements Attachable {
    public MessageWrapper(com.google.protobuf.e message) {
        super(message);
    }
}
