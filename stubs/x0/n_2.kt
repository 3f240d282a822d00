// Stand-in for Compose UI: the Modifier companion as Java sees it (obfuscated name x0.n_2).
package x0

class n_2 private constructor() : q_2 {
    companion object {
        @JvmField val f = n_2()
    }
}
