// Stand-in for the Sophix hot-fix SDK's @SophixEntry: put on a nested class of the stub application,
// it names the real application that SophixManager.initialize() hands on to.
package com.taobao.sophix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<?> value();
}
