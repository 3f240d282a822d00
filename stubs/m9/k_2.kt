// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, obfuscated name m9.k_2).
package m9

object k_2 {
    /** areEqual */
    @JvmStatic fun a(first: Any?, second: Any?): Boolean = first == second

    /** checkNotNull */
    @JvmStatic fun b(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** checkNotNullExpressionValue */
    @JvmStatic fun d(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    /** checkNotNullParameter */
    @JvmStatic fun e(value: Any?, name: String) {
        // Unlike the stdlib, this message leaves out the calling class and method names.
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }
}
