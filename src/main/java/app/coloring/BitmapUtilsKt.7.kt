@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BorderColor
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Colorize
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lunamoon.kidscoloring.R

/** Converts a point on screen to canvas coordinates by undoing the zoom about the centre and the pan. */
fun rememberScaledOffset(size: IntSize, scale: MutableFloatState, offset: MutableState<Offset>, pos: Offset): Offset {
    // No zoom and no pan means the mapping is the identity, so the point is returned untouched.
    // Otherwise scale must be non-zero, since it divides below.
    if (scale.floatValue == 1f && offset.value == Offset.Zero) {
        return pos
    }
    val fx = size.width / 2f
    val fy = size.height / 2f
    // Example: width 1000 gives fx 500; with pos.x 700, pan 100 and scale 2 the canvas x is (700 -
    // 500 - 100) / 2 + 500 = 550.
    return Offset(
        (pos.x - fx - offset.value.x) / scale.floatValue + fx,
        (pos.y - fy - offset.value.y) / scale.floatValue + fy
    )
}

/** Whether [pos] falls within the drawn text's bounds, allowing a 22px margin on every side. */
fun hitTestText(obj: TextObject, pos: Offset): Boolean {
    // The style must match the one used when drawing, or the measured bounds differ from the
    // glyphs on screen.
    val typeface = Typeface.create(Typeface.DEFAULT,
        when {
            obj.bold && obj.italic -> Typeface.BOLD_ITALIC
            obj.bold -> Typeface.BOLD
            obj.italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        })
    val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = obj.fontSize; this.typeface = typeface }
    val bounds = Rect()
    p.getTextBounds(obj.text, 0, obj.text.length, bounds)
    // obj.y is the baseline, and getTextBounds reports top as negative above it. With y 200 and
    // top -30, y is accepted from 148 to 222. Descenders below the baseline are covered only by
    // the 22px margin.
    return pos.x >= obj.x - 22f && pos.x <= obj.x + bounds.right + 22f &&
            pos.y >= bounds.top + obj.y - 22f && pos.y <= obj.y + 22f
}


/** Colour and label shown for each tool in the palette; tools without an entry fall back to a default. */
val toolVisuals: Map<DrawTool, ToolVisual> = placeholder

/** Row of selectable drawing tools; the selected one is enlarged and tinted with its colour. */
@Composable
fun ToolPalette(
    selectedTool: DrawTool,
    onToolSelected: (DrawTool) -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Text tools are left out, so only drawing tools appear in this row.
        DrawTool.entries.filter { !it.isTextTool }.forEach { tool ->
        val isSelected = tool == selectedTool
        // A tool missing from toolVisuals keeps its own label with a default purple.
        val visual = toolVisuals[tool] ?: ToolVisual(Color(0xFF8B2F8B).value, tool.label)
        val visualColor = e1.v_2(visual.color)
        // The label includes the tool name, so each tool's animation is labelled separately.
        val scale by animateFloatAsState(if (isSelected) 1.06f else 1f, tween(180), label = "toolScale_${tool.name}")
        val containerColor = if (isSelected) visualColor.copy(alpha = 0.14f) else Color(0xFFF6F2FF)
        val contentColor = if (isSelected) visualColor else visualColor.copy(alpha = 0.55f)
        // weight(1f) gives every tool an equal share of the row. scale() only affects drawing, so
        // the enlarged tool does not push its neighbours.
        Column(
            Modifier
                .weight(1f)
                .scale(scale)
                .background(containerColor, RoundedCornerShape(14.dp))
                .border(if (isSelected) 2.dp else 1.dp, if (isSelected) visualColor else Color(0xFFD9A8E8).copy(alpha = 0.4f), RoundedCornerShape(14.dp))
                .withSimpleClick { onToolSelected(tool) }
                .padding(horizontal = 4.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier.size(36.dp).background(contentColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                when {
                    tool.isEraser -> Image(painterResource(R.drawable.ic_eraser),
                        null, Modifier.size(20.dp))
                    tool == DrawTool.MARKER -> Icon(Icons.Filled.Edit, null,
                        Modifier.size(20.dp), tint = Color.White)
                    tool == DrawTool.CRAYON -> Icon(Icons.Filled.Brush, null,
                        Modifier.size(20.dp), tint = Color.White)
                    tool == DrawTool.HIGHLIGHTER -> Icon(
                        Icons.Filled.BorderColor, null,
                        Modifier.size(20.dp), tint = Color.White
                    )
                    tool == DrawTool.EYEDROPPER -> Icon(
                        Icons.Filled.Colorize, null,
                        Modifier.size(20.dp), tint = Color.White
                    )
                    tool.isTextTool -> Icon(Icons.Filled.Title, null,
                        Modifier.size(20.dp), tint = Color.White)
                    else -> Text(tool.symbol, fontSize = 18.sp)
                }
            }
            // One line at 9sp keeps every column the same height.
            Text(visual.label,
                color = if (isSelected) visualColor else Color(0xFF777777), fontSize = 9.sp, fontWeight = if (isSelected) k2.k_2.k else k2.k_2.i,
                textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}
}
