/*
 * Value type holding a voice string and a name string. Equality and hashing cover both fields.
 */
package app.offline;

import kotlin.jvm.internal.Intrinsics;

public final class TtsVoice {

  public final String voice;
  public final String name;

  public TtsVoice(String voice, String name) {
    this.voice = voice;
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TtsVoice)) {
      return false;
    }
    TtsVoice other = (TtsVoice) o;
    // Intrinsics.areEqual accepts nulls on both sides.
    if (!Intrinsics.areEqual(this.voice, other.voice)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, other.name)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // hashCode dereferences both fields, so voice and name must be non-null when hashed. For
    // example, voice "a" and name "b" give 97*31 + 98 = 3105.
    int result = this.voice.hashCode() * 31;
    return this.name.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "TTSVoice(voice=" + this.voice + ", name=" + this.name + ")";
  }

}
