/*
 * Names seven brush kinds as enum constants in a fixed declaration order.
 */
package app.coloring;

public enum BrushType {
    MARKER,
    FELT,
    PENCIL,
    CRAYON,
    HIGHLIGHTER,
    AIRBRUSH,
    CALLIGRAPHY
}
