package app.coloring;

/**
 * The drawing tools. The meta bitmap records ordinal() + 1 in its red channel and CanvasTapHandler
 * reads it back through ENTRIES, so the order of the constants matters only within one run.
 */
public enum DrawTool {
    MARKER("Marcador", "✏", BrushType.MARKER, 12.0F, 1.0F, false),
    CRAYON("Crayola", "🖍", BrushType.CRAYON, 18.0F, 0.9F, false),
    // The highlighter is wide, see-through and square-ended.
    HIGHLIGHTER("Resaltador", "▮", BrushType.HIGHLIGHTER, 28.0F, 0.35F, true),
    EYEDROPPER("Gotero", "💧", BrushType.MARKER, 12.0F, 1.0F, false),
    // Erasers preview as FELT and paint the paper colour.
    ERASER("Goma", "⌫", BrushType.FELT, 30.0F, 1.0F, false),
    TEXT("Texto", "T", BrushType.MARKER, 12.0F, 1.0F, false);

    public static final f9.b_2 ENTRIES = new f9.b_2(values());

    public final String label;
    public final String symbol;
    public final BrushType brushType;
    /** The width the slider takes when the tool is picked. */
    public final float strokeWidth;
    public final float opacity;
    public final boolean squareCap;
    public final boolean isEraser;
    public final boolean isEyedropper;
    public final boolean isTextTool;
    /** A tap paints no dot and fills nothing. */
    public final boolean ignoresTaps;
    /** A drag paints no stroke. */
    public final boolean locked;
    /** Picking a colour recolours the selected text. */
    public final boolean colorsSelectedText;
    /** The size slider applies to it. */
    public final boolean adjustable;
    /** Picking it remembers the tool and width to go back to. */
    public final boolean keepsPreviousTool;
    /** The colours panel shows no swatch as selected. */
    public final boolean hidesColorSelection;

    DrawTool(String label, String symbol, BrushType brushType, float strokeWidth, float opacity, boolean squareCap) {
        this.label = label;
        this.symbol = symbol;
        this.brushType = brushType;
        this.strokeWidth = strokeWidth;
        this.opacity = opacity;
        this.squareCap = squareCap;
        this.isEraser = ordinal() == 4;
        this.isEyedropper = ordinal() == 3;
        this.isTextTool = ordinal() == 5;
        this.ignoresTaps = this.isEyedropper || this.isTextTool;
        this.locked = this.isEyedropper;
        this.colorsSelectedText = this.isTextTool;
        this.adjustable = !this.isEyedropper && !this.isTextTool;
        this.keepsPreviousTool = this.isEyedropper || this.isTextTool;
        this.hidesColorSelection = this.isEraser;
    }

    /** The eraser paints the paper colour whatever colour is chosen. */
    public final boolean hasFixedColor() {
        return this.isEraser;
    }
}
