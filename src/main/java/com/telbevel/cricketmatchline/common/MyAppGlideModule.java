package com.telbevel.cricketmatchline.common;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.h_2;

import java.io.InputStream;

import z1.a_2;

/**
 * Image Loading Glide Class
 */
public final class MyAppGlideModule extends a_2 {
    @Override
    public void b(Context context, c_2 glide, h_2 registry) {
        // Registers a loader factory so that x7.i_2 models load as InputStream data.
        registry.c(x7.i_2.class, InputStream.class, new h2.a_2.a_3());
    }
}
