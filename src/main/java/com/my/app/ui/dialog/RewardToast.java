package com.my.app.ui.dialog;

import unnamed.ToastUtil;

/**
 * Tells the user the red-pack amount a rewarded video brings.
 */
public final class RewardToast {
    public static void showRewardToast(int amount) {
        ToastUtil.show("恭喜获得红包奖励 +" + amount);
    }
}
