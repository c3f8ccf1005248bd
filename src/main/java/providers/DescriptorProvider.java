/*
 * Stateless zero-arity lambda, shared as INSTANCE, whose invoke() wraps the result of
 * DescriptorSource.INSTANCE.create() in a new Descriptor on each call.
 */
package providers;

import descriptor.Descriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DescriptorProvider extends Lambda implements Function0 {
	public static final DescriptorProvider INSTANCE = new DescriptorProvider();

	DescriptorProvider() {
		super(0);
	}

	@Override
	public final Descriptor invoke() {
		return new Descriptor(DescriptorSource.INSTANCE.create());
	}
}
