/*
 * Spring application event naming one repository key; Lombok generates its getter, and equality
 * compares only the key.
 */
package org.jalrenor.storage.events;

import lombok.EqualsAndHashCode;
import lombok.Value;

import org.springframework.context.ApplicationEvent;

@Value
@EqualsAndHashCode(callSuper = false)
public class FederatedRemoteRepoEvent extends ApplicationEvent {
    public FederatedRemoteRepoEvent(Object source, String repoKey) {
        super(source);
        this.repoKey = repoKey;
    }
    String repoKey;
}
