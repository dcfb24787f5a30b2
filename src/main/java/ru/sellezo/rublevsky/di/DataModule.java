package ru.sellezo.rublevsky.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.db.AppDatabase;
import ru.sellezo.rublevsky.util.AppConfig;
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi;
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils;

/**
 * Application-wide data bindings: one OkHttp client and one Retrofit for both API interfaces, the
 * app's database, the prefs, the geocoder and the Kotlin network helper. DaggerApp_HiltComponents_
 * SingletonC calls these through the DataModule_*Factory classes; it builds the module with the
 * no-argument constructor.
 */
@Module
@InstallIn(SingletonComponent.class)
public class DataModule {

    /**
     * Timeouts are AppConfig's, in milliseconds.
     */
    @Provides
    @Singleton
    public OkHttpClient createClient(@ApplicationContext Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(AppConfig.MAX_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(AppConfig.MAX_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(AppConfig.MAX_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * The base URL is read when the Retrofit is first built, so AppConfig.BASE_URL must be set
     * before that. Replies are read with a default Gson; Single and Observable calls go through
     * the RxJava 2 adapter, suspend calls need none.
     */
    @Provides
    @Singleton
    public Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The database that App builds in onCreate, so the repositories and App share one.
     */
    @Provides
    @Singleton
    public AppDatabase getDb() {
        return App.getInstance().getDatabase();
    }

    @Provides
    public Geocoder provideGeocoder(@ApplicationContext Context context) {
        return new Geocoder(context);
    }

    @Provides
    public ServerApi provideServerApi(Retrofit retrofit) {
        return retrofit.create(ServerApi.class);
    }

    @Provides
    public KotlinServerApi provideKotlinServerApi(Retrofit retrofit) {
        return retrofit.create(KotlinServerApi.class);
    }

    @Provides
    public NetworkUtils provideNetworkUtils() {
        return new NetworkUtils();
    }

    @Provides
    @Singleton
    public Prefs provideSharedPrefs(@ApplicationContext Context context) {
        return new Prefs(context);
    }
}
