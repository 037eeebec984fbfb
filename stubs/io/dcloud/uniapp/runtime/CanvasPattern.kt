// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): CanvasPattern, what createPattern returns (a fill/stroke style).
package io.dcloud.uniapp.runtime

interface CanvasPattern
