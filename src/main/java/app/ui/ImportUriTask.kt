package app.ui

import android.content.Context
import android.net.Uri
import app.offline.ProjectViewModel
import app.util2.AppUtils
import app.webbridge.BridgeReplier

internal suspend fun ImportUriTask(
    context: Context,
    projectVm: ProjectViewModel,
    response: BridgeReplier,
    scriptId: String,
    uri: Uri
) {
    // response and scriptId are passed through unchanged. The upload and the reply both happen
    // inside AppUtils.
    AppUtils.uploadImageForJs(context, projectVm, response, scriptId, uri)
}
