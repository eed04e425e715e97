/*
 * Declares adapter classes that have no members; SpinnerAdapter only keeps a Context.
 */
package com.example.radarpro.adapter

import android.content.Context

class AdapterDns

class AdapterFavoriteGame

class AdapterImageList

class AdapterImageSlider

class SliderRadarAdapter

class SpinnerAdapter(private val context: Context)
