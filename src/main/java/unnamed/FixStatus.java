/*
 * Enumerates four status constants in ordinal order: Unknown, Fixed, NotApplicable and NotFixed.
 */
package unnamed;

public enum FixStatus {
	Unknown,
	Fixed,
	NotApplicable,
	NotFixed;

	FixStatus() {}
}
