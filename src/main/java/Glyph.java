/**
 * One character of a text line and the way it is drawn.
 */
public class Glyph {
    char symbol;
    /**
     * -1 lowered, -2 raised, -3 on the line.
     */
    int kind;

    /**
     * @param symbol The character.
     * @param kind -1 lowered, -2 raised, -3 on the line.
     */
    public Glyph(char symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }
}
