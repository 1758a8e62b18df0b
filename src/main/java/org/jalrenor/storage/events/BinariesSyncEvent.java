/*
 * Spring application event carrying the binary elements to sync; Lombok makes the list a private
 * final field with a getter, and equality ignores ApplicationEvent's source.
 */
package org.jalrenor.storage.events;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Value;

import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.springframework.context.ApplicationEvent;

@Value
@EqualsAndHashCode(callSuper = false)
public class BinariesSyncEvent extends ApplicationEvent {
    public BinariesSyncEvent(Object source, List<BinaryElement> deletedBinaries) {
        super(source);
        this.deletedBinaries = deletedBinaries;
    }

    List<BinaryElement> deletedBinaries;
}
