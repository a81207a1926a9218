/*
 * Pairs a name with an UnsupportedSerializer built from the settings.
 */
package unnamed;

public abstract class SourceFactory {
   public static final NamedDescriptor create(CodecSettings settings, String name) {
      return new NamedDescriptor(name, new UnsupportedSerializer(settings));
   }
}
