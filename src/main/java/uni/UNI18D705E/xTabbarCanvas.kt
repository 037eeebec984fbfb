/*
 * Paints a tab bar's background onto a canvas 2D context and, when a tab is active, a raised bump
 * above that tab. draw picks the path from the props. With tuqiType 1 it fills the body, then
 * setTuQi erases a notch using a mask image. With tuqiType 2, setTuQiTop clears the canvas and
 * later paints a bump image tinted with the bar colors. Both helpers draw their image only in its
 * onload callback, so that drawing lands after the synchronous fills and uses whatever composite
 * mode ctx has at that moment. loadimgs holds the one pending image between calls.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div

open class xTabbarCanvas {
	public 		lateinit var dom :UniCanvasElement;
	public 		lateinit var ctx :CanvasRenderingContext2D;
	public 		var tuqiSize:Number = 60;// 图标尺寸
	public 		var toQiSafeTop:Number = 25;//图标距离顶部padding距离
	public 		var dpr:Number = 0;
	public 		var loadimgs:UniImageElementImpl? = null;
	public 		var callback :() -> Unit = fun(){};
	public 		var domWidth:Number = 0;
	public 		var domHeight:Number = 0;
	public 		var domOffsetWidth:Number = 0;
	public 		var domOffsetHeight:Number = 0;
	public 		var imgObj:Any? = null;
	public 		var safeHeight:Number = 0;
	public constructor(dom:UniCanvasElement,content:CanvasRenderingContext2D,safeHeight:Number,w:Number,h:Number,ofw:Number,ofh:Number,imamp:Any?){
		this.domWidth=w;
		this.domHeight=h;
		this.safeHeight=safeHeight;
		this.domOffsetWidth=ofw;
		this.domOffsetHeight=ofh;
		this.imgObj=imamp;
		// Falls back to 1 when the device reports no pixel ratio.
		this.dpr=getDeviceInfo(null).devicePixelRatio ?: 1;
		// Canvas 节点
		this.dom= dom;
		this.ctx= content;
	}
	public 		open fun addRestoredListener(kFun:() -> Unit){
		this.callback = kFun;
	}
	public 		open fun fillBgImage(color:String,activeIndex:Number){
		this.ctx.save()
		this.ctx.fillStyle=color;
		// With an active tab the fill starts toQiSafeTop (25) down, leaving the top strip free for
		// the bump.
		this.ctx.fillRect(0, if(activeIndex>-1)this.toQiSafeTop else 0, this.domWidth,this.domHeight);
		this.ctx.restore()
	}



	public 		open fun setTuQi(count:Number,activeIndex:Number){
		// An index of -1 means no active tab, so no notch is cut.
		if (numberEquals(activeIndex, -1)) return;
		val itemWidth = this.dom.offsetWidth / count;
		// destination-out makes the mask image erase the background already drawn, which cuts the
		// notch; this mode stays in force until draw resets it at its start.
		this.ctx.globalCompositeOperation = "destination-out"
		val toSize = this.tuqiSize + 2 * 2;
		this.loadimgs?.remove()
		this.loadimgs = UniImageElementImpl(156,74)
		this.loadimgs!!.src = "/static/tmui4xLibs/static/tabaarMasker.png";
		// Center of the active item: with offsetWidth 375, count 5 and activeIndex 2, itemWidth is
		// 75 and tuqiX is 225 - 37.5 = 187.5.
		val tuqiX = ((itemWidth * (activeIndex + 1)) - itemWidth / 2);
		val maskImg = this.loadimgs!!
		this.loadimgs!!.onload = fun(){
			// Subtracting half the 78-pixel draw width centers the mask on tuqiX, here at x = 148.
			this.ctx.drawImage(maskImg,Math.floor(tuqiX - 39),this.toQiSafeTop,78,37);
		};
	}
	public 		open fun setTuQiTop(color:UTSArray<String>,count:Number,activeIndex:Number){
		this.loadimgs = null
		if (numberEquals(activeIndex, -1)) {
			return;
		};
		val itemWidth = this.dom.offsetWidth / count;
		this.ctx.globalCompositeOperation = "source-over"
		// Wipes the whole canvas so the bump is drawn on an empty top strip.
		this.ctx.clearRect(0, 0, this.domWidth, this.domHeight)

		val toSize = this.tuqiSize + 2 * 2;
		this.loadimgs = UniImageElementImpl(152,50)
		this.loadimgs!!.src =
			"/static/tmui4xLibs/static/tabaarMaskerTop.png";
		val tuqiX = ((itemWidth * (activeIndex + 1)) - itemWidth / 2);
		val maskImg = this.loadimgs!!
		this.loadimgs!!.onload = fun(){
			this.ctx.save()
			// 先把node绘制上去。
			this.ctx.drawImage(maskImg,Math.floor(tuqiX - 38),0,76,25);
			this.ctx.restore()
			// source-atop paints only where the bump image is already opaque, so the following
			// fill tints the bump without covering the rest of the strip.
			this.ctx.globalCompositeOperation = "source-atop"
			// 如果背景色只有一个选项，简单填充背景色
			if (numberEquals(color.length, 1)) {
				this.ctx.fillStyle = color[0];
			}
			else {
				// Horizontal gradient; with stops at 0 and 0.5 the right half stays solid
				// color[2], and color[0] is not read here.
				val gradient = this.ctx.createLinearGradient(0, (this.toQiSafeTop / 2), this.domWidth, (this.toQiSafeTop / 2));
				gradient.addColorStop(0, color[1]);
				gradient.addColorStop(0.5, color[2]);
				this.ctx.fillStyle = gradient;
			}
			this.ctx.fillRect(0, 0, this.domWidth, this.toQiSafeTop);
		}
	}
	public 		open fun draw(props:xTabbarCanvasDrawProps){
		this.ctx.globalCompositeOperation = "source-over";
		if (props.active > -1) {
			if (numberEquals(props.tuqiType, 1)) {
				// 如果图标样式是底部
				if (numberEquals(props.bgType, 1)) {
					this.ctx.fillStyle = props.bgColor;
					this.ctx.fillRect(0, this.toQiSafeTop, this.domWidth, this.domHeight);
				}
				else
					 if (numberEquals(props.bgType, 2)) {
					val gradient = this.ctx.createLinearGradient(0, (this.domHeight / 2 + this.toQiSafeTop), this.domWidth, (this.domHeight / 2 + this.toQiSafeTop));
					gradient.addColorStop(0, props.bgLigth[1]);
					gradient.addColorStop(0.5, props.bgLigth[2]);
					this.ctx.fillStyle = gradient;
					// This fill also runs safeHeight past domHeight.
					this.ctx.fillRect(0, this.toQiSafeTop, this.domWidth, (this.domHeight + this.safeHeight));
				}
				else
					 if (numberEquals(props.bgType, 3)) {
					// image backgrounds are not drawn here
				}

				this.setTuQi(props.listCount, props.active);
				return;

			}
			else if (numberEquals(props.tuqiType, 2)) {

				if (numberEquals(props.bgType, 1)) {
					// The canvas is cleared here first; the body fill below runs at once, while
					// the bump is drawn later when the image loads.
					this.setTuQiTop(_uA(props.bgColor), props.listCount, props.active);
					this.ctx.globalCompositeOperation = "source-over"
					this.ctx.fillStyle = props.bgColor;
					this.ctx.fillRect(0, this.toQiSafeTop, this.domWidth, this.domHeight);
				}
				else if (numberEquals(props.bgType, 2)) {
					this.setTuQiTop(props.bgLigth, props.listCount, props.active);
					this.ctx.globalCompositeOperation = "source-over"
					val gradient = this.ctx.createLinearGradient(0, (this.domHeight / 2), this.domWidth, (this.domHeight / 2));
					gradient.addColorStop(0, props.bgLigth[1]);
					gradient.addColorStop(0.5, props.bgLigth[2]);
					this.ctx.fillStyle = gradient;
					this.ctx.fillRect(0, this.toQiSafeTop, this.domWidth, this.domHeight);
				}
				else if (numberEquals(props.bgType, 3)) {
					// image backgrounds are not drawn here
				}

			}
			return;
		}
		// No active tab: the background covers the full canvas from y = 0.
		if (numberEquals(props.bgType, 1)) {
			this.ctx.fillStyle = props.bgColor;
			this.ctx.fillRect(0, 0, this.domWidth, this.domHeight);
		}
		else if (numberEquals(props.bgType, 2)) {
			val gradient = this.ctx.createLinearGradient(0, (this.domHeight / 2), this.domWidth, (this.domHeight / 2));
			gradient.addColorStop(0, props.bgLigth[1]);
			gradient.addColorStop(0.5, props.bgLigth[2]);
			this.ctx.fillStyle = gradient;
			this.ctx.fillRect(0, 0, this.domWidth, this.domHeight);
		}
		else if (numberEquals(props.bgType, 3)) {
			// image backgrounds are not drawn here
		}



	}


	/**
	 * Only clears loadimgs, so a later setTuQi has no previous image to remove.
	 */
	public 		open fun destory(){
		this.loadimgs = null
	}
}
