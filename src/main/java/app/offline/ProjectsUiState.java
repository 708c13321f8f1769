/*
 * Immutable snapshot of nineteen fields: login and session flags, profile strings, the project
 * list, loading, progress and error text, a revision conflict notice, SMS login settings, editor
 * limits and text-to-speech voices. A new state comes from the static copy, where a bitmask picks
 * which fields keep their old values. equals and hashCode cover every field, so two snapshots with
 * the same content count as equal.
 */
package app.offline;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectsUiState {
  /**
   * nickname, avatarUrl, progress, errorMessage, revisionConflict and debugCode may be null, since
   * hashCode maps a null in any of them to 0. projects, limits and ttsVoices are dereferenced
   * directly and must be non-null.
   */
  public final boolean loggedIn;
  public final String nickname;
  public final String avatarUrl;
  public final boolean sessionExpired;
  public final String baseUrl;
  public final List<NativeProject> projects;
  public final boolean loading;
  public final String progress;
  public final String errorMessage;
  public final RevisionConflictNotice revisionConflict;
  public final boolean supportsSms;
  public final boolean supportsOneTap;
  public final int smsCodeLength;
  public final boolean codeSent;
  public final String debugCode;
  public final boolean loggingIn;
  public final EditorLimits limits;
  public final boolean ttsEnabled;
  public final List<TtsVoice> ttsVoices;

  /**
   * Stores each argument exactly as given, with no defaults or checks. Callers must pass all
   * nineteen values in declaration order.
   */
  public ProjectsUiState(boolean loggedIn, String nickname, String avatarUrl, boolean sessionExpired, String baseUrl, List<NativeProject> projects, boolean loading, String progress, String errorMessage, RevisionConflictNotice revisionConflict, boolean supportsSms, boolean supportsOneTap, int smsCodeLength, boolean codeSent, String debugCode, boolean loggingIn, EditorLimits limits, boolean ttsEnabled, List<TtsVoice> ttsVoices) {
      this.loggedIn = loggedIn;
      this.nickname = nickname;
      this.avatarUrl = avatarUrl;
      this.sessionExpired = sessionExpired;
      this.baseUrl = baseUrl;
      this.projects = projects;
      this.loading = loading;
      this.progress = progress;
      this.errorMessage = errorMessage;
      this.revisionConflict = revisionConflict;
      this.supportsSms = supportsSms;
      this.supportsOneTap = supportsOneTap;
      this.smsCodeLength = smsCodeLength;
      this.codeSent = codeSent;
      this.debugCode = debugCode;
      this.loggingIn = loggingIn;
      this.limits = limits;
      this.ttsEnabled = ttsEnabled;
      this.ttsVoices = ttsVoices;
   }

   // Each set bit in mask keeps the value of _this for the matching parameter.
   public static ProjectsUiState copy ( ProjectsUiState _this, boolean loggedIn, String nickname, String avatarUrl, boolean sessionExpired, String baseUrl, List projects, boolean loading, String progress, String errorMessage, RevisionConflictNotice revisionConflict, boolean supportsSms, boolean supportsOneTap, int smsCodeLength, boolean codeSent, String debugCode, boolean loggingIn, EditorLimits limits, boolean ttsEnabled, ArrayList ttsVoices, int mask) {
      // Bit n (value 1<<n) belongs to the n-th field in declaration order, from loggedIn at bit 0
      // to ttsVoices at bit 18. For example, mask 262143 (bits 0 to 17) keeps every old value
      // except ttsVoices, which is taken from the argument.
      boolean loggedIn1 = (mask & 1) != 0 ? _this.loggedIn : loggedIn;
      String nickname1 = (mask & 2) != 0 ? _this.nickname : nickname;
      String avatarUrl1 = (mask & 4) != 0 ? _this.avatarUrl : avatarUrl;
      boolean sessionExpired1 = (mask & 8) != 0 ? _this.sessionExpired : sessionExpired;
      String baseUrl1 = (mask & 16) != 0 ? _this.baseUrl : baseUrl;
      // A clear bit takes the argument as given, null included, so a caller must set the bit of
      // every field it does not mean to replace.
      List projects1 = (mask & 32) != 0 ? _this.projects : projects;
      boolean loading1 = (mask & 64) != 0 ? _this.loading : loading;
      String progress1 = (mask & 128) != 0 ? _this.progress : progress;
      String errorMessage1 = (mask & 256) != 0 ? _this.errorMessage : errorMessage;
      RevisionConflictNotice revisionConflict1 = (mask & 512) != 0 ? _this.revisionConflict : revisionConflict;
      boolean supportsSms1 = (mask & 1024) != 0 ? _this.supportsSms : supportsSms;
      boolean supportsOneTap1 = (mask & 2048) != 0 ? _this.supportsOneTap : supportsOneTap;
      int smsCodeLength1 = (mask & 4096) != 0 ? _this.smsCodeLength : smsCodeLength;
      boolean codeSent1 = (mask & 8192) != 0 ? _this.codeSent : codeSent;
      String debugCode1 = (mask & 16384) != 0 ? _this.debugCode : debugCode;
      boolean loggingIn1 = (mask & 32768) != 0 ? _this.loggingIn : loggingIn;
      EditorLimits limits1 = (mask & 65536) != 0 ? _this.limits : limits;
      boolean ttsEnabled1 = (mask & 131072) != 0 ? _this.ttsEnabled : ttsEnabled;
      // ttsVoices is passed in as an ArrayList but stored as a plain List.
      List ttsVoices1 = (mask & 262144) != 0 ? _this.ttsVoices : ttsVoices;

      return new ProjectsUiState(loggedIn1, nickname1, avatarUrl1, sessionExpired1, baseUrl1, projects1, loading1, progress1, errorMessage1, revisionConflict1, supportsSms1, supportsOneTap1, smsCodeLength1, codeSent1, debugCode1, loggingIn1, limits1, ttsEnabled1, ttsVoices1);
   }

   /**
    * Reads the flag straight from the field.
    */
   public final boolean getTtsEnabled() {
      return this.ttsEnabled;
   }

   /**
    * Returns the stored list object itself.
    */
   public final List getTtsVoices() {
      return this.ttsVoices;
   }

   @Override
   public final String toString() {
      // Prints all nineteen fields by name, in declaration order.
      return "NativeProjectsUiState(loggedIn="
              + this.loggedIn
              + ", nickname="
              + this.nickname
              + ", avatarUrl="
              + this.avatarUrl
              + ", sessionExpired="
              + this.sessionExpired
              + ", baseUrl="
              + this.baseUrl
              + ", projects="
              + this.projects
              + ", loading="
              + this.loading
              + ", progress="
              + this.progress
              + ", errorMessage="
              + this.errorMessage
              + ", revisionConflict="
              + this.revisionConflict
              + ", supportsSms="
              + this.supportsSms
              + ", supportsOneTap="
              + this.supportsOneTap
              + ", smsCodeLength="
              + this.smsCodeLength
              + ", codeSent="
              + this.codeSent
              + ", debugCode="
              + this.debugCode
              + ", loggingIn="
              + this.loggingIn
              + ", limits="
              + this.limits
              + ", ttsEnabled="
              + this.ttsEnabled
              + ", ttsVoices="
              + this.ttsVoices
              + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, starting from the loggedIn hash.
      // For example, loggedIn true (hash 1231) starts the fold at 1231*31 = 38161, and false (hash
      // 1237) starts it at 38347.
      int result = Boolean.hashCode(this.loggedIn) * 31;
      String nickname = this.nickname;
      result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
      String avatarUrl = this.avatarUrl;
      result = B.p_2.d((result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31, 31, this.sessionExpired);
      result = n0.i_2.d(this.baseUrl, result, 31);
      result = B.p_2.d((this.projects.hashCode() + result) * 31, 31, this.loading);
      String progress = this.progress;
      result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
      String errorMessage = this.errorMessage;
      result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
      RevisionConflictNotice revisionConflict = this.revisionConflict;
      // revisionConflict adds only the hash of its message, while equals compares the whole
      // notice.
      result = B.p_2.d(
              B.p_2.d((result + (revisionConflict == null ? 0 : revisionConflict.message.hashCode())) * 31, 31, this.supportsSms),
              31,
              this.supportsOneTap
      );
      result = B.p_2.d(B.p_2.b(this.smsCodeLength, result, 31), 31, this.codeSent);
      String debugCode = this.debugCode;
      result = B.p_2.d((result + (debugCode != null ? debugCode.hashCode() : 0)) * 31, 31, this.loggingIn);
      result = B.p_2.d((this.limits.hashCode() + result) * 31, 31, this.ttsEnabled);
      // ttsVoices is added last, with no final multiply by 31.
      return this.ttsVoices.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once on identity. Otherwise it compares fields in declaration order and
      // returns false at the first mismatch. Intrinsics.areEqual treats two nulls as equal and
      // otherwise calls equals, so projects and ttsVoices match element by element under List
      // equality.
      if (this == other) {
         return true;
      } else if (!(other instanceof ProjectsUiState)) {
         return false;
      } else {
         ProjectsUiState that = (ProjectsUiState) other;
         if (this.loggedIn != that.loggedIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
         } else if (this.sessionExpired != that.sessionExpired) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.projects, that.projects)) {
            return false;
         } else if (this.loading != that.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.progress, that.progress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.revisionConflict, that.revisionConflict)) {
            return false;
         } else if (this.supportsSms != that.supportsSms) {
            return false;
         } else if (this.supportsOneTap != that.supportsOneTap) {
            return false;
         } else if (this.smsCodeLength != that.smsCodeLength) {
            return false;
         } else if (this.codeSent != that.codeSent) {
            return false;
         } else if (!Intrinsics.areEqual(this.debugCode, that.debugCode)) {
            return false;
         } else if (this.loggingIn != that.loggingIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.limits, that.limits)) {
            return false;
         } else if (this.ttsEnabled != that.ttsEnabled) {
            return false;
         } else {
            return Intrinsics.areEqual(this.ttsVoices, that.ttsVoices);
         }
      }
   }
}
