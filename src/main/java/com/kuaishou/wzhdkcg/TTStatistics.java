/*
 * Forwards game and ad analytics events to the ByteDance AppLog SDK. The first group of methods
 * passes their arguments unchanged to WhalerGameHelper or GameReportHelper. The JsonObject methods
 * each copy one or two named fields from a Gson object into a new org.json JSONObject and send it
 * with AppLog.onEventV3 under a fixed event name. The class keeps no state, so the methods can be
 * called in any order.
 */
package com.kuaishou.wzhdkcg;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.WhalerGameHelper;
import com.google.gson.JsonObject;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//头条 洞察数据
public class TTStatistics {

    /**
     * Each of these helper methods passes its arguments, the extra HashMap included, straight
     * through to the SDK without checking them.
     */
    public void adButtonClick(String adId, String adName, String adPosition, HashMap hashMap) {
        WhalerGameHelper.adButtonClick(adId, adName, adPosition, hashMap);
    }

    public void adShow(String adId, String adName, String adPosition, HashMap hashMap) {
        // 广告展示
        WhalerGameHelper.adShow(adId, adName, adPosition, hashMap);
    }

    public void adShowEnd(String adId, String adName, String adPosition, String result, HashMap hashMap) {
        // 广告展示结束
        WhalerGameHelper.adShowEnd(adId, adName, adPosition, result, hashMap);
    }

    public void levelUp(int playLevel, int playExp, String vipLevel, int gold, HashMap hashMap) {
        // 玩家升级
        WhalerGameHelper.levelUp(playLevel, playExp, vipLevel, gold, hashMap);
    }

    public void startPlay(String playId, HashMap hashMap) {
        // 开始游戏
        WhalerGameHelper.startPlay(playId, hashMap);
    }

    public void endPlay(String playId, WhalerGameHelper.Result result, int playExp, HashMap hashMap) {
        // 结束游戏
        WhalerGameHelper.endPlay(playId, result, playExp, hashMap);
    }

    public void getCoins(String coinType, String coinAmount, int totalAmount, HashMap hashMap) {
        // 货币获取
        WhalerGameHelper.getCoins(coinType, coinAmount, totalAmount, hashMap);
    }

    public void costCoins(String coinType, String coinAmount, int totalAmount, HashMap hashMap) {
        // 货币消耗
        WhalerGameHelper.costCoins(coinType, coinAmount, totalAmount, hashMap);
    }


    public void gameInitInfo(int playLevel, String vipLevel, int serverId, HashMap hashMap) {
        // 上传用户信息
        WhalerGameHelper.gameInitInfo(playLevel, vipLevel, serverId, hashMap);
    }


    public void onEventLogin(String userAccount, Boolean result) {
        // 渠道账号登录事件
        GameReportHelper.onEventLogin(userAccount, result);
    }

    /**
     * Sends the level unchanged to GameReportHelper.onEventUpdateLevel.
     */
    public void onEventUpdataKevek(int playerLevel) {
        // 更新玩家角色等级
        GameReportHelper.onEventUpdateLevel(playerLevel);
    }

    /**
     * Mission id, name, status, attempt count, result and failure reason are all passed through to
     * GameReportHelper.
     */
    public void onEventQuest(String missionId, String missionName, String status, int times, Boolean result, String failedReason) {

        GameReportHelper.onEventQuest(missionId, missionName, status, times, result, failedReason);
    }

    public void OnDecorateChange(JsonObject jsonObject) {
        //洞察数据（开发者应用数据）

        JSONObject properties = new JSONObject();
        try {
            // JsonObject.get returns null for a missing key, so a missing "name" throws a
            // NullPointerException. The catch handles only the JSONException that put can throw.
            properties.put("name", jsonObject.get("name").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The send comes after the try block, so if put fails the event still goes out with
        // whatever properties were added.
        AppLog.onEventV3("decorate_change", properties);
    }

    public void OnstaffChange(JsonObject json) {
        //洞察数据（开发者应用数据）

        JSONObject properties = new JSONObject();
        try {
            // Both name and Lv must be present. A missing Lv stops the call before the event is
            // sent, because the exception is not a JSONException.
            properties.put("name", json.get("name").getAsString());
            // The input key is "Lv", as TalkDataStatistics.OnStaffChange reads it.
            properties.put("Lv", json.get("Lv").getAsInt());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name is spelled "staf_change".
        AppLog.onEventV3("staf_change", properties);
    }

    public void OnCookPkWin(JsonObject json) {
        //洞察数据（开发者应用数据）

        JSONObject properties = new JSONObject();
        try {
            // The PK id is read as a string, so a numeric JSON id such as 12 is sent as "12".
            properties.put("Id", json.get("Id").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("cook_pk_win", properties);
    }

    public void OnCookPkFail(JsonObject json) {
        //洞察数据（开发者应用数据）

        JSONObject properties = new JSONObject();
        try {
            properties.put("Id", json.get("Id").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same payload as OnCookPkWin; only the event name differs.
        AppLog.onEventV3("cook_pk_fail", properties);
    }

    public void LeafletCount(JsonObject json) {
        //传单计数
        JSONObject properties = new JSONObject();
        try {
            // The input key is capitalised and the output key is not. {"Count": 5} is sent as
            // {"count": 5}.
            properties.put("count", json.get("Count").getAsInt());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("leafletCount", properties);
    }

    public void ResearchFoodCount(JsonObject json) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("count", json.get("Count").getAsInt());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other events, this event name keeps the method's capitalisation.
        AppLog.onEventV3("ResearchFoodCount", properties);
    }

    public void MainUIButtonClick(JsonObject json) {
        //主界面按钮点击统计
        JSONObject properties = new JSONObject();
        try {
            properties.put("From", json.get("From").getAsString());
            // count is fixed at 1, so each call records one click for the button named by From.
            properties.put("count", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("mainUI_click", properties);
    }

    public void StarCount(JsonObject json) {
        //菜升星计数统计
        JSONObject properties = new JSONObject();
        try {
            // Reads the dish id and sends it as a star-up event.
            properties.put("Id", json.get("Id").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("food_star_up", properties);
    }

    public void SmallGameSuccess(JsonObject json) {
        //小游戏成功
        JSONObject properties = new JSONObject();
        try {
            // The success and fail events carry the same Id payload and differ only in the event
            // name.
            properties.put("Id", json.get("Id").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("small_game_success", properties);
    }

    public void SmallGameFail(JsonObject json) {
        //小游戏失败
        JSONObject properties = new JSONObject();
        try {
            properties.put("Id", json.get("Id").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("small_game_fail", properties);
    }

    public void Collection(JsonObject json) {
        //藏品解锁
        JSONObject properties = new JSONObject();
        try {
            // The unlock events keep the capitalised "Name" key in their output, unlike
            // OnDecorateChange, which uses lowercase "name".
            properties.put("Name", json.get("Name").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("collection_unlock", properties);
    }

    public void StarUnlock(JsonObject json) {
        //明星解锁
        JSONObject properties = new JSONObject();
        try {
            properties.put("Name", json.get("Name").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("star_unlock", properties);
    }

    public void FavorRewar(JsonObject json) {
        //好感度领奖
        JSONObject properties = new JSONObject();
        try {
            properties.put("Name", json.get("Name").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name is spelled "favor_rewar", as is the method name.
        AppLog.onEventV3("favor_rewar", properties);
    }

    public void FavorUp(JsonObject json) {
        //好感度提升
        JSONObject properties = new JSONObject();
        try {
            properties.put("Name", json.get("Name").getAsString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name mixes case ("favor_Up").
        AppLog.onEventV3("favor_Up", properties);
    }

}
