/*
 * Writes into the state holder on run. Mode 1 stores only the captured scene's panoId, and every
 * other mode stores the Scene itself.
 */
package app.ui;

import app.offline.Scene;
import app.ui.runtime.MutableStateHolder;
import core.Unit;

public final class ValueSetter implements functions.Action
{
	public final int mode;
	public final Scene value;
	public final MutableStateHolder state;

	public ValueSetter(final Scene scene, final MutableStateHolder state, final int mode)
	{
		this.mode = mode;
		this.value = scene;
		this.state = state;
	}

	@Override
	public Object run()
	{
		switch(mode)
		{
			case 0:
			{
				state.setValue(value);
				return Unit.INSTANCE;
			}
			case 1:
			{
				// Only mode 1 reads a field of value, so it needs a non-null Scene.
				final String panoId = value.panoId;
				state.setValue(panoId);
				return Unit.INSTANCE;
			}
			default:
			{
				state.setValue(value);
				return Unit.INSTANCE;
			}
		}
	}
}
