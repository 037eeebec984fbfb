/*
 * Implements an image crop component: it measures its own box, centres a crop frame in it, and
 * shows the source image under a movable crop rectangle. The user pans and pinches the image and
 * drags four corner handles to resize the rectangle. On confirm it paints the covered part of the
 * image onto a canvas and emits the resulting file path. All state lives in refs and reactive
 * objects created in setup, which the touch handlers and the returned render function share.
 * Layout must be measured before anything else: mounting or a new src runs get_canvas_2d, which
 * fills cutSize and then calls reset, and only reset loads the image info.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.*
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xBase642fileS.toPngFile

/**
 * Vue component whose props drive the crop: cropWidth and cropHeight give the frame size, compress
 * scales the export quality, and src is the image that is both displayed and exported.
 */
open class GenUniModulesTmxUiComponentsXImageResizerXImageResizer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var cropWidth: Number by `$props`
    open var cropHeight: Number by `$props`
    open var compress: Number by `$props`
    open var src: String by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Exposes the shared translation object as component data; the Kotlin cast throws at
        // runtime if xConfig.i18n is not a Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Builds the whole component once per instance and returns the render function; every
         * handler below closes over the locals declared here, so they act on one shared state.
         */
        var setup = fun(__props: GenUniModulesTmxUiComponentsXImageResizerXImageResizer): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXImageResizerXImageResizer
            val _cache = __ins.renderCache
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val i18n = xConfig.i18n
            // Mirrors the src prop in a computed so the watch near the end can react when the
            // parent swaps the image.
            val optionsSrc = computed(fun(): String {
                return __props.src
            })
            val _component = getCurrentInstance()?.proxy
            val touch = ref(false)
            val imageReady = ref(false)
            val isInTransform = ref(false)
            val isFlip = ref(false)
            // Receives each pinch result as it is computed, alongside the fields copied into
            // rawImage.
            val clipResultSize = ref<Any>(UTSJSONObject())
            val showCollect = ref(true)
            // Per-instance canvas id: for example, a random value whose hex form is 0.a1b2c3d4…
            // keeps characters 2 to 7, giving xImage_a1b2c3. The render function uses it as the
            // canvas element id, and infogo passes it to createCanvasContextAsync to find that
            // canvas.
            val key = "xImage_" + Math.random().toString(16).substring(2, 8)
            // The crop frame: width and height come from the props, top and left are set by reset,
            // and scale is copied from rawImage after the image loads. It is not wrapped in
            // reactive(), so changing it does not trigger a re-render by itself.
            val size = xSIZEiMage(200, 300, 0, 0, 1)
            val xFlip = ref<Number>(1)
            val yFlip = ref<Number>(1)
            // Natural width, height and path of the source image, filled by getImageInfo and used
            // as the export canvas image size.
            val optionsImage = reactive(xImageInfo(0, 0, 0, 0, optionsSrc.value))
            // The crop rectangle, in coordinates of the root view; the crop view and the export
            // canvas are both positioned from these four values.
            val collect = reactive(xSIZE(200, 300, 0, 0))
            // Displayed size, position and scale of the image, changed by panning, by pinching and
            // by the helper functions called at the end of gestures.
            val rawImage = reactive(xSIZEiMage(0, 0, 0, 0, 1))
            // Bounding box of the root view, filled by get_canvas_2d; all frame centring is
            // relative to it.
            val cutSize = reactive(xSIZE(0, 0, 0, 0))
            // Minimum crop width in px. The same 64 is also subtracted from the frame's right edge
            // to give the largest allowed left position.
            val alignImgleft: Number = 64
            val isPinching = ref(false)
            val scale = ref<Number>(1)
            val originScale = ref<Number>(1)
            // startPoint is the last processed touch position and is advanced after every move, so
            // each delta is incremental; movePoint stays at the touch-start position and is
            // compared at touch end to detect a tap with no movement.
            val startPoint = reactive(xPOINT(0, 0))
            val movePoint = reactive(xPOINT(0, 0))
            // Snapshot of the pinch state; it is a var because every two-finger event replaces it
            // with a fresh instance.
            var pinch = xCalculatePinchZoomOpts(UTSArray<xPOINT>(), UTSArray<xPOINT>(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            // Centres the frame and the crop rectangle in the container. For example, with cutSize
            // 375×600 and a 300×300 frame, top is 150 and left is 37.5. imageReady goes false
            // first, so the image stays hidden until info arrives; the fail callback is empty, so
            // a bad src leaves it hidden.
            var reset = fun() {
                val top = ((cutSize.height - size.height) / 2)
                val left = ((cutSize.width - size.width) / 2)
                size.top = top
                size.left = left
                collect.top = top
                collect.left = left
                collect.width = size.width
                collect.height = size.height
                imageReady.value = false
                // Asynchronous: the rawImage and optionsImage values used elsewhere keep their old
                // contents until this success callback runs.
                getImageInfo(GetImageInfoOptions(src = optionsSrc.value, success = fun(res: GetImageInfoSuccess){
                    optionsImage.width = res.width
                    optionsImage.height = res.height
                    rawImage.width = res.width
                    rawImage.height = res.height
                    optionsImage.src = res.path
                    // Hands the image, its displayed box, the crop rectangle and the container to
                    // translateScalePosition before showing the image; size.scale is read from
                    // rawImage only after that call returns.
                    translateScalePosition(optionsImage, rawImage, collect, cutSize)
                    imageReady.value = true
                    size.scale = rawImage.scale
                    showCollect.value = true
                }, fail = fun(res: IMediaError){}))
            }
            // Toggles one axis between 1 and -1, for example xFlip 1 → -1 → 1. The render function
            // applies it as a CSS scale, and draw applies it as a canvas scale.
            var changeFlip = fun(direction: String){
                if (direction == "h") {
                    xFlip.value = if (numberEquals(xFlip.value, -1)) {
                        1 as Number
                    } else {
                        -1
                    }
                } else {
                    yFlip.value = if (numberEquals(yFlip.value, -1)) {
                        1 as Number
                    } else {
                        -1
                    }
                }
            }
            var onFlipClick = fun(direction: String){}
            // Records the touch start as both the incremental anchor and the tap-detection anchor;
            // the handle index is not used here.
            var contextMenu = fun(x: Number, y: Number, device: Number){
                startPoint.x = x
                startPoint.y = y
                movePoint.x = x
                movePoint.y = y
            }
            // device: corner handle, 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left
            var offset = fun(x: Number, y: Number, device: Number){
                // Movement since the previous processed event, not since the drag began, because
                // startPoint is advanced at the end of this function.
                var dx = x - startPoint.x
                var dy = y - startPoint.y
                // Minimum height is the 64 px minimum width carried through the frame's aspect
                // ratio; a 300×150 frame gives 64 / 2 = 32.
                val minHeight = alignImgleft / (size.width / size.height)
                // Edges the crop may not cross. With cutSize 375 wide and a 300-wide frame,
                // minLeft is 37.5 and maxLeft is 37.5 + 300 − 64 = 273.5.
                val minLeft = (cutSize.width - size.width) / 2
                val maxLeft = ((cutSize.width - size.width) / 2 + size.width) - alignImgleft
                val minTop = (cutSize.height - size.height) / 2
                val maxTop = ((cutSize.height - size.height) / 2 + size.height) - minHeight
                if (numberEquals(device, 0)) {
                    // Top-left handle: the axis that moved more supplies a single delta, and that
                    // same number of pixels is taken from both width and height, so they change by
                    // equal amounts rather than in proportion.
                    var delta = if (Math.abs(dx) > Math.abs(dy)) dx else dy
                    // At full frame width only positive deltas (shrinking) get through; at or
                    // below the minimum size only non-positive ones (growing) do.
                    if (collect.width >= size.width) {
                        delta = Math.max(0, delta)
                    }
                    if (collect.width <= alignImgleft) {
                        delta = Math.min(delta, collect.width - alignImgleft)
                    }
                    if (collect.height <= alignImgleft) {
                        delta = Math.min(delta, collect.height - minHeight)
                    }
                    val width = collect.width - delta
                    val height = collect.height - delta
                    val newWidth = Math.max(alignImgleft, Math.min(width, size.width))
                    val newHeight = Math.max(minHeight, Math.min(height, size.height))
                    collect.width = newWidth
                    collect.height = newHeight
                    // Top and left move by the same delta, so the bottom-right corner stays
                    // roughly fixed; both are clamped between the frame origin and the max values
                    // computed above.
                    collect.top = Math.max(Math.min(collect.top + delta, maxTop), minTop)
                    collect.left = Math.max(Math.min(collect.left + delta, maxLeft), minLeft)
                }
                // Top-right handle: only vertical movement counts. Dragging down by dy moves the
                // top down and shrinks both dimensions by dy, while left is untouched, so the
                // right edge moves in.
                if (numberEquals(device, 1)) {
                    var delta: Number
                    if (collect.width >= size.width) {
                        delta = Math.max(0, dy)
                    } else {
                        delta = dy
                    }
                    if (collect.width <= alignImgleft) {
                        delta = Math.min(delta, collect.width - alignImgleft)
                    }
                    if (collect.height <= alignImgleft) {
                        delta = Math.min(delta, collect.height - minHeight)
                    }
                    val width = collect.width - delta
                    val height = collect.height - delta
                    val newWidth = Math.max(alignImgleft, Math.min(width, size.width))
                    val newHeight = Math.max(minHeight, Math.min(height, size.height))
                    collect.width = newWidth
                    collect.height = newHeight
                    collect.top = Math.max(Math.min(collect.top + delta, maxTop), minTop)
                }
                // Bottom-right handle: the larger of the two movements grows both dimensions.
                // Width is capped so the right edge stays inside the frame: with collect.left 50,
                // minLeft 50 and a 300 frame, the cap is 300, so dragging 10 px turns 200×200 into
                // 210×210.
                if (numberEquals(device, 2)) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        dy = dx
                    }
                    val width = collect.width + dy
                    val height = collect.height + dy
                    val newWidth = Math.max(alignImgleft, Math.min(width, minLeft + size.width - collect.left))
                    val newHeight = Math.max(minHeight, Math.min(height, minTop + size.height - collect.top))
                    collect.width = newWidth
                    collect.height = newHeight
                }
                // Bottom-left handle: only horizontal movement counts. The left edge follows dx,
                // both dimensions change by the same amount, and top is untouched.
                if (numberEquals(device, 3)) {
                    if (collect.width >= size.width) {
                        dx = Math.max(0, dx)
                    }
                    if (collect.width <= alignImgleft) {
                        dx = Math.min(dx, collect.width - alignImgleft)
                    }
                    val delta = if (collect.height <= alignImgleft) Math.min(dx, collect.height - minHeight) else dx
                    val width = collect.width - delta
                    val height = collect.height - delta
                    val newWidth = Math.max(alignImgleft, Math.min(width, size.width))
                    val newHeight = Math.max(minHeight, Math.min(height, size.height))
                    collect.width = newWidth
                    collect.height = newHeight
                    collect.left = Math.max(Math.min(collect.left + delta, maxLeft), minLeft)
                }
                // Advances the anchor so the next move event measures only new movement.
                startPoint.x = x
                startPoint.y = y
            }
            // Corner-handle press. stopPropagation keeps the event from bubbling to the root
            // view's pan and pinch handlers. Clearing isPinching removes any export canvas, and a
            // second finger aborts so a pinch is never treated as a resize.
            var handleTouchStart = fun(event: UniTouchEvent, device: Number){
                event.preventDefault()
                event.stopPropagation()
                isPinching.value = false
                // With two fingers down, touch stays false, so handleTouchMove ignores the
                // gesture.
                if (numberEquals(event.touches.length, 2)) {
                    return
                }
                touch.value = true
                contextMenu(event.changedTouches[0].clientX, event.changedTouches[0].clientY, device)
            }
            var handleTouchMove = fun(event: UniTouchEvent, device: Number){
                event.preventDefault()
                event.stopPropagation()
                if (touch.value && !numberEquals(event.touches.length, 2)) {
                    offset(event.changedTouches[0].clientX, event.changedTouches[0].clientY, device)
                }
            }
            // Ends a corner drag. If no drag is active or two fingers are down, it only clears the
            // flag.
            var handleTouchEnd = fun(event: UniTouchEvent, device: Number){
                event.preventDefault()
                event.stopPropagation()
                if (!touch.value || numberEquals(event.touches.length, 2)) {
                    touch.value = false
                    return
                }
                val dx = event.changedTouches[0].clientX - movePoint.x
                // A release at exactly the start point (dx and dy both 0) is a tap, so nothing is
                // recalculated.
                if (numberEquals(dx, event.changedTouches[0].clientY - movePoint.y) && numberEquals(dx, 0)) {
                    touch.value = false
                    return
                }
                // Passes the final frame, crop rectangle and image, together with the handle
                // index, to maskRatioScaleToPhotoSizePosition.
                maskRatioScaleToPhotoSizePosition(size, collect, optionsImage, rawImage, device)
                // Clearing touch 40 ms later rather than at once keeps the touch-dependent styles
                // (0 ms transitions, opaque grid) in place for that window.
                setTimeout(fun(){
                    touch.value = false
                }, 40)
            }
            var imageStart = fun(x: Number, y: Number){
                startPoint.x = x
                startPoint.y = y
                movePoint.x = x
                movePoint.y = y
            }
            // Pans the image by the increment since the last event, with no bounds check during
            // the move; realignment happens once, in endpinch.
            var imageMove = fun(x: Number, y: Number){
                val dx = x - startPoint.x
                rawImage.top = (y - startPoint.y) + rawImage.top
                rawImage.left = dx + rawImage.left
                startPoint.x = x
                startPoint.y = y
            }
            // Snaps the image back after a pan or pinch unless the finger lifted exactly where it
            // went down; alignImageToFrame supplies the corrected left and top from rawImage and
            // the crop rectangle.
            var endpinch = fun(x: Number, y: Number){
                val dx = x - movePoint.x
                if (numberEquals(dx, y - movePoint.y) && numberEquals(dx, 0)) {
                    return
                }
                val aligned = alignImageToFrame(rawImage, collect)
                rawImage.left = aligned.left
                rawImage.top = aligned.top
            }
            // Root-view press. With two fingers, the initial and current points are the same
            // positions, so the pinch baseline has zero movement; the dimensions captured here are
            // the state before any zoom.
            var touchstart = fun(e: UniTouchEvent){
                e.preventDefault()
                e.stopPropagation()
                isPinching.value = false
                isInTransform.value = true
                if (numberEquals(e.touches.length, 2)) {
                    pinch = xCalculatePinchZoomOpts(_uA(xPOINT(e.touches[0].clientX, e.touches[0].clientY), xPOINT(e.touches[1].clientX, e.touches[1].clientY)), _uA(xPOINT(e.touches[0].clientX, e.touches[0].clientY), xPOINT(e.touches[1].clientX, e.touches[1].clientY)), optionsImage.width, optionsImage.height, collect.width, collect.height, size.scale, rawImage.width, rawImage.height, rawImage.top, rawImage.left, rawImage.scale)
                    return
                }
                imageStart(e.changedTouches[0].clientX, e.changedTouches[0].clientY)
            }
            var touchmove = fun(e: UniTouchEvent){
                // Ignores moves unless touchstart on the root view set isInTransform;
                // corner-handle gestures never set it.
                if (!isInTransform.value) {
                    return
                }
                e.preventDefault()
                e.stopPropagation()
                if (numberEquals(e.touches.length, 2)) {
                    // Incremental pinch: the previous event's points become the initial points, so
                    // calculatePinchZoom sees only the motion since the last move. Its result is
                    // copied into rawImage, and the current points are stored for the next event.
                    pinch = xCalculatePinchZoomOpts(pinch.initialPoints, _uA(xPOINT(e.touches[0].clientX, e.touches[0].clientY), xPOINT(e.touches[1].clientX, e.touches[1].clientY)), optionsImage.width, optionsImage.height, collect.width, collect.height, size.scale, rawImage.width, rawImage.height, rawImage.top, rawImage.left, rawImage.scale)
                    val newparam = calculatePinchZoom(pinch)
                    clipResultSize.value = newparam
                    rawImage.width = newparam.width
                    rawImage.height = newparam.height
                    rawImage.top = newparam.top
                    rawImage.left = newparam.left
                    rawImage.scale = newparam.scale
                    pinch.initialPoints = _uA(xPOINT(e.touches[0].clientX, e.touches[0].clientY), xPOINT(e.touches[1].clientX, e.touches[1].clientY))
                    return
                }
                imageMove(e.changedTouches[0].clientX, e.changedTouches[0].clientY)
            }
            var touchend = fun(e: UniTouchEvent){
                if (!isInTransform.value) {
                    return
                }
                e.preventDefault()
                e.stopPropagation()
                // Uses the first changed touch even when a pinch ends, so the tap check compares
                // it with the last single-finger start point.
                endpinch(e.changedTouches[0].clientX, e.changedTouches[0].clientY)
                isInTransform.value = false
            }
            // Measures the root view by its class through a selector query scoped to this
            // component, stores the box in cutSize, sets the frame from the props and then
            // recentres. The !! unwraps throw if the query returns no size.
            var get_canvas_2d = fun(){
                createSelectorQuery().`in`(_component).select(".xImageResizer").boundingClientRect().exec(fun(ret){
                    val res = ret[0] as NodeInfo
                    cutSize.width = res.width!!
                    cutSize.height = res.height!!
                    cutSize.top = res.top!!
                    cutSize.left = res.left!!
                    size.width = __props.cropWidth
                    size.height = __props.cropHeight
                    reset()
                })
            }
            // Clears both flips before measuring again, so the reset view is unflipped.
            var onReset = fun(){
                xFlip.value = 1
                yFlip.value = 1
                get_canvas_2d()
            }
            // Export entry point; with no component proxy there is nothing to scope the canvas
            // lookup to, so it returns silently.
            var infogo = fun(){
                if (_component == null) {
                    return
                }
                fun setdraw(canvas: UniCanvasElement, ctx: CanvasRenderingContext2D, canvasContext: CanvasContext) {
                    showLoading(ShowLoadingOptions(title = "...", mask = true))
                    // The canvas backing store is the CSS size times the device pixel ratio, so an
                    // offsetWidth of 200 at ratio 3 gives 600 px; every coordinate in draw is
                    // multiplied by the same ratio.
                    var dpr = getWindowInfo().pixelRatio
                    canvas.width = canvas.offsetWidth * dpr
                    canvas.height = canvas.offsetHeight * dpr
                    // Image element sized to the natural size; it draws only once onload fires for
                    // the src set below.
                    var image = UniImageElementImpl(optionsImage.width, optionsImage.height)
                    fun draw() {
                        ctx.save()
                        // Image offset relative to the crop rectangle, because the canvas sits
                        // exactly over it. An image left of 20 with collect.left 50 at ratio 2
                        // gives x = −60.
                        var x = (rawImage.left - collect.left) * dpr
                        var y = (rawImage.top - collect.top) * dpr
                        ctx.scale(xFlip.value, yFlip.value)
                        // Under scale(−1, 1) a drawn x maps to −x, so drawing at −x − w puts the
                        // mirrored image back on x…x+w. For example, x −40 and w 800 draws at −760
                        // and lands on −40…760.
                        if (numberEquals(xFlip.value, -1)) {
                            x = -x - rawImage.width * dpr
                        }
                        // Under scale(1, −1), the translate by −canvas.height together with y' =
                        // height − y − h maps the image back to y…y+h. This works because
                        // canvas.height equals collect.height times the ratio.
                        if (numberEquals(yFlip.value, -1)) {
                            ctx.translate(0, yFlip.value * canvas.height)
                            y = collect.height * dpr - y - rawImage.height * dpr
                        }
                        ctx.drawImage(image, x, y, rawImage.width * dpr, rawImage.height * dpr)
                        // Converts the canvas to a PNG file, then compresses it at compress × 100
                        // quality, so the default of 1 gives 100.
                        toPngFile(canvas.toDataURL()).then(fun(path: String){
                            compressImage(CompressImageOptions(src = path, quality = __props.compress * 100, success = fun(res: CompressImageSuccess){
                                emits("confirm", res.tempFilePath)
                            }, fail = fun(err: IMediaError){
                                // If compression fails, the uncompressed PNG path is emitted
                                // instead, so confirm still fires once the PNG exists.
                                emits("confirm", path)
                            }))
                        }).`catch`(fun(){
                            showToast(ShowToastOptions(title = "\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5", icon = "none"))
                        })
                        // Runs right after the PNG chain is started, without waiting for it to
                        // resolve.
                        hideLoading()
                        ctx.restore()
                    }
                    image.src = optionsSrc.value
                    image.onload = fun(){
                        draw()
                    }
                    image.onerror = fun(){
                        hideLoading()
                        showToast(ShowToastOptions(title = "\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5", icon = "none"))
                    }
                }
                // Looks up the canvas by its instance id within this component; draw is reached
                // only through this success callback.
                createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = key, component = _component, success = fun(context: CanvasContext){
                    val ctx = context.getContext("2d")!!
                    setdraw(ctx.canvas, ctx, context)
                }, fail = fun(err: UniError){
                    showToast(ShowToastOptions(title = "\u9519\u8bef", icon = "none"))
                }))
            }
            // isPinching mounts the canvas, and bumping scale changes its key, so each export gets
            // a freshly created canvas element. infogo runs 120 ms later so the canvas exists when
            // its context is requested.
            var onfix = fun(){
                isPinching.value = true
                scale.value = scale.value + 1
                setTimeout(fun(){
                    infogo()
                }, 120)
            }
            // Click handlers for confirm, cancel and flip are empty; the footer buttons act on
            // touchend instead.
            var onConfirmClick = fun(){}
            var cancel = fun(){
                emits("cancel")
            }
            var onCancelClick = fun(){}
            // A new src re-measures and recentres after the next tick, once the DOM reflects the
            // change.
            watch(fun(): String {
                return optionsSrc.value
            }, fun(){
                nextTick(fun(){
                    get_canvas_2d()
                })
            })
            // The first measurement waits for nextTick so the root view has been laid out before
            // its bounding box is read.
            onMounted(fun(){
                nextTick(fun(){
                    get_canvas_2d()
                })
            })
            onBeforeUnmount(fun(){})
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                // The root view receives the pan and pinch gestures, while the image itself has
                // pointerEvents none in the styles.
                return _cE("view", _uM("class" to "xImageResizer", "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend), _uA(
                    if (isTrue(imageReady.value)) {
                        // The 250 ms transition applies only when no pan, pinch, corner drag or
                        // flip is active, so the image tracks the finger directly during gestures
                        // and animates only later changes. The flip is a CSS scale, so it does not
                        // change rawImage.
                        _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to (rawImage.width + "px"), "height" to (rawImage.height + "px"), "top" to (rawImage.top + "px"), "left" to (rawImage.left + "px"), "transitionDuration" to (if (!isInTransform.value && !touch.value && !isFlip.value) { "250ms" } else { "0ms" }), "transform" to ("scale(" + xFlip.value.toString(10) + "," + yFlip.value.toString(10) + ")"))), "class" to "xImageResizerImage", "ref" to "imagedom", "src" to unref(optionsSrc)), null, 12, _uA("src"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "xImageResizerRect", "style" to _nS(_uM("width" to (collect.width + "px"), "height" to (collect.height + "px"), "top" to (collect.top + "px"), "left" to (collect.left + "px"), "transitionDuration" to (if (!touch.value && !showCollect.value) { "300ms" } else { "0ms" })))), _uA(
                        _cE("view", _uM("class" to "xImageResizerRectCont", "style" to _nS(_uM("opacity" to (if (touch.value) { "1" } else { "0.5" })))), _uA(
                            _cE("view", _uM("style" to _nS(_uM("opacity" to (if (touch.value) { "1" } else { "0" }))), "class" to "xImageResizerLine1 xImageResizerLine"), null, 4),
                            _cE("view", _uM("style" to _nS(_uM("opacity" to (if (touch.value) { "1" } else { "0" }))), "class" to "xImageResizerLine2 xImageResizerLine"), null, 4),
                            _cE("view", _uM("style" to _nS(_uM("opacity" to (if (touch.value) { "1" } else { "0" }))), "class" to "xImageResizerLine3 xImageResizerLine"), null, 4),
                            _cE("view", _uM("style" to _nS(_uM("opacity" to (if (touch.value) { "1" } else { "0" }))), "class" to "xImageResizerLine4 xImageResizerLine"), null, 4)
                        ), 4),
                        _cE("view", _uM("onTouchstart" to fun(e: Any?){
                            // Each corner passes a fixed index, 0 top-left, 1 top-right, 2
                            // bottom-right, 3 bottom-left, matching the branches in offset.
                            handleTouchStart(e as UniTouchEvent, 0)
                        }, "onTouchmove" to fun(e: Any?){
                            handleTouchMove(e as UniTouchEvent, 0)
                        }, "onTouchend" to fun(e: Any?){
                            handleTouchEnd(e as UniTouchEvent, 0)
                        }, "class" to "xImageRItem xImageRItem_lefttop"), null, 40, _uA("onTouchstart", "onTouchmove", "onTouchend")),
                        _cE("view", _uM("onTouchstart" to fun(e: Any?){
                            handleTouchStart(e as UniTouchEvent, 1)
                        }, "onTouchmove" to fun(e: Any?){
                            handleTouchMove(e as UniTouchEvent, 1)
                        }, "onTouchend" to fun(e: Any?){
                            handleTouchEnd(e as UniTouchEvent, 1)
                        }, "class" to "xImageRItem xImageRItem_righttop"), null, 40, _uA("onTouchstart", "onTouchmove", "onTouchend")),
                        _cE("view", _uM("onTouchstart" to fun(e: Any?){
                            handleTouchStart(e as UniTouchEvent, 2)
                        }, "onTouchmove" to fun(e: Any?){
                            handleTouchMove(e as UniTouchEvent, 2)
                        }, "onTouchend" to fun(e: Any?){
                            handleTouchEnd(e as UniTouchEvent, 2)
                        }, "class" to "xImageRItem xImageRItem_bottomright"), null, 40, _uA("onTouchstart", "onTouchmove", "onTouchend")),
                        _cE("view", _uM("onTouchstart" to fun(e: Any?){
                            handleTouchStart(e as UniTouchEvent, 3)
                        }, "onTouchmove" to fun(e: Any?){
                            handleTouchMove(e as UniTouchEvent, 3)
                        }, "onTouchend" to fun(e: Any?){
                            handleTouchEnd(e as UniTouchEvent, 3)
                        }, "class" to "xImageRItem xImageRItem_bottomleft"), null, 40, _uA("onTouchstart", "onTouchmove", "onTouchend"))
                    ), 4),
                    if (isTrue(isPinching.value)) {
                        // The export canvas has the same geometry as the crop rectangle, and its
                        // key is scale.value, so each increment replaces the element.
                        _cE("canvas", _uM("key" to scale.value, "style" to _nS(_uM("width" to (collect.width + "px"), "height" to (collect.height + "px"), "top" to (collect.top + "px"), "left" to (collect.left + "px"))), "id" to key, "ref" to "xImageResizerViewCanvas", "class" to "xImageResizerViewCanvas"), null, 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "xImageResizerViewFooter"), _uA(
                        _cE("view", _uM("class" to "xImageResizerCell"), _uA(
                            _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex-direction" to "row"))), _uA(
                                _cE("view", _uM("onTouchend" to withModifiers(fun(){
                                    changeFlip("h")
                                }, _uA("stop")), "onClick" to withModifiers(fun(){
                                    onFlipClick("h")
                                }, _uA("stop"))), _uA(
                                    _cV(_component_x_icon, _uM("font-size" to "24", "color" to "white", "name" to (if (numberEquals(xFlip.value, -1)) { "flip-horizontal-2-fill" } else { "flip-horizontal-2-line" })), null, 8, _uA("name"))
                                ), 40, _uA("onTouchend", "onClick")),
                                _cE("view", _uM("onTouchend" to withModifiers(fun(){
                                    changeFlip("v")
                                }, _uA("stop")), "onClick" to withModifiers(fun(){
                                    onFlipClick("v")
                                }, _uA("stop"))), _uA(
                                    _cV(_component_x_icon, _uM("style" to _nS(_uM("margin" to "0 16px")), "font-size" to "24", "color" to "white", "name" to (if (numberEquals(yFlip.value, -1)) { "flip-vertical-2-fill" } else { "flip-vertical-2-line" })), null, 8, _uA("style", "name"))
                                ), 40, _uA("onTouchend", "onClick"))
                            ), 4),
                            _cE("view", _uM("onTouchend" to withModifiers(onReset, _uA("stop")), "onClick" to withModifiers(onReset, _uA("stop"))), _uA(
                                _cV(_component_x_text, _uM("color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_tD(unref(i18n).t("tmui4x.imageResize.reset")))
                                }), "_" to 1))
                            ), 32)
                        )),
                        _cE("view", _uM("class" to "xImageResizerCell"), _uA(
                            _cE("view", _uM("onTouchend" to withModifiers(cancel, _uA("stop")), "onClick" to withModifiers(onCancelClick, _uA("stop"))), _uA(
                                _cV(_component_x_text, _uM("color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_tD(unref(i18n).t("tmui4x.imageResize.cancel")))
                                }), "_" to 1))
                            ), 32),
                            _cE("view", _uM("onTouchend" to withModifiers(onfix, _uA("stop")), "onClick" to withModifiers(onConfirmClick, _uA("stop"))), _uA(
                                _cV(_component_x_text, _uM("color" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(_tD(unref(i18n).t("tmui4x.imageResize.ok")))
                                }), "_" to 1))
                            ), 32)
                        ))
                    ))
                ), 32)
            }
        }
        var name = "xImageResizer"
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "xImageResizerCell" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "height" to 50, "alignItems" to "center")),
                    "xImageResizerViewFooter" to _pS(_uM("position" to "absolute", "width" to "100%", "bottom" to 12, "left" to 0, "zIndex" to 10)),
                    "xImageResizerLine" to _pS(_uM("transitionProperty" to "opacity", "transitionTimingFunction" to "linear", "transitionDuration" to "300ms")),
                    "xImageResizerLine1" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#FFFFFF", "position" to "absolute", "top" to "33.3333%")),
                    "xImageResizerLine2" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#FFFFFF", "position" to "absolute", "top" to "66.6666%")),
                    "xImageResizerLine3" to _pS(_uM("width" to 1, "height" to "100%", "backgroundColor" to "#FFFFFF", "position" to "absolute", "left" to "33.3333%")),
                    "xImageResizerLine4" to _pS(_uM("width" to 1, "height" to "100%", "backgroundColor" to "#FFFFFF", "position" to "absolute", "left" to "66.6666%")),
                    "xImageResizerRect" to _pS(_uM("width" to 100, "height" to 100, "paddingTop" to 1, "paddingRight" to 1, "paddingBottom" to 1, "paddingLeft" to 1, "position" to "absolute", "zIndex" to 8, "transitionProperty" to "width,height,top,left", "transitionTimingFunction" to "linear")),
                    "xImageResizerViewCanvas" to _pS(_uM("pointerEvents" to "none", "position" to "absolute", "zIndex" to 7)),
                    "xImageResizerRectCont" to _pS(_uM("width" to "100%", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "height" to "100%", "pointerEvents" to "none", "transitionProperty" to "opacity", "transitionTimingFunction" to "linear", "transitionDuration" to "300ms")),
                    "xImageRItem_lefttop" to _pS(_uM("top" to 0, "left" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "#FFFFFF")),
                    "xImageRItem_righttop" to _pS(_uM("top" to 0, "right" to 0, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "#FFFFFF")),
                    "xImageRItem_bottomright" to _pS(_uM("bottom" to 0, "right" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#FFFFFF", "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "#FFFFFF")),
                    "xImageRItem_bottomleft" to _pS(_uM("bottom" to 0, "left" to 0, "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "#FFFFFF", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#FFFFFF")),
                    "xImageRItem" to _pS(_uM("width" to 32, "height" to 32, "position" to "absolute", "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "linear")),
                    "xImageResizerImage" to _pS(_uM("pointerEvents" to "none", "opacity" to 0.6, "position" to "absolute", "transitionProperty" to "top,left", "transitionTimingFunction" to "linear")),
                    "xImageResizer" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "@TRANSITION" to _uM(
                        "xImageResizerLine" to _uM("property" to "opacity", "timingFunction" to "linear", "duration" to "300ms"),
                        "xImageResizerRect" to _uM("property" to "width,height,top,left", "timingFunction" to "linear"),
                        "xImageResizerRectCont" to _uM("property" to "opacity", "timingFunction" to "linear", "duration" to "300ms"),
                        "xImageRItem" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "linear"),
                        "xImageResizerImage" to _uM("property" to "top,left", "timingFunction" to "linear")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * confirm carries the exported file path; cancel carries nothing.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * Defaults give a 300×300 frame, full export quality and an empty src.
         */
        var props = _nP(_uM("cropWidth" to _uM("type" to "Number", "default" to 300), "cropHeight" to _uM("type" to "Number", "default" to 300), "compress" to _uM("type" to "Number", "default" to 1), "src" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "cropWidth",
            "cropHeight",
            "compress",
            "src"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
