package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which android-all 15 lacks, so
 * every WallpaperManager call dies with NoClassDefFoundError on sdk=35. It is the host's gap, not
 * the app's: this empty class only lets the shadow load.
 */
public class WallpaperDescription {
}
