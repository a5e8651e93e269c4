package com.netease.nim.ui.rts.doodle.action;

import android.graphics.Canvas;
import android.graphics.Color;

public abstract class Action {

    protected float startX;
    protected float startY;
    protected float stopX;
    protected float stopY;
    protected int color = Color.BLACK;
    protected int size;

    /**
     * 构造函数
     *
     * @param startX
     * @param startY
     * @param color
     * @param size
     */
    Action(float startX, float startY, int color, int size) {
        this.startX = startX;
        this.startY = startY;
        // The stop point starts at the start point, so an action drawn before any onMove covers
        // only that single point.
        this.stopX = startX;
        this.stopY = startY;
        this.color = color;
        this.size = size;
    }

    /**
     * 是否是连续的笔画
     *
     * @return
     */
    public boolean isSequentialAction() {
        // Strokes are single-step by default; a subclass returns true to take onMove updates.
        return false;
    }

    /**
     * 绘制起点动作
     *
     * @param canvas
     */
    public void onStart(Canvas canvas) {
    }

    /**
     * 绘制移动过程动作。需配合连续笔画（isSequentialAction=true）
     *
     * @param toX
     * @param toY
     */
    public abstract void onMove(float toX, float toY);

    /**
     * 绘制终点动作
     *
     * @param canvas
     */
    public abstract void onDraw(Canvas canvas);
}
