package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's own null, equality and lateinit checks, called from Java.
 */
public final class Checks {
	private Checks() {
	}

	public static void checkNotNullParameter(Object value, String name) {
		Intrinsics.checkNotNullParameter(value, name);
	}

	public static void checkNotNullValue(Object value, String expression) {
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static boolean areEqual(Object first, Object second) {
		return Intrinsics.areEqual(first, second);
	}

	public static void throwUninitialized(String propertyName) {
		Intrinsics.throwUninitializedPropertyAccessException(propertyName);
	}
}
