// Stand-in for the uni-app x runtime (io.dcloud.uniapp.appframe): PageProxy, the page a native component lives on.
package io.dcloud.uniapp.appframe;

public class PageProxy {
    private final String pageId;

    public PageProxy(String pageId) { this.pageId = pageId; }

    public String getPageId() { return pageId; }
}
