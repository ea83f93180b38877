// Stand-in for MPAndroidChart's LineDataSet.Mode under its shipped short name: how the line is drawn.
package p4;

public enum f_2 {
    LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
}
