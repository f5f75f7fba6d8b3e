package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game screen, opened after the splash.
 */
public class AppActivity extends Cocos2dxActivity {
}
