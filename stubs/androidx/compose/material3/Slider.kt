// Stand-in for Compose Material3 (androidx.compose.material3.Slider; Java face i0.m2_2).
@file:Suppress("UNUSED_PARAMETER")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierElement

/** A slider's value, range and callback: the driver sets a value through [onValueChange]. */
class SliderElement(
    val value: Float,
    val range: ClosedFloatingPointRange<Float>,
    val enabled: Boolean,
    val onValueChange: (Float) -> Unit,
) : ModifierElement("slider")

/** A "Slider" node with prop "value" and a [SliderElement]. Colours are accepted and not shown. */
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    colors: i0.w1_2? = null,
) {
    val c = currentComposer
    val node = c.startNode("Slider", "Slider")
    node.modifier = x0.a_2.c(c, modifier).then(SliderElement(value, valueRange, enabled, onValueChange))
    node.props["value"] = value
    c.endNode()
}
