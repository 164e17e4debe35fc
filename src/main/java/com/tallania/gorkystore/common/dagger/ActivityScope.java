/*
 * Dagger scope annotation for objects that should live as long as one activity's component; CLASS
 * retention keeps it in class files but not at runtime.
 */
package com.tallania.gorkystore.common.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ActivityScope {
}
