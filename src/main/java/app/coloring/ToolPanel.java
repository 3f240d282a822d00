/*
 * Four panel states, with NONE first at ordinal zero.
 */
package app.coloring;

public enum ToolPanel {
    NONE,
    TOOLS,
    COLORS,
    TEXT_OPTIONS
}
