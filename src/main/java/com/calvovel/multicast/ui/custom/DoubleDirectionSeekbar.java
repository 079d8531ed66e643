/*
 * Draws and drives a vertical seek bar whose value runs from -100 to 100, with 0 at the middle of
 * the track and the filled part growing up or down from there. onDraw works out the scale and
 * geometry and writes it into shared, lazily created Points and TouchZones. onTouchEvent reads
 * those zones and the scale to turn a finger position into progress, which then asks for a redraw.
 * Touch mapping therefore depends on at least one earlier onDraw. While a drag is active and
 * showEdgeProgress is set, a bubble with the current value is drawn beside the knob.
 */
package com.calvovel.multicast.ui.custom;

import app.monitor.ObjectFactory;
import app.seekbar.util.OnSeekbarChangeListener;
import app.seekbar.util.TouchZone;
import app.seekbar.util.ViewValueProvider;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import kotlin.LazyKt;

/**
 * Each getter's object or number is built once, on first access through its lazy delegate, and
 * then reused. onDraw changes the shared Points and TouchZones in place, so onTouchEvent sees the
 * zones from the last draw.
 */
public final class DoubleDirectionSeekbar extends View {
   public static final int ORIENTATION_LEFT = 0;
   public final Lazy bubbleRectRX$delegate;
   public final Lazy bubbleRectRY$delegate;
   public final Lazy circleTouchZoom$delegate;
   public final Lazy edgeDivider$delegate;
   public final Lazy edgeHeight$delegate;
   public final Lazy edgeWidth$delegate;
   /**
    * Compared with orientation in onDraw; the bubble is only drawn when the two are equal.
    */
   public final int edgeOrientation;
   public final Lazy endInnerRadius$delegate;
   public final Lazy endOuterRadius$delegate;
   public final Lazy paint$delegate;
   public final Lazy path$delegate;
   public final Lazy slideTrackWidth$delegate;
   public final Lazy sliderTouchZoom$delegate;
   public final Lazy startRadius$delegate;
   public final Lazy trackEndPoint$delegate;
   /**
    * Signed pixel distance from the centre to the knob, equal to progress times pixelsPerUnit and
    * taken before the knob is clamped to the track.
    */
   public float trackLength;
   public final Lazy trigleHeight$delegate;
   public final Lazy trigleSideLength$delegate;
   public final Lazy rectCenterPoint$delegate;
   /**
    * Pixels per progress step, set on each draw as the inner height over 200, the span from -100
    * to 100.
    */
   public float pixelsPerUnit;
   public final Lazy progressTextSize$delegate;
   /**
    * Fixed at 1 in the constructor, so onDraw uses the branch that matches edgeOrientation.
    */
   public final int orientation;
   public final Lazy bottomPoint$delegate;
   public final Lazy centerPoint$delegate;
   public final Lazy topPoint$delegate;
   /**
    * Progress is clamped to the closed range minProgress..maxProgress, which is -100..100.
    */
   public final int maxProgress;
   public final int minProgress;
   /**
    * True between a press or move that hits a zone and the next release; the bubble depends on it.
    */
   public boolean dragging;
   /**
    * Press position, kept so that move events are judged by where the gesture started, not by
    * where the finger is now.
    */
   public float downX;
   public float downY;
   /**
    * Signed value in -100..100; positive values draw the filled track above the centre.
    */
   public int progress;
   public LinearGradient trackGradient;
   /**
    * When false, the next setProgress skips invalidate and sets this back to true, so only one
    * update goes without a redraw.
    */
   public boolean needRedraw;
   /**
    * Copied into needRedraw at the start of each touch event.
    */
   public boolean needRedrawByDrag;
   /**
    * Turns the value bubble on while dragging.
    */
   public boolean showEdgeProgress;

   /**
    * The defaults set here (orientation 1, range -100..100, both redraw flags true) are what every
    * other method relies on.
    */
   public DoubleDirectionSeekbar(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.edgeOrientation = 1;
      ObjectFactory paintFactory = new ObjectFactory(4);
      this.paint$delegate = LazyKt.lazy(paintFactory);
      ObjectFactory pathFactory = new ObjectFactory(6);
      this.path$delegate = LazyKt.lazy(pathFactory);
      ObjectFactory topPointFactory = new ObjectFactory(7);
      this.topPoint$delegate = LazyKt.lazy(topPointFactory);
      ObjectFactory bottomPointFactory = new ObjectFactory(8);
      this.bottomPoint$delegate = LazyKt.lazy(bottomPointFactory);
      ObjectFactory objectFactory = new ObjectFactory(9);
      this.centerPoint$delegate = LazyKt.lazy(objectFactory);
      ObjectFactory factory = new ObjectFactory(10);
      this.trackEndPoint$delegate = LazyKt.lazy(factory);
      ViewValueProvider provider = new ViewValueProvider(this, 1);
      this.slideTrackWidth$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 2);
      this.startRadius$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 3);
      this.endInnerRadius$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 5);
      this.endOuterRadius$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 4);
      this.edgeWidth$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 6);
      this.edgeHeight$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 7);
      this.edgeDivider$delegate = LazyKt.lazy(provider);
      factory = new ObjectFactory(11);
      this.circleTouchZoom$delegate = LazyKt.lazy(factory);
      factory = new ObjectFactory(12);
      this.sliderTouchZoom$delegate = LazyKt.lazy(factory);
      provider = new ViewValueProvider(this, 8);
      this.trigleHeight$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 9);
      this.trigleSideLength$delegate = LazyKt.lazy(provider);
      this.orientation = 1;
      provider = new ViewValueProvider(this, 10);
      this.bubbleRectRX$delegate = LazyKt.lazy(provider);
      provider = new ViewValueProvider(this, 11);
      this.bubbleRectRY$delegate = LazyKt.lazy(provider);
      factory = new ObjectFactory(5);
      this.rectCenterPoint$delegate = LazyKt.lazy(factory);
      provider = new ViewValueProvider(this, 0);
      this.progressTextSize$delegate = LazyKt.lazy(provider);
      this.maxProgress = 100;
      this.minProgress = -100;
      this.needRedraw = true;
      this.needRedrawByDrag = true;
   }

   /**
    * Returns sqrt(3) times half the triangle height; for a height of 8 that is about 6.93.
    */
   public static double triangleSideFromHeight(DoubleDirectionSeekbar seekbar) {
      return Math.sqrt((double)3) * ((double)seekbar.getTrigleHeight() / (double)2);
   }

   // Rotates (x, y) by the given angle and scales the result to the given length.
   public static double[] rotateVector(float x, float y, double angle, double length) {
      double rotatedX = (double)x * Math.cos(angle) - (double)y * Math.sin(angle);
      double rotatedY = (double)x * Math.sin(angle) + (double)y * Math.cos(angle);
      // The rotated vector is normalised and then scaled, so only its direction matters; a zero
      // input vector gives 0/0 and yields NaN.
      double norm = Math.sqrt(rotatedY * rotatedY + rotatedX * rotatedX);
      return new double[]{rotatedX / norm * length, rotatedY / norm * length};
   }

   /**
    * The getters below each unwrap one lazy delegate and cast it to its expected type.
    */
   private final Point getBottomPoint() {
      return (Point)this.bottomPoint$delegate.getValue();
   }

   private final float getBubbleRectRX() {
      return ((Number)this.bubbleRectRX$delegate.getValue()).floatValue();
   }

   private final float getBubbleRectRY() {
      return ((Number)this.bubbleRectRY$delegate.getValue()).floatValue();
   }

   private final Point getCenterPoint() {
      return (Point)this.centerPoint$delegate.getValue();
   }

   private final TouchZone getCircleTouchZoom() {
      return (TouchZone)this.circleTouchZoom$delegate.getValue();
   }

   private final float getEdgeDivider() {
      return ((Number)this.edgeDivider$delegate.getValue()).floatValue();
   }

   private final float getEdgeHeight() {
      return ((Number)this.edgeHeight$delegate.getValue()).floatValue();
   }

   private final float getEdgeWidth() {
      return ((Number)this.edgeWidth$delegate.getValue()).floatValue();
   }

   private final float getEndInnerRadius() {
      return ((Number)this.endInnerRadius$delegate.getValue()).floatValue();
   }

   private final float getEndOuterRadius() {
      return ((Number)this.endOuterRadius$delegate.getValue()).floatValue();
   }

   private final Paint getPaint() {
      return (Paint)this.paint$delegate.getValue();
   }

   private final Path getPath() {
      return (Path)this.path$delegate.getValue();
   }

   private final float getProgressTextSize() {
      return ((Number)this.progressTextSize$delegate.getValue()).floatValue();
   }

   private final Point getRectCenterPoint() {
      return (Point)this.rectCenterPoint$delegate.getValue();
   }

   private final float getSlideTrackWidth() {
      return ((Number)this.slideTrackWidth$delegate.getValue()).floatValue();
   }

   private final TouchZone getSliderTouchZoom() {
      return (TouchZone)this.sliderTouchZoom$delegate.getValue();
   }

   private final float getStartRadius() {
      return ((Number)this.startRadius$delegate.getValue()).floatValue();
   }

   private final Point getTopPoint() {
      return (Point)this.topPoint$delegate.getValue();
   }

   private final Point getTrackEndPoint() {
      return (Point)this.trackEndPoint$delegate.getValue();
   }

   private final float getTrigleHeight() {
      return ((Number)this.trigleHeight$delegate.getValue()).floatValue();
   }

   private final double getTrigleSideLength() {
      return ((Number)this.trigleSideLength$delegate.getValue()).doubleValue();
   }

   /**
    * Only a touch can reach this, so the progress field is the only other way to set the value.
    */
   private final void setProgress(int progress) {
      this.progress = progress;
      if (this.needRedraw) {
         this.invalidate();
      } else {
         this.needRedraw = true;
      }

   }

   /**
    * Maps the touch y to a signed step count measured from the centre, upward being positive. With
    * pixelsPerUnit 2 and a centre y of 200, y 150 gives floor(50 / 2) = 25, and y 201 gives
    * floor(-0.5) = -1. The result is then clamped.
    */
   public final int progressFromEvent(MotionEvent event) {
      int rawProgress = (int)Math.floor(((float)this.getCenterPoint().y - event.getY()) / this.pixelsPerUnit);
      // Above max the value is 100; otherwise anything below min becomes -100.
      int clamped = this.maxProgress;
      if (rawProgress <= clamped) {
         clamped = this.minProgress;
         if (rawProgress >= clamped) {
            clamped = rawProgress;
         }
      }

      return clamped;
   }

   public final float getDownX() {
      return this.downX;
   }

   public final float getDownY() {
      return this.downY;
   }

   public final OnSeekbarChangeListener getOnSeekbarChangeListener() {
      return null;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // A measured height of 400 with no padding gives 400 / 200 = 2 pixels per step.
      this.pixelsPerUnit = (float)(this.getMeasuredHeight() - (this.getPaddingTop() + this.getPaddingBottom())) / 200;
      // The paint is reset at the end of each draw, so every style set below has to be set again
      // at the start.
      Paint paint = this.getPaint();
      paint.setAntiAlias(true);
      paint = this.getPaint();
      paint.setStyle(Style.STROKE);
      paint = this.getPaint();
      paint.setStrokeWidth(this.getSlideTrackWidth());
      paint = this.getPaint();
      paint.setColor(Color.parseColor("#FF32373D"));
      paint = this.getPaint();
      paint.setStrokeCap(Cap.ROUND);
      // This branch moves the track right by the bubble width and gap as well as the knob radius.
      if (this.orientation == 0) {
         this.getTopPoint().x = (int)((float)this.getPaddingStart() + this.getEdgeWidth() + this.getEdgeDivider() + this.getEndOuterRadius());
         this.getTopPoint().y = this.getPaddingTop();
         this.getBottomPoint().x = this.getTopPoint().x;
         this.getBottomPoint().y = this.getMeasuredHeight() - this.getPaddingBottom();
      } else if (this.orientation == this.edgeOrientation) {
         this.getTopPoint().x = this.getPaddingStart() + (int)this.getEndOuterRadius();
         this.getTopPoint().y = this.getPaddingTop();
         this.getBottomPoint().x = this.getTopPoint().x;
         this.getBottomPoint().y = this.getMeasuredHeight() - this.getPaddingBottom();
      }

      // The grey base track runs from padding top to padding bottom.
      canvas.drawLine((float)this.getTopPoint().x, (float)this.getTopPoint().y, (float)this.getBottomPoint().x, (float)this.getBottomPoint().y, this.getPaint());
      // The track's hit zone is as wide as the track stroke on each side and spans the full track
      // height.
      TouchZone sliderZone = this.getSliderTouchZoom();
      sliderZone.left = (float)this.getTopPoint().x - this.getSlideTrackWidth();
      sliderZone.right = (float)this.getTopPoint().x + this.getSlideTrackWidth();
      sliderZone.top = (float)this.getTopPoint().y;
      sliderZone.bottom = (float)this.getBottomPoint().y;
      paint = this.getPaint();
      paint.setStyle(Style.FILL_AND_STROKE);
      this.getCenterPoint().x = this.getTopPoint().x;
      // Centre y is the midpoint of the track between topPoint and bottomPoint.
      this.getCenterPoint().y = (this.getTopPoint().y + this.getBottomPoint().y) / 2;
      // At zero there is no filled segment; only the knob is drawn at the centre.
      if (this.progress != 0) {
         // With progress 100 and 2 pixels per step, trackLength is 200, placing the knob 200 px
         // above the centre.
         this.trackLength = (float)this.progress * this.pixelsPerUnit;
         this.getTrackEndPoint().x = this.getCenterPoint().x;
         this.getTrackEndPoint().y = (int)((float)this.getCenterPoint().y - this.trackLength);
         // Keeps the knob a full outer radius inside the track. With a top of 0 and a radius of
         // 12, an end y of 0 becomes 12.
         if ((float)this.getTrackEndPoint().y < this.getSliderTouchZoom().top + this.getEndOuterRadius()) {
            this.getTrackEndPoint().y = (int)(this.getSliderTouchZoom().top + this.getEndOuterRadius());
         } else if ((float)this.getTrackEndPoint().y > this.getSliderTouchZoom().bottom - this.getEndOuterRadius()) {
            this.getTrackEndPoint().y = (int)(this.getSliderTouchZoom().bottom - this.getEndOuterRadius());
         }

         // The gradient runs from the centre toward the knob, so the filled part shades the same
         // way for up and down values.
         this.trackGradient = new LinearGradient((float)this.getCenterPoint().x, (float)this.getCenterPoint().y, (float)this.getTrackEndPoint().x, (float)this.getTrackEndPoint().y, Color.parseColor("#59D4FA"), Color.parseColor("#2D9DFF"), TileMode.CLAMP);
         paint = this.getPaint();
         paint.setShader(this.trackGradient);
         this.getPath().reset();
         this.getPath().moveTo((float)this.getCenterPoint().x, (float)this.getCenterPoint().y);
         this.getPath().lineTo((float)this.getTrackEndPoint().x, (float)this.getTrackEndPoint().y);
         canvas.drawPath(this.getPath(), this.getPaint());
         // The start circle is drawn while the gradient shader is still set, so it matches the
         // fill at the centre.
         canvas.drawCircle((float)this.getCenterPoint().x, (float)this.getCenterPoint().y, this.getStartRadius(), this.getPaint());
         paint = this.getPaint();
         paint.setShader((Shader)null);
         paint = this.getPaint();
         // -1 is opaque white as an ARGB int; the shader has to be cleared first or it would
         // override this colour.
         paint.setColor(-1);
         canvas.drawCircle((float)this.getTrackEndPoint().x, (float)this.getTrackEndPoint().y, this.getEndOuterRadius(), this.getPaint());
         // The knob's hit zone is the square around its outer circle; a press inside it does not
         // make the value jump.
         TouchZone circleZone = this.getCircleTouchZoom();
         circleZone.left = (float)this.getTrackEndPoint().x - this.getEndOuterRadius();
         circleZone.right = (float)this.getTrackEndPoint().x + this.getEndOuterRadius();
         circleZone.top = (float)this.getTrackEndPoint().y - this.getEndOuterRadius();
         circleZone.bottom = (float)this.getTrackEndPoint().y + this.getEndOuterRadius();
         paint = this.getPaint();
         paint.setColor(Color.parseColor("#59D4FA"));
         canvas.drawCircle((float)this.getTrackEndPoint().x, (float)this.getTrackEndPoint().y, this.getEndInnerRadius(), this.getPaint());
         paint = this.getPaint();
         paint.setShader((Shader)null);
         // The bubble is drawn only mid-drag, with the option enabled, and in the orientation that
         // leaves room to the right of the knob.
         if (this.dragging && this.showEdgeProgress && this.orientation != 0 && this.orientation == this.edgeOrientation) {
            // Bubble with the current value beside the knob: a small arrow triangle, then a rounded rect.
            float startX = (float)this.getTrackEndPoint().x + this.getEndOuterRadius() + this.getEdgeDivider() + this.getSlideTrackWidth();
            int endPointY = this.getTrackEndPoint().y;
            float endX = this.getEdgeWidth() + startX;
            float startY = (float)endPointY;
            float endY = (float)endPointY;
            Path arrow = new Path();
            float trigleHeight = this.getTrigleHeight();
            double trigleSideLength = this.getTrigleSideLength();
            // The angle between the arrow's axis and its slanted side, where trigleSideLength is
            // half the base and trigleHeight is the depth.
            double angle = Math.atan(trigleSideLength / (double)trigleHeight);
            double hypotenuse = Math.sqrt(trigleSideLength * trigleSideLength + (double)(trigleHeight * trigleHeight));
            // The vector from startX to endX points left. Rotating it by ±angle, scaling it to the
            // hypotenuse and subtracting it from the start places each corner trigleHeight to the
            // right and trigleSideLength above or below. With a height of 8 and a side of 5, the
            // corners are at (startX+8, startY±5), so the arrow tip points back at the knob.
            double[] firstCorner = rotateVector(startX - endX, startY - endY, angle, hypotenuse);
            double[] secondCorner = rotateVector(startX - endX, startY - endY, -angle, hypotenuse);
            double firstCornerX = (double)startX - firstCorner[0];
            double firstCornerY = (double)startY - firstCorner[1];
            double secondCornerX = (double)startX - secondCorner[0];
            double secondCornerY = (double)startY - secondCorner[1];
            arrow.moveTo(startX, startY);
            arrow.lineTo((float)((int)firstCornerX), (float)((int)firstCornerY));
            arrow.lineTo((float)((int)secondCornerX), (float)((int)secondCornerY));
            arrow.close();
            // The bubble's left edge is the arrow's base; its y is the midpoint of the two
            // corners, which comes back to startY apart from int rounding.
            this.getRectCenterPoint().x = (int)firstCornerX;
            this.getRectCenterPoint().y = Math.max((int)firstCornerY, (int)secondCornerY) - Math.abs((int)firstCornerY - (int)secondCornerY) / 2;
            paint = this.getPaint();
            paint.setColor(Color.parseColor("#FF4B5158"));
            canvas.drawPath(arrow, this.getPaint());
            float rectLeft = (float)this.getRectCenterPoint().x;
            float rectCenterY = (float)this.getRectCenterPoint().y;
            float edgeHeight = this.getEdgeHeight();
            float divisor = 2;
            // The box is edgeWidth wide and edgeHeight tall, and is centred vertically on the
            // arrow.
            RectF bubbleRect = new RectF(rectLeft, rectCenterY - edgeHeight / divisor, (float)this.getRectCenterPoint().x + this.getEdgeWidth(), (float)this.getRectCenterPoint().y + this.getEdgeHeight() / divisor);
            canvas.drawRoundRect(bubbleRect, this.getBubbleRectRX(), this.getBubbleRectRY(), this.getPaint());
            paint = this.getPaint();
            paint.setTextSize(this.getProgressTextSize());
            paint = this.getPaint();
            paint.setColor(Color.parseColor("#8CFFFFFF"));
            paint = this.getPaint();
            paint.setStyle(Style.FILL);
            paint = this.getPaint();
            paint.setStrokeWidth(3.0F);
            String progressText = String.valueOf(this.progress);
            Rect textBounds = new Rect();
            paint = this.getPaint();
            paint.getTextBounds(progressText, 0, progressText.length() - 1, textBounds);
            paint = this.getPaint();
            FontMetrics fontMetrics = paint.getFontMetrics();
            // Half the font box height minus its bottom moves the baseline so the text is centred
            // vertically on the bubble's centre line.
            float baselineOffset = (fontMetrics.bottom - fontMetrics.top) / divisor - fontMetrics.bottom;
            float baseline = (float)this.getRectCenterPoint().y + baselineOffset;
            paint = this.getPaint();
            float textWidth = paint.measureText(progressText);
            float rectX = (float)this.getRectCenterPoint().x;
            // The left edge plus half edgeWidth, minus half the text width, centres the text
            // horizontally in the bubble.
            canvas.drawText(progressText, this.getEdgeWidth() / divisor + rectX - textWidth / divisor, baseline, this.getPaint());
         }
      } else {
         // At zero the knob is drawn at the centre and its hit zone is moved there as well.
         paint = this.getPaint();
         paint.setColor(-1);
         canvas.drawCircle((float)this.getCenterPoint().x, (float)this.getCenterPoint().y, this.getEndOuterRadius(), this.getPaint());
         TouchZone circleZone = this.getCircleTouchZoom();
         circleZone.left = (float)this.getCenterPoint().x - this.getEndOuterRadius();
         circleZone.right = (float)this.getCenterPoint().x + this.getEndOuterRadius();
         circleZone.top = (float)this.getCenterPoint().y - this.getEndOuterRadius();
         circleZone.bottom = (float)this.getCenterPoint().y + this.getEndOuterRadius();
         paint = this.getPaint();
         paint.setColor(Color.parseColor("#59D4FA"));
         canvas.drawCircle((float)this.getCenterPoint().x, (float)this.getCenterPoint().y, this.getEndInnerRadius(), this.getPaint());
         paint = this.getPaint();
         paint.setShader((Shader)null);
      }

      // Clearing the path and paint here means the next draw starts from nothing, which is why the
      // paint setup at the top of onDraw is needed.
      this.getPath().reset();
      this.getPaint().reset();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY. Under AT_MOST the
      // width fits the knob, track, gap, arrow, bubble and padding; UNSPECIFIED falls back to the
      // minimum width.
      int mode = MeasureSpec.getMode(widthMeasureSpec);
      int width;
      // Width comes from the spec only under EXACTLY; under AT_MOST it is computed, and otherwise
      // the minimum width is used.
      if (mode != Integer.MIN_VALUE) {
         if (mode != 1073741824) {
            width = this.getMinimumWidth();
         } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
         }
      } else {
         // A knob radius of 12, a track of 6, a gap of 4, an arrow of 8, a bubble of 40 and no
         // padding give 24 + 6 + 4 + 8 + 40 = 82.
         width = (int)(this.getEndOuterRadius() * (float)2 + this.getSlideTrackWidth() + this.getEdgeDivider() + this.getTrigleHeight() + this.getEdgeWidth() + (float)this.getPaddingStart() + (float)this.getPaddingEnd());
      }

      mode = MeasureSpec.getMode(heightMeasureSpec);
      int height;
      // Height takes the spec size only under EXACTLY and otherwise falls back to the minimum
      // height, so AT_MOST ignores the size the parent offers.
      if (mode != 1073741824) {
         height = this.getMinimumHeight();
      } else {
         height = MeasureSpec.getSize(heightMeasureSpec);
      }

      this.setMeasuredDimension(width, height);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // A null event goes to View's handler and changes no state.
      if (event == null) {
         return super.onTouchEvent(event);
      } else {
         // This sets whether the setProgress calls in this event will redraw.
         this.needRedraw = this.needRedrawByDrag;
         switch(event.getAction()) {
         // Actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Other actions only
         // update needRedraw and are still consumed.
         case 0:
            this.downX = event.getX();
            this.downY = event.getY();
            // A press on the knob itself does not jump; only a press on the bare track does.
            if (!this.getCircleTouchZoom().contains(this.downX, this.downY) && this.getSliderTouchZoom().contains(this.downX, this.downY)) {
               this.dragging = true;
               this.setProgress(this.progressFromEvent(event));
               // Stops a scrolling parent from taking over the gesture once the bar has it.
               this.getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
         // Release clears dragging and redraws so the bubble goes away, then lets the parent
         // intercept again.
         case 1:
            this.dragging = false;
            this.invalidate();
            this.getParent().requestDisallowInterceptTouchEvent(false);
            break;
         case 2:
            // The test uses the press position, so a gesture that starts on the knob or track
            // keeps updating even after the finger leaves both zones; progressFromEvent's clamp
            // bounds the value.
            if (this.getCircleTouchZoom().contains(this.downX, this.downY) || this.getSliderTouchZoom().contains(this.downX, this.downY)) {
               this.dragging = true;
               this.setProgress(this.progressFromEvent(event));
               this.getParent().requestDisallowInterceptTouchEvent(true);
            }
         }

         // Every non-null event is consumed so that the later move and up events come to this
         // view.
         return true;
      }
   }

   public final void setDownX(float downX) {
      this.downX = downX;
   }

   public final void setDownY(float downY) {
      this.downY = downY;
   }

   public final void setNeedRedraw(boolean needRedraw) {
      this.needRedraw = needRedraw;
   }

   public final void setNeedRedrawByDrag(boolean needRedrawByDrag) {
      this.needRedrawByDrag = needRedrawByDrag;
   }

   public final void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
   }

   /**
    * Only takes effect on the next draw that happens during a drag.
    */
   public final void setShowEdgeProgress(boolean showEdgeProgress) {
      this.showEdgeProgress = showEdgeProgress;
   }
}
