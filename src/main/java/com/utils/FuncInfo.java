/*
 * Captures the source file, method name and line number of the code that called into THXLog by
 * scanning the current thread's stack trace once at creation; the getters then return that
 * snapshot.
 */
package com.utils;

import com.tencent.mars.xlog.THXLog;

public class FuncInfo {
    String file = "";
    String function = "";
    int line;

    public static FuncInfo newInstance(){
        FuncInfo info = new FuncInfo();
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();

        if(elements != null && elements.length > 0){
            int index = 0;
            // Frames run from the innermost call outward and the loop keeps the last match, so
            // index lands one past the outermost THXLog frame, on its caller. For example, THXLog
            // frames at 3 and 4 give index 5. With no match, index stays 0 and frame 0 is used.
            for(int i = 0; i != elements.length; i++){
                if(elements[i].getClassName().equals(THXLog.class.getName())){
                    index =  i + 1;
                }
            }
            info.file = elements[index].getFileName();
            info.function =  elements[index].getMethodName();
            info.line = elements[index].getLineNumber();
        }

        return  info;
    }

    public String getFile() {
        return file;
    }

    public String getFunction() {
        return function;
    }

    public int getLine() {
        return line;
    }
}
