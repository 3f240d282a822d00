// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.snapshots.SnapshotStateList).
package androidx.compose.runtime.snapshots

typealias SnapshotStateList<T> = v0.r_2<T>
