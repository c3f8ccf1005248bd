/*
 * Declares a runtime-visible annotation for methods, constructors and fields that carries one
 * boolean, which defaults to true.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD}) // Used for all methods, constructors, and fields
public @interface Toggle {
   boolean value() default true;
}
