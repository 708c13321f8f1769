/*
 * Packs many small callbacks into one Function1 whose integer id picks the branch that invoke
 * runs. Each branch casts the captured host and callback objects to the types it needs and treats
 * the argument as its input, so the id and the captured pair must match when the object is built.
 * The branches cover handler callback removal, mutex release, web bridge replies, a Downloads name
 * check, Compose graphics, semantics and effect setup, an OpenGL panorama view, and saving a base
 * URL. Most branches return Unit; cases 3, 7, 9 and 11 return a value.
 */
package app.runtime;

import kotlin.io.CloseableKt;

import kotlinx.coroutines.sync.Mutex;

import units.PackedSize;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import S4.C_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import effects.AnimationHolder;
import effects.DisposeCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.webbridge.BridgeReplier;

import app.offline.LoadConfigTask;
import app.offline.ProjectViewModel;
import app.offline.ProjectsUiState;
import app.offline.SessionStore;
import app.ui.FrameRequester;

import app.ui.CameraOverlayView;
import app.ui.ChoiceKind;
import app.ui.ClickCallback;
import app.ui.NoOpTouchListener;
import app.ui.JsBridge;
import app.ui.PanoramaRenderer;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import locks.LockWaiter;

import messaging.MessageRunnable;

import observers.LifecycleHook;

import org.json.JSONObject;

import app.text.StringUtils;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke; any id outside 0 to 14 falls to the default branch.
     */
    public final int id;
    /**
     * The first captured object; its type depends on id, for example a Mutex in case 1 or a
     * WebView in case 2.
     */
    public final Object host;
    /**
     * The second captured object; it may be null only where a branch allows it, as in the default
     * branch.
     */
    public final Object callback;

    public DispatchFunction(Object hostObject, int id, Object callback) {
        this.id = id;
        this.host = hostObject;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        int n = 0;
        switch (this.id) {
           
            case 0:
            	Throwable err = (Throwable) input;
                ((MainLooperDispatcher) host).handler.removeCallbacks((Runnable) callback);
                return Unit.INSTANCE;

            case 1:
                err = (Throwable) input;
                Object owner = ((LockWaiter) this.callback).owner;
                ((Mutex) this.host).unlock(owner);
                return Unit.INSTANCE;
                
          case 2:
   
                String raw = (String) input;

                Intrinsics.checkNotNullParameter(raw, "raw");
                final BridgeReplier replier = (BridgeReplier) callback;
                ((WebView) host).post(new MessageRunnable(replier, 1, raw));       
                      	              
                return Unit.INSTANCE;
                
          case 3:
   
                // Checks whether a file with this name already exists in Downloads.
                String name = (String) input;

                Intrinsics.checkNotNullParameter(name, "candidate");
                ContentResolver contentResolver = (ContentResolver) host;
                Uri contentUri = (Uri) callback;
                String selection = "relative_path=? AND _display_name=?";
                String[] projection = new String[]{"_display_name"};
                // Matches only files directly under the Downloads relative path whose display name
                // equals the candidate.
                String[] selectionArgs = new String[]{Environment.DIRECTORY_DOWNLOADS + "/", name};
				boolean nameExists = false;
                Cursor query = contentResolver.query(contentUri, projection, selection, selectionArgs, null);
                // A null cursor leaves nameExists false, so a failed query reads as no existing
                // file.
                if (query != null) {
                	try {
                		nameExists = query.getCount() > 0;
                	} catch (Throwable th) {
                		try {
                			// Rethrows the failure; closeFinally still closes the cursor and
                			// attaches any close error to it.
                			throw th;
                		} finally {
                			CloseableKt.closeFinally(query, th);
                		}
                	}
                	CloseableKt.closeFinally(query, null);
                }
   
                // Autoboxed to Boolean, the only branch here whose result is a flag.
                return nameExists;
                
          case 4:    
                  boolean granted = (Boolean) input;

			String str = ((JsBridge) this.host).config.token;
                String str2 = (String) this.callback;

				// Succeeds only with permission granted and a non-empty token; for example granted
				// true with token "" still sends the cancelled failure.
				if(granted && str != null && str.length() != 0)
					((JsBridge) this.host).sendResult(str2, str, null, null, true);
				else
					((JsBridge) this.host).sendResult(str2, null, "cancelled", "\u5df2\u53d6\u6d88", false);
                return Unit.INSTANCE;

            case 5:
           		GraphicsLayerScope l = (GraphicsLayerScope)input;

            	Intrinsics.checkNotNullParameter(l, "$this$graphicsLayer");
            	// Alpha follows the animation only while the flag state is true; otherwise the
            	// layer keeps its current alpha.
            	if(((Boolean) ((MutableState) host).getValue()).booleanValue()){
            		l.setAlpha(((Number) ((AnimationHolder) this.callback).animatedValue.getValue()).floatValue());
            	}
            	return Unit.INSTANCE;
            	
   			case 6:
   	             SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)input;

	             Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
	             Function1 onSelect = (Function1)this.host;
	             String label = (String)this.callback;
	  			    	                   
	             	             
	             ClickCallback clickAction = new ClickCallback(1, label, onSelect);
                 // Registers an accessibility click action with no custom label, so assistive
                 // services can trigger the selection.
                 semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, clickAction));
                 
                 return Unit.INSTANCE;

   			case 7:
   	             DisposableEffectScope dispose = (DisposableEffectScope)input;

   	             Intrinsics.checkNotNullParameter(dispose, "$this$DisposableEffect");
   	             
                 final ExoPlayer player = (ExoPlayer)callback;

                 final Function0<Unit> onDispose = (Function0<Unit>) this.host;

				// Returns the effect result holding the dispose function and the player, for use
				// when the effect leaves.
				return new DisposeCallback(onDispose, 10,player);
	             

   	             
   			case 8:
   	             ChoiceKind value = (ChoiceKind)input;

   	             Intrinsics.checkNotNullParameter(value, "kind");

				((MutableState)callback).setValue(null);
				((Function1)host).invoke(value);	
			                 
                 return Unit.INSTANCE;
                        	            
   			case 9:    	            
   			    DisposableEffectScope scope =(DisposableEffectScope) input;

   	             Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
   	             
				final GLSurfaceView[] viewRef = (GLSurfaceView[])callback;
   	             
           		LifecycleHook lifecycleObserver = new LifecycleHook(2, viewRef);
								
				LifecycleOwner lifecycle =(LifecycleOwner) this.host;
				
				// The observer gets the shared view array, so it can reach the view once case 11
				// has stored it.
				lifecycle.getLifecycle().addObserver(lifecycleObserver);
								
				// Returns the effect result holding the lifecycle and the observer.
				return new DisposeCallback(lifecycle,14, lifecycleObserver);
					
   	        case 10:
   	        	// Width is in the high 32 bits, height in the low 32 bits; each is at least 1.
   	        	PackedSize size = new PackedSize(input);
   	        	
				// The arithmetic shift keeps the top 32 bits; for packed value 5 the width is 0,
				// clamped to 1, and the height is 5.
				int width = (int) (size.packedValue >> 32);
				if (width < 1) {
					width = 1;
				}
				int[] widthRef = ((int[]) host);
				// Width goes to the host array and height to the callback array; each caller reads
				// slot 0.
				widthRef[0] = width;
				
				final int[] viewSize = (int[]) callback;
				
				int height = (int)(size.packedValue & 4294967295L);
				if (height < 1) {
					height = 1;
				}
 	            viewSize[0] = height;

 	            return Unit.INSTANCE;
 	            
   	        case 11:
   	        	Context context = (Context)input;
	             Intrinsics.checkNotNullParameter(context, "context");
	             
	             final PanoramaRenderer renderer =(PanoramaRenderer) this.host;
	    		 final GLSurfaceView view = new opengl.SoftwareSurfaceView(context);
	    		 
	    		 // Requests an OpenGL ES 2 context, which GLSurfaceView needs before setRenderer.
	    		 view.setEGLContextClientVersion(2);
	    		 view.setRenderer(renderer);
	    		 // Mode 0 is RENDERMODE_WHEN_DIRTY, so frames draw only on requestRender;
	    		 // GLSurfaceView requires this call after setRenderer.
	    		 view.setRenderMode(0);
	    		 view.setZOrderOnTop(false);
	    		 view.setClickable(false);
	    		 view.setFocusable(false);
	    		 view.setOnTouchListener(new NoOpTouchListener());
	    		 // Gives the renderer a listener built around this view.
	    		 renderer.transitionListener = new FrameRequester(view);
	    		 ((GLSurfaceView[])callback)[0] = view;
	    		 return view;
	    		 
   	    	case 12:
				final Bitmap bitmap = (Bitmap)callback;
				GLSurfaceView view1 = (GLSurfaceView)input;
	             
	           Intrinsics.checkNotNullParameter(view1, "view");
	           
				PanoramaRenderer renderer1 =(PanoramaRenderer) this.host;
				
				renderer1.getClass();
				Intrinsics.checkNotNullParameter(bitmap, "bitmap");
				// Skips redundant work: with the same bitmap and nothing pending, no render is
				// requested.
				if(renderer1.sourceBitmap != bitmap || renderer1.pendingBitmap != null){
	    		 	renderer1.sourceBitmap = bitmap;
	    		 	renderer1.pendingBitmap = bitmap;
	    		 	// Needed because the view renders only on demand.
	    		 	view1.requestRender();
				}
	    		 
	    		 return Unit.INSTANCE;
	    		 
	    	case 13:
	    		String message = (String)input;
	    		 
	    		String requestId = (String) this.callback;
	 
	 			BridgeReplier replier1 = (BridgeReplier)host;
	 			
				boolean cancelled = message != null && message.equals("\u5df2\u53d6\u6d88");
				
	 			// A null message means success, answered with an empty JSON object.
	 			if (message == null) {
	 				replier1.sendReply(requestId, true, new JSONObject(), null);
	 			} else if (cancelled) {
	 				replier1.sendError(requestId, "cancelled", "\u5df2\u53d6\u6d88");
	 			} else {
	 				replier1.sendError(requestId, "failed", message);
	 			}
	 
	 			return Unit.INSTANCE;
	 			
			case 14:
	 			String baseUrl = (String)input;
	 			
	 			Intrinsics.checkNotNullParameter(baseUrl, "value");
	 			
	 			ProjectViewModel viewModel = (ProjectViewModel)host;
	 			
	 			SessionStore sessionStore = viewModel.session;
	 			
	 			sessionStore.getClass();
	 			// Surrounding whitespace is removed before the value is stored or shown.
	 			String trimmed = StringUtils.trim(baseUrl).toString();
	 			
	 			sessionStore.baseUrl = trimmed;
	 			
	 			SharedPreferences.Editor edit = sessionStore.prefs.edit(); 
	 			edit.putString("baseUrl", sessionStore.baseUrl);
	 			// Records that the URL was entered by hand; apply writes asynchronously.
	 			edit.putBoolean("baseUrlManuallySet", true);
	 			edit.apply();
	 			
	 			MutableStateFlow stateFlow =viewModel.uiState;
	 			String baseUrl1 =sessionStore.baseUrl;
	 			
				// Copies the current UI state, replacing its base URL field with the trimmed
				// value.
				stateFlow.setValue(ProjectsUiState.copy((ProjectsUiState)stateFlow.getValue(), false, null, null, false, baseUrl1, null, false, null, null, null, false, false, 0, false, null, false, null, false, null, 524015)); 				
	 			
				// Starts loading the configuration in the view model's scope with the new URL.
				C_2.v(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadConfigTask(viewModel, null), 3);
	 			((MutableState)this.callback).setValue(false);
	 			
				return Unit.INSTANCE;						
								
			default:
				CameraOverlayView view2 = (CameraOverlayView) input;
                 
				Intrinsics.checkNotNullParameter(view2, "layout");
				
				Function0 back = (Function0<Unit>) this.host;
									
				// onBack must not be null, while onRetake may be.
				Intrinsics.checkNotNullParameter(back, "<set-?>");
				
				view2.onBack = back;
				
				view2.onRetake = (Function0<Unit>) this.callback;
				
				if ((Function0<Unit>) this.callback == null) {
					// 8 is View.GONE, so a missing retake callback hides the button; otherwise 0
					// keeps it VISIBLE.
					n = 8;
				}
				
				view2.retakeButton.setVisibility(n );
				
				return Unit.INSTANCE;
	    		 
		}
	}
}
