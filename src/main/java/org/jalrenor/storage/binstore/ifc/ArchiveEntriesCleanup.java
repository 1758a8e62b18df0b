package org.jalrenor.storage.binstore.ifc;

/**
 * Removes rows left unreferenced once their file_stores are deleted. Each method deletes only what
 * no remaining file or archive entry still refers to, and may be called when nothing is left to
 * delete.
 */
public interface ArchiveEntriesCleanup {

    /**
     * Delete all the unreferenced (from the file_store table) archive entries by the given checksum.
     *
     * The entries can be unreferenced since the corresponding file_stores were deleted
     * (garbage collected/ file duplicates).
     *
     * @param sha1 ref checksum
     * @return true if all (if any) entries are deleted
     */
    boolean deleteArchiveEntries(String sha1);

    /**
     * Delete unused path ids from the related tables.
     *
     * The path ids can be unused since the corresponding files (file_stores or archive entries)
     * were deleted.
     *
     * @return The number of rows deleted
     */
    int deleteUnusedPathIds();

    /**
     * Delete unused path name ids from the related tables.
     *
     * The name ids can be unused since the corresponding files (file_stores or archive entries)
     * were deleted.
     *
     * @return The number of rows deleted
     */
    int deleteUnusedNameIds();
}
