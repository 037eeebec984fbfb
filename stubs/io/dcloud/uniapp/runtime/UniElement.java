// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniElement, a node of the page's element tree.
// Its style is the element's CSSStyleDeclaration: setProperty writes one style into the element's inline and
// resolved style (the one layout reads), under the camel-cased name.
package io.dcloud.uniapp.runtime;

import io.dcloud.uts.UTSArray;
import io.dcloud.uts.UTSPromise;

public interface UniElement {
    String getTagName();
    String getNodeName();
    String getId();
    UniElement getParentNode();
    UniElement getParentElement();
    UniElement getFirstChild();
    UTSArray<UniElement> getChildren();
    UniElement querySelector(String selector);
    UTSArray<UniElement> querySelectorAll(String selector);
    Object getAttribute(String key);
    void setAttribute(String key, Object value);
    DOMRect getBoundingClientRect();
    UTSPromise<DOMRect> getBoundingClientRectAsync();
    Number getOffsetWidth();
    Number getOffsetHeight();
    void dispatchEvent(String type, UniEvent event);

    /**
     * Only UniElementImpl has a style here; other elements throw, unlike the runtime.
     */
    default CSSStyleDeclaration getStyle() {
        UniElementImpl el = (UniElementImpl) this;
        return (name, value) -> {
            String key = io.dcloud.uniapp.vue.ComponentKt.camelize(name);
            el.inlineStyle.put(key, value);
            el.style.put(key, value);
        };
    }

    interface CSSStyleDeclaration {
        void setProperty(String name, Object value);
    }
}
