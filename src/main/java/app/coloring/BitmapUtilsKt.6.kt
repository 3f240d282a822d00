@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lunamoon.kidscoloring.R
import kotlin.math.abs

// Pantalla de bienvenida: fondo animado, logo y los dos botones de menú.
@Composable
fun SplashContent(onOpenMenu: () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Shows the system bars again when the splash leaves composition. This is skipped when the
    // context isn't an Activity or its window is null.
    DisposableEffect(Unit) {
        onDispose {
            if (context is android.app.Activity) {
                val w = context.window ?: return@onDispose
                val c = WindowInsetsControllerCompat(w, w.decorView)
                c.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
    // Música de introducción en bucle mientras se ve la bienvenida; se libera al salir.
    DisposableEffect(context) { EffectCallback(1, context).j(this) as DisposableEffectResult }
    val infiniteTransition = rememberInfiniteTransition(label = "splash_loop")
    
    // The logo scales between 0.96 and 1.04, and each full in-and-out cycle takes 3.6 s.
    val logoPulseScale by infiniteTransition.animateFloat(
        initialValue = 0.96f, targetValue = 1.04f,
        animationSpec = infiniteRepeatable(animation = tween(1800, easing = FastOutSlowInEasing), repeatMode = RepeatMode.Reverse),
        label = "logo_pulse"
    )
    
    // Restart jumps straight back to −0.5, so the shine always sweeps in one direction every 2.4
    // s.
    val shineOffset by infiniteTransition.animateFloat(
        initialValue = -0.5f, targetValue = 1.5f,
        animationSpec = infiniteRepeatable(animation = tween(2400, easing = LinearEasing), repeatMode = RepeatMode.Restart),
        label = "shine_sweep"
    )

    // The halo opacity breathes between 0.3 and 0.7. It is scaled again per gradient stop.
    val glowColorPulse by infiniteTransition.animateFloat(
        initialValue = 0.3f, targetValue = 0.7f,
        animationSpec = infiniteRepeatable(animation = tween(2200, easing = FastOutSlowInEasing), repeatMode = RepeatMode.Reverse),
        label = "glow_pulse"
    )

    // Detectar si estamos en modo vertical comparando alto vs ancho (no por categoría de tamaño)
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()
    val isPortrait = screenHeight > screenWidth
    // A square screen counts as landscape. For example, a 400×800 dp portrait screen gives a 340
    // dp logo and a 221 dp inner logo.
    val logoSize = if (isPortrait) screenWidth * 0.85f else screenHeight * 0.6f
    val innerLogoSize = logoSize * 0.65f

    Box(modifier = Modifier.fillMaxSize()) {
        // Fondo de pantalla
        Image(
            painter = painterResource(R.drawable.fondo),
            contentDescription = "Fondo Splash",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Overlay suave blanco
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.radialGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.1f), // Un toque de blanco en el centro
                            Color.Transparent
                        ),
                        radius = 1000f
                    )
                )
        )

        // Polvo brillante y estrellas fugaces sobre el fondo
        AndroidView(factory = { ctx -> SparkleView(ctx) }, modifier = Modifier.fillMaxSize())

        // AdView a pantalla completa
        AndroidView(
            factory = { ctx ->
                com.google.android.gms.ads.AdView(ctx).apply {
                    setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    setAdSize(com.google.android.gms.ads.AdSize.BANNER)
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Declared after the background and the ad view, so the logo and buttons draw on top of
        // them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(if (isPortrait) 32.dp else 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(if (isPortrait) 20.dp else 8.dp))
            
            // LOGO
            Box(
                modifier = Modifier.size(logoSize.dp),
                contentAlignment = Alignment.Center
            ) {
                // Halo pulsante, mayor que la tarjeta del logo
                Box(modifier = Modifier
                    .size((logoSize * 0.95f).dp)
                    .background(Brush.radialGradient(listOf(
                        Color(0xFFFF1493).copy(alpha = glowColorPulse * 0.8f),
                        Color(0xFFFF69B4).copy(alpha = glowColorPulse * 0.4f),
                        Color.Transparent
                    ), radius = 0.48f * logoSize * density.density))
                    .clip(CircleShape)
                )
                
                Box(
                    modifier = Modifier
                        .size((logoSize * 0.9f).dp)
                        .background(Color.White.copy(alpha = 0.98f), CircleShape)
                        .border(
                            width = maxOf((0.015f * logoSize).dp, 2.dp),
                            brush = Brush.linearGradient(listOf(Color(0xFFD12C8A), Color(0xFFFF1493), Color(0xFFD12C8A))),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The clipped inner box keeps the scaled logo and the shine inside the circle.
                    Box(
                        modifier = Modifier
                            .size(innerLogoSize.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.splash_logo),
                            contentDescription = "Logo Sunny Crayon Premium",
                            modifier = Modifier
                                .size(innerLogoSize.dp)
                                .scale(logoPulseScale),
                            contentScale = ContentScale.Fit
                        )
                        
                        // The shine band moves along the diagonal, and its position is in pixels.
                        // At offset 0.5 it spans (0,0) to (200,200). At −0.5 it spans (−200,−200)
                        // to (−100,−100), and at 1.5 it spans (200,200) to (400,400). Its alpha
                        // peaks at offset 0.
                        Box(
                            modifier = Modifier
                                .size(innerLogoSize.dp)
                                .background(
                                    Brush.linearGradient(
                                        colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.3f * (1f - abs(shineOffset.toFloat()))), Color.Transparent),
                                        start = Offset(x = shineOffset * 200f - 100f, y = shineOffset * 200f - 100f),
                                        end = Offset(x = shineOffset * 200f + 100f, y = shineOffset * 200f + 100f)
                                    )
                                )
                                .clip(CircleShape)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(if (isPortrait) 20.dp else 10.dp))
            // The weighted spacers share the leftover height 0.45 : 0.75, so the buttons sit above
            // centre. Once they take the space, the Column's centred arrangement has no effect.
            Spacer(modifier = Modifier.weight(0.45f))
            
            // BOTONES
            val context = LocalContext.current
            
            // Both image buttons call onOpenMenu.
            AsyncImage(model = ImageRequest.Builder(context).data(R.drawable.icon_bottonplay).crossfade(true).build(),
                contentDescription = "MENÚ PRINCIPAL",
                modifier = Modifier
                    .height(if (isPortrait) 80.dp else 60.dp)
                    .fillMaxWidth(if (isPortrait) 0.9f else 0.5f)
                    .withSimpleClick(onOpenMenu),
                contentScale = ContentScale.Fit)
            
            Spacer(modifier = Modifier.height(if (isPortrait) 8.dp else 4.dp))
            
            AsyncImage(model = ImageRequest.Builder(context).data(R.drawable.icon_menu).crossfade(true).build(),
                contentDescription = "MENÚ PRINCIPAL",
                modifier = Modifier
                    .height(if (isPortrait) 92.dp else 70.dp)
                    .fillMaxWidth(if (isPortrait) 0.9f else 0.5f)
                    .withSimpleClick(onOpenMenu),
                contentScale = ContentScale.Fit)
            
            Spacer(modifier = Modifier.weight(0.75f))
        }
    }
}
