package unnamed;

/** A crash report's custom attribute (key and value); CustomAttribute is its one kind, KeyValueEncoder writes it. */
public abstract class AttributeBase {
}
