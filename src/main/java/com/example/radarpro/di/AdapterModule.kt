/*
 * Registers Hilt providers in the application-wide component that build each list and slider
 * adapter through its no-argument constructor. None of the providers is scoped, so every injection
 * point receives its own fresh adapter instance rather than a shared one.
 */
package com.example.radarpro.di

import com.example.radarpro.adapter.AdapterDns
import com.example.radarpro.adapter.AdapterFavoriteGame
import com.example.radarpro.adapter.AdapterISocialLink
import com.example.radarpro.adapter.AdapterImageList
import com.example.radarpro.adapter.AdapterImageSlider
import com.example.radarpro.adapter.SliderRadarAdapter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdapterModule {
    /**
     * Unscoped binding: two screens injecting this adapter get two separate objects, so items set
     * on one never appear in the other.
     */
    @Provides
    fun provideAdapterImageList(): AdapterImageList {
        return AdapterImageList()
    }
    @Provides
    fun provideSliderRadarAdapter(): SliderRadarAdapter {
        return SliderRadarAdapter()
    }
    @Provides
    fun provideAdapterImageSlider(): AdapterImageSlider {
        return AdapterImageSlider()
    }
    @Provides
    fun provideAdapterFavoriteGame(): AdapterFavoriteGame {
        return AdapterFavoriteGame()
    }

    @Provides
    fun provideAdapterDns(): AdapterDns {
        return AdapterDns()
    }

    fun provideAdapterISocialLink(): AdapterISocialLink {
        return AdapterISocialLink()
    }
}
