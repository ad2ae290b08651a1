/*
 * Holds shared preference keys, error codes, message codes, storage folder names, cache limits,
 * WebView HTML wrapping and date-picker year bounds as static fields. WEBVIEW_HEAD opens html,
 * body and a wrapper div, and WEBVIEW_FOOT closes them, so the two must surround content together.
 */
package com.bm.dmsmanage.utils.constant;

/**
 * 常用的一些常量
 */
public class Constant {

    /* SharedPreferences key */
    public static final String IS_TRUE = "IS_TRUE";
    /**
     * These are keys for saved flags and the user record; renaming one loses access to values
     * stored under the old name.
     */
    public static final String IS_FIRST_CRASH = "IS_FIRST_CRASH";
    public static final String IS_LOGIN = "is_login";
    public static final String USER_INFO="user_info";


    /* 错误 */
    public static final String NAME_PASSWORD_ERROR = "name_password_error";
    public static final String PARAM_ERROR = "param_error";
    public static final String SERVER_ERROR = "server_error";
    public static final String DATA_REQUEST_ERROR = "app_request_error";
    public static final String DATA_ACCESS_ERROR = "data_access_error";
    public static final String URL_ERROR = "url_error";
    public static final String UNKNOW_ERROR = "unknow_error";

    /* 消息 */
    public static final int UPDATE_ING = 0;
    public static final int UPDATE_UI = 1;

    
    /* 存储目录 */
    public static final String DOWNLOAD_FILE_PATH = "/download/";
    /**
     * Folder names start and end with a slash, so they can sit between a base directory and a file
     * name.
     */
    public static final String IMAGE_CACHE_PATH = "/imageCache/";
    public static final String JSON_DATA_CACHE_PATH = "/jsonCache/";
    public static final String UPLOAD_PICTURE_PATH = "/imageUpload/";
    public static final String CRASH_ERROR_FILE_PATH = "/crash/";    

    /* 缓存大小 */
    public static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();
    /**
     * MAX_HEAP_SIZE is read once at class load from Runtime.maxMemory() and narrowed to int. A
     * quarter of it goes to the memory cache, so a 256 MB heap allows 64 MB.
     */
    public static final int MAX_MEMORY_CACHE_SIZE = Constant.MAX_HEAP_SIZE / 4;
    /**
     * 40 MB, which is 41,943,040 bytes.
     */
    public static final int MAX_DISK_CACHE_SIZE = 1024 * 1024 * 40;

    
    /** WebView 头部 */
    public static final String WEBVIEW_HEAD = "<html><head><style type='text/css'>"
            + "body{overflow-x:hidden;margin:0;padding:0;background:#fff;color:#000;font-size:18px;"
            + "font-family:Arial,'microsoft yahei',Verdana}"
            + "img{margin:0;padding:0;border:0;vertical-align:top}.wrapper{box-sizing:border-box;"
            + "padding:10px;width:100%}p{color:#666;line-height:1.6em}.wrapper img{width:auto!important;"
            + "height:auto!important;max-width:100%}" 
            + "p,span,p span{font-size:18px!important}"
            + "</style>"
            + "</head>"
            + "<body><div class='wrapper'>";

    
    /** WebView 尾部 */
    public static final String WEBVIEW_FOOT = "</div></body></html>";
    
    //筛选条件
    
    public static final String CAN ="1";
    /**
     * CAN and DISPLAY share the value 1, so a comparison against them cannot tell the two apart.
     */
    public static final String DISPLAY = "1";

    public static final String INPUT_TYPE="input";//文本类型
    //首次发现新用户
    public static final String IS_FIRSTOPEN_APP="isFirstOpenApp";//是否第一次进入app
    public static final String IS_FIRSTOPEN_="IS_FIRSTOPEN_";//该id第一次进去 +id

    //日期控件的年份范围
    public static  final int START_YEAR = 1950;
    public static  final int END_YEAR = 2050;

}
