/*
 * Robolectric tests of the dynamite module pieces: three version policies, the loader binder
 * proxies and the MessengerCompat parcel creator. Source is a fake version source. Loader is a
 * Binder standing in for the remote loader: it unpacks each transaction in the order the proxies
 * write it and records every value, so the tests compare exact call contents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.iid.MessengerCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSdkDynamiteTest {

	/** Versions to report; records the interactive flag of each remote query. */
	private static final class Source implements ModuleVersionSource {
		final int local;
		final int remote;
		/**
		 * One entry per getRemoteVersion call, holding its interactive flag.
		 */
		final List<Boolean> interactive = new ArrayList<>();

		Source(int local, int remote) {
			this.local = local;
			this.remote = remote;
		}

		@Override
		public int getLocalVersion(Context context, String name) {
			return local;
		}

		@Override
		public int getRemoteVersion(Context context, String name, boolean interactive) {
			this.interactive.add(interactive);
			return remote;
		}
	}

	private static int pick(DynamiteModule.d policy, int local, int remote) {
		// The context is null here, so a policy must not need one; the result must echo both
		// versions it was given.
		VersionResult result = policy.a(null, "mod", new Source(local, remote));
		assertEquals(local, result.localVersion);
		assertEquals(remote, result.remoteVersion);
		// Going by the cases below, 0 means neither source, 1 the remote and -1 the local.
		return result.selectedSource;
	}

	@Test
	public void versionPoliciesPickNoneRemoteOrLocal() {
		DynamiteModule.d remoteFirst = new RemoteFirstVersionPolicy();
		DynamiteModule.d localFirst = new LocalFirstVersionPolicy();
		DynamiteModule.d conditional = new ConditionalVersionPolicy();
		for (DynamiteModule.d policy : new DynamiteModule.d[] { remoteFirst, localFirst, conditional }) {
			// No module at all gives 0, a newer remote gives 1, a newer local gives -1, and a
			// remote alone gives 1.
			assertEquals(0, pick(policy, 0, 0));
			assertEquals(1, pick(policy, 2, 3));
			assertEquals(-1, pick(policy, 3, 2));
			assertEquals(1, pick(policy, 0, 1));
		}
		// Equal versions: only the local-first policy keeps the local module.
		assertEquals(1, pick(remoteFirst, 2, 2));
		assertEquals(1, pick(conditional, 2, 2));
		assertEquals(-1, pick(localFirst, 2, 2));
	}

	@Test
	public void conditionalPolicyAsksRemoteInteractivelyOnlyWithoutLocal() {
		Source withLocal = new Source(1, 1);
		Source withoutLocal = new Source(0, 1);
		new ConditionalVersionPolicy().a(null, "mod", withLocal);
		new ConditionalVersionPolicy().a(null, "mod", withoutLocal);
		// With a local version of 1 the remote query is not interactive; with a local version of 0
		// it is.
		assertEquals(Boolean.FALSE, withLocal.interactive.get(0));
		assertEquals(Boolean.TRUE, withoutLocal.interactive.get(0));
	}

	/** The loader on the other side: records what each call carries and answers. */
	private static final class Loader extends Binder {
		final String descriptor;
		final IBinder module = new Binder();
		final List<Object> received = new ArrayList<>();

		Loader(String descriptor) {
			this.descriptor = descriptor;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
			// Fails the call unless the proxy wrote this loader's descriptor as the interface
			// token.
			data.enforceInterface(descriptor);
			// Reads follow the proxy's write order: code, wrapper binder, name, then an int.
			received.add(code);
			received.add(data.readStrongBinder());
			received.add(data.readString());
			received.add(data.readInt());
			reply.writeNoException();
			// Code 3 is the version query and answers 42; any other code is a load that returns
			// the module binder, and the V2 loader first reads the second wrapper.
			if (code == 3) {
				reply.writeInt(42);
			} else {
				if (descriptor.endsWith("V2")) {
					received.add(data.readStrongBinder());
				}
				reply.writeStrongBinder(module);
			}
			return true;
		}
	}

	@Test
	public void loaderProxySendsQueryAndLoadAndReturnsAnswers() {
		Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
		DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
		RemoteWrapper wrapper = new RemoteWrapper.Stub() {};

		// The true flag travels as int 1, so received gets 3, wrapper, "mod", 1 for the query and
		// then 2, wrapper, "mod", 7 for the load.
		assertEquals(42, proxy.queryVersion(wrapper, "mod", true));
		RemoteWrapper module = proxy.loadModule(wrapper, "mod", 7);

		// The returned wrapper holds the very binder the loader replied with.
		assertSame(loader.module, module.asBinder());
		assertEquals(List.of(3, wrapper.asBinder(), "mod", 1, 2, wrapper.asBinder(), "mod", 7), loader.received);
	}

	@Test
	public void loaderV2ProxySendsBothWrappers() {
		Loader loader = new Loader("com.google.android.gms.dynamite.IDynamiteLoaderV2");
		RemoteWrapper wrapper = new RemoteWrapper.Stub() {};
		RemoteWrapper local = new RemoteWrapper.Stub() {};

		RemoteWrapper module = new DynamiteLoaderV2Proxy(loader).loadModuleWithLocal(wrapper, "mod", 5, local);

		assertSame(loader.module, module.asBinder());
		// Code 2, with the local wrapper written after the version.
		assertEquals(List.of(2, wrapper.asBinder(), "mod", 5, local.asBinder()), loader.received);
	}

	@Test
	public void messengerCompatCreatorRebuildsFromBinderOrGivesNull() {
		IBinder binder = new Binder();
		Parcel in = Parcel.obtain();
		// Two entries, a real binder and then null, which the creator reads back in that order.
		in.writeStrongBinder(binder);
		in.writeStrongBinder(null);
		in.setDataPosition(0);
		MessengerCompatCreator creator = new MessengerCompatCreator();

		MessengerCompat messenger = (MessengerCompat) creator.createFromParcel(in);
		// A null binder gives a null messenger rather than an empty one.
		assertNull(creator.createFromParcel(in));

		Parcel out = Parcel.obtain();
		messenger.writeToParcel(out, 0);
		out.setDataPosition(0);
		// writeToParcel writes back the same binder instance it was built from.
		assertSame(binder, out.readStrongBinder());
		assertTrue(creator.newArray(2) instanceof MessengerCompat[]);
	}
}
