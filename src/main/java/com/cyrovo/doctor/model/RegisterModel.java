/*
 * Serves the doctor registration flow: requestFromRemote maps each request object, or one of two
 * string keys for the level and department lists, to a RegisterApi or image-upload call with its
 * response class. Beside that it keeps two local values in SharedStorage: a head-image path string
 * and a list of captured file paths stored as JSON text. The getters read back what the setters
 * committed, so a get before any set yields the defaults given in the lookups.
 */
package com.cyrovo.doctor.model;

import com.alibaba.fastjson.JSON;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.api.RegisterApi;
import com.cyrovo.doctor.bean.request.DoctorDetailRequest;
import com.cyrovo.doctor.bean.request.RegisterRequest;
import com.cyrovo.doctor.bean.request.RegisterTokenRequest;
import com.cyrovo.doctor.bean.request.ValidateCodeRequest;
import com.cyrovo.doctor.response.DepartmentListResponse;
import com.cyrovo.doctor.response.HospitalListResponse;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.doctor.response.LevelListResponse;
import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.request.UpdateDoctorInfoRequest;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.healthbase.response.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public class RegisterModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object o, OnResponseListener onResponseListener) {
        // Checks run top to bottom and stop at the first match; input matching nothing sends no
        // request and never calls the listener.
        if(o instanceof RegisterRequest){
            // register, saveDoctorDetail and saveConfirmAttachment receive o uncast, while the
            // other calls take the narrowed type.
            RegisterApi.register(o,toIHttpListener(LoginResponse.class,onResponseListener));
        }else if(o instanceof GetDoctorRequest){
            RegisterApi.getDoctorDetail((GetDoctorRequest)o,toIHttpListener(DoctorDetailResponse.class,onResponseListener));
        }else  if(o.equals("api/healthcarerole/doctorlevel")){
            RegisterApi.getDoctorLevelList(toIHttpListener(LevelListResponse.class,onResponseListener));
        }else if(o instanceof RegisterApi.HospitalListRequest){
            RegisterApi.getHospitalList((RegisterApi.HospitalListRequest)o,toIHttpListener(HospitalListResponse.class,onResponseListener));
        }else if(o instanceof DoctorDetailRequest){
            RegisterApi.saveDoctorDetail(o,toIHttpListener(BoolResponse.class,onResponseListener));
        }else if(o instanceof UpdateImageRequest){
            // Image uploads go through APIImage rather than RegisterApi and answer with an
            // ImageIDResponse.
            APIImage.requestUploadStream((UpdateImageRequest) o,toIHttpListener(ImageIDResponse.class,onResponseListener));
        }else if(o instanceof RegisterApi.AddHospitalRequest){
            RegisterApi.addHospital((RegisterApi.AddHospitalRequest) o,toIHttpListener(BoolResponse.class,onResponseListener));
        }else if(o instanceof RegisterApi.SaveConfirmRequest){
            RegisterApi.saveConfirmAttachment(o,toIHttpListener(BoolResponse.class,onResponseListener));
        }else if(o.equals("healthcarerole/hospitalDepartment")){
            RegisterApi.getDepartmentList(toIHttpListener(DepartmentListResponse.class,onResponseListener));
        }else if(o instanceof RegisterTokenRequest){
            RegisterApi.registerToken((RegisterTokenRequest)o,toIHttpListener(LoginByTokenResponse.class,onResponseListener));
        }else if(o instanceof ValidateCodeRequest){
            RegisterApi.validateReigsterCode((ValidateCodeRequest) o,toIHttpListener(BoolResponse.class,onResponseListener));
        }else if(o instanceof UpdateDoctorInfoRequest){
            RegisterApi.updateDoctorInfo((UpdateDoctorInfoRequest)o,toIHttpListener(BoolResponse.class,onResponseListener));
        }

    }

    public String getPath() {
        // Returns an empty string when no path has been saved under HEADIMAGEPATH.
        String path = SharedStorage.getInstance().getValue().getString("HEADIMAGEPATH", "");
        return path;
    }

    public void setPath(String path) {
        SharedStorage.getInstance().putString("HEADIMAGEPATH", path).commit();
    }


    public List<String> getPaths() {
        // The text parsed here is the JSON written by setPaths; when the key is absent, the
        // default handed to the parser is null.
        List<String> paths = JSON.parseObject(SharedStorage.getInstance().getValue().getString(
                "CAPTURE_FILE",null), ArrayList.class);
        return paths;
    }

    public void setPaths(List<String> paths) {
        SharedStorage.getInstance().putString("CAPTURE_FILE", JSON.toJSONString(paths)).commit();
    }



}
