// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.component): BasicComponent, the native component behind a
// registered tag (UniSDKEngine.registerUniComponent). The renderer builds it with its element (createNative), and it
// lays its host Android view out at the element's box (layoutHostView).
package io.dcloud.uniapp.ui.component;

import android.content.Context;
import android.view.View;
import io.dcloud.uniapp.appframe.PageProxy;
import io.dcloud.uniapp.dom.flexbox.FlexMeasureMode;
import io.dcloud.uniapp.dom.flexbox.FlexOutput;
import io.dcloud.uniapp.dom.node.NodeData;
import io.dcloud.uniapp.dom.node.PageNode;
import io.dcloud.uniapp.interfaces.INodeData;
import io.dcloud.uniapp.runtime.DOMRect;
import io.dcloud.uniapp.runtime.UniElementImpl;
import io.dcloud.uniapp.runtime.UniEvent;
import io.dcloud.uniapp.util.UniUtil;
import io.dcloud.uts.UTSAndroid;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BasicComponent<V extends View> implements IComponent {
    private static int nextId = 1;

    private final PageProxy proxy;
    private final IComponentData componentData;
    private final int id = nextId++;
    private ComponentMeasureFunction measureFunction;
    private V mHostView;

    public BasicComponent(PageProxy proxy, IComponentData componentData) {
        this.proxy = proxy;
        this.componentData = componentData;
    }

    public PageProxy getProxy() { return proxy; }
    public IComponentData getComponentData() { return componentData; }
    public int getId() { return id; }
    public V getMHostView() { return mHostView; }
    public V getHostView() { return mHostView; }

    public void setMeasureFunction(ComponentMeasureFunction measureFunction) { this.measureFunction = measureFunction; }

    public abstract V initComponentView(Context context);

    private UniElementImpl node() {
        return componentData instanceof BasicComponentData ? ((BasicComponentData) componentData).getNode() : null;
    }

    /** Whether the element has a listener for the event (attribute "onName"). */
    public boolean containsEvent(String name) {
        UniElementImpl node = node();
        return node != null && node.listeners.containsKey("on" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
    }

    public void dispatchEvent(String name, UniEvent event) {
        UniElementImpl node = node();
        if (node != null) node.dispatchEvent(name, event);
    }

    /** An attribute the component does not handle itself stays on the element only. */
    public boolean setAttrProperty(String key, Object value) { return false; }

    public void setBackgroundColor(String color) {}

    public void destroy() { mHostView = null; }

    /**
     * Creates the host view on first use and lays it out at the element's box in device px (the measure function
     * decides a side the box leaves at 0).
     */
    public V layoutHostView() {
        UniElementImpl node = node();
        Context context = UTSAndroid.INSTANCE.getUniActivity();
        if (context == null) context = UTSAndroid.INSTANCE.getAppContext();
        if (mHostView == null) mHostView = initComponentView(context);
        DOMRect box = node != null ? node.getBoundingClientRect() : new DOMRect(0, 0, 0, 0);
        float w = UniUtil.INSTANCE.value2px(box.getWidth()).floatValue();
        float h = UniUtil.INSTANCE.value2px(box.getHeight()).floatValue();
        long size = FlexOutput.make(w, h);
        if (measureFunction != null) {
            size = measureFunction.measure(this, w, w > 0 ? FlexMeasureMode.EXACTLY : FlexMeasureMode.UNDEFINED,
                    h, h > 0 ? FlexMeasureMode.EXACTLY : FlexMeasureMode.UNDEFINED);
        }
        int pw = Math.round(FlexOutput.getWidth(size)), ph = Math.round(FlexOutput.getHeight(size));
        if (mHostView.getWidth() != pw || mHostView.getHeight() != ph) {
            mHostView.measure(View.MeasureSpec.makeMeasureSpec(pw, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ph, View.MeasureSpec.EXACTLY));
            mHostView.layout(0, 0, pw, ph);
        }
        return mHostView;
    }

    /**
     * Builds the element of a registered native tag and its component, the way the renderer does for such a tag:
     * the element class is made from (INodeData, PageNode), the component class from (PageProxy, IComponentData).
     */
    public static UniElementImpl createNative(String tag, Map<String, Object> attrs, Class<?> componentClass, Class<?> elementClass, String pageId) {
        try {
            Map<String, Object> a = attrs != null ? attrs : new LinkedHashMap<>();
            Object id = a.get("id");
            INodeData data = new NodeData(id == null ? "" : id.toString(), tag, a, new LinkedHashMap<>());
            java.lang.reflect.Constructor<?> ec = elementClass.getDeclaredConstructor(INodeData.class, PageNode.class);
            ec.setAccessible(true);
            UniElementImpl element = (UniElementImpl) ec.newInstance(data, new PageNode(pageId));
            java.lang.reflect.Constructor<?> cc = componentClass.getDeclaredConstructor(PageProxy.class, IComponentData.class);
            cc.setAccessible(true);
            BasicComponent<?> component = (BasicComponent<?>) cc.newInstance(new PageProxy(pageId), new BasicComponentData(element));
            element.setComponent(component);
            for (Map.Entry<String, Object> e : a.entrySet()) component.setAttrProperty(e.getKey(), e.getValue());
            return element;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
