/*
 * Stand-in for the Cocos2d-x engine's activity. The engine is not rebuilt here: this only shows a
 * plain view so that the game screen opens.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
    }
}
