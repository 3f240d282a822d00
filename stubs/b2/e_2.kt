// Stand-in for kotlin-stdlib (kotlin.NoWhenBranchMatchedException, obfuscated name b2.e_2).
package b2

class e_2 : NoWhenBranchMatchedException()
