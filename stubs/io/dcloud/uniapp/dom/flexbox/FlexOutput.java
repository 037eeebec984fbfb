// Stand-in for the uni-app x runtime (io.dcloud.uniapp.dom.flexbox): FlexOutput packs a measured width and height into a long.
package io.dcloud.uniapp.dom.flexbox;

public final class FlexOutput {
    private FlexOutput() {}

    public static long make(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static float getWidth(long measureOutput) { return Float.intBitsToFloat((int) (measureOutput >>> 32)); }

    public static float getHeight(long measureOutput) { return Float.intBitsToFloat((int) measureOutput); }
}
