/*
 * Reports game events to TalkingData Game Analytics. initData must run first: it stores the player
 * profile that OnLevelChange and OnAdShow use, and it sends each custom event name once through
 * setTalkDataEvent. Most methods read one or two fields from a Gson JsonObject and send them under
 * a fixed Chinese event name. OnAdShow and OnAdReward share the Orderid field: an ad view opens a
 * virtual-currency charge, and a true reward confirms the most recent one.
 */
package com.kuaishou.wzhdkcg;

import com.google.gson.JsonObject;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

//洞察数据 (talkdata)
public class TalkDataStatistics {

    /**
     * Null until initData is called; OnLevelChange and OnAdShow throw a NullPointerException
     * before then.
     */
    private TDGAProfile profile;
    /**
     * Only the latest OnAdShow id is kept, so a second show before the reward replaces it.
     * OnAdReward before any show passes null.
     */
    private String Orderid;

    public void OnLevelChange(JsonObject json) {
        // Lv is read as an int and set as the profile's level.
        profile.setLevel(json.get("Lv").getAsInt());
    }

    public void OnDecorateChange(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("name", json.get("name").getAsString());
        TalkingDataGA.onEvent("家具", parameters);
    }

    public void OnStaffChange(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("name", json.get("name").getAsString());
        parameters.put("Lv", json.get("Lv").getAsInt());
        TalkingDataGA.onEvent("员工", parameters);
    }

    public void OnAdReward(Boolean Result) {
        // Unboxing a null Result throws; false does nothing.
        if(Result){
            TDGAVirtualCurrency.onChargeSuccess(Orderid);
        }
    }

    /**
     * The order id is the profile id, the current millis and a random double below 9999, joined as
     * strings. For example "abc", 123 and 4999.5 give "abc1234999.5".
     */
    public void OnAdShow(JsonObject json) {
        //广告展示收益
        Orderid = profile.getProfileId() + System.currentTimeMillis() + Math.random()*9999;
        // Each ad view is booked as a charge of 1.0 CNY for 1.0 virtual currency with payment type
        // "AD", labelled by the From field.
        TDGAVirtualCurrency.onChargeRequest(Orderid,json.get("From").getAsString(), 1.0, "CNY", 1.0, "AD");
    }

    public void OnGoldChange(JsonObject json) {
        // A positive Num is a reward from From. Zero or negative is a purchase of Name with
        // quantity 1 at price |Num|; for example, Num -30 and Name "x" give onPurchase("x", 1,
        // 30.0).
        if(json.get("Num").getAsDouble() > 0){
            TDGAVirtualCurrency.onReward(json.get("Num").getAsDouble(),json.get("From").getAsString());
        }else{
            if(json.get("Name").getAsString() != null) {
                TDGAItem.onPurchase(json.get("Name").getAsString(), 1, Math.abs(json.get("Num").getAsDouble()));
            }
        }
    }

    public void OnMainQuestBegin(JsonObject json) {
        //任务开始
        TDGAMission.onBegin(json.get("Id").getAsString());
    }

    public void OnMainQuestCompleted(JsonObject json) {
        //任务结束
        TDGAMission.onCompleted(json.get("Id").getAsString());
    }

    public void OnCookPk(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Id", json.get("Id").getAsString());
        TalkingDataGA.onEvent("名厨PK", parameters);
    }

    public void OnCookPkFail(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Id", json.get("Id").getAsString());
        TalkingDataGA.onEvent("名厨PK失败", parameters);
    }

    public void LeafletCount(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // Count is read and sent under the key "Num".
        parameters.put("Num", json.get("Count").getAsInt());
        TalkingDataGA.onEvent("传单", parameters);
    }

    public void ResearchFoodCount(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Num", json.get("Count").getAsInt());
        TalkingDataGA.onEvent("研发", parameters);
    }

    public void MainUIButtonClick(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The button comes from From and is sent under "Button".
        parameters.put("Button", json.get("From").getAsString());
        TalkingDataGA.onEvent("主界面按钮点击", parameters);
    }

    public void StarCount(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The dish id comes from Id and is sent under "FoodID".
        parameters.put("FoodID", json.get("Id").getAsString());
        TalkingDataGA.onEvent("星级", parameters);
    }

    public void FavorUp(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Name", json.get("Name").getAsString());
        TalkingDataGA.onEvent("好感度提升", parameters);
    }

    public void StarUnlock(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Name", json.get("Name").getAsString());
        TalkingDataGA.onEvent("明星解锁", parameters);
    }

    public void miniGameWin(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Id", json.get("Id").getAsString());
        TalkingDataGA.onEvent("小游戏胜利", parameters);
    }

    public void miniGameFail(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Id", json.get("Id").getAsString());
        TalkingDataGA.onEvent("小游戏失败", parameters);
    }

    public void CollectionUnlock(JsonObject json){
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Name", json.get("Name").getAsString());
        TalkingDataGA.onEvent("藏品解锁", parameters);
    }

    public void FavorGetReward(JsonObject json) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Name", json.get("Name").getAsString());
        TalkingDataGA.onEvent("好感度奖励领取", parameters);
    }

    /**
     * Sends each of the 14 custom event names once, all with the same empty map. Its only caller
     * is initData.
     */
    private void setTalkDataEvent(){
        Map<String, Object> parameters = new HashMap<String, Object>();
        TalkingDataGA.onEvent("家具", parameters);
        TalkingDataGA.onEvent("员工", parameters);
        TalkingDataGA.onEvent("名厨PK", parameters);
        TalkingDataGA.onEvent("名厨PK失败", parameters);
        TalkingDataGA.onEvent("传单", parameters);
        TalkingDataGA.onEvent("研发", parameters);
        TalkingDataGA.onEvent("主界面按钮点击", parameters);
        TalkingDataGA.onEvent("星级", parameters);
        TalkingDataGA.onEvent("好感度提升", parameters);
        TalkingDataGA.onEvent("明星解锁", parameters);
        TalkingDataGA.onEvent("小游戏胜利", parameters);
        TalkingDataGA.onEvent("小游戏失败", parameters);
        TalkingDataGA.onEvent("藏品解锁", parameters);
        TalkingDataGA.onEvent("好感度奖励领取", parameters);
    }

    /**
     * Stores the profile before sending the events, so the profile-based methods work after this
     * returns.
     */
    public void initData(TDGAProfile profile) {
        this.profile = profile;
        setTalkDataEvent();
    }
}
