/*
 * Registers the screens of the main module with the router by filling a caller-supplied map from
 * string route keys to `Class` objects. The router calls `handle` with a map it owns; this table
 * only adds entries and never reads, removes or clears any. Most keys equal the fully qualified
 * name of the class they point to, but the backup screens are keyed under the `activity` package
 * while their classes live in `activity.backup`. Every key in this table is distinct, so the order
 * of the `put` calls does not change the result.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * chenenyu/router 生成的路由表
 */
public class ModuleMainRouteTable implements RouteTable {
    /**
     * Adds one entry per screen and returns nothing, so the caller sees the result only through
     * the map it passed in. A null map fails with a `NullPointerException` at the first `put`, and
     * an unmodifiable map fails with `UnsupportedOperationException`. Existing entries are kept,
     * except that `Map.put` replaces the value for a key that another table already registered.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // A class literal resolves the class without initializing it, so registering a screen here
        // does not run its static initializers. Only the later use of the `Class` object does
        // that.
        routes.put("com.zasko.modulemain.activity.videodownload.TFCardVideoDownloadActivity", com.zasko.modulemain.activity.videodownload.TFCardVideoDownloadActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.DeviceSettingLightAlarmActivity", com.zasko.modulemain.activity.setting.DeviceSettingLightAlarmActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.PIRScheduleActivity", com.zasko.modulemain.activity.setting.PIRScheduleActivity.class);
        // The key and the class name differ here. The key sits under
        // `com.zasko.modulemain.activity`, but the class is in `activity.backup`. A lookup built
        // from the class's real name (`...activity.backup.VideoRecordSearchActivity`) would find
        // nothing, so callers must use the key exactly as written.
        routes.put("com.zasko.modulemain.activity.VideoRecordSearchActivity", com.zasko.modulemain.activity.backup.VideoRecordSearchActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.CordonSettingActivity", com.zasko.modulemain.activity.setting.CordonSettingActivity.class);
        // This key is under `mvpdisplay.activity` and is separate from the
        // `setting.AddToneActivity` entry further down. Both versions stay reachable, each through
        // its own package-qualified key.
        routes.put("com.zasko.modulemain.mvpdisplay.activity.AddToneActivityV2", com.zasko.modulemain.mvpdisplay.activity.AddToneActivityV2.class);
        routes.put("com.zasko.modulemain.activity.preset.PresetUsageActivity", com.zasko.modulemain.activity.preset.PresetUsageActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.RecordScheduleActivity", com.zasko.modulemain.activity.setting.RecordScheduleActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.TFCardSettingActivity", com.zasko.modulemain.activity.setting.TFCardSettingActivity.class);
        routes.put("com.zasko.modulemain.activity.lte.LteRechargeActivity", com.zasko.modulemain.activity.lte.LteRechargeActivity.class);
        // Registered alongside `DeviceWifiInfoActivityV2` below. Each version has its own key, so
        // both screens can be opened independently.
        routes.put("com.zasko.modulemain.activity.setting.DeviceWifiInfoActivity", com.zasko.modulemain.activity.setting.DeviceWifiInfoActivity.class);
        routes.put("com.zasko.modulemain.mvpdisplay.activity.CloudServiceActivityV2", com.zasko.modulemain.mvpdisplay.activity.CloudServiceActivityV2.class);
        // This is another backup screen keyed without the `backup` segment. The key ends in
        // `activity.VideoBackupConfigActivity`, while the class is
        // `activity.backup.VideoBackupConfigActivity`.
        routes.put("com.zasko.modulemain.activity.VideoBackupConfigActivity", com.zasko.modulemain.activity.backup.VideoBackupConfigActivity.class);
        routes.put("com.zasko.modulemain.activity.lte.SimCardUnlockActivity", com.zasko.modulemain.activity.lte.SimCardUnlockActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.TimerScheduleActivity", com.zasko.modulemain.activity.setting.TimerScheduleActivity.class);
        routes.put("com.zasko.modulemain.activity.videodownload.VideoDownloadProgressActivity", com.zasko.modulemain.activity.videodownload.VideoDownloadProgressActivity.class);
        routes.put("com.zasko.modulemain.activity.lte.LTEManagerActivity", com.zasko.modulemain.activity.lte.LTEManagerActivity.class);
        routes.put("com.zasko.modulemain.mvpdisplay.activity.CloudStoreActivity03", com.zasko.modulemain.mvpdisplay.activity.CloudStoreActivity03.class);
        routes.put("com.zasko.modulemain.activity.setting.DeviceModifyPasswordActivity", com.zasko.modulemain.activity.setting.DeviceModifyPasswordActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.AlarmVoiceCustomActivity", com.zasko.modulemain.activity.setting.AlarmVoiceCustomActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.AudioVolumeActivity", com.zasko.modulemain.activity.setting.AudioVolumeActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.DeviceMotionSettingManagerActivity", com.zasko.modulemain.activity.setting.DeviceMotionSettingManagerActivity.class);
        // The keys are plain strings, so a lookup matches only on exact, case-sensitive text. For
        // example, `com.zasko.modulemain.activity.MainActivity` finds this class, while
        // `com.zasko.modulemain.activity.mainActivity` does not.
        routes.put("com.zasko.modulemain.activity.MainActivity", com.zasko.modulemain.activity.MainActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.DeviceInfoActivity", com.zasko.modulemain.activity.setting.DeviceInfoActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.ScheduleSettingActivity", com.zasko.modulemain.activity.setting.ScheduleSettingActivity.class);
        routes.put("com.zasko.modulemain.activity.lte.LtePackageActivity", com.zasko.modulemain.activity.lte.LtePackageActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.DeviceVideoOSDSettingActivity", com.zasko.modulemain.activity.setting.DeviceVideoOSDSettingActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.DeviceAPInfoActivity", com.zasko.modulemain.activity.setting.DeviceAPInfoActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.PrivacyMaskActivity", com.zasko.modulemain.activity.setting.PrivacyMaskActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.AddToneActivity", com.zasko.modulemain.activity.setting.AddToneActivity.class);
        // This V2 key differs from the `DeviceWifiInfoActivity` key only by the `V2` suffix.
        // Because of that suffix, this `put` does not overwrite the earlier entry.
        routes.put("com.zasko.modulemain.activity.setting.DeviceWifiInfoActivityV2", com.zasko.modulemain.activity.setting.DeviceWifiInfoActivityV2.class);
        // This is keyed under `activity.` without `backup`, like the other backup screens. The
        // class itself is in `com.zasko.modulemain.activity.backup`.
        routes.put("com.zasko.modulemain.activity.VideoBackupExploreActivity", com.zasko.modulemain.activity.backup.VideoBackupExploreActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.MessagePushBitScheduleActivity", com.zasko.modulemain.activity.setting.MessagePushBitScheduleActivity.class);
        routes.put("com.zasko.modulemain.mvpdisplay.activity.DoorbellDisplayActivity", com.zasko.modulemain.mvpdisplay.activity.DoorbellDisplayActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.WorkModeActivity", com.zasko.modulemain.activity.setting.WorkModeActivity.class);
        routes.put("com.zasko.modulemain.activity.home.ChangingHomeActivity", com.zasko.modulemain.activity.home.ChangingHomeActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.RecordTypeActivity", com.zasko.modulemain.activity.setting.RecordTypeActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.DeviceSettingManagerActivity", com.zasko.modulemain.activity.setting.DeviceSettingManagerActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.GateWayFirmwareUpgradeActivity", com.zasko.modulemain.activity.setting.GateWayFirmwareUpgradeActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.MotionDetectionToneActivity", com.zasko.modulemain.activity.setting.MotionDetectionToneActivity.class);
        routes.put("com.zasko.modulemain.activity.democenter.ShowDemoCenterActivity", com.zasko.modulemain.activity.democenter.ShowDemoCenterActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.AdjustCoordinateActivity", com.zasko.modulemain.activity.setting.AdjustCoordinateActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.ShutDownActivity", com.zasko.modulemain.activity.setting.ShutDownActivity.class);
        routes.put("com.zasko.modulemain.mvpdisplay.activity.AlarmDisplayActivity", com.zasko.modulemain.mvpdisplay.activity.AlarmDisplayActivity.class);
        routes.put("com.zasko.modulemain.activity.lte.SimCardStatusActivity", com.zasko.modulemain.activity.lte.SimCardStatusActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.TalkModeActivity", com.zasko.modulemain.activity.setting.TalkModeActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.TimeZoneActivity", com.zasko.modulemain.activity.setting.TimeZoneActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.CordonHelpActivity", com.zasko.modulemain.activity.setting.CordonHelpActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.RecordAlarmVoiceActivity", com.zasko.modulemain.activity.setting.RecordAlarmVoiceActivity.class);
        routes.put("com.zasko.modulemain.activity.democenter.DemoCenterActivityV2", com.zasko.modulemain.activity.democenter.DemoCenterActivityV2.class);
        routes.put("com.zasko.modulemain.activity.videodownload.CloudVideoDownloadActivity", com.zasko.modulemain.activity.videodownload.CloudVideoDownloadActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.GatewayChannelSettingActivityV2", com.zasko.modulemain.activity.setting.GatewayChannelSettingActivityV2.class);
        routes.put("com.zasko.modulemain.activity.setting.GatewaySettingActivityV2", com.zasko.modulemain.activity.setting.GatewaySettingActivityV2.class);
        routes.put("com.zasko.modulemain.activity.share.DeviceShareActivity", com.zasko.modulemain.activity.share.DeviceShareActivity.class);
        routes.put("com.zasko.modulemain.mvpdisplay.activity.CommonDisplayActivityV3", com.zasko.modulemain.mvpdisplay.activity.CommonDisplayActivityV3.class);
        // This is the last of the backup screens keyed without the `backup` package segment. Its
        // key is `activity.VideoBackupExploreByDeviceActivity`, which differs from the class name.
        routes.put("com.zasko.modulemain.activity.VideoBackupExploreByDeviceActivity", com.zasko.modulemain.activity.backup.VideoBackupExploreByDeviceActivity.class);
        routes.put("com.zasko.modulemain.activity.guide.BindWeChatActivity", com.zasko.modulemain.activity.guide.BindWeChatActivity.class);
        routes.put("com.zasko.modulemain.activity.setting.RecordToneActivity", com.zasko.modulemain.activity.setting.RecordToneActivity.class);
        // This is the final registration. After it runs, the map holds every screen in this table,
        // plus whatever the caller or other tables had already placed there.
        routes.put("com.zasko.modulemain.activity.setting.SingleSettingActivityV2", com.zasko.modulemain.activity.setting.SingleSettingActivityV2.class);
    }
}
