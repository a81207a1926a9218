package unnamed.librarykinds;

import java.io.IOException;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ResultHandlerTask: case 1 (and the constructor only it uses) is the lazy
 * element list of kotlinx.serialization's EnumDescriptor (IndexedDescriptor, itself a library copy), case 5
 * okhttp's Http2Connection.writeSynResetLater (PingState = the connection). The project builds
 * ResultHandlerTask 4, 6, 7 and 8 only. Left out: a library copy.
 */
final class ResultHandlerTaskLibraryKinds {
    public final int caseId;
    public final int argument;
    public final Object value;
    public final Object target;

    /**
     * Always builds a case 1 task, the descriptor-array branch.
     */
    ResultHandlerTaskLibraryKinds(int argument, String value, IndexedDescriptor target) {
        this.caseId = 1;
        this.argument = argument;
        this.value = value;
        this.target = target;
    }

    ResultHandlerTaskLibraryKinds(Object value, int argument, Object target, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.argument = argument;
        this.target = target;
    }

    public final Object invoke() {
        int caseId = this.caseId;
        int argument = this.argument;
        Object value = this.value;
        Object target = this.target;
        switch (caseId) {
            case 1:
                final String s2 = (String)value;
                final GeneratedDescriptor descriptor = (IndexedDescriptor)target;
                // Here argument is the element count, so elementNames needs at least that many
                // entries. For example, "Foo" with names a and b yields descriptors "Foo.a" and
                // "Foo.b".
                final InputVisitor[] array = new InputVisitor[argument];
                for (int i = 0; i < argument; ++i) {
                    final StringBuilder sb = new StringBuilder(s2);
                    sb.append('.');
                    sb.append(descriptor.elementNames[i]);
                    array[i] = FlowUtils.buildDescriptor(sb.toString(), DescriptorKind.OBJECT, new InputVisitor[0]);
                }
                return array;
            case 5:
                final PingState pingState = (PingState)value;
                final ErrorCode errorCode = (ErrorCode)target;
                try {
                    // The writer may raise IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // argument and the error code are handed on as the first and second arguments
                    // of resetStream.
                    pingState.writer.resetStream(argument, errorCode);
                    return Unit.INSTANCE;
                }
                catch (final IOException ex) {
                    final ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    pingState.close(protocolError, protocolError, ex);
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("library kind " + caseId);
        }
    }
}
