// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.component): a native component's own measure step in layout.
package io.dcloud.uniapp.ui.component;

import io.dcloud.uniapp.dom.flexbox.FlexMeasureMode;

public interface ComponentMeasureFunction {
    long measure(IComponent component, float width, FlexMeasureMode widthMode, float height, FlexMeasureMode heightMode);
}
