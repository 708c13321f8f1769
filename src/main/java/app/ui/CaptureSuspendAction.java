/*
 * A two-argument suspend lambda that loads a thumbnail for one PanoramaEntry. invoke builds a
 * fresh instance bound to the given completion through create, then runs invokeSuspend on it.
 * invokeSuspend rethrows a failed resume result and otherwise returns
 * PanoramaGallery.loadThumbnail for the entry.
 */
package app.ui;

import continuation.Continuation;
import core.ScreenDefaults;
import coroutines.CoroutineScope;
import app.music.ui.HotspotComposables;
import lambdas.SuspendLambda2;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;

public final class CaptureSuspendAction extends SuspendLambda2 implements functions.ComposableContent {
    public final PanoramaGallery $controller;
    public final PanoramaEntry $entry;

    public CaptureSuspendAction(PanoramaGallery controller, PanoramaEntry entry, Continuation continuation) {
        super(2, continuation);
        this.$controller = controller;
        this.$entry = entry;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new copy carrying the same controller and entry, so the caller's
        // instance itself is never run as the coroutine.
        CaptureSuspendAction captureSuspendAction = (CaptureSuspendAction) create((CoroutineScope) scope, (Continuation) completion);
        ScreenDefaults screenDefaults = ScreenDefaults.INSTANCE;
        return captureSuspendAction.invokeSuspend(screenDefaults);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CaptureSuspendAction(this.$controller, this.$entry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is thrown here, before any loading starts.
        HotspotComposables.throwIfFailed(obj);
        this.$controller.getClass();
        return PanoramaGallery.loadThumbnail(this.$entry);
    }
}
