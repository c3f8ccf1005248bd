/*
 * Zero-arity Kotlin lambda, shared through INSTANCE, that returns a new Builder on every invoke().
 */
package providers;

import core.Builder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuilderProvider extends Lambda implements Function0 {
	public static final BuilderProvider INSTANCE = new BuilderProvider();

	BuilderProvider() {
		super(0);
	}

	@Override
	public final Builder invoke() {
		return new Builder();
	}
}
