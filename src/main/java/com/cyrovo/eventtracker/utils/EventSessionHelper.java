/*
 * Keeps one process-wide session id string. It is created from a nonzero IdWorker id when the
 * singleton is first obtained. setEndTimeIsStart replaces or clears it once the stored end time is
 * older than timeout. The id field is static, so every caller reads the same value through
 * getSessionId.
 */
package com.cyrovo.eventtracker.utils;

public class EventSessionHelper {

    private static String session_id = "";
    private static EventSessionHelper eventSessionHelper;
    private long endTime;
    public int timeout = 90*1000;
    static IdWorker idWorker = new IdWorker(0, 0);

    private EventSessionHelper() {
    }

    public static EventSessionHelper getInstance() {
        // Creation is lazy and not locked. If nextId throws, null is returned and no instance is
        // kept, so the next call tries again.
        if (eventSessionHelper == null) {
            long id = 0;
            while (id == 0) {
                try {
                    id = idWorker.nextId();
                } catch (Exception e) {
                    return null;
                }
            }
            session_id = String.valueOf(id);
            eventSessionHelper = new EventSessionHelper();
        }
        return eventSessionHelper;
    }

    public void setEndTimeIsStart(long endTime,boolean isStart) {
        this.endTime = endTime;
        resetSessionId(isStart);
    }

    public boolean isTimeOut() {
        // An endTime of 0 means none was stored yet. Example: endTime 100000 and now 190001 give
        // 90001 > 90000, so it counts as timed out.
        return endTime != 0 && System.currentTimeMillis() - endTime > timeout;
    }

    public void resetSessionId() {
        long id = 0;
        while (id == 0) {
            try {
                id = idWorker.nextId();
            } catch (Exception e) {
                id = 0;
            }
        }
        session_id = String.valueOf(id);
    }

    private void resetSessionId(boolean isStart){
        if(isTimeOut()){
            if(isStart){
                long id = 0;
                while (id == 0) {
                    try {
                        id = idWorker.nextId();
                    } catch (Exception e) {
                        id = 0;
                    }
                }
                session_id = String.valueOf(id);
            }else{
                session_id = "";
            }
        }
    }

    public String getSessionId() {
        return session_id;
    }
}
