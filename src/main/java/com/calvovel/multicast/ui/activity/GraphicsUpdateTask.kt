/*
 * Applies a graphic item's state to the fullscreen graphics editor, and the integer mode chooses
 * which of four jobs the task does when it runs. Mode 0 pushes the whole item into the preview
 * text, the search box, the font and background fragments and the position selector. Mode 1 only
 * refreshes the two color hex fields, and mode 2 hands the content frame size to the background
 * fragment. Any other mode measures the frame and stores margins and a preview box size on the
 * activity. Mode 0 places the preview using the fields that last branch writes, so the measuring
 * mode has to run before those positions mean anything. Every branch touches views, so the task
 * must run on the main thread.
 */
package com.calvovel.multicast.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment

class GraphicsUpdateTask(val activity: FullscreenGraphicsActivity, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                //update ui
                val item = activity.graphicItem
                // Copies the colors into the activity's working fields. Each alpha string is the
                // two characters after '#', which are the alpha byte only when the color is
                // written as #AARRGGBB. A string shorter than three characters throws here.
                activity.backgroundColor = item.bgColor
                activity.backgroundAlpha = activity.backgroundColor.substring(1, 3).also {
                    activity.backgroundAlpha = it
                }
                activity.backgroundType = item.fontStyle
                activity.shadowColor = item.fontColor
                activity.textAlpha = activity.shadowColor.substring(1, 3).also {
                    activity.textAlpha = it
                }
                with(activity.binding.titleText) {
                    activity.binding.titleText.text = item.text
                    // The text color and the paint color both come from the font color, and
                    // FILL_AND_STROKE with the item's stroke width thickens each glyph by that
                    // width.
                    setTextColor(Color.parseColor(item.fontColor))
                    paint.strokeWidth = item.fontStrokeWidth
                    paint.style = Paint.Style.FILL_AND_STROKE
                    paint.color = Color.parseColor(item.fontColor)
                    invalidate()
                    // Styles 0 to 2 turn the shadow off and set normal, bold or italic. Style 3
                    // turns the shadow on and keeps the current typeface, and any other value
                    // changes neither.
                    when (item.fontStyle) {
                        0 -> {
                            activity.applyTextShadow(false)
                            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        }

                        1 -> {
                            activity.applyTextShadow(false)
                            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        }

                        2 -> {
                            activity.applyTextShadow(false)
                            setTypeface(Typeface.DEFAULT, Typeface.ITALIC)
                        }

                        3 -> {
                            activity.applyTextShadow(true)
                        }
                    }
                }
                //搜索框显示文字
                activity.binding.searchInput.apply {
                    setText(item.text)
                    // Puts the cursor after the last character.
                    setSelection(item.text.length)
                }
                //更新字体设置fragment颜色
                val fontFragment = activity.findFontSetFragment()
                fontFragment.setColorHex(activity.graphicItem.fontColor)
                // Passes the fragment's own current index back unchanged, together with the item's
                // font style.
                fontFragment.selectTab(
                    fontFragment.selectedIndex, activity.graphicItem.fontStyle
                )
                fontFragment.setAlphaHex(activity.textAlpha)
                fontFragment.setScaleProgress(activity.graphicItem.fontStrokeWidth)
                //更新背景fragment
                when (item.bgMode) {
                    // Mode 0 is a solid color: the divider shows the color and the icon image is
                    // hidden, and the alpha comes from the value split off above.
                    0 -> {
                        activity.binding.topDivider.visibility = View.VISIBLE
                        activity.binding.iconImage.visibility = View.GONE
                        val bgSetFragment = activity.findBgSetFragment()
                        bgSetFragment.setColorHex(item.bgColor)
                        bgSetFragment.setAlphaHex(activity.backgroundAlpha)
                        activity.binding.topDivider.setBackgroundColor(Color.parseColor(item.bgColor))
                    }

                    // Mode 1 is an image: the divider is hidden, the same URI is loaded into both
                    // the fragment preview and iconImage, and the fragment's seek bar is hidden.
                    // Any other mode leaves the visibility of both views as it was.
                    1 -> {
                        activity.binding.topDivider.visibility = View.GONE
                        activity.binding.iconImage.visibility = View.VISIBLE
                        activity.findBgSetFragment().loadImage(item.imgUri, 0, 0)
                        //隐藏SeekBar
                        activity.findBgSetFragment().binding.seekbar.visibility = View.GONE
                        Glide.with(activity).load(item.imgUri).into(activity.binding.iconImage)
                    }
                }
                // Runs for every mode, including modes neither branch above handles.
                activity.findBgSetFragment().updateTabStyle(item.bgMode)

                //更新位置
                val graphicText = activity.binding.titleText
                // Positions 0 to 8 form a 3×3 grid read row by row: 0 to 2 are the top row, 3 to 5
                // the middle and 6 to 8 the bottom, each going left, center, right. Take a
                // 1080×1920 frame: the measuring branch gives margins of 45 and 160 and a 540×960
                // box. Position 4 then yields x = 540 − 270 = 270 and y = 960 − 480 = 480, and
                // position 2 yields x = 1080 − 540 − 45 = 495. Any other value leaves the view
                // where it is.
                when (item.position) {
                    0 -> {
                        graphicText.x = activity.horizontalMargin
                        graphicText.y = activity.verticalMargin
                    }

                    1 -> {
                        graphicText.x = activity.textWidth / 2f - activity.containerWidth / 2f
                        graphicText.y = activity.verticalMargin
                    }

                    2 -> {
                        graphicText.x =
                            activity.textWidth - activity.containerWidth - activity.horizontalMargin
                        graphicText.y = activity.verticalMargin
                    }

                    3 -> {
                        graphicText.x = activity.horizontalMargin
                        graphicText.y = activity.textHeight / 2f - activity.containerHeight / 2f
                    }

                    4 -> {
                        graphicText.x = activity.textWidth / 2f - activity.containerWidth / 2f
                        graphicText.y = activity.textHeight / 2f - activity.containerHeight / 2f
                    }

                    5 -> {
                        graphicText.x =
                            activity.textWidth - activity.containerWidth - activity.horizontalMargin
                        graphicText.y = activity.textHeight / 2f - activity.containerHeight / 2f
                    }

                    6 -> {
                        graphicText.x = activity.horizontalMargin
                        graphicText.y =
                            activity.textHeight - activity.containerHeight - activity.verticalMargin
                    }

                    7 -> {
                        graphicText.x = activity.textWidth / 2f - activity.containerWidth / 2f
                        graphicText.y =
                            activity.textHeight - activity.containerHeight - activity.verticalMargin
                    }

                    8 -> {
                        graphicText.x =
                            activity.textWidth - activity.containerWidth - activity.horizontalMargin
                        graphicText.y =
                            activity.textHeight - activity.containerHeight - activity.verticalMargin
                    }
                }
                // Matches the fragment by its exact class, so a subclass would not match. If no
                // such fragment is attached, first throws NoSuchElementException.
                activity.supportFragmentManager.fragments.first { it::class.java == GraphicPositionSetFragment::class.java }
                    .let { fragment ->
                        (fragment as GraphicPositionSetFragment).binding.positionSelector.setSelectPosition(
                            activity.graphicItem.position
                        )
                    }
                activity.binding.topDivider.invalidate()
            }
            1 -> {
                //update color hex
                activity.findFontSetFragment().setColorHex(activity.graphicItem.fontColor)
                activity.findBgSetFragment().setColorHex(activity.graphicItem.bgColor)
            }

            2 -> {
                //pass the content frame size to the background fragment
                val bgSetFragment = activity.findBgSetFragment()
                // Both values are 0 if the frame has not been laid out yet.
                bgSetFragment.pendingWidth = activity.binding.contentFrame.width
                bgSetFragment.pendingHeight = activity.binding.contentFrame.height
            }

            else -> {
                //更新大小及边距
                activity.apply {
                    // The preview box is half the frame in each direction, and the margins are
                    // fixed fractions of the frame. The box size is also set as the title's width
                    // and height, and mode 0 positions the title from these values.
                    textWidth = binding.contentFrame.width.toFloat()
                    textHeight = binding.contentFrame.height.toFloat()
                    horizontalMargin = textWidth * 0.041666668f
                    verticalMargin = textHeight * 0.083333336f
                    containerWidth = textWidth / 2f
                    containerHeight = textHeight / 2f

                    binding.titleText.width = containerWidth.toInt()
                    binding.titleText.height = containerHeight.toInt()
                    binding.titleText.gravity = Gravity.CENTER

                    Log.d(
                        TAG,
                        "cw=${textWidth},ch=${textHeight},horiMargin=${horizontalMargin},vertMargin=${verticalMargin},tw=${containerWidth},th=${containerHeight}"
                    )
                    // When not editing, the item's text is taken from what the title currently
                    // shows.
                    if (activity.isEditing.not()) {
                        activity.graphicItem.text = binding.titleText.text.toString()
                    }
                }
            }
        }
    }
}
