/*
 * Immutable record of one text label on the picture: id, string, position, packed color, font
 * size, bold and italic flags. Edits create a new instance through copy$default, which always
 * keeps the id. equals, hashCode and toString cover all eight fields; the color is compared and
 * printed through e1.v_2 helpers.
 */
package app.coloring;

public final class TextObject {
    public final float fontSize;
    public final boolean italic;
    /**
     * The id survives every copy and is the key TextSelectionUpdater searches for when replacing
     * an entry in the list.
     */
    public final long id;
    public final boolean bold;
    public final long color;
    public final String text;
    public final float x;
    public final float y;

    public TextObject(long id, String text, float x, float y, long color, float fontSize, boolean bold, boolean italic) {
        m9.k_2.e(text, "text");
        this.id = id;
        this.text = text;
        this.x = x;
        this.y = y;
        this.color = color;
        this.fontSize = fontSize;
        this.bold = bold;
        this.italic = italic;
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the argument: 2 text, 4 x, 8 y, 16
     * color, 32 font size, 64 bold, 128 italic. Mask 191 clears only bit 64, so only bold is taken
     * from the arguments.
     */
    public static TextObject copy$default(TextObject textObject, String newText, float x, float y, long newColor, float fontSize, boolean bold, boolean italic, int mask) {
        long id = textObject.id;
        // Any field whose bit is set ignores its argument, so callers may pass null or zero
        // placeholders for those fields.
        String text = (mask & 2) != 0 ? textObject.text : newText;
        float x2 = (mask & 4) != 0 ? textObject.x : x;
        float y2 = (mask & 8) != 0 ? textObject.y : y;
        long color = (mask & 16) != 0 ? textObject.color : newColor;
        float fontSize2 = (mask & 32) != 0 ? textObject.fontSize : fontSize;
        boolean bold2 = (mask & 64) != 0 ? textObject.bold : bold;
        boolean italic2 = (mask & 128) != 0 ? textObject.italic : italic;
        textObject.getClass();
        m9.k_2.e(text, "text");
        return new TextObject(id, text, x2, y2, color, fontSize2, bold2, italic2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextObject)) {
            return false;
        }
        TextObject textObject = (TextObject) obj;
        if (this.id != textObject.id) {
            return false;
        }
        if (!m9.k_2.a(this.text, textObject.text)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.x, textObject.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, textObject.y) != 0) {
            return false;
        }
        if (!e1.v_2.d(this.color, textObject.color)) {
            return false;
        }
        if (Float.compare(this.fontSize, textObject.fontSize) != 0) {
            return false;
        }
        if (this.bold != textObject.bold) {
            return false;
        }
        return this.italic == textObject.italic;
    }

    public final int hashCode() {
        int iHashCode = Long.hashCode(this.id) * 31;
        int ignored = e1.v_2.j;
        // Folds in all eight fields that equals checks, so it stays consistent with equals.
        return Boolean.hashCode(this.italic) + p.g0.c(p.g0.a(this.fontSize, p.g0.b(p.g0.a(this.y, p.g0.a(this.x, (this.text.hashCode() + iHashCode) * 31, 31), 31), 31, this.color), 31), 31, this.bold);
    }

    public final String toString() {
        String colorText = e1.v_2.j(this.color);
        StringBuilder sb = new StringBuilder();
        sb.append("TextObject(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", italic=");
        sb.append(this.italic);
        sb.append(")");
        return sb.toString();
    }
}
