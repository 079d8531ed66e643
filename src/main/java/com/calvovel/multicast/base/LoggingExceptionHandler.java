package com.calvovel.multicast.base;

import O6.k_2;

import android.util.Log;

import androidx.lifecycle.z_2;

import i7.p_2;
import i7.q_2;

public final class LoggingExceptionHandler extends O6.a_2 implements q_2 {
    public final int kind;
    public final z_2 owner;

    public LoggingExceptionHandler(z_2 owner, int kind) {
        super(p_2.a);
        this.kind = kind;
        switch (kind) {
            case 1:
            default:
                this.owner = owner;
                return;
        }
    }

    @Override
    public final void j(k_2 context, Throwable exception) throws Throwable {
        switch (this.kind) {
            case 0:
                String simpleName = this.owner.getClass().getSimpleName();
                String stackTraceString = Log.getStackTraceString(exception);
                Log.e(simpleName, stackTraceString);
                throw exception;
            default:
                String simpleName2 = this.owner.getClass().getSimpleName();
                String stackTraceString2 = Log.getStackTraceString(exception);
                Log.e(simpleName2, stackTraceString2);
                throw exception;
        }
    }
}
