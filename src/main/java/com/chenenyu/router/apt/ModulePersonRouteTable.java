/*
 * Registers the screens of the person module with the router by adding route-key-to-`Class`
 * entries to a map that the caller passes in. The router owns the map, and `handle` only adds to
 * it. Several keys differ from the class names they map to: some differ only in the case of the
 * first letter, and others use a different simple name. Lookups therefore have to use these key
 * strings exactly as written, not names derived from the classes. All keys in this table are
 * distinct.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * chenenyu/router 生成的路由表
 */
public class ModulePersonRouteTable implements RouteTable {
    /**
     * Fills the supplied map and returns nothing. A null map throws at the first `put`. If a key
     * was already present, for example from another table, `Map.put` replaces its value with the
     * class given here.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // For most entries, the key is the class's fully qualified name, so `Class.getName()` of
        // the target reproduces the key. The entries noted below are the exceptions.
        routes.put("com.chunhui.moduleperson.activity.information.BindMailActivity", com.chunhui.moduleperson.activity.information.BindMailActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudExchangeActivity", com.chunhui.moduleperson.activity.cloud.CloudExchangeActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.QuestHelpV2Activity", com.chunhui.moduleperson.activity.help.QuestHelpV2Activity.class);
        routes.put("com.chunhui.moduleperson.activity.help.UsingHelpActivity02", com.chunhui.moduleperson.activity.help.UsingHelpActivity02.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudRebindActivity", com.chunhui.moduleperson.activity.cloud.CloudRebindActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.CloudFunctionHelp", com.chunhui.moduleperson.activity.help.CloudFunctionHelp.class);
        routes.put("com.chunhui.moduleperson.activity.information.BindMobileActivity", com.chunhui.moduleperson.activity.information.BindMobileActivity.class);
        routes.put("com.chunhui.moduleperson.activity.about.AboutActivity", com.chunhui.moduleperson.activity.about.AboutActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivity", com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.MoreHelpActivity", com.chunhui.moduleperson.activity.help.MoreHelpActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudServiceNotBuyActivity", com.chunhui.moduleperson.activity.cloud.CloudServiceNotBuyActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.CancellationActivity", com.chunhui.moduleperson.activity.information.CancellationActivity.class);
        routes.put("com.chunhui.moduleperson.activity.systemmessage.SystemMessageDetailActivity", com.chunhui.moduleperson.activity.systemmessage.SystemMessageDetailActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.CheckCancellationActivity", com.chunhui.moduleperson.activity.information.CheckCancellationActivity.class);
        routes.put("com.chunhui.moduleperson.activity.resource.NativePlayActivity", com.chunhui.moduleperson.activity.resource.NativePlayActivity.class);
        routes.put("com.chunhui.moduleperson.activity.privacy.PrivacySettingActivity", com.chunhui.moduleperson.activity.privacy.PrivacySettingActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.AddHelpActivity", com.chunhui.moduleperson.activity.help.AddHelpActivity.class);
        // The key and the target have different simple names.
        // `...activity.help.TestWebViewCookiekActivity` opens `DianJiangStoreActivity`, and no
        // entry is keyed by `DianJiangStoreActivity`'s own name. Code that routes to that class
        // must use this key.
        routes.put("com.chunhui.moduleperson.activity.help.TestWebViewCookiekActivity", com.chunhui.moduleperson.activity.help.DianJiangStoreActivity.class);
        routes.put("com.chunhui.moduleperson.activity.systemmessage.SystemMessageActivity", com.chunhui.moduleperson.activity.systemmessage.SystemMessageActivity.class);
        routes.put("com.chunhui.moduleperson.activity.systemmessage.SystemMessageTypeActivity", com.chunhui.moduleperson.activity.systemmessage.SystemMessageTypeActivity.class);
        // The key starts with a lowercase `i` (`inputNewPasswordActivity`), while the class is
        // `InputNewPasswordActivity`. Because string keys are case-sensitive, a lookup using the
        // class's own name would miss this entry.
        routes.put("com.chunhui.moduleperson.activity.information.inputNewPasswordActivity", com.chunhui.moduleperson.activity.information.InputNewPasswordActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivityV2", com.chunhui.moduleperson.activity.cloud.CloudOfflineRebindActivityV2.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudStoreActivity02", com.chunhui.moduleperson.activity.cloud.CloudStoreActivity02.class);
        routes.put("com.chunhui.moduleperson.activity.information.CancellationResultActivity", com.chunhui.moduleperson.activity.information.CancellationResultActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.IotGetSupportActivity", com.chunhui.moduleperson.activity.information.IotGetSupportActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.CommonPreviewActivity", com.chunhui.moduleperson.activity.help.CommonPreviewActivity.class);
        routes.put("com.chunhui.moduleperson.activity.information.LoginRecordActivity", com.chunhui.moduleperson.activity.information.LoginRecordActivity.class);
        routes.put("com.chunhui.moduleperson.activity.share.DeviceShareManageActivity", com.chunhui.moduleperson.activity.share.DeviceShareManageActivity.class);
        // The key `resource.nativeResourcesActivity` opens `NativeResourcesActivity02`. It differs
        // from the class name in both the first-letter case and the `02` suffix.
        routes.put("com.chunhui.moduleperson.activity.resource.nativeResourcesActivity", com.chunhui.moduleperson.activity.resource.NativeResourcesActivity02.class);
        routes.put("com.chunhui.moduleperson.activity.terms.TermsServiceActivity", com.chunhui.moduleperson.activity.terms.TermsServiceActivity.class);
        routes.put("com.chunhui.moduleperson.activity.setting.SettingActivity", com.chunhui.moduleperson.activity.setting.SettingActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.CommonProblemActivity", com.chunhui.moduleperson.activity.help.CommonProblemActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.UsingHelpActivity", com.chunhui.moduleperson.activity.help.UsingHelpActivity.class);
        routes.put("com.chunhui.moduleperson.activity.cloud.CloudRebindActivityV2", com.chunhui.moduleperson.activity.cloud.CloudRebindActivityV2.class);
        routes.put("com.chunhui.moduleperson.activity.help.OfflineHelpActivity", com.chunhui.moduleperson.activity.help.OfflineHelpActivity.class);
        // The key `information.personInformationActivity` opens `PersonalInformationActivity`.
        // Both the case of the first letter and the word itself differ from the class name.
        routes.put("com.chunhui.moduleperson.activity.information.personInformationActivity", com.chunhui.moduleperson.activity.information.PersonalInformationActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.HelpAndFeedBackActivity", com.chunhui.moduleperson.activity.help.HelpAndFeedBackActivity.class);
        routes.put("com.chunhui.moduleperson.activity.alarm.MessageScreenInfoActivity", com.chunhui.moduleperson.activity.alarm.MessageScreenInfoActivity.class);
        // The key ends in `bindAccount`, with no `Activity` suffix, and points to
        // `BindAccountActivity`. Routing must use the short key.
        routes.put("com.chunhui.moduleperson.activity.information.bindAccount", com.chunhui.moduleperson.activity.information.BindAccountActivity.class);
        routes.put("com.chunhui.moduleperson.activity.alarm.MessageAlertActivity", com.chunhui.moduleperson.activity.alarm.MessageAlertActivity.class);
        routes.put("com.chunhui.moduleperson.activity.setting.MobileDataStatisticsActivity", com.chunhui.moduleperson.activity.setting.MobileDataStatisticsActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.AddDeviceHelpActivity", com.chunhui.moduleperson.activity.help.AddDeviceHelpActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.HelpPageActivity", com.chunhui.moduleperson.activity.help.HelpPageActivity.class);
        routes.put("com.chunhui.moduleperson.activity.resource.NativeGalleryActivity", com.chunhui.moduleperson.activity.resource.NativeGalleryActivity.class);
        routes.put("com.chunhui.moduleperson.activity.supportcenter.SupportCenterActivity", com.chunhui.moduleperson.activity.supportcenter.SupportCenterActivity.class);
        routes.put("com.chunhui.moduleperson.activity.help.ReasonsHelpV2Activity", com.chunhui.moduleperson.activity.help.ReasonsHelpV2Activity.class);
        routes.put("com.chunhui.moduleperson.activity.information.InputVerifyCodeActivity", com.chunhui.moduleperson.activity.information.InputVerifyCodeActivity.class);
        // The key starts with a lowercase `m`, while the class is `ModifyPasswordActivity`. Only
        // the exact lowercase string `...information.modifyPasswordActivity` resolves to this
        // screen.
        routes.put("com.chunhui.moduleperson.activity.information.modifyPasswordActivity", com.chunhui.moduleperson.activity.information.ModifyPasswordActivity.class);
        // This is the last entry. Its key matches the class's fully qualified name exactly.
        routes.put("com.chunhui.moduleperson.activity.alarm.DateSelectedActivity", com.chunhui.moduleperson.activity.alarm.DateSelectedActivity.class);
    }
}
