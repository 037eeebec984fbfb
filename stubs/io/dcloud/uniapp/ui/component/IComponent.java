// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.component): IComponent, a native component behind an element.
package io.dcloud.uniapp.ui.component;

public interface IComponent {
}
