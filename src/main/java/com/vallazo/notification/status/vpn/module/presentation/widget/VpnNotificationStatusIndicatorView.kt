/*
 * A floating overlay view that shows a VPN status icon, added straight to the WindowManager when
 * it is built. Construction inflates the layout, hides the view with alpha 0, and adds a 0x0
 * window near the bottom-end corner. A later setVpnStatusNotification call applies size, colours,
 * icon, alpha and visibility, and then resizes the window. Touch handling drags the window by
 * changing its x/y layout params, and destroyView removes the window.
 */
package com.vallazo.notification.status.vpn.module.presentation.widget

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_PHONE
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import com.vallazo.notification.status.vpn.module.R
import com.vallazo.notification.status.vpn.module.domain.model.VpnIndicatorVisibility
import com.vallazo.notification.status.vpn.module.domain.model.VpnNotificationConfiguration
import com.vallazo.notification.status.vpn.module.domain.model.VpnStatusIndicatorDrawConfiguration
import com.vallazo.notification.status.vpn.module.presentation.widget.VpnNotificationPosition.BOTTOM_END
import kotlin.math.roundToInt

@Suppress("SameParameterValue")
internal class VpnNotificationStatusIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defRef: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnTouchListener {

    /**
     * Nullable, and every use is guarded, so without a WindowManager the view is never added,
     * resized or dragged.
     */
    private val windowManager: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    private val density: Float = context.resources.displayMetrics.density

    /**
     * Assigned in addViewToWindowManager during init, before any setter can call
     * updateWindowLayout, which reads it.
     */
    private lateinit var windowParams: WindowManager.LayoutParams

    /**
     * Pixel height of the window. The setters store dp converted to pixels plus
     * containerTotalPadding, but the initial dimension value has no padding.
     */
    var viewHeight: Int = context.resources.getDimensionPixelSize(R.dimen.vpn_notification_status_default_width_height)
        private set

    var viewWidth: Int = context.resources.getDimensionPixelSize(R.dimen.vpn_notification_status_default_width_height)
        private set

    /**
     * Holds a resource ID. An ID of 0 is replaced by R.color.vpn_notification_transparent, which
     * is then loaded as a drawable.
     */
    @DrawableRes
    var icon: Int = R.color.vpn_notification_transparent
        private set

    @ColorRes
    var colorBackground: Int = R.color.vpn_notification_transparent
        private set

    /**
     * Only stores a value. The default is a dimension resource ID, while drawVpnStatusNotification
     * overwrites it with the configuration's value.
     */
    var elevation: Int = R.dimen.vpn_notification_status_elevation
        private set

    @FloatRange(from = 0.0, to = 1.0)
    var transparency: Float = ZERO_TRANSPARENCY_VALUE
        private set

    /**
     * Drag state recorded on ACTION_DOWN: the window position and the raw screen position of the
     * finger at press time.
     */
    private var touchEventX: Double = INITIAL_TOUCH_EVENT_VALUE
    private var touchEventY: Double = INITIAL_TOUCH_EVENT_VALUE
    private var touchPressedX: Double = INITIAL_TOUCH_EVENT_VALUE
    private var touchPressedY: Double = INITIAL_TOUCH_EVENT_VALUE

    private var imageView: ImageView
    /**
     * Padding on both sides, added to each pixel size set by setViewWidth and setViewHeight.
     */
    private val containerTotalPadding = (context.resources.getDimensionPixelSize(
        R.dimen.vpn_notification_status_container_padding
    ) * 2)

    init {

        LayoutInflater.from(context).inflate(R.layout.vpn_notification_view_status, this, true)

        imageView = findViewById<ImageView>(R.id.notificationImage)

        // Starts fully invisible (alpha 0) until a configuration supplies its own transparency.
        setTransparency(FULL_TRANSPARENCY_VALUE)

        addViewToWindowManager()
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.VpnNotificationStatusIndicatorView, defStyle, defRef).recycle()
        }
    }

    private fun addViewToWindowManager() {
        // The view has not been laid out yet, so width and height are 0 here and the offset uses a
        // zero size. On a 1080x2340 screen this gives (540, 1170).
        val defaultConfiguration: Point = VpnNotificationPosition.calculateConfigurationPosition(
            context, BOTTOM_END, (width * density).roundToInt(), (height * density).roundToInt()
        )

        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O, and TYPE_PHONE before it.
        @Suppress("DEPRECATION")
        val type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else TYPE_PHONE

        // The window starts at 0x0 and only gets its real size when updateWindowLayout sees
        // different viewWidth or viewHeight values. FLAG_NOT_FOCUSABLE leaves key input to the
        // windows behind it.
        windowParams = WindowManager.LayoutParams(
            INITIAL_WINDOW_WIDTH_HEIGHT,
            INITIAL_WINDOW_WIDTH_HEIGHT,
            defaultConfiguration.x,
            defaultConfiguration.y,
            type,
            FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSPARENT
        )
        // The layout was inflated into this view and the view has no parent yet, so rootView is
        // this same view, which updateViewLayout and removeView later target.
        windowManager?.addView(rootView, windowParams)
        setOnTouchListener(this)
    }

    /**
     * Height and width each resize the window as they are set, and the final call catches any
     * change still pending. Any visibility other than VISIBLE becomes GONE.
     */
    private fun drawVpnStatusNotification(drawConfiguration: VpnNotificationConfiguration) {
        setViewHeight(drawConfiguration.height)
        setViewWidth(drawConfiguration.width)
        setColorBackground(drawConfiguration.backgroundColor)
        setIcon(drawConfiguration.icon)
        this.elevation = drawConfiguration.elevation
        setTransparency(drawConfiguration.transparency)
        visibility = if (drawConfiguration.visibility == VpnIndicatorVisibility.VISIBLE) View.VISIBLE else View.GONE

        updateWindowLayout()
    }

    private fun updateWindowLayout() {
        // Skips the WindowManager call when the size is unchanged. With no WindowManager, the
        // params are not updated either.
        if (windowParams.width != viewWidth || windowParams.height != viewHeight) {
            windowManager?.let {
                windowParams.width = viewWidth
                windowParams.height = viewHeight

                it.updateViewLayout(this, windowParams)
            }
        }
    }

    /**
     * Drags the overlay window: the new position equals the position at press time plus the
     * finger's raw movement since then.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val windowManager = windowManager ?: return false

        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                touchEventX = windowParams.x.toDouble()
                touchEventY = windowParams.y.toDouble()

                touchPressedX = event.rawX.toDouble()
                touchPressedY = event.rawY.toDouble()
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: the window is at x=490 and the press was at rawX=1000, so a move to
                // rawX=1020 sets x = 490 + 20 = 510.
                windowParams.x = (touchEventX + (event.rawX - touchPressedX)).toInt()
                windowParams.y = (touchEventY + (event.rawY - touchPressedY)).toInt()

                windowManager.updateViewLayout(view, windowParams)
            }
            // Consumed with no action, so the window stays where the drag left it.
            MotionEvent.ACTION_UP -> {

            }
            else -> {
                return false
            }
        }
        return true
    }

    fun setColorBackground(value: Int) {
        // A value of 0 falls back to the transparent colour, so getColor never receives ID 0.
        colorBackground = value.takeIf { it != 0 } ?: R.color.vpn_notification_transparent

        setBackgroundColor(ContextCompat.getColor(context, colorBackground))
    }

    fun setIcon(value: Int) {
        this.icon = value.takeIf { it != 0 } ?: R.color.vpn_notification_transparent

        imageView.setImageDrawable(
            ContextCompat.getDrawable(context, this.icon)
        )
    }

    fun setElevation(elevation: Int) {
        this.elevation = elevation
    }

    /**
     * Used directly as alpha, where 0 is invisible and 1 is opaque.
     */
    fun setTransparency(value: Float) {
        this.transparency = value
        alpha = value
    }

    fun setViewWidth(@Dimension(unit = Dimension.DP) value: Int) {
        // Example: 48 dp at density 2.0 with a padding dimension of 8 px gives 96 + 16 = 112 px.
        this.viewWidth = (value * density).roundToInt() + containerTotalPadding
        updateWindowLayout()
    }

    fun setViewHeight(@Dimension(unit = Dimension.DP) value: Int) {
        this.viewHeight = (value * density).roundToInt() + containerTotalPadding
        updateWindowLayout()
    }

    fun setVpnStatusNotification(vpnStatusIndicatorDrawConfiguration: VpnStatusIndicatorDrawConfiguration) {
        // Changes the caller's configuration object in place, replacing an icon of 0 with the
        // transparent colour before drawing.
        vpnStatusIndicatorDrawConfiguration.drawConfiguration.icon = vpnStatusIndicatorDrawConfiguration.drawConfiguration.icon.takeIf { it != 0 }
            ?: R.color.vpn_notification_transparent

        drawVpnStatusNotification(vpnStatusIndicatorDrawConfiguration.drawConfiguration)
    }

    fun destroyView() {
        windowManager?.removeView(this)
    }
}
