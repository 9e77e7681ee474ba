/*
 * Holds four animation states for an entity and switches between them. Each play method stops the
 * other three and starts its own only when that one is not already running, so calling the same
 * play method every tick keeps the animation going without restarting it.
 */
package com.rallazo.entity;

import net.minecraft.class_7094;

public final class CravenAnim
{
    public final class_7094 IDLE   = new class_7094();
    public final class_7094 WALK   = new class_7094();
    public final class_7094 ALERT  = new class_7094();
    public final class_7094 RUN    = new class_7094();

    private void stopAll()
    {
        this.IDLE.method_41325();
        this.WALK.method_41325();
        this.ALERT.method_41325();
        this.RUN.method_41325();
    }

    /**
     * t is the start tick handed to method_41324; it is used only when IDLE was not already
     * running.
     */
    public void playIdle(int t)
    {
        if (!IDLE.method_41327())
        {
            this.WALK.method_41325();
            this.ALERT.method_41325();
            this.RUN.method_41325();

            this.IDLE.method_41324(t);
        }
    }

    public void playWalk(int t)
    {
        if (!WALK.method_41327())
        {
            this.IDLE.method_41325();
            this.ALERT.method_41325();
            this.RUN.method_41325();

            this.WALK.method_41324(t);
        }
    }

    public void playAlert(int t)
    {
        if (!ALERT.method_41327())
        {
            this.IDLE.method_41325();
            this.WALK.method_41325();
            this.RUN.method_41325();

            this.ALERT.method_41324(t);
        }
    }

    public void playRun(int t)
    {
        if (!RUN.method_41327())
        {
            this.IDLE.method_41325();
            this.WALK.method_41325();
            this.ALERT.method_41325();

            this.RUN.method_41324(t);
        }
    }
}
