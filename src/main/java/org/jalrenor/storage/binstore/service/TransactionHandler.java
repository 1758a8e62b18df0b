package org.jalrenor.storage.binstore.service;

import java.util.concurrent.Callable;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * interface with Spring {@link Transactional} annotation so it can be used in proxies
 *
 */
public interface TransactionHandler {

    /**
     * Invoke the specified callable in a transaction as supplied by the configured TransactionManager.
     * This uses the default REQUIRED mode, so it joins the current thread's transaction or creates a new one
     *
     * @param action the action to perform
     * @return result of the specified callable
     */
    @Transactional
    <T> T invokeInTransaction(Callable<T> action) throws Exception;

    /**
     * Invoke the specified callable in a new transaction as supplied by the configured TransactionManager.
     * This uses REQUIRES_NEW strategy, so it will create a new transaction and if current thread has one, it gets
     * suspended
     *
     * @param action the action to perform
     * @return result of the specified callable
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    <T> T invokeInNewTransaction(String transactionPhase, Callable<T> action);
}
