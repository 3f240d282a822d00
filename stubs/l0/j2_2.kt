// Stand-in for Jetpack Compose runtime: State (obfuscated name l0.j2_2).
package l0

interface j2_2<T> {
    val value: T
}
