/*
 * Holds three fixed, index-aligned lists of the 46 basic kana, plus two 92-entry lists made by
 * joining them. Code picks one index and reads the same position in several lists to pair a kana
 * with its romaji or its other script.
 */
package kana;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The 46 basic kana in the kana chart's order: hiragana, katakana and their romaji (meanings),
 * aligned by index; allKana is hiragana then katakana, with allMeanings aligned to it.
 */
public final class KanaLists {

    /**
     * Arrays.asList gives fixed-size lists: entries can be replaced but not added or removed.
     */
    public final List<String> hiragana = Arrays.asList(
            "あ", "い", "う", "え", "お", "か", "き", "く", "け", "こ", "さ", "し", "す", "せ", "そ",
            "た", "ち", "つ", "て", "と", "な", "に", "ぬ", "ね", "の", "ん", "は", "ひ", "ふ", "へ",
            "ほ", "ま", "み", "む", "め", "も", "や", "ゆ", "よ", "ら", "り", "る", "れ", "ろ", "わ", "を");

    public final List<String> katakana = Arrays.asList(
            "ア", "イ", "ウ", "エ", "オ", "カ", "キ", "ク", "ケ", "コ", "サ", "シ", "ス", "セ", "ソ",
            "タ", "チ", "ツ", "テ", "ト", "ナ", "ニ", "ヌ", "ネ", "ノ", "ン", "ハ", "ヒ", "フ", "ヘ",
            "ホ", "マ", "ミ", "ム", "メ", "モ", "ヤ", "ユ", "ヨ", "ラ", "リ", "ル", "レ", "ロ", "ワ", "ヲ");

    public final List<String> meanings = Arrays.asList(
            "a", "i", "u", "e", "o", "ka", "ki", "ku", "ke", "ko", "sa", "shi", "su", "se", "so",
            "ta", "chi", "tsu", "te", "to", "na", "ni", "nu", "ne", "no", "n", "ha", "hi", "fu", "he",
            "ho", "ma", "mi", "mu", "me", "mo", "ya", "yu", "yo", "ra", "ri", "ru", "re", "ro", "wa", "wo");

    /**
     * Field initializers run in order, so hiragana and katakana are already set when this runs;
     * declaring it above them would pass null to concat.
     */
    public final List<String> allKana = concat(hiragana, katakana);

    /**
     * Index i and 46 + i both map to meanings[i]; for example, 11 gives "し" and 57 gives "シ", and
     * both read "shi".
     */
    public final List<String> allMeanings = concat(meanings, meanings);

    private static List<String> concat(List<String> first, List<String> second) {
        // Copies into a new ArrayList, so the joined lists grow and change apart from the
        // fixed-size ones.
        List<String> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
