/*
 * Single callable whose method a switches on kind and casts target to the type that kind expects.
 * A mismatched kind and target pair fails with ClassCastException only when a runs. Kinds 0, 2, 3
 * and 4 return a computed value. The remaining kinds perform a side effect and return v4.o_2.a.
 */
package app.offline;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui.AuthSessionManager;
import app.ui.ViewerAction;
import panorama.DiagLog;

// Runs one of several small actions on the target, selected by kind. Kinds 8 and 9 (androidx.work's
// continuation enqueue and cancelAllWork, library code R8 merged in) are moved aside
// (WorkTaskRunner.2.java).
public final class WorkTaskRunner implements I4.a {
	public final int kind;
	public final Object target;

    public WorkTaskRunner(int kind, Object target) {
    	this.kind = kind;
    	this.target = target;
    }

    @Override
    public final Object a() {
    	int kind = this.kind;
    	Object target = this.target;
		Object obj;
    	switch (kind) {
    		case 0:
				// Returns the negation of S4.C_2.s applied to the scope, boxed as a Boolean.
				return !S4.C_2.s((kotlinx.coroutines.CoroutineScope) target);

    		case 1:
    			AuthSessionManager session = (AuthSessionManager) target;
    			// Does nothing unless visibleState is true. While loading it marks the session
    			// pending and pauses; otherwise it clears pending and resumes. Both paths reset
    			// loaded.
    			if (((Boolean) session.visibleState.getValue()).booleanValue()) {
    				if (((Boolean) session.loadingState.getValue()).booleanValue()) {
    					session.pending = true;
    					session.loaded = false;
    					session.pause();
    				} else {
    					session.pending = false;
    					session.loaded = false;
    					session.resume();
    				}
    			}
    			obj = v4.o_2.a;
    			break;

    		case 2:
    			// Boxed size of the list; an empty list gives 0.
    			obj = Integer.valueOf(((List) target).size());
    			break;

    		case 3:
    			// The result of d() must be a Number; it is narrowed to float.
    			obj = Float.valueOf(((Number) ((W.d_2) target).d()).floatValue());
    			break;

    		case 4:
    			obj = ((d0.x) target).i.e();
    			break;

    		case 5:
    			((GLSurfaceView) target).requestRender();
    			obj = v4.o_2.a;
    			break;

    		case 6:
    			// Logs a diagnostic line (result-page checkmark tapped) before invoking the
    			// action's perform callback.
    			DiagLog.log("结果页对勾点击");
    			((ViewerAction) target).perform.invoke();
    			obj = v4.o_2.a;
    			break;

    		// Any kind other than 0–6 lands here and treats target as a Context.
    		default:
    			Context context = (Context) target;
    			J4.j_2.e(context, "context");
    			// Builds a plain-text SEND intent carrying the invitation text and starts it
    			// through a chooser titled "invite friends to download", so the user picks the
    			// sharing app.
    			Intent intent = new Intent("android.intent.action.SEND");
    			intent.setType("text/plain");
    			intent.putExtra("android.intent.extra.TEXT", "我在用「全景相机」拍摄和编辑 360° 全景，推荐你也来试试：https://app.example/download/360/" +
"?from=invite");
    			context.startActivity(Intent.createChooser(intent, "邀请好友下载"));
    			obj = v4.o_2.a;
    			break;

    	}
    	return obj;
    }
}
