/*
 * Decides what a save tap does from three states. While uploadingState is true it only posts a
 * wait-for-upload message. Otherwise it sets savedState to true when allowSave is set, and calls
 * onSave only when allowSave is false.
 */
package app.ui;

import functions.Action;
import app.ui.runtime.MutableStateHolder;
import core.Unit;

/**
 * Lambda implementation: save action.
 * Checks uploading state, then allowSave, else calls onSave.
 */
public final class SaveGuard implements functions.Action
{
    public final boolean allowSave;
    public final functions.Action onSave;
    public final MutableStateHolder uploadingState;
    public final MutableStateHolder messageState;
    public final MutableStateHolder savedState;

    public SaveGuard(final boolean allowSave, final Action onSave, final MutableStateHolder uploadingState, final MutableStateHolder messageState, final MutableStateHolder savedState)
    {
        this.allowSave = allowSave;
        this.onSave = onSave;
        this.uploadingState = uploadingState;
        this.messageState = messageState;
        this.savedState = savedState;
    }

    @Override
    public Object run()
	{
        // The upload check comes first, so neither savedState nor onSave is touched during an
        // upload. uploadingState must hold a Boolean, because unboxing a null here throws.
        if((boolean) uploadingState.getValue())
            messageState.setValue("素材还在上传，请等上传完成后再保存。");
        else if(allowSave)
            savedState.setValue(Boolean.TRUE);
        else
            onSave.invoke();

        return Unit.INSTANCE;
    }
}
