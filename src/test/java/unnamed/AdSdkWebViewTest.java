/*
 * Covers the ad web view helpers under Robolectric: frame throttling, height messages, the web
 * view factory, lifecycle forwarding, result and command forwarding, surface and looper tasks, and
 * the video renderer factory. Player is a fake web view that appends pauses, resumes and messages
 * to the shared log, so each test reads event order from that one list. JUnit makes a new instance
 * for each test, so the log starts empty every time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.zzaai;
import com.google.android.gms.internal.zzaje;
import com.google.android.gms.internal.zziv;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkWebViewTest {

	private Context context;
	private final List<Object> log = new ArrayList<>();

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
	}

	/** A web view that logs pause, resume and messages. */
	private final class Player implements AdWebViewInterface {
		@Override public void pause() { log.add("view pause"); }
		@Override public void resume() { log.add("view resume"); }
		@Override public void setWebViewClient(WebViewClient client) {}
		@Override public void setWebChromeClient(WebChromeClient client) {}
		/**
		 * Name and params go in as separate entries, so a test can compare both.
		 */
		@Override public void sendMessage(String name, Map params) { log.add(name); log.add(params); }
		@Override public DisplaySpec getDisplaySpec() { return new DisplaySpec(); }
		@Override public String getSessionInfo() { return null; }
		@Override public String getRequestId() { return null; }
		@Override public Object getStatsTracker() { return null; }
	}

	private static final class CountingWebView extends AdWebView {
		/**
		 * Tests reset this after construction so that only later layout requests are counted.
		 */
		int layouts;

		CountingWebView(Context context) {
			super(context);
		}

		@Override
		public void requestLayout() {
			layouts++;
			super.requestLayout();
		}
	}

	private static final class Texture extends SurfaceTexture {
		long timestamp;

		Texture() {
			// getTimestamp is overridden so that tests can set each frame's time directly, in
			// nanoseconds.
			super(0);
		}

		@Override
		public long getTimestamp() {
			return timestamp;
		}
	}

	@Test
	public void frameThrottlerPassesFirstRequestedAndSpacedFramesOnTheUiThread() throws Exception {
		ConfigStore.getInstance().initialize(context);
		// Stores a 50 ms minimum frame interval before the throttler is created.
		FlagPreferences.getFlagPreferences(context).edit().putLong(AppSettings.frameInterval.key, 50L).commit();
		FrameThrottler throttler = new FrameThrottler();
		Texture texture = new Texture();
		List<Boolean> frames = new ArrayList<>();
		FrameSink sink = () -> frames.add(Looper.myLooper() == Looper.getMainLooper());
		// One millisecond in nanoseconds, the unit SurfaceTexture timestamps use.
		long ms = 1_000_000L;

		texture.timestamp = 1000 * ms;
		throttler.throttledUpdate(texture, sink);
		// Frames are posted to the main looper instead of delivered at once, and each recorded
		// true shows the sink ran on the main thread.
		assertEquals(0, frames.size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(true), frames);

		// Trace: 1049 is 49 ms after 1000, under the 50 ms interval, so it is dropped, and the
		// null-sink call adds nothing. 1050 is exactly 50 ms later and passes. After requestFrame,
		// 1051 passes although only 1 ms has gone by, which makes three frames.
		texture.timestamp = 1049 * ms;
		throttler.throttledUpdate(texture, sink);
		throttler.throttledUpdate(texture, null);
		texture.timestamp = 1050 * ms;
		throttler.throttledUpdate(texture, sink);
		throttler.requestFrame();
		texture.timestamp = 1051 * ms;
		throttler.throttledUpdate(texture, sink);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(true, true, true), frames);
	}

	@Test
	public void heightMessageSetsNumericHeightAndAsksForLayoutOnce() {
		CountingWebView webView = new CountingWebView(context);
		HeightMessageHandler handler = new HeightMessageHandler(webView);
		webView.layouts = 0;

		// "120" is parsed as a number. Repeating the same height changes nothing, so only one
		// layout is requested.
		handler.onMessage(null, Map.of("height", "120"));
		handler.onMessage(null, Map.of("height", "120"));
		assertEquals(120, webView.contentHeight);
		assertEquals(1, webView.layouts);

		// A non-numeric value, an empty value, a missing height key and a null map are all
		// ignored.
		handler.onMessage(null, Map.of("height", "tall"));
		handler.onMessage(null, Map.of("height", ""));
		handler.onMessage(null, Map.of("width", "5"));
		handler.onMessage(null, null);
		assertEquals(120, webView.contentHeight);
		assertEquals(1, webView.layouts);
	}

	@Test
	public void relayoutTaskAsksTheWebViewForLayout() {
		CountingWebView webView = new CountingWebView(context);
		webView.layouts = 0;
		new RelayoutTask(webView).run();
		assertEquals(1, webView.layouts);
	}

	private static AdWebViewInterface create(Context context) throws WebViewInitException {
		return new WebViewFactory().createWebView(context, new zziv(), true, false, null, new zzaje(), new Clock(),
				new WebViewClientOptions(), new WebChromeOptions(), new ExtraOptionsParcel());
	}

	@Test
	public void webViewFactoryGivesAWebViewWithBothClients() throws Exception {
		WebViewWrapper wrapper = (WebViewWrapper) create(context);
		// The factory returns a wrapper whose first child is the real WebView.
		WebView webView = (WebView) wrapper.getChildAt(0);
		assertNotNull(shadowOf(webView).getWebViewClient());
		assertNotNull(shadowOf(webView).getWebChromeClient());
	}

	@Test
	public void webViewFactoryWrapsAFailure() {
		try {
			// A null context makes creation fail, and the factory wraps the cause in
			// WebViewInitException with a fixed message.
			create(null);
			fail();
		} catch (WebViewInitException e) {
			assertEquals("Webview initialization failed.", e.getMessage());
			assertNotNull(e.getCause());
		}
	}

	@Test
	public void lifecycleForwarderPassesPauseAndResumeListenerFirst() {
		LifecycleListener listener = new LifecycleListener() {
			@Override public void onStart() { log.add("start"); }
			@Override public void onStop() { log.add("stop"); }
			@Override public void onPause() { log.add("listener pause"); }
			@Override public void onResume() { log.add("listener resume"); }
		};
		LifecycleForwarder forwarder = new LifecycleForwarder(new Player(), listener);
		forwarder.onStart();
		forwarder.onPause();
		forwarder.onResume();
		forwarder.onStop();
		// Start and stop are not forwarded; pause and resume reach the listener first and the view
		// second.
		assertEquals(List.of("listener pause", "view pause", "listener resume", "view resume"), log);
	}

	@Test
	public void weakResultForwarderPassesTheResultToALiveCallback() {
		Parcel empty = Parcel.obtain();
		// A single 0 int is an id-0 header with size 0: an empty object whose fields keep their
		// defaults.
		empty.writeInt(0);
		empty.setDataPosition(0);
		zzaai result = (zzaai) new ZzaaiParcelCreator().createFromParcel(empty);
		new WeakResultForwarder(log::add).onResult(result);
		assertEquals(List.of(result), log);
	}

	@Test
	public void commandTaskSendsParamsAsPubVideoCmd() {
		CommandRouter router = new CommandRouter();
		router.target = new Player();
		Map<String, String> params = Map.of("action", "play");
		// The task sends the params unchanged to the router's target under the message name
		// pubVideoCmd.
		new CommandTask(router, params).run();
		assertEquals(List.of("pubVideoCmd", params), log);
	}

	@Test
	public void surfaceTasksSendTheirEventsWithoutArguments() {
		SurfaceHost host = new SurfaceHost() {
			@Override
			protected void onEvent(String event, String[] args) {
				log.add(event + "/" + args.length);
			}
		};
		// Each task calls onEvent with its event name and an empty argument array.
		new SurfaceCreatedTask(host).run();
		new SurfaceDestroyedTask(host).run();
		assertEquals(List.of("surfaceCreated/0", "surfaceDestroyed/0"), log);
	}

	@Test
	public void quitLooperTaskEndsTheLooperOfItsThread() throws InterruptedException {
		HandlerThread thread = new HandlerThread("ad-worker");
		thread.start();
		// Quitting the looper lets the worker thread's run end, so the join returns well before 5
		// s and the thread is no longer alive.
		new Handler(thread.getLooper()).post(new QuitLooperTask(new ThreadOwner()));
		thread.join(5000);
		assertFalse(thread.isAlive());
	}

	@Test
	public void videoRendererFactoryGivesNoRendererBelowTargetSdk11() {
		VideoRendererFactory factory = new VideoRendererFactory();
		// A target SDK below 11 yields no renderer; at 11 a VideoRenderer is made.
		context.getApplicationInfo().targetSdkVersion = 10;
		assertNull(factory.createRenderer(context, new Player(), 0, false, null, null));
		context.getApplicationInfo().targetSdkVersion = 11;
		assertTrue(factory.createRenderer(context, new Player(), 0, false, null, null) instanceof VideoRenderer);
	}
}
