/*
 * Performs one of two resets on PageStore, chosen by kind: 0 clears the page list and bumps the
 * counter, and any other kind removes only the last page.
 */
package app.webbridge;

import kotlin.jvm.functions.Function0;

import flow.MutableStateFlow;

import app.ui.ShareService;

import kotlin.Unit;

import containers.EmptyCollections;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final ShareService service;

    public StateResetAction(ShareService shareService, int i2) {
        this.kind = i2;
        this.service = shareService;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ShareService shareService = this.service;
                // The service is only dereferenced, so a null one throws before any state changes.
                shareService.getClass();
                MutableStateFlow mutableStateFlow = PageStore.pages;
                EmptyCollections emptyCollections = EmptyCollections.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, emptyCollections);
                MutableStateFlow mutableStateFlow2 = PageStore.counter;
                // Incrementing gives each reset a new counter value, for example 3 becomes 4, even
                // when the list was already empty.
                mutableStateFlow2.updateState(null, ((Number) mutableStateFlow2.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            default:
                ShareService shareService2 = this.service;
                shareService2.getClass();
                PageStore.popLast();
                return Unit.INSTANCE;
        }
    }
}
