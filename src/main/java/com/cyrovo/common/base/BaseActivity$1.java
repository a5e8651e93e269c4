package com.cyrovo.common.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bugtags.library.Bugtags;

class BaseActivity$1 extends Handler {
    final BaseActivity this$0;

    BaseActivity$1(BaseActivity this$0, Looper looper) {
        super(looper);
        this.this$0 = this$0;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            // Only what 240 reaches onUpdate. An exception from it is sent to Bugtags and the user
            // gets a generic error message instead of a crash.
            case 240:
                try {
                    this.this$0.onUpdate(msg.obj);
                } catch (Exception e) {
                    Bugtags.sendException(e);
                    this.this$0.showMessage("内部错误，请稍后再试");
                }
            default:
        }
    }
}
