/*
 * Holds eight t0.a_2 values that are created once during class initialization. Each pairs a fixed
 * integer key with one PhotoSourceContent or ButtonLabelContent constant and the flag false, and
 * other code reads them through the public static fields.
 */
package app.coloring;

public abstract class ComposableLambdas {
    public static final t0.a_2 lambda1;
    public static final t0.a_2 lambda2;
    public static final t0.a_2 lambda3;
    public static final t0.a_2 lambda4;
    public static final t0.a_2 lambda5;
    public static final t0.a_2 lambda6;
    public static final t0.a_2 lambda7;
    public static final t0.a_2 lambda8;

    static {
        // Field numbering does not follow the enum split: PhotoSourceContent constants fill
        // lambda1, 3, 4 and 6, and ButtonLabelContent constants fill lambda2, 5, 7 and 8, so check
        // each field here before reusing it.
        PhotoSourceContent placeholder = PhotoSourceContent.PLACEHOLDER;
        lambda1 = new t0.a_2(1705090792, placeholder, false);
        ButtonLabelContent backButton = ButtonLabelContent.BACK_BUTTON;
        lambda2 = new t0.a_2(-2066910955, backButton, false);
        PhotoSourceContent pickImage = PhotoSourceContent.PICK_IMAGE;
        lambda3 = new t0.a_2(-176740101, pickImage, false);
        PhotoSourceContent gallery = PhotoSourceContent.GALLERY;
        lambda4 = new t0.a_2(767845491, gallery, false);
        ButtonLabelContent resetButton = ButtonLabelContent.RESET_BUTTON;
        lambda5 = new t0.a_2(-1488828972, resetButton, false);
        PhotoSourceContent text = PhotoSourceContent.TEXT;
        lambda6 = new t0.a_2(-579754185, text, false);
        ButtonLabelContent cancelButton = ButtonLabelContent.CANCEL_BUTTON;
        lambda7 = new t0.a_2(626524741, cancelButton, false);
        ButtonLabelContent addButton = ButtonLabelContent.ADD_BUTTON;
        lambda8 = new t0.a_2(141411502, addButton, false);
    }

}
