package com.milafen.dt;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.Registry;
import com.bumptech.glide.request.RequestOptions;

public class MyGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Only the default options are set here, to a new RequestOptions with a 30 s timeout.
        builder.setDefaultRequestOptions((RequestOptions) new RequestOptions()
                .timeout(30000)
        );
    }
}
