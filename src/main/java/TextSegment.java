import java.util.Vector;

/**
 * One line of text split into glyphs: '^' switches raised characters
 * on and off, '_' lowered ones; neither marker is drawn.
 */
public class TextSegment {
    private Vector glyphs = new Vector();
    private int kind;

    /**
     * Split a line into glyphs.
     * @param text The line.
     * @param kind Kind in force at its start: -1 lowered, -2 raised,
     * -3 on the line.
     */
    public TextSegment(String text, int kind) {
        for(int i = 0; i < text.length(); i ++) {
            char ch = text.charAt(i);
            if(ch == '^')
                kind = (kind == -2) ? -3 : -2;
            else if(ch == '_')
                kind = (kind == -1) ? -3 : -1;
            else
                glyphs.addElement(new Glyph(ch, kind));
        }
        this.kind = kind;
    }

    /**
     * @return The glyphs of this line, in order.
     */
    public Glyph[] getGlyphs() {
        Glyph[] result = new Glyph[glyphs.size()];
        glyphs.copyInto(result);
        return result;
    }

    /**
     * @return The kind in force after the last character, for the next line.
     */
    public int nextOffset() {
        return kind;
    }
}
