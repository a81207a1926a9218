/*
 * Public subclass of d3.b_2 that declares no members of its own.
 */
package pl.aprilapps.easyphotopicker;

import d3.b_2;

public class EasyImageFileProvider extends b_2 {
}
