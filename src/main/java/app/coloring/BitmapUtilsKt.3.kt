@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas as AndroidCanvas
import android.graphics.Color as AndroidColor
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.io.IOException
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Colors fill three fixed rows and scroll sideways. A swatch is marked selected by value equality,
 * so duplicate colors in the list are highlighted together.
 */
@Composable
fun ColorPicker(
  colors: List<Color>,
  selectedColor: Color,
  selectedTool: DrawTool,
  onColorSelected: (Color) -> Unit
) {
  LazyHorizontalGrid(
    rows = GridCells.Fixed(3),
    modifier = Modifier.fillMaxWidth().height(136.dp).padding(vertical = 2.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    LazyGridItemsContent(colors, selectedTool, selectedColor.value, l9.c_2<Any?, Any?> { onColorSelected(it as Color) }).j(this)
  }
}

/**
 * Renders the colored artwork (paint layer multiplied with the line art, plus a crisp outline mask)
 * and stores it as a PNG in the shared pictures collection. Returns true when the image was written.
 */
@Throws(IOException::class)
fun saveArtworkToGallery(
  context: Context,
  lineArt: Bitmap,
  paintLayer: Bitmap,
  canvasSize: IntSize,
  imageOffset: Offset,
  imageSize: IntSize
): Boolean {
  // Zero sizes are raised to 1 so createBitmap never gets a zero dimension.
  val canvasWidth = canvasSize.width.coerceAtLeast(1)
  val canvasHeight = canvasSize.height.coerceAtLeast(1)
  val imageWidth = imageSize.width
  val imageHeight = imageSize.height
  // Export close to the line art's own resolution, at most 4x the on-screen size.
  val scale = max(
    1f,
    min(
      max(
        lineArt.width.toFloat() / imageWidth.coerceAtLeast(1),
        lineArt.height.toFloat() / imageHeight.coerceAtLeast(1)
      ),
      4f
    )
  )
  val outputWidth = (canvasWidth * scale).roundToInt().coerceAtLeast(1)
  val outputHeight = (canvasHeight * scale).roundToInt().coerceAtLeast(1)
  val output = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
  val canvas = AndroidCanvas(output)
  canvas.drawColor(AndroidColor.WHITE)
  val lineArtSource = Rect(0, 0, lineArt.width, lineArt.height)
  // The on-screen image rect is scaled into output pixels. Example: offset (20, 40) at scale 2
  // starts at (40, 80).
  val lineArtTarget = RectF(
    imageOffset.x * scale,
    imageOffset.y * scale,
    (imageOffset.x + imageWidth) * scale,
    (imageOffset.y + imageHeight) * scale
  )
  val fullTarget = RectF(0f, 0f, outputWidth.toFloat(), outputHeight.toFloat())
  val paintSource = Rect(0, 0, paintLayer.width, paintLayer.height)
  val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  paint.isFilterBitmap = true
  paint.isDither = true
  // The copy keeps the flags of paint, and only the copy gets MULTIPLY, so paint still draws
  // normally.
  val multiplyPaint = Paint(paint)
  multiplyPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
  // Order matters. The paint layer is stretched over the whole output first. The line art then
  // multiplies over it, so white areas keep the colors and dark lines darken them.
  canvas.drawBitmap(paintLayer, paintSource, fullTarget, paint)
  canvas.drawBitmap(lineArt, lineArtSource, lineArtTarget, multiplyPaint)

  // Redraw the dark line pixels as a black mask so the outlines stay crisp over the colors.
  val width = lineArt.width
  val height = lineArt.height
  val pixelCount = width * height
  val pixels = IntArray(pixelCount)
  lineArt.getPixels(pixels, 0, width, 0, 0, width, height)
  val mask = IntArray(pixelCount)
  for (i in 0 until pixelCount) {
    val pixel = pixels[i]
    if (isLineColor(pixel)) {
      val red = AndroidColor.red(pixel)
      val green = AndroidColor.green(pixel)
      // Integer luma with weights 299/587/114 summing to 1000, giving 0..255.
      val luma = (AndroidColor.blue(pixel) * 114 + (green * 587 + red * 299)) / 1000
      // Darker pixels give a more opaque mask. Luma 0 gives 306, clamped to 255. Luma 200 gives
      // 66, raised to 120, so every dark pixel keeps at least alpha 120.
      mask[i] = AndroidColor.argb(((255 - luma) * 1.2f).toInt().coerceIn(120, 255), 0, 0, 0)
    } else {
      mask[i] = 0
    }
  }
  val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  maskBitmap.setPixels(mask, 0, width, 0, 0, width, height)
  // Drawn into the same target rect as the line art so the mask lines up with it. It uses normal
  // blending, not multiply.
  canvas.drawBitmap(maskBitmap, lineArtSource, lineArtTarget, paint)
  if (!maskBitmap.isRecycled) {
    maskBitmap.recycle()
  }

  var stream: OutputStream? = null
  multiplyPaint.xfermode = null
  // The millisecond timestamp keeps names distinct between saves.
  val fileName = "luna_moon_" + System.currentTimeMillis() + ".png"
  val values = ContentValues()
  values.put("_display_name", fileName)
  values.put("mime_type", "image/png")
  val sdkInt = Build.VERSION.SDK_INT
  // From API 29 the file goes under Pictures/LunaMoon. is_pending hides the entry from other apps
  // until it is cleared.
  if (sdkInt >= 29) {
    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/LunaMoon")
    values.put("is_pending", 1)
  }
  // If MediaStore gives no row, nothing is written and the result is false.
  val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    ?: return false
  return try {
    stream = context.contentResolver.openOutputStream(uri)
    if (stream == null) {
      false
    } else {
      // PNG is lossless, so the quality argument has no effect.
      output.compress(Bitmap.CompressFormat.PNG, 100, stream)
      // The pending flag is cleared only after compress has run on an open stream.
      if (sdkInt >= 29) {
        values.clear()
        values.put("is_pending", 0)
        context.contentResolver.update(uri, values, null, null)
      }
      true
    }
  } catch (e: Exception) {
    false
  } finally {
    stream?.close()
  }
}

@Composable
fun DrawingCanvas(
  modifier: Modifier,
  lineArt: Bitmap?,
  paintLayer: Bitmap?,
  paintLayerVersion: Int,
  overlay: Bitmap?,
  overlayVersion: Int,
  canvasSize: IntSize,
  activePoints: List<Offset>,
  activeColor: Color,
  brushSize: Float,
  brushOpacity: Float,
  activeBrushType: BrushType,
  isDrawing: Boolean,
  isZoomEnabled: Boolean,
  onCanvasSizeChanged: (IntSize) -> Unit,
  onCanvasTap: (Offset) -> Unit,
  onGestureStart: (Offset) -> Unit,
  onGestureDrag: (Offset) -> Unit,
  onGestureEnd: () -> Unit
) {
  // Gesture handlers hold on to these State objects, so they always call the latest lambdas
  // without restarting pointer input.
  val currentOnCanvasSizeChanged = rememberUpdatedState(onCanvasSizeChanged)
  val currentOnCanvasTap = rememberUpdatedState(onCanvasTap)
  val currentOnGestureStart = rememberUpdatedState(onGestureStart)
  val currentOnGestureDrag = rememberUpdatedState(onGestureDrag)
  val currentOnGestureEnd = rememberUpdatedState(onGestureEnd)
  val scale = remember { mutableFloatStateOf(1f) }
  val panOffset = remember { mutableStateOf(Offset.Zero) }
  val gestureOffset = remember { mutableStateOf(Offset.Zero) }

  // A new line art resets the zoom and pan.
  LaunchedEffect(lineArt) {
    scale.floatValue = 1f
    panOffset.value = Offset.Zero
  }

  // Stays null until the canvas has been measured with a positive width.
  val bitmapFit = remember(lineArt, canvasSize) {
    if (lineArt != null && canvasSize.width > 0) {
      computeContainRect(lineArt, canvasSize)
    } else {
      null
    }
  }

  Box(modifier = modifier) {
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(
          brush = Brush.linearGradient(
            listOf(Color(0xFFD8A56E), Color(0xFFC58A4D), Color(0xFFE3BF91))
          ),
          shape = RoundedCornerShape(18.dp)
        )
        .border(4.dp, Color(0xFF8D5A2B), RoundedCornerShape(18.dp))
        .padding(8.dp)
    ) {
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(Color.White, RoundedCornerShape(12.dp))
          .border(
            width = 3.dp,
            brush = Brush.linearGradient(
              listOf(
                Color(0xFFFF1493),
                Color(0xFFFF69B4),
                Color(0xFF87CEEB),
                Color(0xFF90EE90),
                Color(0xFFFFD700)
              )
            ),
            shape = RoundedCornerShape(12.dp)
          )
          .padding(3.dp)
      ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
          drawPaperTexture()
        }
        Card(
          modifier = Modifier.fillMaxSize().padding(4.dp),
          shape = RoundedCornerShape(8.dp),
          elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
          ImageCardContent(
            currentOnCanvasSizeChanged,
            onGestureEnd,
            canvasSize.a,
            currentOnGestureStart,
            currentOnGestureDrag,
            currentOnGestureEnd,
            currentOnCanvasTap,
            scale,
            panOffset,
            gestureOffset,
            lineArt,
            paintLayer,
            paintLayerVersion,
            overlay,
            overlayVersion,
            bitmapFit,
            isZoomEnabled,
            activePoints,
            activeColor.value,
            brushSize,
            brushOpacity,
            activeBrushType,
            isDrawing
          ).f(this, currentComposer, 0)
        }
      }
    }
  }
}

/** Fills the canvas with the paper colour, the one erasers paint. */
fun DrawScope.drawPaperTexture() {
  drawRect(Color(0xFFF5F1EB))
}

/** Softens dark line pixels with a 3x3 box average of their neighbours. */
fun smoothLineArt(bitmap: Bitmap): Bitmap {
  val width = bitmap.width
  val height = bitmap.height
  val pixelCount = width * height
  val pixels = IntArray(pixelCount)
  bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
  val smoothed = pixels.copyOf(pixelCount)
  // Edge rows and columns are skipped because their 3x3 window would fall outside the bitmap. If
  // width or height is under 3, the result is an unchanged copy.
  for (y in 1 until height - 1) {
    val rowStart = y * width
    for (x in 1 until width - 1) {
      val index = rowStart + x
      if (isLineColor(pixels[index])) {
        var red = 0
        var green = 0
        var blue = 0
        for (dy in -1..1) {
          val neighbourRow = (y + dy) * width
          for (dx in -1..1) {
            // Neighbours are read from the original pixels, so already smoothed values never feed
            // into later ones.
            val neighbour = pixels[x + dx + neighbourRow]
            red += AndroidColor.red(neighbour)
            green += AndroidColor.green(neighbour)
            blue += AndroidColor.blue(neighbour)
          }
        }
        // The average includes the center pixel. Example: a black pixel among eight white ones
        // gives 8*255/9 = 226 per channel. rgb makes the result fully opaque.
        smoothed[index] = AndroidColor.rgb(red / 9, green / 9, blue / 9)
      }
    }
  }
  val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  result.setPixels(smoothed, 0, width, 0, 0, width, height)
  return result
}

fun offsetValue(state: State<Offset>): Offset {
  return state.value
}

/**
 * The prefixes keep preset and device keys apart. Preset keys include the title, so one asset
 * under two titles gives two keys.
 */
fun imageSourceKey(source: ImageSource): String = when (source) {
  is PreloadedAsset -> "preloaded|" + source.assetPath + "|" + source.title
  else -> "device|" + (source as DeviceImageSource).uri
}

@Composable
fun PresetCategoryCard(
  title: String,
  count: Int,
  presets: List<PreloadedAsset>,
  onClick: () -> Unit
) {
  Card(
    modifier = Modifier.fillMaxWidth().withSimpleClick(onClick),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF7FB)),
    elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
  ) {
    // The previews, stars and caption (GalleryCardContent).
    GalleryCardContent(title, count, presets).f(this, currentComposer, 0)
  }
}

@Composable
fun PresetThumbnail(preset: PreloadedAsset?) {
  Box(
    modifier = Modifier
      .aspectRatio(1f)
      .fillMaxWidth()
      .clip(RoundedCornerShape(8.dp))
      .background(Color(0xFFF4F4F4)),
    contentAlignment = Alignment.Center
  ) {
    if (preset != null) {
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data("file:///android_asset/" + preset.assetPath)
          .crossfade(true)
          .size(180, 180)
          .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
      )
    }
  }
}
