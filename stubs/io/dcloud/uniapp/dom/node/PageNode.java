// Stand-in for the uni-app x runtime (io.dcloud.uniapp.dom.node): PageNode, the page an element belongs to.
package io.dcloud.uniapp.dom.node;

public class PageNode {
    private final String pageId;

    public PageNode(String pageId) { this.pageId = pageId; }

    public String getPageId() { return pageId; }
}
