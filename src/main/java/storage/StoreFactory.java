/*
 * Dagger factory for Store with the same five dependencies as the Cache factory; each get() reads
 * every provider once and passes the values through newInstance() to a new Store.
 */
package storage;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import time.Clock;

public final class StoreFactory implements Factory<Store> {

	private final Provider<Context> contextProvider;
	/**
	 * Supplies a Function0 producing a String; the function is forwarded unevaluated, so Store
	 * decides when, or whether, to call it.
	 */
	private final Provider<Function0<String>> nameProvider;
	private final Provider<Config> configProvider;
	private final Provider<Clock> clockProvider;
	private final Provider<CoroutineContext> sinkProvider;

	public StoreFactory(Provider<Context> contextProvider, Provider<Function0<String>> nameProvider, Provider<Config> configProvider, Provider<Clock> clockProvider, Provider<CoroutineContext> sinkProvider) {
		this.contextProvider = contextProvider;
		this.nameProvider = nameProvider;
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
		this.sinkProvider = sinkProvider;
	}

	public static StoreFactory create(Provider<Context> contextProvider, Provider<Function0<String>> nameProvider, Provider<Config> configProvider, Provider<Clock> clockProvider, Provider<CoroutineContext> sinkProvider) {
		return new StoreFactory(contextProvider, nameProvider, configProvider, clockProvider, sinkProvider);
	}

	/**
	 * Builds a Store directly from resolved values; the argument order must match the Store
	 * constructor, since all five are passed positionally.
	 */
	public static Store newInstance(Context context, Function0<String> nameProvider, Config config, Clock clock, CoroutineContext sink) {
		return new Store(context, nameProvider, config, clock, sink);
	}

	@Override
	public Store get() {
		return newInstance(contextProvider.get(), nameProvider.get(), configProvider.get(), clockProvider.get(), sinkProvider.get());
	}
}
