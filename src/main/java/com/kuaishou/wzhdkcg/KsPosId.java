package com.kuaishou.wzhdkcg;

/**
 * Maps each ad slot to its position id. The values exceed the int range, hence the long literals.
 */
public enum KsPosId {
    POSID_REWARD(90009001),
    POSID_REWARD17(5709000018l),//购买体力
    POSID_REWARD16(5709000017l),//刷新商店
    POSID_REWARD15(5709000016l),//随机小游戏再来一次
    POSID_REWARD14(5709000015l),//随机小游戏获胜
    POSID_REWARD13(5709000014l),//成就领取奖励
    POSID_REWARD12(5709000013l),//订单任务刷新
    POSID_REWARD11(5709000012l),//订单任务双倍领取
    POSID_REWARD10(5709000011l),//名厨pk刷新任务
    POSID_REWARD9(5709000010l),//名厨pk双倍领取奖励
    POSID_REWARD8(5709000009l),//图鉴观看视频
    POSID_REWARD7(5709000008l),//补足差价
    POSID_REWARD6(5709000007l),//加速配送
    POSID_REWARD5(5709000006l),//双倍领取小费
    POSID_REWARD4(5709000005l),//开启秘制佐料
    POSID_REWARD3(5709000004l),//开启热卖
    POSID_REWARD2(5709000003l),//名厨PK重新挑战
    POSID_REWARD1(5709000001l),//名厨pk双倍领取
    POSID_FEED_TYPE_1(5709000002l);//信息流Banner
    public long posId;


    private KsPosId(long posId) {
        this.posId = posId;
    }
}
