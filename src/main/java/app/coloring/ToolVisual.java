/*
 * Value pair of a packed color and a label. Equality checks the color through e1.v_2.d and the
 * label by equality. The hash is the color hash times 31 plus the label hash, so a null label
 * makes hashCode throw. toString prints the color through e1.v_2.j.
 */
package app.coloring;

public final class ToolVisual {
    public final long color;
    public final String label;

    public ToolVisual(long color, String label) {
        this.color = color;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolVisual)) {
            return false;
        }
        ToolVisual toolVisual = (ToolVisual) obj;
        return e1.v_2.d(this.color, toolVisual.color) && m9.k_2.a(this.label, toolVisual.label);
    }

    public final int hashCode() {
        int iHashCode = Long.hashCode(this.color);
        int ignored = e1.v_2.j;
        return this.label.hashCode() + (iHashCode * 31);
    }

    public final String toString() {
        String colorText = e1.v_2.j(this.color);
        StringBuilder sb = new StringBuilder();
        sb.append("ToolVisual(color=");
        sb.append(colorText);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
