/*
 * The application class initialises shared app state when the app starts and keeps it in static
 * fields, so other code can reach it through the static getters, which return null until onCreate
 * has run. onCreate stores the context and the instance, reads the screen metrics, opens a Room
 * database and sets up a crash handler that shows an error screen and restarts into the main
 * screen. The class also offers a connectivity check that runs a ping command, and it builds a
 * device identifier from the Android ID and a UUID derived from build fields.
 */
package ru.sellezo.rublevsky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.room.Room;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.HiltAndroidApp;

import java.io.IOException;
import java.util.UUID;

import ru.sellezo.rublevsky.db.AppDatabase;
import ru.sellezo.rublevsky.util.AppConfig;

import toothpick.Toothpick;
import toothpick.configuration.Configuration;

@HiltAndroidApp
public class App extends Hilt_App {

    public static String API_key = "YOUR_API_KEY";

    /**
     * Assigned in onCreate from getApplicationContext, so it holds the application context rather
     * than an activity context.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static FirebaseAnalytics mFirebaseAnalytics;

    DisplayMetrics displayMetrics;
    private int imgSize;


    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        displayMetrics = getResources().getDisplayMetrics();
        // This must run after displayMetrics is assigned, because convertDpToPx reads its density.
        // For example, with a width of 1080 px and a density of 3, 48 dp is 144 px, so the size is
        // (1080 - 144) / 2 = 468.
        imgSize = (int) (displayMetrics.widthPixels - convertDpToPx(48)) / 2;

        instance = this;

        // When the schema version changes without a migration, the tables are dropped and
        // recreated, and queries are allowed on the main thread.
        database = Room.databaseBuilder(this, AppDatabase.class, "database")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        initScopes();

        FirebaseApp.initializeApp(this);

        // Uncaught crashes open ErrorActivity with details, and its restart button relaunches
        // MainActivity. A second crash within 2000 ms of the previous one is not shown again.
        CaocConfig.Builder.create()
                .backgroundMode(1)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(MainActivity.class)
                .errorActivity(ErrorActivity.class)
                .apply();

    }

    private void initScopes() {
    }

    private void initToothpick() {
        Configuration configuration;
        configuration = Configuration.forProduction().preventMultipleRootScopes();

        Toothpick.setConfiguration(configuration);
    }

    public static App instance;

    public static App getInstance() {
        return instance;
    }

    private AppDatabase database;

    public AppDatabase getDatabase() {
        return database;
    }

    /**
     * This blocks the caller until the ping process exits, and an exit code of 0 counts as online.
     * IOException or interruption returns false, and finally destroys the process in every case.
     */
    public boolean isReallyOnline() {
        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {

            ipProcess = runtime.exec(AppConfig.PING_COMMAND);
            int     exitValue = ipProcess.waitFor();
            return (exitValue == 0);

        } catch (IOException e)          { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }
        finally { if (ipProcess != null) ipProcess.destroy(); }

        return false;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /**
     * For example, 24 dp at a density of 2.0 gives 48 px. This works only after onCreate has set
     * displayMetrics.
     */
    public float convertDpToPx(float dp) {
        return dp * displayMetrics.density;
    }

    public int getImgSize() {
        return imgSize;
    }

    /**
     * Возврат в формате
     *
     * @return String androidId+UUID
     */
    public String getDeviceId_2() {
        // Идентификатор устр. + уникальный ID
        StringBuilder builder = new StringBuilder();
        // The result has the form androidId/uuid, and it starts with "/" when getAndroidId returns
        // an empty string.
        builder.append(getAndroidId()).append("/").append(getCustomDeviceId());
        return builder.toString();
    }

    static String tag = "CUSTOM_DEVICE_ID";

    /**
     * ANDROID_ID устройства, при ошибке пустая строка.
     *
     * @return String androidId
     */
    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        String android_id = "";
        try {
            Log.d(tag, "ANDROID_ID = " + Build.BOARD);
            android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
        return android_id;
    }

    /**
     * UUID из строки '35' + цифр, полученных из длин полей Build, и серийного номера устройства.
     *
     * @return String DeviceId
     */
    @SuppressLint("HardwareIds")
    private static String getCustomDeviceId() {
        // Each length mod 10 adds one digit, so longD always has nine characters. For example, a
        // BOARD of length 12 contributes 2. Its int hashCode becomes the high 64 bits of the UUID.
        String longD = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10);

        Log.d(tag, "BOARD = " + Build.BOARD);
        Log.d(tag, "BRAND = " + Build.BRAND);
        Log.d(tag, "CPU_ABI = " + Build.CPU_ABI);
        Log.d(tag, "DEVICE = " + Build.DEVICE);
        Log.d(tag, "MANUFACTURER = " + Build.MANUFACTURER);
        Log.d(tag, "MODEL = " + Build.MODEL);
        Log.d(tag, "PRODUCT = " + Build.PRODUCT);

        try {
            // Any failure here, such as a missing field or a null value, falls through to the
            // catch, which keeps the same high bits and uses a fixed value for the low bits.
            String serial = Build.class.getField("SERIAL").get(null).toString();
            Log.d(tag, "SERIAL = " + serial);
            return new UUID(longD.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // Запасное значение вместо серийного номера
            return new UUID(longD.hashCode(), -905839116).toString();
        }
    }
}
