package com.lunamoon.kidscoloring

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.coloring.ComposableLambdas

// Punto de entrada: la raíz de la app es ColoringPanel().
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ComposableLambdas.lambda1() }
    }
}
