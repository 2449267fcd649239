/*
 * Immutable value holding one word in english, hiragana and katakana. equals compares all three
 * strings null-safely, hashCode combines them with factor 31, and toString prints them under
 * kc-prefixed labels.
 */
package app.talterex;

import kotlin.jvm.internal.Intrinsics;

public final class TalteRexModel {
   public final String english;
   public final String hiragana;
   public final String katakana;

   public TalteRexModel(String english, String hiragana, String katakana) {
      this.english = english;
      this.hiragana = hiragana;
      this.katakana = katakana;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TalteRexModel)) {
         return false;
      } else {
         TalteRexModel model = (TalteRexModel)other;
         if (!Intrinsics.areEqual(this.english, model.english)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hiragana, model.hiragana)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.katakana, model.katakana);
         }
      }
   }

   public final int hashCode() {
      // Unlike equals, hashCode calls each field directly, so a null field throws
      // NullPointerException here.
      int englishHash = this.english.hashCode();
      int hiraganaHash = this.hiragana.hashCode();
      // This is equivalent to (english*31 + hiragana)*31 + katakana over the string hashes.
      return this.katakana.hashCode() + (englishHash * 31 + hiraganaHash) * 31;
   }

   public final String toString() {
      return "TalteRexModel(kcEnglish=" + this.english + ", kcHiragana=" + this.hiragana + ", kcKatakana=" + this.katakana + ")";
   }
}
