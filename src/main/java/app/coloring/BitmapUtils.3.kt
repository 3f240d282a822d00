@file:JvmName("BitmapUtilsKt")
@file:JvmMultifileClass
package app.coloring

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


// Text-options panel: a font-size slider, bold and italic toggles with a preview,
// and optional edit and delete buttons.
@Composable
fun TextOptionsPanel(
    fontSize: Float,
    onFontSizeChanged: (Float) -> Unit,
    isBold: Boolean,
    onBoldChanged: (Boolean) -> Unit,
    isItalic: Boolean,
    onItalicChanged: (Boolean) -> Unit,
    color: Color,
    showTextEditMenu: Boolean,
    onDone: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Opciones de Texto", fontSize = 13.sp, fontWeight = FontWeight.Bold, color = Color(0xFF8B2F8B), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Tamaño:", fontSize = 12.sp, color = Color(0xFF555555))
            // The slider has no steps, so onFontSizeChanged receives fractional values anywhere
            // from 20 to 120.
            Slider(
                value = fontSize,
                onValueChange = onFontSizeChanged,
                valueRange = 20f..120f,
                modifier = Modifier.weight(1f)
            )
            // Fixed width keeps the slider from resizing when the value goes from two digits to
            // three, for example from 99 to 100. toInt() truncates, so 47.9 shows as 47.
            Text("${fontSize.toInt()}", fontSize = 12.sp, color = Color(0xFF555555), modifier = Modifier.width(30.dp), textAlign = TextAlign.End)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                modifier = Modifier.weight(1f).background(
                        if (isBold) Color(0xFFFFE9FA) else Color(0xFFF0F0F0),
                        RoundedCornerShape(10.dp)
                    ).border(
                        1.dp,
                        if (isBold) Color(0xFF8B2F8B) else Color(0xFFDDDDDD),
                        RoundedCornerShape(10.dp)
                    ).withSimpleClick {
                    // The panel keeps no state of its own. It passes the negated current value, so
                    // the caller must feed the new isBold back in or the toggle will not change.
                    onBoldChanged(!isBold)
                }.padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Negrita", fontSize = 12.sp, fontWeight = FontWeight.Bold, color = if (isBold) Color(0xFF8B2F8B) else Color.Gray)
            }
            Box(
                modifier = Modifier.weight(1f).background(
                        if (isItalic) Color(0xFFFFE9FA) else Color(0xFFF0F0F0),
                        RoundedCornerShape(10.dp)
                    ).border(
                        1.dp,
                        if (isItalic) Color(0xFF8B2F8B) else Color(0xFFDDDDDD),
                        RoundedCornerShape(10.dp)
                    ).withSimpleClick {
                    // Same rule as bold: the caller owns isItalic and must pass the updated value
                    // back.
                    onItalicChanged(!isItalic)
                }.padding(vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Cursiva", fontSize = 12.sp, fontStyle = FontStyle.Italic, color = if (isItalic) Color(0xFF8B2F8B) else Color.Gray)
            }

            // The preview circle redraws from the same fontStyle, fontWeight and color inputs, so
            // it always mirrors the current parameters. It ignores fontSize.
            Box(
                modifier = Modifier.size(40.dp)
                .background(color = Color.White, shape = CircleShape)
                .border(width = 2.dp, color = color, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text("A", fontSize = 18.sp, fontStyle = if (isItalic) FontStyle.Italic else FontStyle.Normal, fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal, color = color)
            }
        }

        // The edit and delete row is built only when showTextEditMenu is true. Otherwise onDone
        // and onCancel are never wired to anything.
        if (showTextEditMenu) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The edit button forwards to onDone.
                Box(
                    modifier = Modifier.weight(1f)
                            .background(Color(0xFFE8F5E9), RoundedCornerShape(10.dp))
                            .border(1.dp, Color(0xFF4CAF50), RoundedCornerShape(10.dp)).withSimpleClick(onDone).padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("✏️ Editar", fontSize = 12.sp, color = Color(0xFF2E7D32), fontWeight = FontWeight.SemiBold)
                }
                // The delete button forwards to onCancel.
                Box(
                    modifier = Modifier.weight(1f)
                            .background(Color(0xFFFFEBEE), RoundedCornerShape(10.dp))
                            .border(1.dp, Color(0xFFEF5350), RoundedCornerShape(10.dp)).withSimpleClick(onCancel).padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("\ud83d\uddd1 Eliminar", fontSize = 12.sp, color = Color(0xFFC62828), fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
