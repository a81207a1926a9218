/*
 * Builds a TransportSender for a topic only when the requested encoding is in the set given at
 * construction. Otherwise it reports the encoding together with the supported set and returns
 * null.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements TransportSenderFactory {
  public final Set encodings;
  public final TransportContext allocator;
  public final TransportLogger formatFactory;

  public EncoderFactory(Set encodings, TransportContext allocator, TransportLogger formatFactory) {
    this.encodings = encodings;
    this.allocator = allocator;
    this.formatFactory = formatFactory;
  }

  public final TransportSender createEncoder(String topic, Encoding encoding, ConfigReader processorFactory) {
    Set encodings = this.encodings;
    TransportSender transport;
    // Callers must be ready for null, which is what they get after an unsupported encoding is
    // reported.
    if (encodings.contains(encoding)) {
      transport = new TransportSender(this.allocator, topic, encoding, processorFactory, this.formatFactory);
    } else {
      String s = "%s is not supported byt this factory. Supported encodings are: %s.";

      ErrorReporter.report(s, new Object[]{encoding, encodings});
      transport = null;
    }
    return transport;
  }
}
