/*
 * The order SPLASH, MENU, PAINT matters because ActionCallback switches on ordinals.
 */
package app.coloring;

public enum Screen {
    SPLASH,
    MENU,
    PAINT
}
