// Stand-in for Compose UI (androidx.compose.ui.platform.ViewConfiguration).
package androidx.compose.ui.platform

/** The host's gesture thresholds, in pixels. */
class ViewConfiguration(val touchSlop: Float)
