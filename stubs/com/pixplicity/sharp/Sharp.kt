// Stand-in for Sharp (the SVG library, not served here): reads <svg> with its <rect> and <path>
// elements (fill, stroke, stroke-width, id; path data M L H V C Z) and draws them into a Picture.
package com.pixplicity.sharp

import android.content.res.AssetManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.RectF
import android.util.Log
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

class Sharp private constructor(private val openStream: () -> InputStream) {

    private var onElementListener: OnSvgElementListener? = null

    interface PictureCallback {
        fun onPictureReady(picture: SharpPicture?)
    }

    fun setOnElementListener(listener: OnSvgElementListener): Sharp {
        onElementListener = listener
        return this
    }

    /**
     * Reads and draws the document, then hands the picture to the callback.
     */
    fun getSharpPicture(callback: PictureCallback) {
        callback.onPictureReady(openStream().use { SharpPicture(draw(it)) })
    }

    private fun draw(input: InputStream): Picture {
        val parser = Xml.newPullParser()
        parser.setInput(input, null)
        val picture = Picture()
        var canvas: Canvas? = null
        var canvasBounds: RectF? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // Only <svg>, <rect> and <path> are drawn; Sharp also draws groups, circles, lines,
            // polygons and text, which are skipped here.
            when (parser.name) {
                "svg" -> {
                    // The viewBox only stands in for a missing width or height; coordinates are
                    // not scaled from it to that size as SVG and Sharp do.
                    val viewBox = parser.attr("viewBox")?.trim()?.split(Regex("[\\s,]+"))?.map { it.toFloat() }
                    val width = parser.attr("width")?.let(::number) ?: viewBox?.get(2) ?: 0f
                    val height = parser.attr("height")?.let(::number) ?: viewBox?.get(3) ?: 0f
                    canvasBounds = RectF(0f, 0f, width, height)
                    canvas = picture.beginRecording(width.toInt(), height.toInt())
                    onElementListener?.onSvgStart(canvas, canvasBounds)
                }
                "rect" -> canvas?.let {
                    val x = parser.attr("x")?.let(::number) ?: 0f
                    val y = parser.attr("y")?.let(::number) ?: 0f
                    val rect = RectF(x, y, x + (parser.attr("width")?.let(::number) ?: 0f), y + (parser.attr("height")?.let(::number) ?: 0f))
                    drawElement(parser, rect, RectF(rect), it, canvasBounds) { c, p -> c.drawRect(rect, p) }
                }
                "path" -> canvas?.let {
                    val path = parsePath(parser.attr("d") ?: "")
                    val bounds = RectF().also { b -> path.computeBounds(b, true) }
                    drawElement(parser, path, bounds, it, canvasBounds) { c, p -> c.drawPath(path, p) }
                }
                else -> if (logLevel > 0) Log.w(TAG, "Skipped element <${parser.name}>")
            }
        }
        canvas?.let { onElementListener?.onSvgEnd(it, canvasBounds) }
        picture.endRecording()
        return picture
    }

    /**
     * Fill first, then stroke, each with its own paint, as the element's attributes ask.
     */
    private fun <T> drawElement(parser: XmlPullParser, element: T, bounds: RectF, canvas: Canvas, canvasBounds: RectF?, draw: (Canvas, Paint) -> Unit) {
        val id = parser.attr("id")
        val fill = parser.attr("fill") ?: "#000000"
        val stroke = parser.attr("stroke") ?: "none"
        val paints = mutableListOf<Paint>()
        if (fill != "none") {
            paints += Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.parseColor(fill) }
        }
        if (stroke != "none") {
            paints += Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = Color.parseColor(stroke)
                strokeWidth = parser.attr("stroke-width")?.let(::number) ?: 1f
            }
        }
        for (paint in paints) {
            // The element the listener returns only reaches onSvgElementDrawn; draw still paints
            // the parsed one, whereas Sharp draws what the listener returns.
            val drawn = onElementListener?.onSvgElement(id, element, bounds, canvas, canvasBounds, paint) ?: element
            draw(canvas, paint)
            onElementListener?.onSvgElementDrawn(id, drawn, canvas, paint)
        }
    }

    companion object {
        private const val TAG = "Sharp"
        private var logLevel = 0

        @JvmStatic
        fun setLogLevel(level: Int) {
            logLevel = level
        }

        @JvmStatic
        fun loadAsset(assetManager: AssetManager, path: String): Sharp = Sharp { assetManager.open(path) }

        private fun XmlPullParser.attr(name: String): String? = getAttributeValue(null, name)

        private fun number(value: String): Float = value.trim().removeSuffix("px").toFloat()

        /**
         * Other command letters are not tokens, so an S, Q, T or A command is dropped and its
         * numbers go to the command before it; Sharp draws those commands.
         */
        private val PATH_TOKEN = Regex("[MmLlHhVvCcZz]|[-+]?(?:\\d*\\.\\d+|\\d+\\.?)(?:[eE][-+]?\\d+)?")

        /**
         * Path data with the commands M, L, H, V, C and Z, absolute (upper case) or relative.
         */
        fun parsePath(data: String): Path {
            val path = Path()
            val tokens = PATH_TOKEN.findAll(data).map { it.value }.toList()
            var i = 0
            var command = 'M'
            var x = 0f
            var y = 0f
            var startX = 0f
            var startY = 0f
            fun next(): Float = tokens[i++].toFloat()
            while (i < tokens.size) {
                if (tokens[i][0].isLetter()) command = tokens[i++][0]
                val relative = command.isLowerCase()
                val baseX = if (relative) x else 0f
                val baseY = if (relative) y else 0f
                when (command.uppercaseChar()) {
                    'M' -> {
                        x = baseX + next(); y = baseY + next()
                        startX = x; startY = y
                        path.moveTo(x, y)
                        // Pairs after a move are lines.
                        command = if (relative) 'l' else 'L'
                    }
                    'L' -> { x = baseX + next(); y = baseY + next(); path.lineTo(x, y) }
                    'H' -> { x = baseX + next(); path.lineTo(x, y) }
                    'V' -> { y = baseY + next(); path.lineTo(x, y) }
                    'C' -> {
                        val x1 = baseX + next(); val y1 = baseY + next()
                        val x2 = baseX + next(); val y2 = baseY + next()
                        x = baseX + next(); y = baseY + next()
                        path.cubicTo(x1, y1, x2, y2, x, y)
                    }
                    'Z' -> {
                        path.close(); x = startX; y = startY
                        // Numbers after a close (not valid SVG) are read as lines rather than looped on.
                        command = 'L'
                    }
                    else -> { if (logLevel > 0) Log.w(TAG, "Skipped path command $command"); i++ }
                }
            }
            return path
        }
    }
}
