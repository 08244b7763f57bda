/*
 * Exercises the Binder plumbing of rewarded video: a listener bridge reached through its stub and
 * proxy, a reward-item forwarder, and proxies for the ad and its creator. Calls go through real
 * Binder transactions: a proxy writes the interface token and arguments, the receiving onTransact
 * decodes them, and replies are read back. The tests therefore pin down transaction codes,
 * argument order and reply formats. Events logs listener callbacks in order, and RemoteAd stands
 * in for the far side, recording each call as its code plus the decoded arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzadj;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSdkRewardedVideoTest {

	/**
	 * Descriptors are built from this prefix, and both sides must use the same string for
	 * enforceInterface to pass.
	 */
	private static final String PREFIX = "com.google.android.gms.ads.internal.reward.client.";

	private static final class Events implements RewardedVideoEventListener {
		final List<String> log = new ArrayList<>();

		@Override public void onRewardedVideoAdLoaded() { log.add("loaded"); }
		@Override public void onRewardedVideoAdFailedToLoad(int errorCode) { log.add("failed " + errorCode); }
		@Override public void onRewardedVideoAdOpened() { log.add("opened"); }
		@Override public void onRewardedVideoStarted() { log.add("started"); }
		@Override public void onRewardedVideoAdClosed() { log.add("closed"); }
		@Override public void onRewardedVideoAdLeftApplication() { log.add("left"); }

		@Override
		public void onRewarded(RewardItem reward) {
			// Rewards that arrive through the bridge are wrapped in RewardItemForwarder, not
			// handed over as the raw binder item.
			assertTrue(reward instanceof RewardItemForwarder);
			log.add("reward " + reward.getType() + " " + reward.getAmount());
		}
	}

	private static RewardItemBinder item(String type, int amount) {
		Binder binder = new Binder();
		RewardItemBinder item = new RewardItemBinder() {
			@Override public String getType() { return type; }
			@Override public int getAmount() { return amount; }
			@Override public IBinder asBinder() { return binder; }
		};
		// attachInterface lets queryLocalInterface on this binder return the item itself under
		// that descriptor.
		binder.attachInterface(item, PREFIX + "IRewardItem");
		return item;
	}

	@Test
	public void proxyCallsReachBridgeAndEventListener() {
		Events events = new Events();
		RewardedVideoAdListenerBridge bridge = new RewardedVideoAdListenerBridge(events);
		// A binder that does not hand out the bridge locally, so asInterface gives a proxy.
		Binder remote = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				// This binder has no attached interface, so asInterface cannot find a local object
				// and returns a proxy; every call then travels in a parcel to the bridge.
				return bridge.onTransact(code, data, reply, flags);
			}
		};
		RewardedVideoAdListener proxy = RewardedVideoAdListenerStub.asInterface(remote);
		assertTrue(proxy instanceof RewardedVideoAdListenerProxy);

		proxy.onRewardedVideoAdLoaded();
		proxy.onRewardedVideoAdOpened();
		proxy.onRewardedVideoStarted();
		proxy.onRewarded(item("coins", 5));
		// A null reward still reaches the listener, through a forwarder that reports a null type
		// and amount 0.
		proxy.onRewarded(null);
		proxy.onRewardedVideoAdClosed();
		proxy.onRewardedVideoAdLeftApplication();
		proxy.onRewardedVideoAdFailedToLoad(3);

		// One log entry per call, in call order, shows each proxy method maps to the matching
		// listener callback.
		assertEquals(List.of("loaded", "opened", "started", "reward coins 5", "reward null 0", "closed", "left", "failed 3"), events.log);
	}

	@Test
	public void stubGivesLocalListenerOrNullAndRejectsUnknownCodes() throws RemoteException {
		RewardedVideoAdListenerBridge bridge = new RewardedVideoAdListenerBridge(null);
		// For a local binder asInterface returns the bridge itself, and for null it returns null.
		assertSame(bridge, RewardedVideoAdListenerStub.asInterface(bridge));
		assertNull(RewardedVideoAdListenerStub.asInterface(null));

		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(PREFIX + "IRewardedVideoAdListener");
		// The token is valid but code 99 is unknown, so transact reports false.
		assertFalse(bridge.transact(99, data, Parcel.obtain(), 0));
		// Without a listener the events are dropped.
		bridge.onRewarded(item("coins", 1));
	}

	@Test
	public void rewardForwarderGivesNullAndZeroWhenTheItemFails() {
		RewardItemBinder failing = new RewardItemBinder() {
			@Override public String getType() throws RemoteException { throw new RemoteException("gone"); }
			@Override public int getAmount() throws RemoteException { throw new RemoteException("gone"); }
			@Override public IBinder asBinder() { return null; }
		};
		RewardItemForwarder forwarder = new RewardItemForwarder(failing);
		// When the item throws RemoteException, the forwarder falls back to a null type and amount
		// 0.
		assertNull(forwarder.getType());
		assertEquals(0, forwarder.getAmount());
	}

	/** The ad on the other side: records each call's code and arguments, answers isLoaded and getUserId. */
	private static final class RemoteAd extends Binder {
		final String descriptor;
		final IBinder created = new Binder();
		final List<String> calls = new ArrayList<>();

		RemoteAd(String descriptor) {
			this.descriptor = descriptor;
		}

		private static String kind(IBinder binder) {
			// The wrapper check comes first, then the listener check, and anything else counts as
			// a plain binder.
			return binder instanceof RemoteWrapper ? " wrapper" : binder instanceof RewardedVideoAdListener ? " listener" : " binder";
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
			// enforceInterface throws on a mismatched token, so a proxy must write exactly this
			// descriptor.
			data.enforceInterface(descriptor);
			String call = String.valueOf(code);
			// Creator calls carry two binders and an int. Other calls are decoded by code: 1 and
			// 34 carry an int, 4 a string, and 3 and 9 to 11 a binder.
			if (descriptor.endsWith("Creator")) {
				call += kind(data.readStrongBinder()) + kind(data.readStrongBinder()) + " " + data.readInt();
			} else if (code == 1 || code == 34) {
				call += " " + data.readInt();
			} else if (code == 4) {
				call += " " + data.readString();
			} else if (code == 3 || code == 9 || code == 10 || code == 11) {
				call += kind(data.readStrongBinder());
			}
			calls.add(call);
			// The proxy reads the exception header before any result, so this header must be
			// written first.
			reply.writeNoException();
			// Code 5 answers 1, which isLoaded reads as true; code 12 answers the user id; a
			// creator call answers with the created binder.
			if (code == 5) {
				reply.writeInt(1);
			} else if (code == 12) {
				reply.writeString("user-2");
			} else if (descriptor.endsWith("Creator")) {
				reply.writeStrongBinder(created);
			}
			return true;
		}
	}

	@Test
	public void adProxySendsCodesAndArgumentsAndReadsReplies() {
		RemoteAd remote = new RemoteAd(PREFIX + "IRewardedVideoAd");
		RewardedVideoAdProxy ad = new RewardedVideoAdProxy(remote);
		RemoteWrapper wrapper = new RemoteWrapper.Stub() {};

		ad.loadAd(new zzadj());
		ad.pause();
		ad.setListener(new RewardedVideoAdListenerBridge(null));
		ad.setUserId("user-1");
		boolean loaded = ad.isLoaded();
		ad.resume();
		ad.destroy();
		ad.stop();
		ad.show(wrapper);
		ad.pauseWith(wrapper);
		ad.destroyWith(wrapper);
		String userId = ad.getUserId();
		ad.setImmersiveMode(true);

		assertTrue(loaded);
		assertEquals("user-2", userId);
		// This list fixes the code of each method: loadAd 1 (with a leading int 1), pause 2,
		// setListener 3, setUserId 4, isLoaded 5, resume 6, destroy 7, stop 8, show 9, pauseWith
		// 10, destroyWith 11, getUserId 12, and setImmersiveMode 34 with 1 for true.
		assertEquals(List.of("1 1", "2", "3 listener", "4 user-1", "5", "6", "7", "8", "9 wrapper", "10 wrapper", "11 wrapper", "12", "34 1"), remote.calls);
	}

	@Test
	public void creatorProxySendsWrapperRequestAndCallersVersion() {
		RemoteAd remote = new RemoteAd(PREFIX + "IRewardedVideoAdCreator");
		// The final int is the caller's version and must arrive unchanged as the last argument.
		IBinder ad = new RewardedVideoAdCreatorProxy(remote).create(new RemoteWrapper.Stub() {}, new AdRequestParcel(), 12345678);

		// In-process, the binder from the reply is the very object RemoteAd created.
		assertSame(remote.created, ad);
		assertEquals(List.of("1 wrapper binder 12345678"), remote.calls);
	}
}
