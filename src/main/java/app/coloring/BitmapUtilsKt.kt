@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

// Paleta de colores disponibles para dibujar.
val cachedPoints: List<Color> = listOf(
    Color(0xFF8B0000),
    Color(0xFFB22222),
    Color(0xFFDC143C),
    Color(0xFFFF0000),
    Color(0xFFFF4500),
    Color(0xFFFF6347),
    Color(0xFFFF7F7F),
    Color(0xFFFF8080),
    Color(0xFFFF69B4),
    Color(0xFFFF1493),
    Color(0xFFC71585),
    Color(0xFFDB7093),
    Color(0xFFFFB6C1),
    Color(0xFFFFC0CB),
    Color(0xFFFF85A1),
    Color(0xFFE75480),
    Color(0xFFFF8C00),
    Color(0xFFFFA500),
    Color(0xFFFF7F00),
    Color(0xFFFF6600),
    Color(0xFFFFA07A),
    Color(0xFFFA8072),
    Color(0xFFE9967A),
    Color(0xFFFF4500),
    Color(0xFFFFD700),
    Color(0xFFFFFF00),
    Color(0xFFFFFACD),
    Color(0xFFFFEF00),
    Color(0xFFFFE135),
    Color(0xFFF0E68C),
    Color(0xFFDAA520),
    Color(0xFFB8860B),
    Color(0xFF006400),
    Color(0xFF228B22),
    Color(0xFF32CD32),
    Color(0xFF00FF00),
    Color(0xFF7CFC00),
    Color(0xFFADFF2F),
    Color(0xFF98FB98),
    Color(0xFF90EE90),
    Color(0xFF00FA9A),
    Color(0xFF00FF7F),
    Color(0xFF3CB371),
    Color(0xFF2E8B57),
    Color(0xFF66CDAA),
    Color(0xFF20B2AA),
    Color(0xFF008B8B),
    Color(0xFF008080),
    Color(0xFF00FFFF),
    Color(0xFF00CED1),
    Color(0xFF40E0D0),
    Color(0xFF48D1CC),
    Color(0xFF00BFFF),
    Color(0xFF87CEEB),
    Color(0xFFADD8E6),
    Color(0xFF87CEFA),
    Color(0xFF1E90FF),
    Color(0xFF4169E1),
    Color(0xFF0000FF),
    Color(0xFF0000CD),
    Color(0xFF00008B),
    Color(0xFF000080),
    Color(0xFF4682B4),
    Color(0xFF6495ED),
    Color(0xFF8A2BE2),
    Color(0xFF9400D3),
    Color(0xFF9932CC),
    Color(0xFFBA55D3),
    Color(0xFF800080),
    Color(0xFFDA70D6),
    Color(0xFFEE82EE),
    Color(0xFFDDA0DD),
    Color(0xFF7B68EE),
    Color(0xFF6A0DAD),
    Color(0xFF9370DB),
    Color(0xFFE6E6FA),
    Color(0xFF8B4513),
    Color(0xFFA52A2A),
    Color(0xFFD2691E),
    Color(0xFFCD853F),
    Color(0xFFDEB887),
    Color(0xFFF4A460),
    Color(0xFFBC8F8F),
    Color(0xFFD2B48C),
    Color(0xFF000000),
    Color(0xFF222222),
    Color(0xFF444444),
    Color(0xFF696969),
    Color(0xFF808080),
    Color(0xFFA9A9A9),
    Color(0xFFD3D3D3),
    Color(0xFFFFFFFF),
)

// Color y nombre visible de cada herramienta de dibujo.
val placeholder: Map<DrawTool, ToolVisual> = mapOf(
    DrawTool.MARKER to ToolVisual(Color(0xFF3D6FD4).value, "Marcador"),
    DrawTool.CRAYON to ToolVisual(Color(0xFFE07B30).value, "Crayola"),
    DrawTool.HIGHLIGHTER to ToolVisual(Color(0xFFCFA800).value, "Resaltador"),
    DrawTool.EYEDROPPER to ToolVisual(Color(0xFF00A0B8).value, "Gotero"),
    DrawTool.ERASER to ToolVisual(Color(0xFF8A8A8A).value, "Goma"),
    DrawTool.TEXT to ToolVisual(Color(0xFF8B2F8B).value, "Texto"),
)

// Lee el valor del estado observado.
fun isChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

// Lee el valor del estado observado.
fun isEnabled(state: MutableState<Boolean>): Boolean {
    return state.value
}

// Lee el valor del estado observado.
fun readBitmap(state: MutableState<Bitmap>): Bitmap {
    return state.value
}

// Lee el valor del estado observado.
fun readColor(state: MutableState<Color>): Long {
    // Unlike the other readers, this returns a Long produced by getColorValue, not the Color
    // itself.
    return getColorValue(state)
}

// Lee el color del estado observado como valor empaquetado.
fun getColorValue(state: MutableState<Color>): Long {
    return state.value.value
}

// Lee el tamaño del estado observado como valor empaquetado.
fun getPackedSize(state: MutableState<IntSize>): Long {
    return state.value.a
}

// Escribe el valor en el estado observado.
fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Escribe el valor en el estado observado.
fun setFloatValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

// Escribe el valor en el estado observado.
fun setRevision(state: MutableIntState, value: Int) {
    state.intValue = value
}

// Lee el valor del estado observado.
fun readTool(state: MutableState<DrawTool>): DrawTool {
    return state.value
}

// Convierte una posición en pantalla a coordenadas del bitmap; devuelve null si queda fuera
// de la imagen mostrada o si algún tamaño no es positivo.
fun offsetInBounds(point: Offset, imageOrigin: Offset, canvasSize: IntSize, bitmapSize: IntSize): Offset? {
    // This check runs before any subtraction or division; a zero canvas size would otherwise
    // divide by zero below, and a non-positive bitmap size leaves no pixel to map to.
    if (canvasSize.width <= 0 || canvasSize.height <= 0 || bitmapSize.width <= 0 || bitmapSize.height <= 0) return null
    val x = point.x - imageOrigin.x
    val y = point.y - imageOrigin.y
    // The upper bounds are exclusive so that a touch on the far edge does not scale to exactly the
    // bitmap width or height, one past the last pixel.
    if (x < 0f || y < 0f || x >= canvasSize.width || y >= canvasSize.height) return null
    // Scales each axis separately, so aspect ratio is not preserved. Example: origin (50,10),
    // point (150,60), canvas 200x100, bitmap 800x400 gives x=100, y=50, then (400,200).
    return Offset(x / canvasSize.width * bitmapSize.width, y / canvasSize.height * bitmapSize.height)
}

// Distancia euclídea entre dos puntos.
fun distance(first: Offset, second: Offset): Float {
    val dx = first.x - second.x
    val dy = first.y - second.y
    // Straight-line distance in the same units as the inputs; it is zero for identical points and
    // never negative.
    return kotlin.math.sqrt(dx * dx + dy * dy)
}
