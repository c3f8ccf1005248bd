/*
 * Dagger factory for Result that keeps one Source provider and, on each get(), reads a Source and
 * builds a new Result from it; newInstance() skips the provider.
 */
package results;

import dagger.internal.Factory;

import javax.inject.Provider;

import sources.Source;

public final class ResultFactory implements Factory<Result> {

	private final Provider<Source> sourceProvider;

	public ResultFactory(Provider<Source> sourceProvider) {
		this.sourceProvider = sourceProvider;
	}

	public static ResultFactory create(Provider<Source> sourceProvider) {
		return new ResultFactory(sourceProvider);
	}

	public static Result newInstance(Source source) {
		return new Result(source);
	}

	@Override
	public Result get() {
		return newInstance(sourceProvider.get());
	}
}
