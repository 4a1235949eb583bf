/*
 * Shows a card tile with a title and icon and forwards taps to an OnClickListener, throttled so
 * fast repeated taps count once. Title and icon come from XML attributes in init and can be
 * changed later through their setters, which write into the binding only when one exists. The
 * click subscription is rebuilt whenever the listener is set or the view is attached. It is
 * disposed, together with the binding, on detach.
 */
package com.vallazo.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskViewMainMenuTileBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

private const val CLICK_DELAY_MILLISECONDS = 500L

internal class ZendeskMainMenuTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        MaterialCardView(context,attrs, 0){

    /**
     * Starts already disposed, so disposing it before any subscription exists does nothing.
     */
    private var viewClickDisposable: Disposable = Disposables.disposed()

    var onClickListener: OnClickListener? = null
        set(listener) {
            field = listener
            setViewClickListener()
        }
    private var binding:  ZendeskViewMainMenuTileBinding? = null
    var title: String = ""
        set(title) {
            field = title
            binding?.mainMenuViewTileTitleTextView?.text = title
        }
    var icon: Drawable? = null
        set(newValue){
            field = newValue
            // A null icon leaves the drawable already on screen in place.
            newValue?.let { binding?.mainMenuViewTileIcon?.setImageDrawable(it) }
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.zendesk_view_main_menu_tile, this, true)
        binding = ZendeskViewMainMenuTileBinding.bind(this)

        val attributes: TypedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.ZendeskMainMenuTileView, 0, 0)
        try {
            // Without the attribute the title keeps its empty default.
            title = (attributes.getString(R.styleable.ZendeskMainMenuTileView_zendesk_title) ?: title)
            icon = attributes.getDrawable(R.styleable.ZendeskMainMenuTileView_zendesk_icon)
        } finally {
            attributes.recycle()
        }
    }

    private fun setViewClickListener() {
        // Only a non-null listener gets a subscription; with null the current one is disposed, and
        // without a binding the field becomes an already disposed Disposable.
        onClickListener?.let {
            viewClickDisposable =
                    binding?.root?.clicks()?.throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe { onClickListener?.onClick(this) }
                            ?: Disposables.disposed()
        } ?: viewClickDisposable.dispose()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding is null after a detach; rebinding reapplies any title and icon set while
        // detached.
        if (binding == null) {
            binding = ZendeskViewMainMenuTileBinding.bind(this)
            binding?.mainMenuViewTileTitleTextView?.text = title
            icon?.let { binding?.mainMenuViewTileIcon?.setImageDrawable(it) }
        }
        // The old subscription is disposed before a new one replaces it, so a tap is not delivered
        // twice.
        viewClickDisposable.dispose()
        setViewClickListener()
    }

    override fun onDetachedFromWindow() {
        viewClickDisposable.dispose()
        // After detach the setters no longer reach the views; the binding, current title and icon,
        // and the click stream are restored on reattach.
        binding = null
        super.onDetachedFromWindow()
    }

    internal interface OnClickListener {

        fun onClick(view: View)
    }
}
