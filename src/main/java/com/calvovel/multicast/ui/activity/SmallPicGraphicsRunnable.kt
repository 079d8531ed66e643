/*
 * Posted work for SmallPicGraphicsActivity, where step picks the job. Step 0 writes a saved
 * GraphicItem back into the preview, input box and setting fragments, step 1 seeds the colour
 * pickers from the item, and any other value measures leftFrame and sizes the small picture frame.
 * Step 0 places rightFrame using the margins and sizes that the sizing step stores on the
 * activity, so those must be computed first or the saved position lands at stale coordinates.
 * Every step touches views, so it belongs on the UI thread.
 */
package com.calvovel.multicast.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.calvovel.multicast.ui.fragment.GraphicPositionSetFragment
import app.auth.EventBus

class SmallPicGraphicsRunnable(val activity: SmallPicGraphicsActivity, val step: Int) :
	Runnable {
	override fun run() {
		when (step) {
			0 -> {
				//将保存的元数据写回UI

				val graphicItem = activity.graphicItem
				activity.textColor = graphicItem.bgColor
				// For an #AARRGGBB string the alpha pair is characters 1 and 2, e.g. #80FFFFFF
				// gives 80. bgAlpha takes the same pair from fontColor.
				activity.textAlpha = activity.textColor.substring(1, 3)
				activity.fontIndex = graphicItem.fontStyle // 四种风格
				activity.shadowColor = graphicItem.fontColor
				activity.bgAlpha = graphicItem.fontColor.substring(1, 3)
				activity.binding.emptyText.text = graphicItem.text
				activity.binding.emptyText.setTextColor(Color.parseColor(graphicItem.fontColor))

				//设置字重和描边
				activity.binding.emptyText.paint.strokeWidth = graphicItem.fontStrokeWidth
				// FILL_AND_STROKE with the saved stroke width thickens each glyph. A width of 0
				// leaves plain filled text.
				activity.binding.emptyText.paint.style = Paint.Style.FILL_AND_STROKE
				activity.binding.emptyText.paint.setColor(Color.parseColor(graphicItem.fontColor))
				activity.binding.emptyText.invalidate()

				//设置风格
				activity.binding.emptyText.apply outside@{
					// Styles outside 0 to 3 leave typeface and shadow as they are. Style 3 keeps
					// the current typeface and only calls updateShadow(true).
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
				activity.binding.searchInput.setText(graphicItem.text)
				activity.binding.searchInput.setSelection(graphicItem.text.length)
				activity.findFontSetFragment().setColorHex(graphicItem.fontColor)
				activity.findFontSetFragment().selectTab(activity.findFontSetFragment().selectedIndex, graphicItem.fontStyle)
				activity.findFontSetFragment().setAlphaHex(activity.bgAlpha)
				activity.findFontSetFragment().setScaleProgress(graphicItem.fontStrokeWidth)
				//color
				if (graphicItem.bgMode == 0) {
					activity.binding.rightFrame.setBackgroundColor(Color.parseColor(activity.textColor))
					activity.findBgSetFragment().setColorHex(graphicItem.bgColor)
					activity.findBgSetFragment().setAlphaHex(activity.textAlpha)
					val backgroundColor = Color.parseColor(graphicItem.bgColor)
					activity.binding.rightFrame.setBackgroundColor(backgroundColor)
				} else if (graphicItem.bgMode == 1) {
					//picture
					val targetWidth = activity.binding.rightFrame.width
					val targetHeight = activity.binding.rightFrame.height
					Glide.with(activity)
						.load(graphicItem.imgUri)
						.override(targetWidth, targetHeight)
						.into(activity.binding.leftImage) //显示左侧图片背景
					activity.binding.rightFrame.setBackgroundColor(Color.parseColor(activity.transparentColor))
					//更新背景图
					activity.findBgSetFragment().loadImage(graphicItem.imgUri, targetWidth, targetHeight)
					activity.findBgSetFragment().binding.seekbar.visibility = View.GONE
				}

				//选中当前的背景类型
				activity.findBgSetFragment().setBgMode(graphicItem.bgMode)

				// Positions 0 to 8 run row by row from the top left. With leftFrame 720x480 the
				// sizing step gives margins 30 and 20 and a 240x160 frame, so top right is x = 720
				// - 240 - 30 = 450, y = 20, and middle is x = 360 - 120 = 240, y = 240 - 80 = 160.
				// Other values leave the frame where it is.
				activity.binding.rightFrame.apply {
					when (graphicItem.position) {
						//top left
						0 -> {
							x = activity.shadowOffsetX
							y = activity.shadowOffsetY
						}
						
						//top center
						1 -> {
							x = activity.shadowRadiusX / 2 - activity.strokeWidth / 2
							y = activity.shadowOffsetY
						}
						
						//top right
						2 -> {
							x =
								activity.shadowRadiusX - activity.strokeWidth - activity.shadowOffsetX
							y = activity.shadowOffsetY
						}
						
						//center left
						3 -> {
							x = activity.shadowOffsetX
							y = activity.shadowRadiusY / 2 - activity.strokeRadius / 2
						}
						
						//middle
						4 -> {
							x = activity.shadowRadiusX / 2 - activity.strokeWidth / 2
							y = activity.shadowRadiusY / 2 - activity.strokeRadius / 2
						}
						
						//center right
						5 -> {
							x =
								activity.shadowRadiusX - activity.strokeWidth - activity.shadowOffsetX
							y = activity.shadowRadiusY / 2 - activity.strokeRadius / 2
						}
						
						//bottom left
						6 -> {
							x = activity.shadowOffsetX
							y =
								activity.shadowRadiusY - activity.strokeRadius - activity.shadowOffsetY
						}
						
						//bottom center
						7 -> {
							x = activity.shadowRadiusX / 2 - activity.strokeWidth / 2
							y =
								activity.shadowRadiusY - activity.strokeRadius - activity.shadowOffsetY
						}
						
						//bottom right
						8 -> {
							x =
								activity.shadowRadiusX - activity.strokeWidth - activity.shadowOffsetX
							y =
								activity.shadowRadiusY - activity.strokeRadius - activity.shadowOffsetY
						}
						
						else -> {}
					}
				}
				//便于UI直接将保存的位置显示给用户
				activity.supportFragmentManager.fragments.first { it.javaClass == GraphicPositionSetFragment::class.java }
					.let {
						(it as GraphicPositionSetFragment).binding.positionSelector.setSelectPosition(
							graphicItem.position
						)
					}
				//注册更新宿主
				EventBus.registerCallback(activity.listenerHolder.value as SmallPicEventHandler)
			}
			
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
				activity.shadowRadiusX = activity.binding.leftFrame.width.toFloat()
				activity.shadowRadiusY = activity.binding.leftFrame.height.toFloat()

				// Margins are a fixed fraction of leftFrame, e.g. 720 * 0.041666668 = 30, and the
				// small frame is a third of each side, 240 for 720. The layout params take the
				// truncated int.
				activity.shadowOffsetX = activity.shadowRadiusX * 0.041666668f
				activity.shadowOffsetY = activity.shadowRadiusY * 0.041666668f

				//设置小图的大小
				activity.strokeWidth = activity.shadowRadiusX * 0.33333334f
				activity.strokeRadius = activity.shadowRadiusY * 0.33333334f
				activity.binding.rightFrame.apply {
					val layoutParams = layoutParams as ViewGroup.LayoutParams
					layoutParams.width = activity.strokeWidth.toInt()
					layoutParams.height = activity.strokeRadius.toInt()
					setLayoutParams(layoutParams)
				}
				
				// For a new graphic the item's text is taken from the preview's current text. When
				// editing, the saved text is kept.
				if (!activity.isEditing) {
					activity.graphicItem.setText(activity.binding.emptyText.text.toString())
				}
			}
		}
	}
}
