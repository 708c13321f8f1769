/*
 * Immutable value holding the client settings: login methods, SMS code length, upload and TTS
 * switches, TTS voices, editor limits and app kind. equals, hashCode and toString all cover the
 * same seven fields.
 */
package app.offline;

import java.util.ArrayList;

public final class ClientConfig {
    public final AppKind appKind;
    public final EditorLimits editorLimits;
    /**
     * Compared with ArrayList.equals, so two configs holding the same methods in a different order
     * are not equal.
     */
    public final ArrayList loginMethods;
    public final int smsCodeLength;
    public final boolean ttsEnabled;
    /**
     * Also compared through ArrayList.equals, so voice order matters as well.
     */
    public final ArrayList ttsVoices;
    public final boolean uploadEnabled;

    public ClientConfig(ArrayList loginMethods, int smsCodeLength, boolean uploadEnabled, boolean ttsEnabled, ArrayList ttsVoices, EditorLimits editorLimits, AppKind appKind) {
        J4.j_2.e(editorLimits, "editorLimits");
        this.loginMethods = loginMethods;
        this.smsCodeLength = smsCodeLength;
        this.uploadEnabled = uploadEnabled;
        this.ttsEnabled = ttsEnabled;
        this.ttsVoices = ttsVoices;
        this.editorLimits = editorLimits;
        this.appKind = appKind;
    }

    /**
     * Returns false at the first differing field, and appKind is compared with == by reference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientConfig)) {
            return false;
        }
        ClientConfig config = (ClientConfig) other;
        if (!this.loginMethods.equals(config.loginMethods)) {
            return false;
        }
        if (this.smsCodeLength != config.smsCodeLength) {
            return false;
        }
        if (this.uploadEnabled != config.uploadEnabled) {
            return false;
        }
        if (this.ttsEnabled != config.ttsEnabled) {
            return false;
        }
        if (!this.ttsVoices.equals(config.ttsVoices)) {
            return false;
        }
        if (!J4.j_2.a(this.editorLimits, config.editorLimits)) {
            return false;
        }
        return this.appKind == config.appKind;
    }

    /**
     * Starts from loginMethods.hashCode() * 31 and adds appKind's hash last. Because hashCode is
     * called directly on them, loginMethods, ttsVoices, editorLimits and appKind must be non-null
     * before the config can be hashed.
     */
    public final int hashCode() {
        int hashCode = this.loginMethods.hashCode() * 31;
        return this.appKind.hashCode() + ((this.editorLimits.hashCode() + ((this.ttsVoices.hashCode() + B.p_2.d(B.p_2.d(B.p_2.b(this.smsCodeLength, hashCode, 31), 31, this.uploadEnabled), 31, this.ttsEnabled)) * 31)) * 31);
    }

    /**
     * Prints all seven fields in constructor order.
     */
    public final String toString() {
        return "ClientConfig(loginMethods=" + this.loginMethods + ", smsCodeLength=" + this.smsCodeLength + ", uploadEnabled=" + this.uploadEnabled + ", ttsEnabled=" + this.ttsEnabled + ", ttsVoices=" + this.ttsVoices + ", editorLimits=" + this.editorLimits + ", appKind=" + this.appKind + ')';
    }
}
