package app.util.text.format;

import io.github.kexanie.library.MathView;

/**
 * Joins the parts of a result's text, each as String.valueOf writes it.
 */
public class MathText {

    /** A builder that starts with the given text, for the rest to be appended. */
    public static StringBuilder join(String start) {
        return new StringBuilder(start);
    }

    public static String joinAll(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    /** Sets the three parts, joined, as the view's text. */
    public static void joinInto(String start, long value, String end, MathView view) {
        view.setText(joinAll(start, value, end));
    }
}
