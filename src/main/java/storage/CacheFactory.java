/*
 * Dagger factory for Cache: create() stores five providers, and each get() reads one value from
 * each and hands them to the Cache constructor through newInstance(), so a new Cache is built per
 * call.
 */
package storage;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import time.Clock;

public final class CacheFactory implements Factory<Cache> {

	private final Provider<Context> contextProvider;
	/**
	 * Yields a Function0 returning a String; the function itself, not its result, is passed on to
	 * Cache, so it is never invoked in this factory.
	 */
	private final Provider<Function0<String>> nameProvider;
	private final Provider<Config> configProvider;
	private final Provider<Clock> clockProvider;
	private final Provider<CoroutineContext> sinkProvider;

	public CacheFactory(Provider<Context> contextProvider, Provider<Function0<String>> nameProvider, Provider<Config> configProvider, Provider<Clock> clockProvider, Provider<CoroutineContext> sinkProvider) {
		this.contextProvider = contextProvider;
		this.nameProvider = nameProvider;
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
		this.sinkProvider = sinkProvider;
	}

	public static CacheFactory create(Provider<Context> contextProvider, Provider<Function0<String>> nameProvider, Provider<Config> configProvider, Provider<Clock> clockProvider, Provider<CoroutineContext> sinkProvider) {
		return new CacheFactory(contextProvider, nameProvider, configProvider, clockProvider, sinkProvider);
	}

	/**
	 * Parameter order is context, name function, config, clock, coroutine context, matching the
	 * Cache constructor positionally.
	 */
	public static Cache newInstance(Context context, Function0<String> nameProvider, Config config, Clock clock, CoroutineContext sink) {
		return new Cache(context, nameProvider, config, clock, sink);
	}

	@Override
	public Cache get() {
		return newInstance(contextProvider.get(), nameProvider.get(), configProvider.get(), clockProvider.get(), sinkProvider.get());
	}
}
