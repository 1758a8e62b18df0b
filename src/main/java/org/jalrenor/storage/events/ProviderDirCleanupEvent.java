package org.jalrenor.storage.events;

import lombok.Data;

import org.springframework.context.ApplicationEvent;

/**
 * Event payload describing the root binary provider directory that requires cleanup.
 */
@Data
public final class ProviderDirCleanupEvent extends ApplicationEvent {

    private final String directoryPath;

    /**
     * ApplicationEvent rejects a null source; directoryPath is stored as given, unchecked.
     */
    public ProviderDirCleanupEvent(Object source, String directoryPath) {
        super(source);
        this.directoryPath = directoryPath;
    }

}
