package com.ixnebex.epstopik_bengaliword.DialogSection;

/** One sentence of the word builder: the Korean answer and its Bengali meaning. */
public final class WordItem {
    public final String answer;
    public final String bengali;

    public WordItem(String korean, String bengali) {
        this.answer = korean;
        this.bengali = bengali;
    }
}
