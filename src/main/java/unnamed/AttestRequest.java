package unnamed;

/**
 * Why an attest key registration starts: the host has no key yet, or a signed request came back
 * 401 and the key is registered again. value is the label the analytics events carry.
 */
public enum AttestRequest {
    MISSING_KEY("missing_key"),
    REATTEST("reattest");

    public final String value;

    AttestRequest(String value) {
        this.value = value;
    }
}
