// Stand-in for kotlin-stdlib (kotlin.ranges.ClosedFloatRange, obfuscated name r9.a_2).
package r9

/** The closed float range `start..endInclusive`, as the stdlib builds it. */
class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start..endInclusive
