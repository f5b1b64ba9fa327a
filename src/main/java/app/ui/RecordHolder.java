package app.ui;

/** One slider image of the home answer: label is the image url, code and text its data. */
public final class RecordHolder {
    public String label;
    public String code;
    public String text;
}
