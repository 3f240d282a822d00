// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Ref.FloatRef, obfuscated name m9.u).
package m9

/** A mutable float cell shared between a lambda and its caller (Ref.FloatRef is final). */
class u {
    @JvmField var element = 0f
}
