/*
 * Base activity that, after the normal create step, fetches ARouter's autowired service by its
 * path and asks it to fill this instance's routed fields.
 */
package com.gl.sfxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            //注入
            AutowiredService autowiredService = (AutowiredService) ARouter.getInstance().build("/arouter/service/autowired").navigation();
            // Lookup can return null; injection is then skipped and creation still completes.
            if (autowiredService != null) {
                autowiredService.autowire(this);
            }
        }
    }

}
