/*
 * Holds prune request parameters: final dry-run flag, start directory and start binary number,
 * plus a mutable day threshold defaulting to 1. The generated constructor takes only the three
 * final fields, so the factories build an instance and then set the threshold.
 */
package org.jalrenor.storage.common.prune;

import java.beans.ConstructorProperties;

import javax.validation.constraints.PositiveOrZero;

import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor(onConstructor_ = @ConstructorProperties({"dryRun", "startFromDirectory", "startFromBinary"}))
public class PruneRequestModel {

    private static final int BINARY_OLDER_THAN_DAYS = 1;

    public static final PruneRequestModel EMPTY = new PruneRequestModel(false, null, 0);

    private final boolean dryRun;

    private final String startFromDirectory;

    @PositiveOrZero(message = "Should be non-negative integer")
    private final int startFromBinary;

    @PositiveOrZero(message = "Should be non-negative integer")
    private int binaryOlderThanDays = BINARY_OLDER_THAN_DAYS;

    public static PruneRequestModel withBinaryOlderThanDays(boolean dryRun, String startFromDirectory, int startFromBinary, int days) {
        PruneRequestModel pruneRequestModel = new PruneRequestModel(dryRun, startFromDirectory, startFromBinary);
        pruneRequestModel.setBinaryOlderThanDays(days);
        return pruneRequestModel;
    }

    // Copies the three constructor fields into a new instance and leaves model unchanged, e.g.
    // EMPTY with 7 gives false, null, 0, 7 days.
    public static PruneRequestModel withBinaryOlderThanDays(PruneRequestModel model, int days) {
        return withBinaryOlderThanDays(model.isDryRun(), model.getStartFromDirectory(), model.getStartFromBinary(), days);
    }
}
