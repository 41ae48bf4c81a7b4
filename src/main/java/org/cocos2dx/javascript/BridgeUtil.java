/*
 * Sends calls from Java into the game's JavaScript. Each runJs overload turns its arguments into
 * JavaScript literals, and runJsFunc joins them into a call on window.<object>.<function> and
 * hands that string to the Cocos bridge on the GL thread. create must store the activity and init
 * must set the flag before a call can run; until then calls are only logged and dropped.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 现在接入的sdk运行在js中的bridge
 */
public class BridgeUtil {
    private  static  final String logKey = "BridgeUtil";
    /**
     * Set by create; runJsFunc uses it only to post work to the GL thread.
     */
    private static AppActivity context;
    /**
     * Stays false until init. While it is false, runJsFunc logs the command instead of running it,
     * and nothing keeps the dropped calls for later.
     */
    private static boolean isInit = false;

    private static String booleanConvert(boolean b){
        return b + "";
    }

    private static String floatConvert(float value){
        return value + "";
    }

    private static String intConvert(int value){
        return value + "";
    }

    /**
     * Escapes the value and wraps it in single quotes so it reaches JavaScript as a string
     * literal, e.g. abc becomes 'abc' and it's becomes 'it\'s'.
     */
    private static String stringConvert(String value){
        return "'" + value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'";
    }

    public static void create(AppActivity appActivity){
        context = appActivity;
    }

    public static void init(){
        isInit = true;
    }

    /**
     * With objName platform, funcName f and params {'a', true} the command is
     * window.platform.f('a',true); null or empty params give window.platform.f().
     */
    private static void runJsFunc(String objName, String funcName, String[] params){
        String paramStr = "";
        if (params != null && params.length > 0){
            paramStr = String.join(",", params);
        }
        String executeJsCmd = "window." + objName + "." + funcName + "(" + paramStr + ")";
        if (isInit){
            // The command is evaluated later on the GL thread, not on the calling thread.
            context.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(executeJsCmd));
        }else{
            Utility.logD(logKey, "未初始化，执行失败：" + executeJsCmd);
        }
    }

    public static void runJs(String objectName, String funcName){
        runJsFunc(objectName, funcName, null);
    }

    public static void runJs(String objectName, String funcName, boolean b){
        String[] params = new String[1];
        params[0] = booleanConvert(b);
        runJsFunc(objectName, funcName, params);
    }

    public static void runJs(String objectName, String funcName, String value){
        String[] params = new String[1];
        params[0] = stringConvert(value);
        runJsFunc(objectName, funcName, params);
    }

    public static void runJs(String objectName, String funcName, String value, boolean b){
        String[] params = new String[2];
        params[0] = stringConvert(value);
        params[1] = booleanConvert(b);
        runJsFunc(objectName, funcName, params);
    }

    public static void runJs(String objectName, String funcName, boolean b, String value){
        String[] params = new String[2];
        params[0] = booleanConvert(b);
        params[1] = stringConvert(value);
        runJsFunc(objectName, funcName, params);
    }
}
