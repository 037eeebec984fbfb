// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): IUniNativeElement, the type of a ref on
// <native-view>.
package io.dcloud.uniapp.runtime;

public interface IUniNativeElement extends UniElement {
    DOMRect getBoundingClientRect();
}
