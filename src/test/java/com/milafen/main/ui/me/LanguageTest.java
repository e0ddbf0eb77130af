package com.milafen.main.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.Utils;
import com.milafen.common.provider.MainServiceProvider;
import com.milafen.common.service.IMainService;
import com.milafen.main.R;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: picking another language shows confirm; confirming applies it and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void confirmsAnotherLanguage() throws Exception {
        MainServiceProvider.mainService = (IMainService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMainService.class}, (p, m, a) -> null);
        Utils.init(RuntimeEnvironment.getApplication());
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_language);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(View.GONE, screen.getBinding().titleBar.getRightView().getVisibility());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().titleBar.getRightView().getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.getBinding().titleBar.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Locale.SIMPLIFIED_CHINESE, LanguageUtils.getAppliedLanguage());
        assertTrue(screen.isFinishing());
    }

    @After
    public void restoreServices() {
        // the routed service back for the tests that follow (statics outlive a test)
        ARouter.getInstance().inject(MainServiceProvider.INSTANCE);
    }
}
