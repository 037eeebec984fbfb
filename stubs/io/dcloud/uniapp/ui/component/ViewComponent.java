// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.component): ViewComponent, the plain container component of a
// registered tag.
package io.dcloud.uniapp.ui.component;

import android.content.Context;
import android.widget.FrameLayout;
import io.dcloud.uniapp.appframe.PageProxy;

public class ViewComponent extends BasicComponent<FrameLayout> {
    public ViewComponent(PageProxy proxy, IComponentData componentData) { super(proxy, componentData); }

    @Override
    public FrameLayout initComponentView(Context context) { return new FrameLayout(context); }
}
