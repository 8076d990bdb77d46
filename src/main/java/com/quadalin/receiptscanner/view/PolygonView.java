/*
 * Lets the user adjust a four-cornered outline over an image. Four draggable corner handles are
 * children of this FrameLayout, and dispatchDraw, after the children are drawn, shades the area
 * outside the quadrilateral, draws its edges and marks each corner with a dot. The handles' own x
 * and y positions hold the shape: getPoints reads them into a map keyed 0 to 3, and setPoints
 * writes them back. Each constructor calls init, which creates the handles and the paints that
 * drawing and the point methods rely on.
 */
package com.quadalin.receiptscanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quadalin.receiptscanner.R;

import overlay.CornerTouchListener;
import overlay.ShiftedImageView;

import java.util.HashMap;
import java.util.Map;

public class PolygonView extends FrameLayout {

    /**
     * Used to build the corner handles and to convert the dot radius from dp to pixels in
     * dispatchDraw.
     */
    public final Context context;

    public PolygonView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PolygonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    public PolygonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Each handle's getX and getY, its top-left position in this layout, is used directly as the
     * corner coordinate for shading, lines, dots and getPoints.
     */
    public ShiftedImageView topLeft, topRight, bottomLeft, bottomRight;

    /**
     * 60 dp converted to pixels, rounded and then halved; at density 2 this gives 120 / 2 = 60 px.
     */
    public final int handleSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, this.getContext().getResources().getDisplayMetrics())) / 2;
    public Paint paint, linePaint, circlePaint;

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // A new anti-aliased paint in the translucent black colour is made on each draw and fills
        // all four shading regions.
        final Paint p = new Paint();
        p.setColor(getResources().getColor(R.color.colorBlackThirtyFivePercentAlpha));
        p.setAntiAlias(true);

        //top
        Path topPath = new Path();
        // The top region runs along the canvas top edge, down the right edge to the top-right
        // corner's height, back along the quadrilateral's top side, and out to the left edge at
        // the top-left corner's height.
        topPath.moveTo(0, 0);
        topPath.lineTo(canvas.getWidth(), 0);
        topPath.lineTo(canvas.getWidth(), topRight.getY());
        topPath.lineTo(topRight.getX(), topRight.getY());
        topPath.lineTo(topLeft.getX(), topLeft.getY());
        topPath.lineTo(0, topLeft.getY());
        topPath.close();

        canvas.drawPath(topPath, p);

        //left
        Path leftPath = new Path();
        // The left region lies between the canvas's left edge and the quadrilateral's left side,
        // from the top-left corner's height down to the bottom-left corner's height; the right
        // region mirrors it on the other side.
        leftPath.moveTo(0, topLeft.getY());
        leftPath.lineTo(topLeft.getX(), topLeft.getY());
        leftPath.lineTo(bottomLeft.getX(), bottomLeft.getY());
        leftPath.lineTo(0, bottomLeft.getY());
        leftPath.close();

        canvas.drawPath(leftPath, p);

        //right
        Path rightPath = new Path();
        rightPath.moveTo(topRight.getX(), topRight.getY());
        rightPath.lineTo(canvas.getWidth(), topRight.getY());
        rightPath.lineTo(canvas.getWidth(), bottomRight.getY());
        rightPath.lineTo(bottomRight.getX(), bottomRight.getY());
        rightPath.close();

        canvas.drawPath(rightPath, p);

        //bottom
        Path bottomPath = new Path();
        // The bottom region mirrors the top one, from the canvas bottom edge up to the heights of
        // the bottom corners.
        bottomPath.moveTo(0, canvas.getHeight());
        bottomPath.lineTo(canvas.getWidth(), canvas.getHeight());
        bottomPath.lineTo(canvas.getWidth(), bottomRight.getY());
        bottomPath.lineTo(bottomRight.getX(), bottomRight.getY());
        bottomPath.lineTo(bottomLeft.getX(), bottomLeft.getY());
        bottomPath.lineTo(0, bottomLeft.getY());
        bottomPath.close();

        canvas.drawPath(bottomPath, p);


        //draw paper "rect"
        canvas.drawLine(topLeft.getX(), topLeft.getY(), bottomLeft.getX(), bottomLeft.getY(), linePaint);

        // The four edges join the corners as left, top, right and bottom sides, using linePaint
        // with its 2 px stroke.
        canvas.drawLine(topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), linePaint);

        canvas.drawLine(topRight.getX(), topRight.getY(), bottomRight.getX(), bottomRight.getY(), linePaint);

        canvas.drawLine(bottomLeft.getX(), bottomLeft.getY(), bottomRight.getX(), bottomRight.getY(), linePaint);

        //draw dots


        int dotRadius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()));

        // Every white circle is drawn first and is 4 px wider than the dot, so each dot drawn over
        // it keeps a 4 px white ring; at density 2 the dot radius is 12 px and the ring reaches 16
        // px.
        canvas.drawCircle(topLeft.getX(), topLeft.getY(), dotRadius + 4, circlePaint);

        canvas.drawCircle(topRight.getX(), topRight.getY(), dotRadius + 4, circlePaint);

        canvas.drawCircle(bottomLeft.getX(), bottomLeft.getY(), dotRadius + 4, circlePaint);

        canvas.drawCircle(bottomRight.getX(), bottomRight.getY(), dotRadius + 4, circlePaint);

        canvas.drawCircle(topLeft.getX(), topLeft.getY(), dotRadius, paint);

        canvas.drawCircle(topRight.getX(), topRight.getY(), dotRadius, paint);

        canvas.drawCircle(bottomLeft.getX(), bottomLeft.getY(), dotRadius, paint);

        canvas.drawCircle(bottomRight.getX(), bottomRight.getY(), dotRadius, paint);

    }

    /**
     * The keys are fixed: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. Each call builds
     * new PointF objects, so changing the returned map does not move the handles.
     */
    public Map<Integer, PointF> getPoints() {
        Map<Integer, PointF> pointFMap = new HashMap<>();
        pointFMap.put(0, new PointF(topLeft.getX(), topLeft.getY()));
        pointFMap.put(1, new PointF(topRight.getX(), topRight.getY()));
        pointFMap.put(2, new PointF(bottomLeft.getX(), bottomLeft.getY()));
        pointFMap.put(3, new PointF(bottomRight.getX(), bottomRight.getY()));
        return pointFMap;
    }

    /**
     * A map of any other size is ignored. With four entries the keys must be exactly 0 to 3,
     * because only the size is checked before each key is read.
     */
    public void setPoints(Map<Integer, PointF> pointFMap) {
        if (pointFMap.size() == 4) {
            setPointsCoordinates(pointFMap);
        }
    }

    /**
     * Uses the same key order as getPoints, so a map taken from getPoints and passed back puts the
     * corners where they were.
     */
    private void setPointsCoordinates(Map<Integer, PointF> pointFMap) {
        topLeft.setX(pointFMap.get(0).x);
        topLeft.setY(pointFMap.get(0).y);
        topRight.setX(pointFMap.get(1).x);
        topRight.setY(pointFMap.get(1).y);
        bottomLeft.setX(pointFMap.get(2).x);
        bottomLeft.setY(pointFMap.get(2).y);
        bottomRight.setX(pointFMap.get(3).x);
        bottomRight.setY(pointFMap.get(3).y);
    }

    public final void init() {

        // Each handle starts at the width and height this view reports at the moment init runs.
        topLeft = this.createCorner(0, 0);
        topRight = this.createCorner(getWidth(), 0);
        bottomLeft = this.createCorner(0, getHeight());
        bottomRight = this.createCorner(getWidth(), getHeight());

        this.addView(topLeft);
        this.addView(topRight);
        this.addView(bottomLeft);
        this.addView(bottomRight);


        // linePaint draws the edges and paint fills the inner dots, both in the primary colour,
        // while circlePaint gives the dots their white backgrounds.
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.quadalinPrimaryColor));
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.quadalinPrimaryColor));
        paint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(getResources().getColor(R.color.white));
        circlePaint.setAntiAlias(true);
    }

    public final ShiftedImageView createCorner(int x, int y) {
        // Each handle gets this view and its context, shows the circle drawable at its own size,
        // and is given a CornerTouchListener built with this view.
        ShiftedImageView corner = new ShiftedImageView(this, this.context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        corner.setLayoutParams(layoutParams);
        corner.setImageResource(R.drawable.circle);

        corner.setX(x);
        corner.setY(y);

        corner.setOnTouchListener(new CornerTouchListener(this));

        return corner;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only delegates to FrameLayout; being final, it stops subclasses from replacing the touch
        // handling here.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void attachViewToParent(View view, int index, ViewGroup.LayoutParams layoutParams) {
        // Widens ViewGroup's protected method to public and makes it final, with no other change.
        super.attachViewToParent(view, index, layoutParams);
    }
}
