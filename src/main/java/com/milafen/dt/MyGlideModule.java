package com.milafen.dt;

import android.content.Context;

import com.bumptech.glide.a;
import com.bumptech.glide.b;

import unnamed.ac;
import unnamed.gf3;
import unnamed.ug3;

public class MyGlideModule extends ac {
    @Override
    public void a(Context context, a glide, gf3 registry) {
    }

    @Override
    public void b(Context context, b builder) {
        // Only the default options are set here, to a new ug3 with i0(30000).
        builder.b((ug3) new ug3()
                .i0(30000)
        );
    }
}
