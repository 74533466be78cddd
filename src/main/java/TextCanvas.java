import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Canvas that draws text, including raised and lowered characters,
 * into an offscreen image.
 */
public class TextCanvas extends Canvas {
    Image offscreen;
    Graphics offGraphics;
    Font font;
    /**
     * Alignment of each line: -1 left, -2 centred, -3 right.
     */
    private int align = -1;
    private Color textColor;
    private Color background = Color.white;
    private int startOffset;
    private Vector lines;
    private String text = "";
    private int yOffset = 0;
    private boolean bold = false;
    /**
     * This text's font size, in points.
     */
    int fontSize;
    private boolean wrapText = false;
    /**
     * If true, draws a red border around the physical text boundaries
     * and prints debug output.
     */
    private boolean showBorder = false;
    /**
     * If true, the whole text is drawn as one line instead of being
     * split at the line markers.
     */
    private boolean includeFullText = false;
    /**
     * The width of one character in pixels, half the font size.
     */
    public static int charWidth = 6;
    private static final String[] strings;

    static {
        String[] defaultText = new String[6];

        char[] charArray = "t".toCharArray();
        int length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 30;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[0] = new String(charArray).intern();

        charArray = "".toCharArray();
        length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 30;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[1] = new String(charArray).intern();

        charArray = "".toCharArray();
        length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 30;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[2] = new String(charArray).intern();

        charArray = "".toCharArray();
        length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 30;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[3] = new String(charArray).intern();

        charArray = "\032N&Im'@+Cz".toCharArray();
        length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 30;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[4] = new String(charArray).intern();

        charArray = "w\002h".toCharArray();
        length = charArray.length;
        for (int idx = 0; idx < length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 87;
                    break;
                case 1:
                    key = 33;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 30;
                    break;
            }
            charArray[idx] = (char) (charArray[idx] ^ key);
        }
        defaultText[5] = new String(charArray).intern();
        strings = defaultText;
    }

    /**
     * Construct a new Canvas and initialize its settings.
     * @param text input String.
     * @param width Width of canvas to be constructed.
     * @param height Height of canvas to be constructed.
     */
    public TextCanvas(String text, int width, int height) {
        lines = new Vector();
        this.text = replaceNewlines(text, 0);
        yOffset = 0;
        startOffset = -3;
        textColor = Color.black;
        background = Color.white;
        setSize(width, height);
        align = -1;
        fontSize = 12;
        wrapText = false;
    }

    /**
     * Set the position of this Canvas.
     * @param x New x-coordinate.
     * @param y New y-cooordinate.
     * @param width New width.
     * @param height New height.
     */
    @Override
	public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        if(width != 0 && height != 0) {
            offscreen = createImage(width, height);
            if(offscreen != null)
                offGraphics = offscreen.getGraphics();
            if(offGraphics != null) {
                redraw();
                repaint();
            }
        }
    }

    /**
     * Update this canvas graphics.
     * @param graphics New graphics for this canvas.
     */
    @Override
	public void update(Graphics graphics) {
        paint(graphics);
    }

    /**
     * Paint this canvas Graphics.
     * @param graphics New Graphics for this canvas.
     */
    @Override
	public void paint(Graphics graphics) {
        if(offscreen != null) {
            graphics.drawImage(offscreen, 0, 0, this);
        }
    }

    /**
     * Instructs the canvas to be redrawn.
     */
    public void redraw() {
        boolean stopEarly = ControlFlags.stopEarly;

        if(offGraphics == null)
            return;

        if(background == null)
            background = Color.white;
        offGraphics.setColor(background);
        offGraphics.fillRect(0, 0, getSize().width, getSize().height);

        if(showBorder) {
            offGraphics.setColor(Color.red);
            offGraphics.drawRect(1, 1, getSize().width - 2, getSize().height - 2);
        }

        FontMetrics fm = selectFont();
        offGraphics.setColor(textColor);

        if(wrapText) {
            drawWrapped(fm);
            return;
        }

        //PROCESS INPUT STRING(S), STORE ALL LINES IN VECTOR
        Vector segs = new Vector(); //Holds all the chunks of text
        String match, str = "";
        StringTokenizer tok = new StringTokenizer(text, " ", false);
        int tempStartOffset = -3;
        while(tok.hasMoreTokens()) {
            match = tok.nextToken(); //Read one substring till first space
            if(match.equals(strings[0])) { //Line marker
                TextSegment seg = new TextSegment(str, tempStartOffset);
                segs.addElement(seg);
                tempStartOffset = seg.nextOffset();
                str = "";
                if(!stopEarly)
                    continue;
            }
            if((str + match + " ").length() * charWidth >= getSize().width) {
                //Line is longer than allowed
                TextSegment seg = new TextSegment(str, tempStartOffset);
                segs.addElement(seg);
                tempStartOffset = seg.nextOffset();
                //Start the next line with this word
                str = match + " ";
                if(!stopEarly)
                    continue;
            }
            str = str + match + " ";
            if(stopEarly) {
                break;
            }
        }
        if(!str.equals("")) {
            segs.addElement(new TextSegment(str, tempStartOffset));
        }

        int lineCount = segs.size();
        int x = 1, y = fm.getHeight();

        for(int i = 0; i < lineCount; i ++) {

            Glyph glyphs[] = ((TextSegment) segs.elementAt(i)).getGlyphs();
            if(align != -1) {
                if(align == -2)
                    x = (getSize().width - (glyphs.length * charWidth)) / 2;
                if(align == -3)
                    x = getSize().width - (glyphs.length * charWidth);
            }

            for(int k = 0; k < glyphs.length; k ++) {
                y = fm.getHeight() + (i * 25);
                Font fontdft = offGraphics.getFont();

                Glyph glyph = glyphs[k];

                if(glyph.kind == -1) {
                    offGraphics.
                        setFont(new Font(fontdft.getName(), (bold ? Font.BOLD : fontdft.getStyle()),
                                         fontdft.getSize() - 3));
                    y += (fm.getMaxDescent());

                }
                else if(glyph.kind == -2) {
                    offGraphics.
                        setFont(new Font(fontdft.getName(),
                                         (bold ? Font.BOLD : fontdft.getStyle()), fontdft.getSize() - 3));
                    y -= (fm.getAscent() / 2 - spacingFor(glyph.symbol, fm));

                } else {
                    offGraphics.
                        setFont(new Font(fontdft.getName(),
                                         (bold ? Font.BOLD : fontdft.getStyle()),
                                         fontdft.getSize()));
                }

                offGraphics.
                    drawString("" + glyphs[k].symbol, x, y + yOffset);

                x += charWidth;
                offGraphics.setFont(fontdft);

                if(stopEarly)
                    break;
            }
            x = 1;
            if(stopEarly)
                break;
        }

        repaint();
    }

    /**
     * Draws the text split only at the line markers, shrinking the font
     * when the second line does not fit in this canvas.
     * @param fm The current FontMetrics object.
     */
    private void drawWrapped(FontMetrics fm) {
        boolean stopEarly = ControlFlags.stopEarly;

        if(showBorder) {
            System.out.println(strings[1] + text);
        }

        Vector segs = new Vector();
        int tempStartOffset = -3;

        //Either the full text as one line, or one line per marker
        if(includeFullText) {
            segs.addElement(new TextSegment(text, tempStartOffset));
        } else {
            StringTokenizer tok = new StringTokenizer(text, strings[0]);
            while(tok.hasMoreTokens()) {
                String match = tok.nextToken(); //Read one substring till the next marker
                if(showBorder) {
                    System.out.println(strings[2] + match);
                }
                TextSegment seg = new TextSegment(match, tempStartOffset);
                segs.addElement(seg);
                tempStartOffset = seg.nextOffset();
                if(stopEarly) {
                    break;
                }
            }
        }

        int lineCount = segs.size();

        if(showBorder) {
            System.out.println(strings[3] + lineCount);
        }

        int x = 1;
        int y = fm.getHeight();
        for(int i = 0; i < lineCount; i ++) {
            //Remember the font size so it can be restored after this line
            int saveSize = fontSize;
            fm = selectFont();

            Glyph glyphs[] = ((TextSegment) segs.elementAt(i)).getGlyphs();

            if(i == 1 && (glyphs.length * charWidth > getSize().width)) {
                //The second line is wider than the canvas: shrink the font

                if(fontSize == 16) {
                    setFontSize(12, false);
                    fm = selectFont();
                }
                if(fontSize == 20) {
                    setFontSize(16, false);
                    if(glyphs.length * charWidth > getSize().width) {
                        setFontSize(12, false);
                    }
                }
                fm = selectFont();

            }//END if(i = 1)


            if(align != -1) {
                if(align == -2)
                    x = (getSize().width - (glyphs.length * charWidth)) / 2;
                if(align == -3)
                    x = getSize().width - (glyphs.length * charWidth);
            }

            for(int k = 0; k < glyphs.length; k ++) {
                y = fm.getHeight() + (i * 25);

                Font fontdft = offGraphics.getFont();
                Glyph glyph = glyphs[k];
                if(glyph.kind == -1) {
                    offGraphics.
                        setFont(new Font(fontdft.getName(), (fontdft.getStyle()),
                                         fontdft.getSize() - 3));
                    y += (fm.getMaxDescent());
                }
                if(glyph.kind == -2) {
                    offGraphics.
                        setFont(new Font(fontdft.getName(),
                                         fontdft.getStyle(), fontdft.getSize() - 3));
                    y -= (fm.getAscent() / 2 - spacingFor(glyph.symbol, fm));
                }

                // Draw the text.
                offGraphics.
                    drawString("" + glyphs[k].symbol, x, y + yOffset);

                x += charWidth;
                offGraphics.setFont(fontdft);

                if(stopEarly) {
                    break;
                }
            }//END for(k = 0)

            x = 1;
            setFontSize(saveSize, false);

            if(stopEarly) {
                break;
            }
        }//END for(i = 0)
        repaint();
    }

    /**
     * Returns the extra vertical offset of a raised character,
     * depending on what character was passed in.
     * @param ch char
     * @param fm FontMetrics
     * @return int Amount of offset.
     */
    private int spacingFor(char ch, FontMetrics fm) {
        int offset = 0;
        if(ch == '-')
            offset = fm.getAscent() / 4;
        if(CharClassifier.isSpecial(ch))
            offset = 2;
        return offset;
    }

    /**
     * Select a font with which to render the text.
     * @return FontMetrics of the chosen font.
     */
    private FontMetrics selectFont() {
        charWidth = fontSize / 2;
        font = new Font(strings[4], (bold ? Font.BOLD : Font.PLAIN), fontSize);
        offGraphics.setFont(font);
        return offGraphics.getFontMetrics();
    }

    /**
     * Set the font size used in rendering text.
     * @param newFontSize Size to set the font to.
     * @param redrawNow True if this canvas is to be immediately redrawn,
     * otherwise false.
     */
    public void setFontSize(int newFontSize, boolean redrawNow) {
        fontSize = newFontSize;
        charWidth = fontSize / 2;
        if(redrawNow) {
            redraw();
        }
    }

    /**
     * Replaces each newline in the passed in String with the line marker.
     * @param source String with which to be evaluated.
     * @param replaced counter of replaced newlines, used only locally
     * @return String the converted text
     */
    protected static String replaceNewlines(String source, int replaced) {
        boolean stopEarly = ControlFlags.stopEarly;

        String result = "";
        for(int i = 0; i < source.length(); i ++) {
            char ch = source.charAt(i);
            if(ch == '\n') {
                result = result + strings[5];
                replaced ++;
            } else
                result = result + ch;

            if(stopEarly) {
                break;
            }
        }
        return result;
    }

}
