package speech;

/** The Hangul consonants; a tapped row is spoken in Korean. */
public class ItemSpeechFragment extends TextSpeechFragment {
    public ItemSpeechFragment() {
        speechTexts = new String[]{"가", "나", "다", "라", "마", "바", "사", "아", "자", "차", "카", "타", "파", "하"};
        kind = 7;
    }
}
