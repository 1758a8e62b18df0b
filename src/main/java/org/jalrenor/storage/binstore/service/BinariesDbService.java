package org.jalrenor.storage.binstore.service;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nonnull;

import org.jalrenor.storage.binstore.BinariesInfo;
import org.jalrenor.storage.binstore.exceptions.BinaryDbException;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;

/**
 * An interface defining methods to interact with the binaries database.
 */
public interface BinariesDbService {

    /**
     * Check if a record exists for a binary with the given SHA1.
     *
     * @param sha1 Binary SHA1
     * @return true if a record exists for this SHA1
     */
    boolean exists(String sha1);

    /**
     * Find a binary by SHA1 and repo name
     *
     * @return an Optional of a BinaryElement
     */
    Optional<BinaryElement> findBinary(String sha1, String repoKey) throws BinaryDbException;

    /**
     * Insert a database entry for a given binary identified by an SHA1.
     * If there was already an entry for this SHA1, update it.
     *
     * @param sha1    SHA1 of the binary for which the record should be inserted
     * @param repo    Repo key this binary belongs to
     * @param sha2    SHA2 of the binary file used as an additional check
     * @param binSize Size of the binary element in bytes
     * @return Saved entry, never null
     */
    @Nonnull
    BinaryElement insertRecordInDb(final String sha1, final String repo, final String sha2, final long binSize) throws BinaryDbException;

    /**
     * Return a BinariesInfo object containing the details about the binaries in the database.
     *
     * @return BinariesInfo
     */
    BinariesInfo getBinariesInfo() throws BinaryDbException;

    /**
     * Return all binaries in the DB as a collection of BinaryElement objects.
     *
     * @return Collection<BinaryElement>
     */
    @Nonnull
    Collection<BinaryElement> findAllBinaries() throws BinaryDbException;


    /**
     * Delete a database entry for a given binary identified by an SHA1.
     *
     * @param sha1 sha1
     * @return 1 for success 0 for failure
     */
    int deleteEntry(String sha1) throws BinaryDbException;


    /**
     * Full Text Search for binaries with matching name
     *
     * @param query Name expression to be searched for
     * @return Collection of matching binaries
     */
    @Nonnull
    Collection<BinaryElement> search(final String query, Collection<String> repos) throws BinaryDbException;

    /**
     * Finds multiple binary elements based on their SHA1 checksums.
     *
     * @param sha1s a collection of SHA1 checksums
     * @return a set of binary elements corresponding to the provided SHA1 checksums
     */
    @Nonnull
    Set<BinaryElement> findBinaries(Collection<String> sha1s) throws BinaryDbException;

    /**
     * Get the binary length by its sha1 hash.
     *
     * @param sha1 The sha1 hash to check
     * @return The binary length
     */
    long getBinaryLengthBySha1(String sha1) throws BinaryDbException;

    /**
     * Get storage size.
     *
     * @return The storage size used in bytes.
     */
    long getStorageSize() throws BinaryDbException;

    /**
     * Set the SHA2 checksum for a given SHA1 checksum.
     *
     * @param sha1 SHA1 of the entry to update
     * @param sha2 SHA2 checksum to set for the entry
     * @return true if the operation succeeded
     */
    boolean setSha2Checksum(String sha1, String sha2) throws BinaryDbException;

    /**
     * Get count of entries, which has absent SHA-2 checksums
     *
     * @return count of rows.
     * @throws BinaryDbException the binaryDbException.
     */
    int getSha1ForMissingSha2Count() throws BinaryDbException;

    /**
     * Get list of entries, which have absent Sha256 hash.
     *
     * @param start start of paging.
     * @param limit max number of rows to return.
     * @return list of sha1 hashes as hex string
     * @throws BinaryDbException if any runtime or db exception occurs
     */
    List<String> getSha1ForMissingSha2(int start, int limit) throws BinaryDbException;
}
