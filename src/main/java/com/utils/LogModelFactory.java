/*
 * Builds the model objects handed to the logging code. The log and exception models are stamped
 * with env, device ID, app version, a brand/model/OS platform string, caller location from
 * FuncInfo and the current time. The heartbeat model carries memory, battery, network and CPU
 * readings, and the HTTP error bean wraps a failed request. setENV should run before the builders
 * that read ENV, since they copy the static value at build time and it is null until set.
 */
package com.utils;

import com.alibaba.fastjson.JSON;
import com.model.DSHeartBeatModel;
import com.model.ExceptionModel;
import com.model.HttpExceptionMessageBean;
import com.model.LogInfoBean;
import com.model.LogModel;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.core.Network;
import com.cyrovo.core.PhoneInfo;
import com.cyrovo.core.SystemUtil;

import java.util.List;
import java.util.Map;

/**
 * @Description 创建InfoModel
 */

public class LogModelFactory {
    /**
     * Single upper-case letter taken from the first character passed to setENV; it stays null
     * until a non-empty value arrives.
     */
    private static String ENV;

    /**
     * Fills the same common fields as generateLogModel except the UID. FuncInfo looks for the
     * frame after THXLog rather than at a fixed depth, so the factory frames in between do not
     * shift the recorded location.
     */
    private static ExceptionModel generateException() {
        ExceptionModel exceptionModel = new ExceptionModel();
        exceptionModel.setEnv(ENV);
        exceptionModel.setDid(PhoneInfo.getInstance().getDeviceID());
        exceptionModel.setVer(PhoneInfo.getInstance().getAppVersion());
        exceptionModel.setPlateform(SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel() + " " + SystemUtil.getSystemVersion());
        ExceptionModel.InfoBean infoBean = new ExceptionModel.InfoBean();
        FuncInfo funcInfo = FuncInfo.newInstance();
        infoBean.setFunction(funcInfo.getFunction());
        infoBean.setFile(funcInfo.getFile());
        // The line number is stored as text, so 42 becomes "42".
        infoBean.setLine(funcInfo.getLine() + "");
        exceptionModel.setInfo(infoBean);
        exceptionModel.setTimestamp(System.currentTimeMillis());
        return exceptionModel;
    }


    /**
     * Packs a failed HTTP call. The suffix becomes the url and the elapsed time a string duration.
     * Code, domain and content go into a nested response bean, with content converted by
     * fastjson's JSON.toJSON into its JSON object form rather than a string.
     */
    public static HttpExceptionMessageBean composeEMsgBean(String suffix, Map<String, List<String>> header,
                                                           Map<String, Object> parameter,
                                                           String domain, int code, long costTime, Object content) {
        HttpExceptionMessageBean messageBean = new HttpExceptionMessageBean();
        messageBean.setHeader(header);
        messageBean.setParams(parameter);
        messageBean.setUrl(suffix);
        messageBean.setDuration(costTime + "");
        HttpExceptionMessageBean.ResponseBean responseBean = new HttpExceptionMessageBean.ResponseBean();
        messageBean.setResponse(responseBean);
        responseBean.setCode(code);
        responseBean.setDomain(domain);
        responseBean.setLocalizedDescription(JSON.toJSON(content));
        return messageBean;
    }

    /**
     * Heartbeat event with fixed type H, cat2 heartBeat and priority U. Unlike the log models it
     * records no caller location, and instead adds live device readings.
     */
    public static DSHeartBeatModel heartBeatModel() {
        DSHeartBeatModel dsHeartBeatModel = new DSHeartBeatModel();
        dsHeartBeatModel.setDid(PhoneInfo.getInstance().getDeviceID());
        dsHeartBeatModel.setTimestamp(System.currentTimeMillis());
        dsHeartBeatModel.setEnv(ENV);
        dsHeartBeatModel.setType("H");
        dsHeartBeatModel.setCat2("heartBeat");
        dsHeartBeatModel.setPriority("U");
        dsHeartBeatModel.setVer(PhoneInfo.getInstance().getAppVersion());
        dsHeartBeatModel.setPlateform(SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel() + " " + SystemUtil.getSystemVersion());
        dsHeartBeatModel.setUid(THXLog.getUID());
        DSHeartBeatModel.InfoBean infoBean = new DSHeartBeatModel.InfoBean();
        dsHeartBeatModel.setInfo(infoBean);
        // The memory reading is cast to int to fit the info bean, truncating any wider value.
        infoBean.setMemory((int) PhoneInfo.getInstance().getUseInternalMemory());
        infoBean.setBattery(PhoneInfo.getInstance().getBatteryLevel());
        infoBean.setReachibity(Network.getInstance().getNetStatus());
        infoBean.setCpu(PhoneInfo.getInstance().getCPUProportion());
        return dsHeartBeatModel;
    }

    /**
     * Shared base for composeBusinessModel and newLogModel: it fills identity, platform, caller
     * location and timestamp, and leaves type, priority, category and message to the caller.
     */
    private static LogModel generateLogModel() {
        LogModel logModel = new LogModel();
        logModel.setEnv(ENV);
        logModel.setUid(THXLog.getUID());
        logModel.setDid(PhoneInfo.getInstance().getDeviceID());
        logModel.setVer(PhoneInfo.getInstance().getAppVersion());
        logModel.setPlateform(SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel() + " " + SystemUtil.getSystemVersion());
        LogInfoBean infoBean = new LogInfoBean();
        FuncInfo funcInfo = FuncInfo.newInstance();
        infoBean.setFunction(funcInfo.getFunction());
        infoBean.setFile(funcInfo.getFile());
        infoBean.setLine(funcInfo.getLine() + "");
        logModel.setInfo(infoBean);
        logModel.setTimestamp(System.currentTimeMillis());
        return logModel;
    }

    /**
     * Business log with type B, priority N and the given message; cat2 is left unset.
     */
    public static LogModel composeBusinessModel(String msg) {
        LogModel logModel = generateLogModel();
        logModel.setPriority("N");
        logModel.setType("B");
        logModel.getInfo().setMessage(msg);
        return logModel;
    }

    /**
     * General builder: type, priority, cat2 and message are copied as given without checks, and
     * msg may be any object.
     */
    public static LogModel newLogModel(String type, String priority, String cat2, Object msg) {
        LogModel logModel = generateLogModel();
        logModel.setPriority(priority);
        logModel.setType(type);
        logModel.setCat2(cat2);
        logModel.getInfo().setMessage(msg);
        return logModel;
    }

    /**
     * Keeps only the first character, upper-cased, so "release" becomes "R". Null or empty input
     * leaves the previous value unchanged.
     */
    public static void setENV(String env) {
        if(env == null || env.length() == 0){
            return;
        }
        ENV = String.valueOf(env.charAt(0)).toUpperCase();
    }
}
