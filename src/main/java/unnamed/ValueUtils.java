/*
 * Static pass-throughs. Each method hands its arguments unchanged to PlatformValueUtils or
 * CommonValueUtils and returns that result as is, so no parsing, clamping or defaulting happens in
 * this class.
 */
package unnamed;

public abstract class ValueUtils {
	
	public static final int getDefaultInt() {
		return PlatformValueUtils.getDefaultInt();
	}

	/**
	 * The def, min and max arguments keep their order and meaning as CommonValueUtils defines
	 * them.
	 */
	public static final int parseInt(String input, int def, int min, int max) {
		return CommonValueUtils.parseInt(input, def, min, max);
	}

	public static final long parseLong(String input, long def, long min, long max) {
		return CommonValueUtils.parseLong(input, def, min, max);
	}

	public static final String getString(String input) {
		return PlatformValueUtils.getString(input);
	}

	public static final String getStringOrDefault(String input, String def) {
		return CommonValueUtils.getStringOrDefault(input, def);
	}

	public static final boolean parseBoolean(String input, boolean def) {
		return CommonValueUtils.parseBoolean(input, def);
	}

	// Kotlin 默认参数方法的桥接方法
	public static int parseIntWithDefault(String input, int def, int min, int max, int mask, Object o) {
		// The mask and the trailing object are forwarded untouched, as are all other arguments.
		return CommonValueUtils.parseIntWithDefault(input, def, min, max, mask, o);
	}

	public static long parseLongWithDefault(String input, long def, long min, long max, int mask, Object o) {
		return CommonValueUtils.parseLongWithDefault(input, def, min, max, mask, o);
	}
}
