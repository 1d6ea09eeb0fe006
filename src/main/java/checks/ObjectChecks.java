package checks;

/**
 * Null checks in the form Kotlin generates them.
 */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static void requireNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void requireParam(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static String describe(String prefix, Object value) {
        return prefix + value;
    }
}
