/*
 * Spring application event carrying a list of deleted binary identifiers as strings; equality
 * compares only that list, not the event source.
 */
package org.jalrenor.storage.events;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Value;

import org.springframework.context.ApplicationEvent;

@Value
@EqualsAndHashCode(callSuper = false)
public class DeletedBinariesEvent extends ApplicationEvent {

    public DeletedBinariesEvent(Object source, List<String> deletedBinaries) {
        super(source);
        this.deletedBinaries = deletedBinaries;
    }

    List<String> deletedBinaries;
}
