// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.component): IComponentData, what a native component is built with.
package io.dcloud.uniapp.ui.component;

public interface IComponentData {
}
