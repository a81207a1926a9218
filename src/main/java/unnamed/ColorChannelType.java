/*
 * Two channel constants, COLOR and ALPHA, for telling the channels apart.
 */
package unnamed;

public enum ColorChannelType {
    COLOR,
    ALPHA
}
