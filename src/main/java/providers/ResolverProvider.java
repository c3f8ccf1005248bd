/*
 * Zero-arity Kotlin lambda kept as the single INSTANCE; each invoke() constructs a new Resolver
 * with no arguments.
 */
package providers;

import core.Resolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResolverProvider extends Lambda implements Function0 {
	public static final ResolverProvider INSTANCE = new ResolverProvider();

	ResolverProvider() {
		super(0);
	}

	@Override
	public final Resolver invoke() {
		return new Resolver();
	}
}
