// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniElementImpl, the element the renderer builds for every tag. It holds
// attributes, resolved style, listeners and children; layout and event delivery are in ElementSupport.kt.
package io.dcloud.uniapp.runtime;

import io.dcloud.uts.UTSArray;
import io.dcloud.uts.UTSPromise;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UniElementImpl implements UniElement, Cloneable {
    private String tagName;
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    /** Resolved style: class rules from the owner's style sheets, then the inline style. */
    public final Map<String, Object> style = new LinkedHashMap<>();
    public final Map<String, Object> inlineStyle = new LinkedHashMap<>();
    public final List<Object> sheets = new ArrayList<>();
    /** Current value of an input/textarea (bound value or what the user typed). */
    public String value;
    public final List<String> classList = new ArrayList<>();
    public final Map<String, Object> listeners = new LinkedHashMap<>();
    public final List<UniElementImpl> childNodes = new ArrayList<>();
    public UniElementImpl parent;
    /** Text of the element's own string children (text nodes). */
    public String text;
    /** false when v-show hides the element. */
    public boolean shown = true;

    public UniElementImpl(String tagName) { this.tagName = tagName; }

    /** A registered native tag's element (UniSDKEngine.registerUniComponent), built from its node data. */
    public UniElementImpl(io.dcloud.uniapp.interfaces.INodeData data, io.dcloud.uniapp.dom.node.PageNode pageNode) {
        this(data.getTagName());
        attributes.putAll(data.getAttrs());
    }

    private io.dcloud.uniapp.ui.component.IComponent component;
    /** The native component behind a registered tag's element, else null. */
    public io.dcloud.uniapp.ui.component.IComponent getComponent() { return component; }
    public void setComponent(io.dcloud.uniapp.ui.component.IComponent component) { this.component = component; }
    /** Style the element has before class and inline style (a registered element may take it from its attributes). */
    public io.dcloud.uts.Map<String, Object> getDefaultStyle() { return new io.dcloud.uts.Map<>(); }

    public String getTagName() { return tagName.toUpperCase(); }
    public String getNodeName() { return getTagName(); }
    public String getLocalName() { return tagName; }
    public String getId() { Object id = attributes.get("id"); return id == null ? "" : id.toString(); }
    public UniElement getParentNode() { return parent; }
    public UniElement getParentElement() { return parent; }
    public UniElement getFirstChild() { return childNodes.isEmpty() ? null : childNodes.get(0); }
    public UTSArray<UniElement> getChildren() {
        UTSArray<UniElement> list = new UTSArray<>();
        list.addAll(childNodes);
        return list;
    }
    public Map<String, Object> getAttributeMap() { return attributes; }
    public Object getAttribute(String key) { return attributes.get(key); }
    public void setAttribute(String key, Object value) { attributes.put(key, value); }

    public UniElement querySelector(String selector) {
        List<UniElementImpl> found = new ArrayList<>();
        ElementSupport.INSTANCE.query(this, selector, found, true);
        return found.isEmpty() ? null : found.get(0);
    }
    public UTSArray<UniElement> querySelectorAll(String selector) {
        List<UniElementImpl> found = new ArrayList<>();
        ElementSupport.INSTANCE.query(this, selector, found, false);
        UTSArray<UniElement> list = new UTSArray<>();
        list.addAll(found);
        return list;
    }
    public DOMRect getBoundingClientRect() { return ElementSupport.INSTANCE.rect(this); }
    public UTSPromise<DOMRect> getBoundingClientRectAsync() { return UTSPromise.Companion.resolve(getBoundingClientRect()); }
    public Number getOffsetWidth() { return getBoundingClientRect().getWidth(); }
    public Number getOffsetHeight() { return getBoundingClientRect().getHeight(); }
    public Number getWidth() { return getOffsetWidth(); }
    public Number getHeight() { return getOffsetHeight(); }
    public float getLayoutWidth() { return getOffsetWidth().floatValue(); }
    public float getLayoutHeight() { return getOffsetHeight().floatValue(); }

    public void dispatchEvent(String type, UniEvent event) { ElementSupport.INSTANCE.dispatch(this, type, event); }

    @Override
    public Object clone() {
        try { return super.clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); }
    }
}
