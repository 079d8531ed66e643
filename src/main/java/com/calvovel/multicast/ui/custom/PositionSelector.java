/*
 * Draws a 3x3 picker of circular positions and reports which one the user presses. onDraw lays the
 * circles out in the padded content area and fills the one matching selectedPosition with a
 * gradient and the rest with a flat dark fill. It joins neighbours with dashed lines and records
 * each circle's bounds in a map keyed by position index. onTouchEvent searches that map on a press
 * for the nearest position, stores it, redraws and calls the listener, so a press changes nothing
 * until a first draw has filled the map. setSelectPosition changes the selection without calling
 * the listener.
 */
package com.calvovel.multicast.ui.custom;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.monitor.ObjectFactory;

import app.seekbar.util.HitRect;
import app.seekbar.util.RadiusProvider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import kotlin.LazyKt;

public final class PositionSelector extends View {
   public static final int STABILITY = 0;
   public static final int $stable = 0;
   /** The centre, where an overlay sits until placed elsewhere. */
   public static final int DEFAULT_POSITION = 4;
   /**
    * Log tag for the message onDraw writes when the view has zero size.
    */
   public final String TAG;
   /**
    * Index of the filled position, starting at the centre; only 0..8 match a drawn circle, so any
    * other value draws every position unfilled.
    */
   public int selectedPosition;
   /**
    * Outline radius of every position; it also drives the layout, since each row and column takes
    * 2 * radius plus the gaps.
    */
   public final Lazy radiusLazy;
   public final Lazy radius2Lazy;
   /**
    * Radius of the gradient fill drawn inside the selected outline; it also sizes the gradient
    * square.
    */
   public final Lazy selectedRadiusLazy;
   /**
    * Radius of the dark fill drawn inside each outline that is not selected.
    */
   public final Lazy notSelectedRadiusLazy;
   /**
    * Width in pixels of the dashed outlines and connector strokes.
    */
   public final float strokeWidth;
   /**
    * Centre of the circle being drawn; onDraw moves it from circle to circle and
    * anchorSelectedShader reads it, so it must be set before that call. After a draw it holds the
    * centre of position 7.
    */
   public float centerX;
   public float centerY;
   /**
    * Gap along x between the edges of neighbouring columns; 0 means it is recomputed on the next
    * draw.
    */
   public float columnSpacing;
   /**
    * Gap along y between the edges of neighbouring rows, which is also the length of each vertical
    * connector; 0 forces recomputation.
    */
   public float connectorLength;
   /**
    * The three paints are created together on the first draw with a non-zero size and reused
    * afterwards.
    */
   public Paint strokePaint;
   public Paint selectedPaint;
   public Paint unselectedPaint;
   /**
    * A single Path reused for every connector and reset after each drawPath call.
    */
   public final Lazy pathLazy;
   /**
    * Outline bounds from the last draw, keyed by index 0..8; the touch handler searches it.
    */
   public final Lazy zoomMapLazy;
   /**
    * Called with the new index, boxed as an Integer, when a press changes the selection; may stay
    * null.
    */
   public Function1 onPositionChangedListener;

   public PositionSelector(Context context, AttributeSet attrs) {
      // Passes 0 as the default style attribute, so no default style is applied beyond the XML
      // attributes.
      super(context, attrs, 0);
      this.TAG = "PositionSelector";
      this.selectedPosition = 4;
      // Each Lazy computes its radius on first read and caches it, so nothing is resolved until a
      // draw or touch needs it.
      this.radiusLazy = LazyKt.lazy(new RadiusProvider(this, 0));
      this.radius2Lazy = LazyKt.lazy(new RadiusProvider(this, 1));
      this.selectedRadiusLazy = LazyKt.lazy(new RadiusProvider(this, 2));
      this.notSelectedRadiusLazy = LazyKt.lazy(new RadiusProvider(this, 3));
      this.strokeWidth = (float)2;
      // The getters below cast these values to Path and HashMap, so the factories must produce
      // those types or the first draw fails with a cast error.
      this.pathLazy = LazyKt.lazy(new ObjectFactory(14));
      this.zoomMapLazy = LazyKt.lazy(new ObjectFactory(15));
   }

   private final float getRadius() {
      return ((Number)this.radiusLazy.getValue()).floatValue();
   }

   private final float getRadius2() {
      return ((Number)this.radius2Lazy.getValue()).floatValue();
   }

   private final float getSelectedRadius() {
      return ((Number)this.selectedRadiusLazy.getValue()).floatValue();
   }

   private final float getNotSelectedRadius() {
      return ((Number)this.notSelectedRadiusLazy.getValue()).floatValue();
   }

   private final Path getPath() {
      Object obj = pathLazy.getValue();
      return (Path)obj;
   }

   private final HashMap<Integer, HitRect> getZoomMap() {
      Object zoomMap = this.zoomMapLazy.getValue();
      return (HashMap<Integer, HitRect>)zoomMap;
   }

   /**
    * Moves the selected gradient so it spans the selected circle's bounding box at the current
    * centre. The gradient is built from (0,0) to (2s,2s); with centre (100,100) and selected
    * radius 10, the translation is (90,90) and the colours run from (90,90) to (110,110).
    * selectedPaint must already exist, which onDraw ensures before any call here.
    */
   private void anchorSelectedShader() {
      Matrix matrix = new Matrix();
      matrix.setTranslate(this.centerX - this.getSelectedRadius(), this.centerY - this.getSelectedRadius());
      this.selectedPaint.getShader().setLocalMatrix(matrix);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Clearing both gaps makes the next onDraw recompute them for the new size.
      this.columnSpacing = 0.0F;
      this.connectorLength = 0.0F;
   }

   // Draws a 3x3 grid of positions (0..8, row by row) joined by dashed lines.
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // With zero width or height nothing is drawn, and the bounds map keeps whatever an earlier
      // draw stored.
      if (getWidth() > 0 && getHeight() > 0) {
         // Only strokePaint is tested, but all three paints are built in this block, so the other
         // two are non-null whenever it is.
         if (this.strokePaint == null) {
            this.strokePaint = new Paint();
            Paint paint = this.strokePaint;
            paint.setAntiAlias(true);
            paint = this.strokePaint;
            paint.setStyle(Paint.Style.STROKE);
            paint = this.strokePaint;
            paint.setColor(Color.parseColor("#FF4B5158"));
            paint = this.strokePaint;
            paint.setStrokeWidth(this.strokeWidth);
            paint = this.strokePaint;
            // Dashes of 5 px separated by gaps of 5 px.
            float[] dashIntervals = new float[]{(float)5, (float)5};
            paint.setPathEffect(new DashPathEffect(dashIntervals, 0.0F));
            this.selectedPaint = new Paint();
            paint = this.selectedPaint;
            paint.setAntiAlias(true);
            paint = this.selectedPaint;
            paint.setStyle(Paint.Style.FILL);
            int startColor = Color.parseColor("#84CCE6");
            int endColor = Color.parseColor("#5B81FF");
            paint = this.selectedPaint;
            float start = (float)0;
            float endX = (float)2 * this.getSelectedRadius();
            float endY = (float)2 * this.getSelectedRadius();
            // The gradient is laid out in a square of side 2 * selected radius at the origin;
            // anchorSelectedShader shifts it under the selected circle before each fill.
            Shader shader = (Shader)(new LinearGradient(start, start, endX, endY, startColor, endColor, Shader.TileMode.CLAMP));
            paint.setShader(shader);
            this.unselectedPaint = new Paint();
            paint = this.unselectedPaint;
            paint.setAntiAlias(true);
            paint = this.unselectedPaint;
            paint.setStyle(Paint.Style.FILL);
            startColor = Color.parseColor("#121519");
            endColor = Color.parseColor("#121519");
            paint = this.unselectedPaint;
            start = (float)0;
            endX = (float)2 * this.getNotSelectedRadius();
            endY = (float)2 * this.getNotSelectedRadius();
            // Both colours are the same, so this shader paints a solid fill.
            shader = (Shader)(new LinearGradient(start, start, endX, endY, startColor, endColor, Shader.TileMode.CLAMP));
            paint.setShader(shader);
         }

         // Spacing is worked out on the first draw where both results are non-zero and kept after
         // that until the size changes. Example: 300x300 content with radius 20
         // gives (300 - 6*20) / 2 = 90 for both.
         if (this.columnSpacing == 0.0F || this.connectorLength == 0.0F) {
            float contentWidth = (float)(this.getWidth() - this.getPaddingStart() - this.getPaddingEnd());
            float contentHeight = (float)(this.getHeight() - this.getPaddingTop() - this.getPaddingBottom());
            // The three columns take six radii, and the remaining width is split into two gaps;
            // content narrower than six radii gives a negative gap.
            this.columnSpacing = (contentWidth - (float)6 * this.getRadius()) / (float)2;
            this.connectorLength = (contentHeight - (float)6 * this.getRadius()) / (float)2;
         }

         // Padding shifts the whole grid; every centre below is measured from this content origin.
         float offsetX = (float)this.getPaddingStart();
         float offsetY = (float)this.getPaddingTop();

         // Position 0, top left: its centre sits one radius in from the left and top content
         // edges.
         this.centerX = offsetX + this.getRadius();
         this.centerY = offsetY + this.getRadius();
         // Each position stores the bounding box of its outline circle, and the touch handler
         // widens that box by its slop.
         this.getZoomMap().put(0, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         float drawX = this.centerX;
         float drawY = this.centerY;
         float drawRadius = this.getRadius();
         Paint drawPaint = this.strokePaint;
         // Each position is a dashed outline followed by a smaller filled circle, whose paint
         // depends on whether it is selected.
         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 0) {
            // The gradient is anchored first so that it follows this circle.
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         // Vertical connector from the bottom of this circle down connectorLength, ending at the
         // top edge of the circle below.
         this.getPath().moveTo(this.centerX, this.centerY + this.getRadius());
         this.getPath().lineTo(this.centerX, this.centerY + this.getRadius() + this.connectorLength);
         Path linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         // Resetting keeps the next segment from redrawing this one on top.
         this.getPath().reset();
         // Second row: one row of 2 radii plus a gap lower; with radius 20 and gap 90, the centre
         // sits 20 + 40 + 90 = 150 below the content top.
         this.centerY = offsetY + (float)3 * this.getRadius() + this.connectorLength;
         this.getZoomMap().put(3, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 3) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         this.getPath().moveTo(this.centerX, this.centerY + this.getRadius());
         this.getPath().lineTo(this.centerX, this.centerY + this.getRadius() + this.connectorLength);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         // Third row: another 2 radii and a gap lower, so 150 + 40 + 90 = 280 in the same example;
         // no connector is drawn below this row.
         this.centerY = this.centerY + (float)2 * this.getRadius() + this.connectorLength;
         this.getZoomMap().put(6, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 6) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         // Right column: one radius in from the right content edge, so with 300 px content and
         // radius 20 the centre is at 280 from the content left.
         this.centerX = offsetX + (float)this.getWidth() - (float)(this.getPaddingStart() + this.getPaddingEnd()) - this.getRadius();
         this.centerY = offsetY + this.getRadius();
         this.getZoomMap().put(2, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 2) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         this.getPath().moveTo(this.centerX, this.centerY + this.getRadius());
         this.getPath().lineTo(this.centerX, this.centerY + this.getRadius() + this.connectorLength);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         // The right column uses the same row heights as the left one.
         this.centerY = offsetY + (float)3 * this.getRadius() + this.connectorLength;
         this.getZoomMap().put(5, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 5) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         this.getPath().moveTo(this.centerX, this.centerY + this.getRadius());
         this.getPath().lineTo(this.centerX, this.centerY + this.getRadius() + this.connectorLength);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         this.centerY = this.centerY + (float)2 * this.getRadius() + this.connectorLength;
         this.getZoomMap().put(8, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 8) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         // Middle column: the left circle's width 2r, then a gap, then one radius; that gives 40 +
         // 90 + 20 = 150 with the example sizes, halfway across.
         this.centerX = offsetX + (float)3 * this.getRadius() + this.columnSpacing;
         this.centerY = offsetY + this.getRadius();
         this.getZoomMap().put(1, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 1) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         // Horizontal connector from the left circle's right edge at 2r across one gap to this
         // circle's left edge.
         this.getPath().moveTo(offsetX + (float)2 * this.getRadius(), this.centerY);
         this.getPath().lineTo(offsetX + (float)2 * this.getRadius() + this.columnSpacing, this.centerY);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         Path segmentPath = this.getPath();
         // Second horizontal connector from this circle's right edge (4r + gap) to the right
         // circle's left edge (4r + 2 gaps); with the example sizes it runs from 170 to 260.
         float segmentX = offsetX + (float)4 * this.getRadius() + this.columnSpacing;
         segmentPath.moveTo(segmentX, this.centerY);
         segmentPath = this.getPath();
         segmentX = offsetX + (float)4 * this.getRadius();
         segmentPath.lineTo(segmentX + (float)2 * this.columnSpacing, this.centerY);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         this.getPath().moveTo(this.centerX, this.centerY + this.getRadius());
         this.getPath().lineTo(this.centerX, this.centerY + this.getRadius() + this.connectorLength);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         // Centre of the grid, position 4, joined to its neighbours on all four sides.
         this.centerX = offsetX + (float)3 * this.getRadius() + this.columnSpacing;
         this.centerY = offsetY + (float)3 * this.getRadius() + this.connectorLength;
         this.getZoomMap().put(4, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 4) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         this.getPath().moveTo(offsetX + (float)2 * this.getRadius(), this.centerY);
         this.getPath().lineTo(offsetX + (float)2 * this.getRadius() + this.columnSpacing, this.centerY);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         this.getPath().moveTo(offsetX + (float)4 * this.getRadius() + this.columnSpacing, this.centerY);
         segmentPath = this.getPath();
         segmentX = offsetX + (float)4 * this.getRadius();
         segmentPath.lineTo(segmentX + (float)2 * this.columnSpacing, this.centerY);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         this.getPath().moveTo(this.centerX, this.centerY + this.getRadius());
         this.getPath().lineTo(this.centerX, this.centerY + this.getRadius() + this.connectorLength);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         // Bottom middle, position 7; it is in the last row, so only horizontal connectors follow.
         this.centerX = offsetX + (float)3 * this.getRadius() + this.columnSpacing;
         this.centerY = this.centerY + (float)2 * this.getRadius() + this.connectorLength;
         this.getZoomMap().put(7, new HitRect(this.centerX - this.getRadius(), this.centerX + this.getRadius(), this.centerY - this.getRadius(), this.centerY + this.getRadius()));
         drawX = this.centerX;
         drawY = this.centerY;
         drawRadius = this.getRadius();
         drawPaint = this.strokePaint;

         canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         if (this.selectedPosition == 7) {
            this.anchorSelectedShader();
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getSelectedRadius();
            drawPaint = this.selectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         } else {
            drawX = this.centerX;
            drawY = this.centerY;
            drawRadius = this.getNotSelectedRadius();
            drawPaint = this.unselectedPaint;

            canvas.drawCircle(drawX, drawY, drawRadius, drawPaint);
         }

         this.getPath().moveTo(offsetX + (float)2 * this.getRadius(), this.centerY);
         this.getPath().lineTo(offsetX + (float)2 * this.getRadius() + this.columnSpacing, this.centerY);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
         this.getPath().moveTo(offsetX + (float)4 * this.getRadius() + this.columnSpacing, this.centerY);
         segmentPath = this.getPath();
         segmentX = offsetX + (float)4 * this.getRadius();
         segmentPath.lineTo(segmentX + (float)2 * this.columnSpacing, this.centerY);
         linePath = this.getPath();
         drawPaint = this.strokePaint;

         canvas.drawPath(linePath, drawPaint);
         this.getPath().reset();
      } else {
         Log.e(this.TAG, "width & height is must be bigger than 0");
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Only ACTION_DOWN, whose value is 0, selects a position; every other action and a null
      // event go to the default handling.
      if (event != null && event.getAction() == 0) {
         // -1 marks no match yet; squared distances are compared because only their order matters.
         int nearestKey = -1;
         float nearestDistance = Float.MAX_VALUE;
         // Before the first draw the map is empty, so a press selects nothing but is still
         // consumed.
         for (Object keyObject : this.getZoomMap().keySet()) {
            int key = ((Number)keyObject).intValue();
            HitRect hitRect = (HitRect)this.getZoomMap().get(key);
            if (hitRect != null) {
               float x = event.getX();
               float y = event.getY();
               // extra touch margin around each position
               float touchSlop = (float)100;
               // Each rect is widened by 100 px on every side; a rect spanning 0..40 accepts
               // 0..140 on x at its right edge. With 90 px spacing the widened rects of neighbours
               // overlap, so the match whose centre is nearest the press is kept.
               if (x >= hitRect.left - touchSlop && x <= hitRect.right + touchSlop && y >= hitRect.top - touchSlop && y <= hitRect.bottom + touchSlop) {
                  // Squared distance from the press to the centre of the rect.
                  float dx = x - (hitRect.left + hitRect.right) / 2.0F;
                  float dy = y - (hitRect.top + hitRect.bottom) / 2.0F;
                  float distance = dx * dx + dy * dy;
                  // The strict comparison keeps the first key met when two centres are equally
                  // near, and HashMap iteration order decides which key that is.
                  if (distance < nearestDistance) {
                     nearestDistance = distance;
                     nearestKey = key;
                  }
               }
            }
         }

         if (nearestKey >= 0) {
            // A press nearest the position that is already selected returns at once, and the
            // listener is not called.
            if (this.selectedPosition == nearestKey) {
               return super.onTouchEvent(event);
            }

            // The index is stored and a redraw is requested before the listener runs, so the
            // listener sees the updated selectedPosition.
            this.selectedPosition = nearestKey;
            this.invalidate();
            Function1 callback = this.onPositionChangedListener;
            if (callback != null) {
               callback.invoke(nearestKey);
            }
         }

         // Returning true for the press, even when nothing matched, claims the rest of the gesture
         // for this view.
         return true;
      } else {
         return super.onTouchEvent(event);
      }
   }

   /**
    * Replaces any earlier listener; passing null stops the callbacks.
    */
   public final void setOnPositionChangedListener(Function1 listener) {
      this.onPositionChangedListener = listener;
   }

   /**
    * Sets the selection from code with no range check and without calling the listener; a value
    * outside 0..8 leaves every position unfilled after the redraw.
    */
   public final void setSelectPosition(int position) {
      this.selectedPosition = position;
      this.invalidate();
   }
}
