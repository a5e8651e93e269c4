/*
 * Base for models that push changes to listeners. addListener and removeListener manage a set of
 * weak references, and notifyDataChanged hands a value to each listener that is still reachable.
 * Because the references are weak, a listener kept nowhere else may be collected and is then
 * silently skipped, while its cleared reference stays in the set. ACTION holds shared operation
 * and result strings.
 */
package com.cyrovo.common.base;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BaseModel {
   /**
    * Copy-on-write, so notification can run while listeners are added or removed on another
    * thread.
    */
   private CopyOnWriteArraySet<WeakReference<BaseModel.OnDataChangedListener>> listeners = new CopyOnWriteArraySet<>();

   public final BaseModel addListener(BaseModel.OnDataChangedListener listener) {
      if(listener == null) {
         return this;
      }
      Iterator iterator = this.listeners.iterator();

      WeakReference ref;
      // Adds only when no stored reference holds an equal listener, so repeated adds keep one
      // entry.
      do {
         if(!iterator.hasNext()) {
            this.listeners.add(new WeakReference<>(listener));
            return this;
         }
         ref = (WeakReference)iterator.next();
      } while(!listener.equals(ref.get()));
      return this;
   }

   public final BaseModel removeListener(BaseModel.OnDataChangedListener listener) {
      if(listener == null) {
         return this;
      }
      WeakReference ref;
      for(Iterator iterator = this.listeners.iterator(); iterator.hasNext(); ) {
         ref = (WeakReference)iterator.next();
         if(listener.equals(ref.get())) {
            // Removing inside the loop is allowed because this iterator reads a snapshot of the
            // set.
            this.listeners.remove(ref);
         }
      }

      return this;
   }

   public final <T> void notifyDataChanged(T data) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         WeakReference reference = (WeakReference)iterator.next();
         BaseModel.OnDataChangedListener listener = (BaseModel.OnDataChangedListener)reference.get();
         // Cleared references yield null and are skipped.
         if(listener != null) {
            listener.<T>onDataChanged(data);
         }
      }

   }

   public interface OnDataChangedListener {
      <T> void onDataChanged(T data);
   }

   public interface ACTION {
      String GET = "ACTION_GET";
      String ADD = "ACTION_ADD";
      String DEL = "ACTION_DEL";
      String MODIFY = "ACTION_MODIFY";
      String ACTION_RESULT_FAILED = "ACTION_RESULT_FAILED";
      String ACTION_RESULT_SUCCESS = "ACTION_RESULT_OK";
   }
}
