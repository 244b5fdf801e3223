/*
 * Robolectric tests of ContextResourceLoader across its modes: which reader create builds for a
 * mode, loading the emoji font on its own worker thread, building typefaces with variation
 * settings, opening and closing raw resources, recovering from a native link error by way of
 * library paths, and reporting image format support by MIME type.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.content.res.AssetFileDescriptor;
import com.dormelia.Anotado.R;
import com.facebook.soloader.*;
import font.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import models.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ContextResourceLoaderTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  /**
   * The mode 2 loader is shared by most tests; createByMode also builds modes 3, 4 and 9.
   */
  private final ContextResourceLoader loader = new ContextResourceLoader(ctx, 2);
  /**
   * The load callback pushes the calling thread first and then the result or error message, so
   * load reads them back in that order.
   */
  private final BlockingQueue<Object> got = new LinkedBlockingQueue<>();

  @Test
  public void createByMode() {
    var reg = new LoaderRegistry();
    // A mode 3 loader is registered for the pair Integer and AssetFileDescriptor, the registry
    // create is handed.
    reg.factories.put(List.of(Integer.class, AssetFileDescriptor.class), new ContextResourceLoader(ctx, 3));
    // Mode 2 wraps itself in an AssetReader, mode 4 wraps a ContextReader of kind 0, and mode 9
    // gives a bare ContextReader of kind 2.
    assertSame(loader, ((AssetReader) loader.create(reg)).source);
    assertEquals(0, ((ContextReader) ((AssetReader) new ContextResourceLoader(ctx, 4).create(reg)).source).kind);
    assertEquals(2, ((ContextReader) new ContextResourceLoader(ctx, 9).create(reg)).kind);
  }

  private Object load() throws Exception {
    loader.load(new com.facebook.imagepipeline.nativecode.b_2() {
      public void onLoaded(Object repo) { got.add(Thread.currentThread()); got.add(repo); }
      public void r(Throwable error) { got.add(Thread.currentThread()); got.add(error.getMessage()); }
    });
    // The first item is the worker thread; joining it and then checking isAlive shows the thread
    // ends after the single result is delivered.
    Thread worker = (Thread) got.poll(5, TimeUnit.SECONDS);
    worker.join(5000);
    assertEquals("EmojiCompatInitializer", worker.getName());
    assertFalse(worker.isAlive());
    return got.poll();
  }

  @Test
  public void loadOnOwnWorker() throws Exception {
    assertEquals("EmojiCompat font provider not available on this device.", load());
    var info = new ResolveInfo();
    info.providerInfo = new ProviderInfo();
    info.providerInfo.authority = "fonts";
    shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
    shadowOf(ctx.getContentResolver()).registerInputStream(android.net.Uri.parse("content://fonts"), new ByteArrayInputStream(new byte[] {9}));
    assertArrayEquals(new byte[] {9}, (byte[]) load());
  }

  @Test
  public void loadTypeface() {
    // With no variation entries a typeface still loads.
    assertNotNull(loader.loadTypeface(new ResourceFontSpec(R.raw.order, List.of())));
    var varied = new ResourceFontSpec(R.raw.order, List.of(Map.entry("wght", 700f), Map.entry("ital", 1f)));
    var typeface = loader.loadTypeface(varied);
    // The thread's cached paint keeps the variation settings of the last load, each axis quoted
    // and followed by its value.
    var paint = FontPaintCache.paintHolder.get();
    assertEquals("'wght' 700.0, 'ital' 1.0", paint.getFontVariationSettings());
    assertSame(paint.getTypeface(), typeface);
    // With a weight adjustment of 300 and only wdth requested, the settings also carry wght 700.0,
    // joined by a bare comma.
    ctx.getResources().getConfiguration().fontWeightAdjustment = 300;
    loader.loadTypeface(new ResourceFontSpec(R.raw.order, List.of(Map.entry("wdth", 90f))));
    assertEquals("'wdth' 90.0,'wght' 700.0", paint.getFontVariationSettings());
  }

  @Test
  public void openCloseRaw() throws Exception {
    var fd = (AssetFileDescriptor) loader.openResource(R.raw.order, null, ctx.getResources());
    loader.closeResource(fd);
    // Closing through the loader invalidates the underlying file descriptor.
    assertFalse(fd.getFileDescriptor().valid());
    assertEquals(AssetFileDescriptor.class, loader.getDataClass());
  }

  @Test
  public void recoverLinkError() throws Exception {
    File libs = new File(ctx.getCacheDir(), "libs");
    var other = new e_2();
    other.b = 4;
    var apk = new b_2("liba.so", "libb.so");
    A_2[] path = {other, apk};
    // A plain UnsatisfiedLinkError gives false, and a z_2 gives false until liba.so exists in
    // nativeLibraryDir, then true.
    assertFalse(loader.recover(new UnsatisfiedLinkError(), path));
    ctx.getApplicationInfo().nativeLibraryDir = libs.getPath();
    assertFalse(loader.recover(new z_2(), path));
    libs.mkdir();
    new File(libs, "liba.so").createNewFile();
    assertTrue(loader.recover(new z_2(), path));
    // That recovery leaves apk.prepared and apk.b at 0 and raises other.b from 4 to 5.
    assertEquals(List.of(0, 5, 0), List.of(apk.prepared, other.b, apk.b));
    new File(libs, "libb.so").createNewFile();
    // Once libb.so exists too, recover returns false again.
    assertFalse(loader.recover(new z_2(), path));
  }

  @Test
  public void imageFormatSupport() {
    for (String mime : List.of("image/avif", "image/heif", "image/heic", "image/jpeg", "image/webp", "image/bmp", "image/png")) {
      // Each listed image type reports 4; GIF reports 1, and an audio type or a null MIME type
      // reports 0.
      assertEquals(mime, 4, support(mime));
    }
    assertEquals(List.of(1, 0, 0), List.of(support("image/gif"), support("audio/mp4"), support(null)));
  }

  private static int support(String mime) {
    // Wraps the MIME type in a TrackFormat for the static support check.
    return ContextResourceLoader.getImageFormatSupport(new media.TrackFormat(mime));
  }
}
