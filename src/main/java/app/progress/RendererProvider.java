/*
 * Singleton no-argument Kotlin function that asks ServiceLocator.INSTANCE for the Renderer each
 * time it is invoked, holding no reference itself.
 */
package app.progress;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.prefs.ServiceLocator;

import app.render.Renderer;

final class RendererProvider extends Lambda implements Function0 {
    public static final RendererProvider INSTANCE = new RendererProvider();

    RendererProvider() {
        super(0);
    }

    @Override
    public final Renderer invoke() {
        return ServiceLocator.INSTANCE.getRenderer();
    }
}
