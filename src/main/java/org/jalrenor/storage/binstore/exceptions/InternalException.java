package org.jalrenor.storage.binstore.exceptions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes an internal exception, that can be delegated on to another exception type,
 * e.g. BinaryDbException on to StorageException
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface InternalException {
    /**
     * Fully qualified class name of the target exception, held as text rather than a Class
     * reference.
     */
    String delegatedException();
}
