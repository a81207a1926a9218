/*
 * Nine shared ModuleHolder constants, each built once at class initialisation from 24 and two
 * parts. ConverterFunction arguments 0 to 13 each appear exactly once, as do ConstSpec arguments
 * 26 to 29.
 */
package unnamed;

public abstract class ValueSpecs {
	public static final ModuleHolder firstSpec = new ModuleHolder(
		24,
		new ConstSpec(26),
		new ConverterFunction(13)
	);
	/**
	 * The only holder whose two parts are both ConstSpec.
	 */
	public static final ModuleHolder secondSpec = new ModuleHolder(
		24,
		new ConstSpec(27),
		new ConstSpec(28)
	);
	public static final ModuleHolder thirdSpec = new ModuleHolder(
		24,
		new ConstSpec(29),
		new ConverterFunction(0)
	);
	/**
	 * From here on, each holder pairs consecutive ConverterFunction arguments, from 1 and 2 up to
	 * 11 and 12.
	 */
	public static final ModuleHolder fourthSpec = new ModuleHolder(
		24,
		new ConverterFunction(1),
		new ConverterFunction(2)
	);
	public static final ModuleHolder fifthSpec = new ModuleHolder(
		24,
		new ConverterFunction(3),
		new ConverterFunction(4)
	);
	public static final ModuleHolder sixthSpec = new ModuleHolder(
		24,
		new ConverterFunction(5),
		new ConverterFunction(6)
	);
	public static final ModuleHolder seventhSpec = new ModuleHolder(
		24,
		new ConverterFunction(7),
		new ConverterFunction(8)
	);
	public static final ModuleHolder eighthSpec = new ModuleHolder(
		24,
		new ConverterFunction(9),
		new ConverterFunction(10)
	);
	public static final ModuleHolder ninthSpec = new ModuleHolder(
		24,
		new ConverterFunction(11),
		new ConverterFunction(12)
	);
}
