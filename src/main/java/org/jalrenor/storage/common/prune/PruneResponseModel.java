/*
 * Immutable response carrying a single info string from a prune operation.
 */
package org.jalrenor.storage.common.prune;

public record PruneResponseModel(String info){

}
