// Stand-in for Compose foundation (PlatformMagnifier, obfuscated name r.b1_2).
package r

interface b1_2 {
    /** updateContent. */
    fun d()
}
