// Stand-in for androidx.compose.ui.text.AnnotatedString as the content-capture task reads it: its text
// (toString), equal when the texts are equal.
package richtext;

public final class StyledText {

    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
