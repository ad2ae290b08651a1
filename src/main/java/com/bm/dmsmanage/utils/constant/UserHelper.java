/*
 * Stores, reads and clears the logged-in User through the preferences helper, looked up by the
 * User class. Login state and the token are both derived from that saved record.
 */
package com.bm.dmsmanage.utils.constant;

import com.bm.dmsmanage.bean.base.User;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;

/**
 * 用户登录数据管理
 * 
 */
public class UserHelper {

    /**
     * 保存用户登录信息
     *
     */
    public static void saveUser(User datas){
        PreferencesHelper.saveData(datas);
    }
    /**
     * 获取保存的登录信息
     */
    public static User getSavedUser(){
        User user=PreferencesHelper.getData(User.class);
        return user;
    }
    public static String getToken(){
        User user =getSavedUser();
        // Returns an empty string rather than null when no user is saved.
        return user!=null?user.getToken():"";
    }
    public static boolean isLogin(){
        User info=getSavedUser();
        return info!=null&&!info.getToken().isEmpty();
    }
    public static void clearUserInfo() {
        PreferencesHelper.remove(User.class);
    }

    //跳转时无菜单权限不允许跳转
    public static boolean isVisit(String type){
        boolean isVisit = true;
        // Only the value 0 denies access, and it also shows a toast; any other value is allowed.
        if (type.equals("0")){
            isVisit =false;
            ToastMgr.show("无菜单权限,禁止访问");
        }
        return  isVisit;
    }
}
