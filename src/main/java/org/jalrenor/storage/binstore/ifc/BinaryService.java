package org.jalrenor.storage.binstore.ifc;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.NonNull;

import org.jalrenor.storage.authentication.AuthenticationTokenProvider;
import org.jalrenor.storage.binstore.BinariesInfo;
import org.jalrenor.storage.binstore.exceptions.BinaryNotFoundException;
import org.jalrenor.storage.binstore.exceptions.BinaryRejectedException;
import org.jalrenor.storage.binstore.exceptions.SignedUrlException;
import org.jalrenor.storage.binstore.ifc.model.BinaryElement;
import org.jalrenor.storage.binstore.ifc.model.BinaryProvidersInfo;
import org.jalrenor.storage.binstore.providers.base.BinariesTasksInfo;
import org.jalrenor.storage.binstore.providers.base.StorageRemoteTaskInfo;
import org.jalrenor.storage.common.ChecksumType;
import org.jalrenor.storage.mpu.MultipartUploadManager;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Main interface to read and write binaries while computing their checksums
 */
public interface BinaryService extends ContextListener, MultipartUploadManager {

    /**
     * Returns a stream containing the identified binary
     *
     * @param sha1 Full SHA1 of the data
     * @return A stream to read the binary data from. @Nullable if it for some reason cannot be found by the depending filestores.
     * @throws BinaryNotFoundException when binary requested by ID could not be found
     */
    @Deprecated
    InputStream getBinary(String sha1, Map<String, String> headers) throws BinaryNotFoundException;

    /**
     * Counterpart of the deprecated overload that takes a SHA1 and a header map; declares
     * BinaryNotFoundException the same way.
     */
    InputStream getBinary(BinaryElement binaryElement) throws BinaryNotFoundException;


    /**
     * Return a StreamInputStream to write from old bin-store to the new file-store.
     * Do not cache the binary in that case.
     *
     * @param binaryElement binary element to return
     * @param doRead return a stream that reads the stream or just for checksum deploy
     * @return BinaryInputStream to write with
     */
    @NonNull
    InputStream getBinaryForChecksumDeploy(BinaryElement binaryElement,boolean doRead);
    /**
     * If possible, retrieve a signed URL for where the data is stored.
     *
     * @param binaryElement The binary element to sign
     * @return a signed URL or null, if one is not available
     * @throws SignedUrlException if signed URLs are not allowed due to security configuration
     */
    @NonNull
    SignedUrl getSignedUrl(@NonNull BinaryElement binaryElement) throws SignedUrlException;

    /**
     * Searches for a binary with the given (full) checksum.
     * Note that may take a lot of time to return since it may result in search on all the binary providers.
     *
     * @param type     One of the (full) types from {@link ChecksumType}
     * @param checksum hash code to find
     * @return BinaryElement or null
     */
    @Nullable
    BinaryElement findBinary(ChecksumType type, String checksum);

    /**
     * Searches for the binaries with the specified checksums from the filestore
     * If a checksum does not have a corresponding binary in the filestore url
     * the returned set will not contain any items
     *
     * @param checksums checksums to look up
     */
    @Nonnull
    Set<BinaryElement> findBinaries(@Nullable Collection<String> checksums);

    /**
     * Returns the configurations and the state of the different file store in a BinaryProviderInfo report format.
     *
     * @return a BinaryProviderInfo report in a Map format.
     */
    BinaryProvidersInfo<Map<String, String>> getBinaryProvidersInfo();

    /**
     * Returns the binary provider chain and it's configurations.
     *
     * @return BinaryProviderInfo object which contain the binary provider information.
     */
    BinaryProvidersInfo<Map<String, String>> getFullBinaryProvidersInfo();

    /**
     * Stores a binary's data, and returns the binary description if the data is new
     *
     * @param binaryStream a stream containing a binary
     * @return BinaryElement containing (at least) the sha1 of the stream. Never null.
     */
    @Nonnull
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    BinaryElement addBinary(BinaryStream binaryStream) throws IOException, BinaryRejectedException;

    /**
     * No result is returned; any failure can reach callers only as an unchecked exception.
     */
    void ping(boolean force);

    /**
     * Return a BinariesInfo object with information about the filestore state
     *
     * @return BinariesInfo about the filestore
     */
    BinariesInfo getBinariesInfo();

    /**
     * The size of the storage is sum of all binaries
     *
     * @return the total storage
     */
    long getStorageSize();


    /**
     * Get the latest errors from the file-stores
     *
     * @return latest errors from the file-stores
     */
    List<String> getAndManageErrors();

    /**
     * Force file-system optimization once
     */
    void forceOptimizationOnce();

    /**
     * Create BinaryElement object
     *
     * @param sha1
     * @param sha2
     * @param md5
     * @param length
     * @param headers
     */
    BinaryElement createBinaryElement(String sha1, String sha2, String md5, long length, Map<String, String> headers);

    /**
     * Create stream from a binary stream, source repo and optional additional header map
     *
     * @param stream
     * @param headers
     */
    BinaryStream createBinaryStream(InputStream stream, Map<String, String> headers);

    /**
     * Returns whether cloud storage is configured.
     */
    boolean isCloudProviderConfigured();

    /**
     * States if CDN is allowed to be used
     *
     * @return true if the user did configure cdn (for example by overriding the default provider)
     */
    boolean isCdnAllowed();

    /**
     * Both member collections are marked non-null; pass an empty collection when nothing was added
     * or removed. The token provider carries no nullability mark.
     */
    void updateFederateRepoBinaryProvider(@Nonnull Collection<BinaryStoreFederatedMember> addedMembers,
                                          @Nonnull Collection<BinaryStoreFederatedMember> removedMembers,
                                          AuthenticationTokenProvider tokenProvider);

    /**
     * Task status for a single repository, with startTime passed through unchanged.
     */
    BinariesTasksInfo getBinariesTasksRepoStatus(String repoKey, long startTime);

    /**
     * Per-repository form of the call above, returned as one map.
     */
    Map<String, BinariesTasksInfo> getBinariesTasksStatusPerRepo(long startTime);

    List<StorageRemoteTaskInfo> getFailingTasks(@NonNull String repoKey, Integer startRowIndex, @Nullable Integer maxNumOfRows);

    /**
     * sha1 may be null, unlike repoKey.
     */
    int replayTasks(@NonNull String repoKey, @Nullable String sha1);

    /**
     * sha1 may be null here too, unlike repoKey.
     */
    int deleteRepoFailedTasksByBinary(@NonNull String repoKey, @Nullable String sha1);

    /**
     * Works on the whole repository and takes no sha1 filter, unlike the two calls above.
     */
    int deleteAllTasksPerRepo(@NonNull String repoKey);
}
