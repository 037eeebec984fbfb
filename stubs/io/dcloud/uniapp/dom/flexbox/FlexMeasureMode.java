// Stand-in for the uni-app x runtime (io.dcloud.uniapp.dom.flexbox): how a measured side is constrained.
package io.dcloud.uniapp.dom.flexbox;

public enum FlexMeasureMode {
    UNDEFINED,
    EXACTLY,
    AT_MOST
}
