@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import kotlin.math.abs
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lunamoon.kidscoloring.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun DrawingGallery(
    preloadedImages: List<PreloadedAsset>,
    onDrawingSelected: (PreloadedAsset) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // The scale is 1 at widths up to 380 dp and reaches the 1.6 cap at 608 dp. At 480 dp it is
    // about 1.26, which makes cards about 164 dp wide.
    val uiScale = (screenWidthDp.toFloat() / 380f).coerceIn(1f, 1.6f)
    val cardWidth = (130 * uiScale).dp
    val cardHeight = (46 * uiScale).dp
    val subtitleFontSize = (22 * uiScale).sp

    val categoryTitles = remember {
        mapOf(
            "animales" to "ANIMALES",
            "plantas" to "PLANTAS",
            "frutas_y_verduras" to "FRUTAS Y VERDURAS",
            "numeros_y_letras" to "NÚMEROS Y LETRAS",
            "transportes" to "TRANSPORTES"
        )
    }

    val blankImageItem = remember(preloadedImages) {
        // When the list has no "BLANK" entry, a stand-alone item labelled "PIZARRA" is shown
        // instead.
        preloadedImages.firstOrNull { it.assetPath == "BLANK" } ?: PreloadedAsset("BLANK", "PIZARRA")
    }

    // Category key -> drawings in that category, in the order of preloadedImages
    val groupedAssets = remember(preloadedImages) {
        // Paths are matched case-insensitively and the first matching folder wins. Items that
        // match no folder never appear in the gallery.
        preloadedImages.asSequence()
            .filter { it.assetPath != "BLANK" }
            .mapNotNull { item ->
                val lower = item.assetPath.lowercase()
                val category = when {
                    lower.contains("/animales/") -> "animales"
                    lower.contains("/plantas/") -> "plantas"
                    lower.contains("/frutas_y_verduras/") -> "frutas_y_verduras"
                    lower.contains("/numeros_y_letras/") -> "numeros_y_letras"
                    lower.contains("/transportes/") -> "transportes"
                    else -> null
                }
                category?.let { it to item }
            }
            .groupBy({ it.first }, { it.second })
    }

    // A null value means the folder menu. The value is saveable, so an open folder survives a
    // configuration change.
    val selectedCategoryState = rememberSaveable { mutableStateOf<String?>(null) }
    var selectedCategory by selectedCategoryState

    // This is enabled only inside a folder, so Back on the menu keeps its default behaviour.
    BackHandler(enabled = selectedCategory != null) {
        selectedCategory = null
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFFFF7E8),
                        Color(0xFFFFECF7),
                        Color(0xFFEAF8FF)
                    )
                )
            ).padding(horizontal = 16.dp, vertical = 18.dp)
    ) {
        val context = LocalContext.current
        var isMusicOn by rememberSaveable { mutableStateOf(true) }
        // MediaPlayer.create can return null, so every later call goes through ?. and the screen
        // runs silently in that case.
        val mediaPlayer = remember { MediaPlayer.create(context, R.raw.sound_menuplay)?.apply { isLooping = true } }

        // This is keyed on isMusicOn, so each toggle restarts the effect and starts or pauses the
        // player.
        LaunchedEffect(isMusicOn) { if (isMusicOn) mediaPlayer?.start() else mediaPlayer?.pause() }
        // The player is released when this Box leaves composition.
        DisposableEffect(Unit) { onDispose { mediaPlayer?.release() } }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            ) {
                // While music plays, the _off drawable is shown, and while it is paused, the _on
                // drawable is shown.
                val selectedSpeakerSheet = if (isMusicOn) R.drawable.boton_parlante_off else R.drawable.boton_parlante_on

                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(selectedSpeakerSheet)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Música",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 8.dp)
                        .size(cardHeight)
                        .withSimpleClick { isMusicOn = !isMusicOn },
                    contentScale = ContentScale.Fit
                )

                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(R.drawable.icon_miarte)
                        .crossfade(true)
                        .build(),
                    contentDescription = "MI ARTE",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((65 * uiScale).dp)
                        .padding(vertical = 4.dp),
                    contentScale = ContentScale.Fit
                )

                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(R.drawable.botton_off)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Cerrar App",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 8.dp)
                        .size(cardHeight)
                        .withSimpleClick { (context as? Activity)?.finish() },
                    contentScale = ContentScale.Fit
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "Elige tu dibujo y a pintar",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                color = Color(0xFF6B3A66),
                fontSize = subtitleFontSize,
                textAlign = TextAlign.Center
            )

            if (selectedCategory == null) {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(cardWidth),
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The blank page comes first, then the folders in the order of categoryTitles;
                    // empty folders are left out (GridContentLambda).
                    GridContentLambda(
                        LinkedHashMap(categoryTitles.filterKeys { !groupedAssets[it].isNullOrEmpty() }),
                        blankImageItem,
                        l9.c_2<Any?, Any?> { onDrawingSelected(it as PreloadedAsset) },
                        groupedAssets,
                        selectedCategoryState
                    ).j(this)
                }
            } else {
                val selectedKey = selectedCategory ?: ""
                // A saved key that is missing from categoryTitles is shown upper-cased.
                val selectedName = categoryTitles[selectedKey] ?: selectedKey.uppercase(Locale.ROOT)
                val folderItems = groupedAssets[selectedKey] ?: emptyList()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "CARPETA: $selectedName",
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF5B2C6F),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Button(onClick = { selectedCategory = null }) {
                        Text("Volver al Menú ")
                    }
                }

                // An unknown or empty category shows this message instead of a grid.
                if (folderItems.isEmpty()) {
                    Text(
                        text = "No hay dibujos en esta carpeta",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp),
                        color = Color(0xFF7A5C00),
                        textAlign = TextAlign.Center
                    )
                } else {
                    ItemGrid(folderItems, onDrawingSelected)
                }
            }
        }
    }
}

/** The drawings of one folder, each opening on a tap. */
@Composable
fun ItemGrid(folderItems: List<PreloadedAsset>, onDrawingSelected: (PreloadedAsset) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 140.dp),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(folderItems) { item ->
            DrawingThumbnail(
                source = item,
                onClick = { onDrawingSelected(item) }
            )
        }
    }
}

@Composable
fun DrawingThumbnail(
    source: PreloadedAsset,
    onClick: () -> Unit
) {
    // The card fills its grid cell's width and shows the picture with its title (ColoringCard).
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .withSimpleClick(onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF7FB)),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        ColoringCard(source).f(this, currentComposer, 0)
    }
}

private suspend fun decodeAssetIntoFloodFillBitmap(
    context: Context,
    source: PreloadedAsset,
    displaySize: IntSize
): Pair<ImageBitmap, ImageBitmap> {
    // Decoding and the per-pixel passes run on the IO dispatcher. Every load, including the blank
    // page, waits an extra 250 ms.
    return withContext(Dispatchers.IO) {
        val original = loadSourceBitmap(context, source)!!.displayBitmap

        kotlinx.coroutines.delay(250L)

        // The copy is mutable so that setPixels at the end can write into it. The clear layer is a
        // fresh all-transparent bitmap of the same size.
        val drawLayer = original.copy(Bitmap.Config.ARGB_8888, true)
        val clearLayer = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)

        val configuration = context.resources.configuration
        val isDark = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // The blank page skips all processing, so its draw layer is a plain copy of the asset.
        if (source.assetPath == "BLANK") {
        } else {
            val pixels = IntArray(original.width * original.height)
            original.getPixels(pixels, 0, original.width, 0, 0, original.width, original.height)

            val originalW = original.width
            val originalH = original.height

            for (i in pixels.indices) {
                val c = pixels[i]
                val alpha = android.graphics.Color.alpha(c)
                val r = android.graphics.Color.red(c)
                val g = android.graphics.Color.green(c)
                val b = android.graphics.Color.blue(c)

                // Pixels with alpha of 128 or less are left as they are.
                if (alpha > 128) {
                    val isPureWhite = r > 200 && g > 200 && b > 200
                    val isPureBlack = r < 50 && g < 50 && b < 50

                    // Near-white (every channel over 200) and near-black (every channel under 50)
                    // pixels both become transparent.
                    if (isPureWhite || isPureBlack) {
                        pixels[i] = android.graphics.Color.TRANSPARENT
                    } else {
                        // Gray is the smallest channel, so (180, 120, 90) becomes 90.
                        val gray = minOf(r, g, b)
                        val lineWidth = 80

                        val x = i % originalW
                        val y = i / originalW

                        var hasWhiteNear = false
                        // This searches a 161 by 161 window, up to 25,920 neighbours for each
                        // mid-tone pixel, and stops at the first opaque near-white one.
                        outerLoop@ for (dy in -lineWidth..lineWidth) {
                            val ny = y + dy
                            if (ny in 0 until originalH) {
                                val rowOffset = ny * originalW
                                for (dx in -lineWidth..lineWidth) {
                                    val nx = x + dx
                                    if (nx in 0 until originalW) {
                                        if (nx != x || ny != y) {
                                            val nIdx = rowOffset + nx
                                            val nc = pixels[nIdx]

                                            if (android.graphics.Color.alpha(nc) > 128 &&
                                                android.graphics.Color.red(nc) > 200 &&
                                                android.graphics.Color.green(nc) > 200 &&
                                                android.graphics.Color.blue(nc) > 200) {
                                                hasWhiteNear = true
                                                break@outerLoop
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A mid-tone pixel with no near-white pixel within 80 px is cleared.
                        if (!hasWhiteNear) {
                            pixels[i] = android.graphics.Color.TRANSPARENT
                        } else {
                            if (isDark) {
                                // In dark mode, if gray < 100, draw white
                                if (gray < 100) {
                                    pixels[i] = android.graphics.Color.argb(alpha, 255, 255, 255)
                                } else {
                                    // Monochrome representation
                                    pixels[i] = android.graphics.Color.argb(alpha, gray, gray, gray)
                                }
                            } else {
                                // Monochrome representation for any color that isn't pure white or black
                                pixels[i] = android.graphics.Color.argb(alpha, gray, gray, gray)
                            }
                        }
                    }
                }
            }

            // "/aves/" paths are cropped as well, although the gallery lists no such folder.
            val isAnimal = source.assetPath.lowercase().contains("/animales/") ||
                           source.assetPath.lowercase().contains("/aves/")

            // This finds the bounding box of the opaque, non-line pixels left after the first
            // pass, widens it by 100 px and clears such pixels outside it.
            if (isAnimal) {
                val margin = 100
                var hasColor = false
                var minX = originalW
                var minY = originalH
                var maxX = 0
                var maxY = 0

                for (y in 0 until originalH) {
                    val rowOffset = y * originalW
                    for (x in 0 until originalW) {
                        val idx = rowOffset + x
                        val c = pixels[idx]
                        if (android.graphics.Color.alpha(c) > 128 && c != android.graphics.Color.TRANSPARENT) {
                            val r = android.graphics.Color.red(c)
                            val g = android.graphics.Color.green(c)
                            val b = android.graphics.Color.blue(c)
                            val isPureLine = r < 50 && g < 50 && b < 50

                            if (!isPureLine) {
                                hasColor = true
                                if (x < minX) minX = x
                                if (y < minY) minY = y
                                if (x > maxX) maxX = x
                                if (y > maxY) maxY = y
                            }
                        }
                    }
                }

                if (hasColor) {
                    // Apply margin around colored areas
                    minX = maxOf(0x0, minX - margin)
                    minY = maxOf(0x0, minY - margin)
                    maxX = minOf(originalW - 1, maxX + margin)
                    maxY = minOf(originalH - 1, maxY + margin)

                    for (y in 0 until originalH) {
                        val rowOffset = y * originalW
                        for (x in 0 until originalW) {
                            if (x < minX || x > maxX || y < minY || y > maxY) {
                                val idx = rowOffset + x
                                val c = pixels[idx]
                                if (android.graphics.Color.alpha(c) > 128 && c != android.graphics.Color.TRANSPARENT) {
                                    val r = android.graphics.Color.red(c)
                                    val g = android.graphics.Color.green(c)
                                    val b = android.graphics.Color.blue(c)
                                    val isPureLine = r < 50 && g < 50 && b < 50

                                    if (!isPureLine) {
                                        pixels[idx] = android.graphics.Color.TRANSPARENT
                                    }
                                }
                            }
                        }
                    }
                }
            }

            drawLayer.setPixels(pixels, 0, originalW, 0, 0, originalW, originalH)
        }
        // The first element is the processed draw layer and the second is the transparent layer.
        Pair(drawLayer.asImageBitmap(), clearLayer.asImageBitmap())
    }
}

private fun fillBitmapCanvasArea(
    source: Bitmap,
    row: Int,
    column: Int,
    replacementColor: Int,
    blendAlpha: Int
): Boolean {
    // Out-of-range taps are clamped to the nearest edge pixel. The bitmap must be non-empty,
    // because coerceIn(0, -1) throws, and it must be mutable for setPixels.
    val safeRow = row.coerceIn(0, source.height - 1)
    val safeColumn = column.coerceIn(0, source.width - 1)
    val pixels = IntArray(source.width * source.height)
    source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
    val startIndex = safeRow * source.width + safeColumn
    val targetColor = pixels[startIndex]

    val isLineRegion = try {
        val idx = safeRow * source.width + safeColumn
        val c = pixels[idx]
        android.graphics.Color.alpha(c) > 128 &&
                android.graphics.Color.red(c) < 100 &&
                android.graphics.Color.green(c) < 100 &&
                android.graphics.Color.blue(c) < 100
    } catch (e: Exception) {
        false
    }

    // A tap that lands on an opaque pixel with every channel under 100 uses the narrower
    // tolerance.
    val tolerance = if (isLineRegion) 210 else 380
    val changed = floodFill(
        bitmap = source,
        pixels = pixels,
        startRow = safeRow,
        startColumn = safeColumn,
        targetColor = targetColor,
        replacementColor = replacementColor,
        blendAlpha = blendAlpha,
        tolerance = tolerance
    )
    // The bitmap is written back only when at least one pixel changed.
    if (changed) {
        source.setPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
    }
    return changed
}

/** The largest difference between the red, green and blue channels of two colours. */
private fun colorDistance(first: Int, second: Int): Int = maxOf(
    abs(android.graphics.Color.red(first) - android.graphics.Color.red(second)),
    abs(android.graphics.Color.green(first) - android.graphics.Color.green(second)),
    abs(android.graphics.Color.blue(first) - android.graphics.Color.blue(second))
)

private fun colorWithinTolerance(targetColor: Int, comparisonColor: Int, tolerance: Int): Boolean =
    colorDistance(targetColor, comparisonColor) <= tolerance

private fun floodFill(
    bitmap: Bitmap,
    pixels: IntArray,
    startRow: Int,
    startColumn: Int,
    targetColor: Int,
    replacementColor: Int,
    blendAlpha: Int,
    tolerance: Int
): Boolean {
    val startIndex = startRow * bitmap.width + startColumn
    // A target within distance 5 of the replacement is treated as already filled, so nothing is
    // written and false is returned.
    if (colorDistance(targetColor, replacementColor) <= 5) {
        return false
    }

    val centerX = bitmap.width / 2
    val centerY = bitmap.height / 2
    val maxDist = kotlin.math.hypot(centerX.toDouble(), centerY.toDouble())

    fun isLineColor(c: Int): Boolean {
        fun isBlackLike(pc: Int): Boolean {
            return (android.graphics.Color.alpha(pc) < 50) || (android.graphics.Color.red(pc) < 110 && android.graphics.Color.green(pc) < 110 && android.graphics.Color.blue(pc) < 110)
        }
        if (isBlackLike(c)) return true
        return false
    }

    // The visited flag is set when an index is pushed, not when it is popped, so each index enters
    // the stack at most once and a stack sized to the pixel count cannot overflow; the explicit
    // stack also avoids deep recursion on large regions.
    val visited = BooleanArray(pixels.size)
    val stack = IntArray(pixels.size)
    var top = 0
    stack[top++] = startIndex
    visited[startIndex] = true
    var changed = false

    while (top > 0) {
        val index = stack[--top]
        // The fill writes the replacement directly, so later neighbour checks read the new colour,
        // not the original one.
        pixels[index] = replacementColor
        changed = true
        val x = index % bitmap.width
        val y = index / bitmap.width

        // Define neighbors: pushing top, bottom, left, and right
        val nOffsets = intArrayOf(index - bitmap.width, index + bitmap.width, index - 1, index + 1)

        for (nIdx in nOffsets) {
            if (nIdx in pixels.indices && !visited[nIdx]) {
                val nx = nIdx % bitmap.width
                val ny = nIdx / bitmap.width
                val dx = kotlin.math.abs(nx - x)

                // A neighbor next to a dark line pixel is let through when it lies within 24 px horizontally.
                var isAdjacentToBlackLine = false
                // This checks all eight surrounding pixels by index, with the same row-edge wrap
                // as above.
                val neighborsToCheck = intArrayOf(nIdx - bitmap.width, nIdx + bitmap.width, nIdx - bitmap.width - 1, nIdx - bitmap.width + 1, nIdx + bitmap.width - 1, nIdx + bitmap.width + 1, nIdx - 1, nIdx + 1)
                fun isDarkLineColor(pc: Int): Boolean {
                    val a = android.graphics.Color.alpha(pc)
                    val r = android.graphics.Color.red(pc)
                    val g = android.graphics.Color.green(pc)
                    val b = android.graphics.Color.blue(pc)
                    return (a < 50) || (r < 110 && g < 110 && b < 110)
                }
                for (n2 in neighborsToCheck) {
                    if (n2 in pixels.indices && isDarkLineColor(pixels[n2])) {
                        isAdjacentToBlackLine = true
                        break
                    }
                }
                // Apart from those row-edge cases, dx is 0 or 1 here, so this rule passes any
                // neighbour touching a dark or near-transparent pixel, without the tolerance test.
                val isGapAllowed = dx <= 24 && isAdjacentToBlackLine

                val c = pixels[nIdx]
                val isLine = isLineColor(c)

                // Line-coloured pixels (alpha under 50, or every channel under 110) are never
                // pushed, even when the gap rule would let them through. The start pixel is filled
                // whatever its colour.
                if (isLine) continue

                if (isGapAllowed || colorWithinTolerance(targetColor = c, comparisonColor = targetColor, tolerance = tolerance)) {
                    visited[nIdx] = true
                    stack[top++] = nIdx
                }
            }
        }
    }
    return changed
}

/**
 * Both input alphas are ignored and the result is always opaque. Alpha 51 gives a = 0.2, so a top
 * value of 200 over a bottom value of 100 gives about 120. toInt truncates, so float error can
 * land one lower.
 */
private fun alphaBlendPixel(topColor: Int, bottomColor: Int, alpha: Int): Int {
    val a = alpha / 255f
    val topR = android.graphics.Color.red(topColor)
    val topG = android.graphics.Color.green(topColor)
    val topB = android.graphics.Color.blue(topColor)
    val bottomR = android.graphics.Color.red(bottomColor)
    val bottomG = android.graphics.Color.green(bottomColor)
    val bottomB = android.graphics.Color.blue(bottomColor)

    val outR = (a * topR + (1 - a) * bottomR).toInt()
    val outG = (a * topG + (1 - a) * bottomG).toInt()
    val outB = (a * topB + (1 - a) * bottomB).toInt()

    return android.graphics.Color.argb(255, outR, outG, outB)
}
