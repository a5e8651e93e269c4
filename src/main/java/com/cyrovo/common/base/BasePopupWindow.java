/*
 * Wraps one PopupWindow shown over a BaseActivity and offers show variants that differ in size,
 * focus, background and dimming, with placement picked by the string "top", "center" or "bottom".
 * Each init method builds the popup, sets the animation style and shows it against parentView at
 * the matching gravity. It repeats the show through VdsAgent when VdsAgent.isRightClass matches,
 * dims the activity window with BackGroundAlpha in most variants, and installs a dismiss listener
 * that restores alpha. Registered IDialogListener objects are called once the popup is bound and
 * again on dismiss. initAsDropDown neither dims nor restores, and initFull dims only when asked.
 */
package com.cyrovo.common.base;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cyrovo.common.R;
import com.cyrovo.core.THLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BasePopupWindow {
   /**
    * Called in registration order on bind and on dismiss; addListener keeps entries unique by
    * equals, and nothing in this class removes them.
    */
   private List<BasePopupWindow.IDialogListener> mDismissListener = new ArrayList<>();
   public BaseActivity mActivity;
   /**
    * Null until the first init call; each init call replaces it, so isShow and close act only on
    * the latest popup.
    */
   protected PopupWindow pop;
   /**
    * View passed to showAtLocation, which uses it to find the window to attach to.
    */
   protected ViewGroup parentView;
   /**
    * Set only by the three-argument constructor; otherwise null.
    */
   public BaseViewModel model;

   /**
    * Position keys matched by the init methods; any other string still builds, dims and binds the
    * popup but never shows it.
    */
   public static final String PopupWindow_BOTTOM = "bottom";
   public static final String PopupWindow_CENTER = "center";
   public static final String PopupWindow_TOP = "top";

   public BasePopupWindow(BaseActivity context, ViewGroup pView) {
      this.mActivity = context;
      this.parentView = pView;
   }

    public BasePopupWindow(BaseActivity context, ViewGroup pView, BaseViewModel model) {
        this.mActivity = context;
        this.parentView = pView;
        this.model = model;
    }

   /**
    * False before any init call; after that, the current popup's showing state.
    */
   public boolean isShow() {
      return this.pop != null?this.pop.isShowing():false;
   }

    public BasePopupWindow addListener(BasePopupWindow.IDialogListener listener) {
        // indexOf compares with equals, so a listener equal to one already present is not added
        // again.
        if(this.mDismissListener.indexOf(listener) == -1) {
            this.mDismissListener.add(listener);
        }
        return this;
    }

   //背景变灰
   public void BackGroundAlpha(float bgAlpha) {
      // Alpha applies to the whole activity window; exactly 1.0 clears FLAG_DIM_BEHIND, while any
      // other value, such as 0.3 or 0.8, sets it.
      WindowManager.LayoutParams lp = this.mActivity.getWindow().getAttributes();
      lp.alpha = bgAlpha;
      if(bgAlpha == 1.0F) {
         this.mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//恢复
      } else {
         this.mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景变灰
      }

      // Writing the params back is what makes the new alpha and flags take effect.
      this.mActivity.getWindow().setAttributes(lp);
   }

   /**
    * Full-window variant: it dims to 0.8 only when isGrayBg is true, and binds listeners after
    * showing.
    */
   protected void initFull(View view, String type, boolean isGrayBg) {
      // The popup covers the whole window. It is not focusable, and there
      // is no background.
      this.pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
      this.pop.setBackgroundDrawable((Drawable)null);
      // type must be non-null, since equals is called on it.
      if(type.equals("top")) {
         this.pop.setAnimationStyle(R.style.AnimTop);
         this.pop.showAtLocation(this.parentView, Gravity.TOP, 0, 0);
         // Repeats the same show through VdsAgent only when isRightClass matches the
         // PopupWindow.showAtLocation(View,int,int,int) signature; the same check follows every
         // show in this class.
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.TOP, 0, 0);
         }
      } else if(type.equals("center")) {
         this.pop.setAnimationStyle(R.style.AnimCenter);
         this.pop.showAtLocation(this.parentView, Gravity.CENTER, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.CENTER, 0, 0);
         }
      } else if(type.equals("bottom")) {
         this.pop.setAnimationStyle(R.style.AnimBottom);
         this.pop.showAtLocation(this.parentView, Gravity.BOTTOM, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.BOTTOM, 0, 0);
         }
      }

      // 0.8 is a lighter dim than the 0.3 used by init and initCantClickOutSide.
      if(isGrayBg) {
         this.BackGroundAlpha(0.8F);
      }

      // Restores full alpha before telling listeners, so they run with the window undimmed.
      this.pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
            BasePopupWindow.this.BackGroundAlpha(1.0F);//去除背景变灰
            BasePopupWindow.this.onDialogDismiss();
         }
      });
      this.onDialogBindPopup(this.pop);
   }

   /**
    * Shorthand for initFull with dimming on.
    */
   protected void initFull(View view, String type) {
      this.initFull(view, type, true);
   }

   /**
    * responseBackKey 为 true 时同 init(view, type)；否则创建全屏、不设置 focusable 的弹窗
    */
   protected void init(final View view, String type, boolean responseBackKey) {
      if(responseBackKey) {
         init(view, type);
      } else {
         // Full-window and not focusable like initFull, but with keyboard input settings and a
         // fixed 0.3 dim.
         this.pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
         this.pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
         this.pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
         this.pop.setBackgroundDrawable(null);
         if (type.equals("top")) {
            this.pop.setAnimationStyle(R.style.AnimTop);
            this.pop.showAtLocation(this.parentView, Gravity.TOP, 0, 0);
            if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
               VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.TOP, 0, 0);
            }
         } else if (type.equals("center")) {
            this.pop.setAnimationStyle(R.style.AnimCenter);
            this.pop.showAtLocation(this.parentView, Gravity.CENTER, 0, 0);
            if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
               VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.CENTER, 0, 0);
            }
         } else if (type.equals("bottom")) {
            this.pop.setAnimationStyle(R.style.AnimBottom);
            this.pop.showAtLocation(this.parentView, Gravity.BOTTOM, 0, 0);
            if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
               VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.BOTTOM, 0, 0);
            }
         }
         this.BackGroundAlpha(0.3F);
         this.pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
               BasePopupWindow.this.BackGroundAlpha(1.0F);//去除背景变灰
               BasePopupWindow.this.onDialogDismiss();
            }
         });
         this.onDialogBindPopup(this.pop);
      }
   }

   /**
    * Passes the freshly built popup to each listener in order; a listener that adds a new listener
    * from here would make the ArrayList iterator throw ConcurrentModificationException.
    */
   protected void onDialogBindPopup(PopupWindow popupWindow) {
      Iterator iterator = this.mDismissListener.iterator();

      while(iterator.hasNext()) {
          BasePopupWindow.IDialogListener listener = (BasePopupWindow.IDialogListener)iterator.next();
         listener.onBindPopup(popupWindow);
      }

   }

   protected void init(final View view, String type) {
      // Content-height popup, focusable so it receives key input.
      this.pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
      this.pop.setFocusable(true);
      // INPUT_METHOD_NEEDED with SOFT_INPUT_ADJUST_RESIZE lets the soft keyboard open for fields
      // in the popup and resize the layout around it.
      this.pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      this.pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // This non-null background is the only difference from initCantClickOutSide, which sets
      // none.
      this.pop.setBackgroundDrawable(new BitmapDrawable());
      if(type.equals("top")) {
         this.pop.setAnimationStyle(R.style.AnimTop);
         this.pop.showAtLocation(this.parentView, Gravity.TOP, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.TOP, 0, 0);
         }
      } else if(type.equals("center")) {
         this.pop.setAnimationStyle(R.style.AnimCenter);
         this.pop.showAtLocation(this.parentView, Gravity.CENTER, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.CENTER, 0, 0);
         }
      } else if(type.equals("bottom")) {
         this.pop.setAnimationStyle(R.style.AnimBottom);
         this.pop.showAtLocation(this.parentView, Gravity.BOTTOM, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.BOTTOM, 0, 0);
         }
      }

      // Dims before the dismiss listener is installed; that listener undoes the dim with 1.0.
      this.BackGroundAlpha(0.3F);
      this.pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
            BasePopupWindow.this.BackGroundAlpha(1.0F);//去除背景变灰
            BasePopupWindow.this.onDialogDismiss();
         }
      });
      this.onDialogBindPopup(this.pop);
   }

   protected void initAsDropDown(final View cView, View pView) {
      // Full-size popup anchored to pView instead of parentView; it never dims, so its dismiss
      // listener only notifies.
      this.pop = new PopupWindow(cView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
      this.pop.setFocusable(true);
      this.pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      this.pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      this.pop.setBackgroundDrawable(new BitmapDrawable());
      this.pop.setAnimationStyle(R.style.AnimTop);
      // The four-argument showAsDropDown places the popup below pView, aligned to it by the
      // RIGHT|BOTTOM gravity, and needs API level 19 or later.
      this.pop.showAsDropDown(pView, 0, 0, Gravity.RIGHT | Gravity.BOTTOM);
      // Same VdsAgent check, here against the showAsDropDown(View,int,int,int) signature.
      if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAsDropDown", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
         VdsAgent.showAsDropDown(this.pop, pView, 0, 0, Gravity.RIGHT | Gravity.BOTTOM);
      }

      this.pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
            BasePopupWindow.this.onDialogDismiss();
         }
      });
      this.onDialogBindPopup(this.pop);
   }

   /**
    * Same as init(view, type) except that no background drawable is set.
    */
   protected void initCantClickOutSide(View view, String type) {
      this.pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
      this.pop.setFocusable(true);
      this.pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      this.pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      if(type.equals("top")) {
         this.pop.setAnimationStyle(R.style.AnimTop);
         this.pop.showAtLocation(this.parentView, Gravity.TOP, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.TOP, 0, 0);
         }
      } else if(type.equals("center")) {
         this.pop.setAnimationStyle(R.style.AnimCenter);
         this.pop.showAtLocation(this.parentView, Gravity.CENTER, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.CENTER, 0, 0);
         }
      } else if(type.equals("bottom")) {
         this.pop.setAnimationStyle(R.style.AnimBottom);
         this.pop.showAtLocation(this.parentView, Gravity.BOTTOM, 0, 0);
         if(VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V", "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation(this.pop, this.parentView, Gravity.BOTTOM, 0, 0);
         }
      }

      this.BackGroundAlpha(0.3F);
      this.pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
            BasePopupWindow.this.BackGroundAlpha(1.0F);
            BasePopupWindow.this.onDialogDismiss();
         }
      });
      this.onDialogBindPopup(this.pop);
   }

   public void close() {
      // Does nothing unless a popup exists and is showing; a successful dismiss runs the dismiss
      // listener, which restores alpha and notifies listeners.
      if(this.pop != null && this.pop.isShowing()) {
         try {
            this.pop.dismiss();
         } catch (Exception e) {
            // Exceptions from dismiss are logged and swallowed, so close does not throw them.
            THLog.d(e);
         }
      }

   }

   /**
    * Passes this wrapper rather than the PopupWindow, so listeners can tell which BasePopupWindow
    * closed.
    */
   protected void onDialogDismiss() {
      Iterator iterator = this.mDismissListener.iterator();

      while(iterator.hasNext()) {
          BasePopupWindow.IDialogListener listener = (BasePopupWindow.IDialogListener)iterator.next();
         listener.onDismiss(this);
      }

   }

   /**
    * onBindPopup is called at the end of every init call, and onDismiss whenever a popup built
    * here is dismissed.
    */
   public interface IDialogListener {
      void onDismiss(BasePopupWindow popupWindow);

      void onBindPopup(PopupWindow popupWindow);
   }
}
