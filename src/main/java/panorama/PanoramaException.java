/*
 * Unchecked exception for panorama-core error codes, with its message built by
 * PanoramaSession.checkResult.
 */
package panorama;

import app.collections.Intrinsics;

/**
 * panorama-core 返回错误码时抛出的异常，消息为原生侧的最后一条错误。
 */
public final class PanoramaException extends RuntimeException {
    public PanoramaException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * The marker argument is ignored and message is not null-checked.
     */
    public PanoramaException(String message, int marker) {
        super(message);
    }
}
