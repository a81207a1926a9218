/*
 * Describes a domain under the fixed key passed to NamedKey, carrying a domain, a description and
 * a name. Equality and hashing use all three strings, while toString shows only the inherited key,
 * the domain and the description.
 */
package unnamed;

public final class DomainDescriptor extends NamedKey
{
    public final String domain;
    public final String description;
    public final String name;

    public DomainDescriptor(final String domain, final String description, final String name) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.name = name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly this class. The fields are then compared with equals, so a null field
        // in this object throws NullPointerException.
        if (o != null && DomainDescriptor.class == o.getClass()) {
            final DomainDescriptor domainDescriptor = (DomainDescriptor)o;
            return this.description.equals(domainDescriptor.description) && this.domain.equals(domainDescriptor.domain) && this.name.equals(domainDescriptor.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds 527 and 31 with domain into TypeRegistry.mixHash, feeds that result with
        // description into it again, and adds the hash of name.
        return this.name.hashCode() + TypeRegistry.mixHash(TypeRegistry.mixHash(527, 31, this.domain), 31, this.description);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(this.key);
        sb.append(": domain=");
        sb.append(this.domain);
        sb.append(", description=");
        sb.append(this.description);
        return sb.toString();
    }
}
