/*
 * A one-method Hilt module installed in SingletonComponent, so the preferences it returns are
 * shared by every injection point in the app.
 */
package ru.sellezo.rublevskyKotlin.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Provides the app's default SharedPreferences, the same file that Prefs wraps.
 */
@Module
@InstallIn(SingletonComponent::class)
object SharedPrefsModule {
    @Provides
    @Singleton
    fun provideSharedPrefs(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
