/*
 * Posted work for TextGraphicsActivity, chosen by step. Step 0 restores a saved GraphicItem into
 * the title preview, text input and setting fragments, step 1 seeds both colour pickers from the
 * item, and any other value sizes titleText from the container and then calls syncPreviewLayout.
 * Step 0 does not place the text itself; it posts a TaskRunnable carrying the item.
 */
package com.calvovel.multicast.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment
import app.ui.tasks.TextPreviewPlacementTask as TaskRunnable

class TextGraphicsRunnable(val activity: TextGraphicsActivity, val step: Int) :
	Runnable {
	override fun run() {
		when (step) {
			0 -> {
				//将保存的元数据写回UI

				val graphicItem = activity.graphicItem
				activity.textColor = graphicItem.bgColor
				// substring(1, 3) takes the alpha pair of an #AARRGGBB string, e.g. #CC112233
				// gives CC. bgAlpha gets the same pair from fontColor.
				activity.textAlpha = activity.textColor.substring(1, 3)
				activity.fontIndex = graphicItem.fontStyle // 四种风格
				activity.shadowColor = graphicItem.fontColor
				activity.bgAlpha = graphicItem.fontColor.substring(1, 3)
				activity.binding.titleText.text = graphicItem.text
				activity.binding.titleText.setTextColor(Color.parseColor(graphicItem.fontColor))

				//设置字重和描边
				activity.binding.titleText.paint.strokeWidth = graphicItem.fontStrokeWidth
				activity.binding.titleText.paint.style = Paint.Style.FILL_AND_STROKE
				activity.binding.titleText.paint.setColor(Color.parseColor(graphicItem.fontColor))
				activity.binding.titleText.invalidate()

				//设置风格
				activity.binding.titleText.apply outside@{
					// Only styles 0 to 2 set a typeface. Style 3 only turns the shadow on, and
					// other values change nothing.
					when (activity.fontIndex) {
						//regular
						0 -> {
							activity.updateShadow(false)
							setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
						}
						
						//bold
						1 -> {
							activity.updateShadow(false)
							setTypeface(Typeface.DEFAULT, Typeface.BOLD)
						}
						
						//italic
						2 -> {
							activity.updateShadow(false)
							setTypeface(Typeface.DEFAULT, Typeface.ITALIC)
						}
						
						//阴影
						3 -> {
							activity.updateShadow(true)
						}
					}
				}
				activity.binding.textInput.setText(graphicItem.text)
				activity.binding.textInput.setSelection(graphicItem.text.length)
				activity.findFontSetFragment().setColorHex(graphicItem.fontColor)
				activity.findFontSetFragment().selectTab(activity.findFontSetFragment().selectedIndex, graphicItem.fontStyle)
				activity.findFontSetFragment().setAlphaHex(activity.bgAlpha)
				activity.findFontSetFragment().setScaleProgress(graphicItem.fontStrokeWidth)
				//color
				val gradientDrawable = GradientDrawable()
				//rounded corners
				val density = activity.resources.displayMetrics.density
				gradientDrawable.apply {
					cornerRadius = 2f * density
					setColor(Color.parseColor(graphicItem.bgColor))
				}
				activity.binding.titleText.background = gradientDrawable
				activity.findBgSetFragment().setColorHex(graphicItem.bgColor)

				activity.findBgSetFragment().setAlphaHex(activity.textAlpha)
				
				//便于UI直接将保存的位置显示给用户
				activity.supportFragmentManager.fragments.first { it.javaClass == GraphicPositionSetFragment::class.java }
					.let {
						(it as GraphicPositionSetFragment).binding.positionSelector.setSelectPosition(
							graphicItem.position
						)
					}
			
				// Posted to titleText's queue, so it runs only after this run() has returned.
				activity.binding.titleText.post(TaskRunnable(activity, 20, graphicItem))
			}
			
			// Sets only the two colour pickers. Fonts, alpha and background mode are not touched
			// here.
			1 -> {
				//初始化
				//字体设置初始化数据
				val findFontSetFragment = activity.findFontSetFragment()
				findFontSetFragment.let {
					it.setColorHex(activity.graphicItem.fontColor)
				}
				//初始化
				activity.findBgSetFragment()
					.let {
						it.setColorHex(activity.graphicItem.bgColor)

					}
			}
			//更新图文的尺寸，字体信息
			else -> {
				// With a 1080x1920 container this gives margins of 45 and 160 and a 540x480
				// centred text box. The container must already be laid out, or both sizes are 0.
				activity.containerWidth = activity.binding.container.width.toFloat()
				activity.containerHeight = activity.binding.container.height.toFloat()

				//相对于父节点：
				activity.horizontalMargin = activity.containerWidth * 0.041666668f
				activity.verticalMargin = activity.containerHeight * 0.083333336f

				//按钮尺寸
				activity.textWidth = activity.containerWidth / 2
				activity.textHeight = activity.containerHeight / 4

				activity.binding.titleText.apply {
					width = activity.textWidth.toInt()
					height = activity.textHeight.toInt()
					gravity = Gravity.CENTER
				}
				activity.syncPreviewLayout()
				Log.d(activity.TAG, "cw=${activity.containerWidth},ch=${activity.containerHeight},horiMargin=${activity.horizontalMargin},vertMargin=${activity.verticalMargin},tw=${activity.textWidth},th=${activity.textHeight}")
				// A new graphic takes its text from the preview. An edited one keeps the saved
				// text.
				if (!activity.isEditing) {
					activity.graphicItem.setText(activity.binding.titleText.text.toString())
				}
				
			}
		}
	}
}
