/*
 * Composable content whose body is chosen by kind. Kind 0 shows an add-scene button while the
 * scene list is shorter than sceneMaxCount, and a limit-reached message otherwise. Kind 1 shows a
 * loaded bitmap, a reload button when the failure flag is set, or a loading indicator. Any other
 * kind shows a video reload button when a flag holder is true, or else an Android view bound to an
 * ExoPlayer. Each branch can skip its body, and it keeps its callbacks in composer slots so they
 * survive recomposition.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

import app.offline.EditorLimits;
import app.helpers.ComposeStateHelper;
import app.ui.material.TextRuntime;
import functions.Action;
import functions.ValueChangeAction;
import app.graphics.ThemeColors;
import app.modifier.ComposeModifier;
import app.modifier.LayoutSizes;
import runtime.Composer;
import app.ui.runtime.ComposerConstants;
import app.ui.runtime.MutableStateHolder;
import core.Unit;
import app.compose.shape.CornerRadius;
import app.ui.style.TextStyleFactory;
import app.ui.font.FontWeights;
import widgets.TextSizes;

import java.util.List;

public final class SceneListPanel implements functions.ComposableContent
{
    /**
     * The meaning of these fields depends on kind. In kind 1, bitmapState holds the Bitmap and
     * target the failure flag. In the other non-zero kinds, sceneCountState holds the flag and
     * target the ExoPlayer.
     */
    public final Object target;
    public final MutableStateHolder sceneCountState;
    public final MutableStateHolder bitmapState;
	public final int kind;

	public SceneListPanel(final EditorLimits editorLimits, final MutableStateHolder sceneCountState, final MutableStateHolder bitmapState)
    {
		// This constructor always selects kind 0, so target is then an EditorLimits and
		// sceneCountState must hold a List.
		this.kind = 0;
        this.target = editorLimits;
        this.sceneCountState = sceneCountState;
        this.bitmapState = bitmapState;
    }

	/**
	 * The caller picks kind, and invoke casts these values to match it. A mismatch fails only at
	 * composition, with ClassCastException.
	 */
	public SceneListPanel(MutableStateHolder bitmapStateHolder,
				   MutableStateHolder loadFailedState,
				   Object combineScope,
				   int kind)
	{
		this.kind = kind;
		this.sceneCountState = bitmapStateHolder;
		this.bitmapState = loadFailedState;
		this.target = combineScope;
	}



	@Override
	public Object invoke(final Object p1, final Object p2)
	{
		final Composer i;
		switch(kind)
		{
			case 0:
			{
				i = (Composer) p1;
				int flags = ((Number) p2).intValue();
				// The body is skipped only when the low two bits of flags equal 2 and the composer
				// is skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 7
				// gives 3 and always recomposes.
				if((flags & 3) == 2 && i.getSkipping())
				{
					i.skipToGroupEnd();
				}
				else
				{
					// With 4 scenes and a sceneMaxCount of 5 the add button shows. At 5 scenes or
					// more the limit message shows instead.
					final int size = ((List) sceneCountState.getValue()).size();
					final EditorLimits limits = (EditorLimits) target;
					if(size < limits.sceneMaxCount)
					{
						// Each branch sits in its own start/end group pair with a distinct key, so
						// switching branches does not reuse the other branch's remembered values.
						i.startGroup(-1000555415);
						final long textColor = ThemeColors.Alpha;
						final long fontSize = TextSizes.sp(15);
						final FontWeights fontWeight = FontWeights.DEFAULT;
						final ComposeModifier fullWidth = androidx.compose.foundation.layout.c_2.c(LayoutSizes.FillSize, 1f);
						final ComposeModifier modifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.k(fullWidth, 16, 12), AnimationConstants.shape, CornerRadius.of(12));
						i.startGroup(-1971923339);
						Object k = i.nextSlot();
						// The reset action is built only the first time the slot reads EMPTY.
						// Later recompositions reuse the stored instance.
						if(k == ComposerConstants.EMPTY) i.updateValue(k = new StateResetAction(bitmapState, 26));
						final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) k;
						i.endGroup(false);
						final ComposeModifier clickable = ComponentsKt.clickableWithRipple(1, modifier, onClick::invoke, app.compose.Composer.of(i), false);
						TextRuntime.renderText("新增场景", androidx.compose.foundation.layout.a.l(clickable, 0, 14, 1), textColor, fontSize, null, fontWeight, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, null, i, 200070, 0, 130512);
						i.endGroup(false);
					}
					else
					{
						i.startGroup(-999960432);
						// The message is built from sceneMaxCount, so it follows whatever limit
						// the EditorLimits carries.
						final String text = ComposeStateHelper.buildLabel(new StringBuilder("一个项目最多 "), limits.sceneMaxCount, " 个场景，已达上限。");
						final long color = ThemeColors.withAlpha(0.35f, ThemeColors.BlueColor);
						final long fontSize2 = TextSizes.sp(12);
						TextRuntime.renderText(text, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c(LayoutSizes.FillSize, 1f), 16), color, fontSize2, null, null, null, 0L, null, new TextStyleFactory(3), 0L, 0, false, 0, 0, null, null, i, 3504, 0, 130544);
						i.endGroup(false);
					}
				}
				return Unit.INSTANCE;
			}
			case 1:
			{
				i = (Composer) p1;
				int flags = ((Number) p2).intValue();
				if((flags & 3) == 2 && i.getSkipping())
				{
					i.skipToGroupEnd();
				}
				else
				{
					Bitmap l = (Bitmap) bitmapState.getValue();
					// A loaded bitmap takes priority over the failure flag. The reload button
					// shows only while bitmapState is null and target's flag is true.
					if(l != null)
					{
						i.startGroup(1604487130);
						TextSizes.PreviewImage(l, androidx.compose.foundation.layout.c_2.c, i, 432);
						i.endGroup(false);
					}
					else if((boolean) ((MutableStateHolder) target).getValue())
					{
						i.startGroup(1604492856);
						i.startGroup(1604495693);
						final MutableStateHolder bitmapStateHolder = sceneCountState;
						boolean b2 = i.changed(bitmapStateHolder);
						Object v = i.nextSlot();
						// The retry action is rebuilt only when the composer reports that
						// sceneCountState changed or the slot is still empty.
						if(b2 || v == ComposerConstants.EMPTY) i.updateValue(v = new SheetDismissCallback(bitmapStateHolder, 7));
						final Action onRetry = (Action) v;
						i.endGroup(false);
						TextSizes.ReloadButton("图片加载失败，请检查网络后重试", onRetry, i, 6);
						i.endGroup(false);
					}
					else
					{
						i.startGroup(1604497371);
						TextSizes.LoadingIndicator("正在加载图片…", i, 6);
						i.endGroup(false);
					}
				}
				return Unit.INSTANCE;
			}
			default:
			{
				i = (Composer) p1;
				int flags = ((Number) p2).intValue();
				if((flags & 3) == 2 && i.getSkipping())
				{
					i.skipToGroupEnd();
				}
				else if((boolean) sceneCountState.getValue())
				{
					i.startGroup(-252230293);
					i.startGroup(130414132);
					boolean b = i.changed(sceneCountState);
					final MutableStateHolder bitmapStateHolder = bitmapState;
					// Either holder changing forces a new ProjectStateAction, because that action
					// captures both.
					final boolean b2 = b | i.changed(bitmapStateHolder);
					Object v = i.nextSlot();
					if(b2 || v == ComposerConstants.EMPTY) i.updateValue(v = new ProjectStateAction(sceneCountState, bitmapStateHolder, 2));
					final Action onRetry = (Action) v;
					i.endGroup(false);
					TextSizes.ReloadButton("视频加载失败，请检查网络后重试", onRetry, i, 6);
					i.endGroup(false);
				}
				else
				{
					i.startGroup(-252003063);
					final G0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
					i.startGroup(130419626);
					final ExoPlayer player = (ExoPlayer) target;
					// The factory and update callbacks use separate slots, told apart by
					// VideoViewFactory modes 2 and 3. Each is rebuilt only when the player
					// instance changes.
					boolean b3 = i.changedInstance(player);
					Object v2 = i.nextSlot();
					if(b3 || v2 == ComposerConstants.EMPTY) i.updateValue(v2 = new VideoViewFactory(player, 2));
					final ValueChangeAction ifactory = (ValueChangeAction) v2;
					i.endGroup(false);
					i.startGroup(130425689);
					final boolean b4 = i.changedInstance(player);
					Object v3 = i.nextSlot();
					if(b4 || v3 == ComposerConstants.EMPTY) i.updateValue(v3 = new VideoViewFactory(player, 3));
					final ValueChangeAction iupdate = (ValueChangeAction) v3;
					i.endGroup(false);
					androidx.compose.ui.viewinterop.a.b(ifactory, fillElement, iupdate, i, 48, 0);
					i.endGroup(false);
				}
				return Unit.INSTANCE;
			}
		}

    }
}
