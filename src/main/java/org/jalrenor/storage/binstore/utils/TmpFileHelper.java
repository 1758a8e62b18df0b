package org.jalrenor.storage.binstore.utils;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

import javax.annotation.Nonnegative;
import javax.annotation.Nullable;

import lombok.NonNull;
import lombok.experimental.UtilityClass;

import org.apache.commons.lang.StringUtils;

/**
 * Helper class to create temp files.
 *
 */
@UtilityClass
public class TmpFileHelper {

    private static final Pattern INVALID_CHARACTERS_IN_FILE_NAME = Pattern.compile("[/\\\\?%*:|\"<>]");
    private static final Pattern VALID_CHARACTERS_IN_FILE_NAME = Pattern.compile("[^\\p{Alnum}-_]+");
    private static final int MAX_FILENAME_LENGTH = 255;

    public static File createTempFile(File tempDir) {
        return createTempFile(tempDir, null);
    }

    /**
     * Creates a temp file object as a child to the given {@code tempDir} directory.
     * The created temporary file is not to exist and its length is 0.
     * The {@code sha256} value will be included in returned temp file instance's name.
     *
     * @param sha256  to include in temp file name
     * @param tempDir parent directory as temp dir
     * @return temp file object without the real temp file
     */
    @NonNull
    public static File createTempFile(@Nullable File tempDir, @Nullable String sha256) {
        // A 64-character SHA-256 hex string fits well under the 224-character suffix limit left by
        // this prefix and extension.
        return createTempFile(tempDir, "dbRecord", sha256, ".bin");
    }

    /**
     * Creates a temp file object as a child to the given {@code tempDir} directory. The resulting file name is limited to {@link #MAX_FILENAME_LENGTH} (255 default File Name Max Length).
     * The created temporary file is not to exist and its length is 0.<br/>
     * The final file name is a concatenation of {@code prefix}, a random long value and the {@code suffix}.
     * <br/><br/>
     * The final file name with extension {@code ext} looks like this: <b>{@code <Prefix><random long value><optional suffix>ext} </b>.
     *
     * @param tempDir parent directory as temp dir
     * @param prefix  to include in temp file name
     * @param suffix  to include in temp file name
     * @param ext     the extension to append to the file name, null or an empty string for no extension
     * @return temp file object without the real temp file
     */
    @NonNull
    public static File createTempFile(@Nullable File tempDir, @Nullable String prefix, @Nullable String suffix, @Nullable String ext) {
        prefix = Objects.toString(prefix, StringUtils.EMPTY);
        ext = Objects.toString(ext, StringUtils.EMPTY);
        // Bound is exclusive, so the random part is 0 to Long.MAX_VALUE - 1, one to nineteen
        // digits long.
        String randomPart = String.valueOf(ThreadLocalRandom.current().nextLong(Long.MAX_VALUE));
        // A null or empty suffix becomes "-0-NA"; otherwise each run of characters outside the
        // allowed set collapses to a single underscore.
        suffix = StringUtils.isEmpty(suffix) ? "-0-NA" : VALID_CHARACTERS_IN_FILE_NAME.matcher(suffix).replaceAll("_");
        // Only the suffix is shortened; prefix, random part and extension are kept whole. Example:
        // "dbRecord" (8) + 19 digits + ".bin" (4) leaves 255 - 31 = 224 characters for the suffix.
        // Math.max keeps the limit at 0 rather than negative when the other parts already exceed
        // 255.
        int maxAllowedSuffixSize = Math.max(0, MAX_FILENAME_LENGTH - prefix.length() - randomPart.length() - ext.length());
        if (suffix.length() > maxAllowedSuffixSize) {
            // Ensure and truncate the suffix to be under the File Name Max Length
            suffix = suffix.substring(0, maxAllowedSuffixSize);
        }
        // Only a File object is built; nothing is created on disk. A null tempDir gives a path
        // relative to the working directory.
        return new File(tempDir, prefix + randomPart + suffix + ext);
    }

    /**
     * @param traceID a task ID or a trace ID of current thread
     * @param repoName repository name
     * @return a string that starts with a dash and <code>traceID</code> and <code>repoName</code> separated by another dash
     */
    @NonNull
    public static String buildSuffix(@Nullable String traceID, @Nullable String repoName) {
        // Null traceID becomes "0" and null repoName becomes "NA", e.g. "-0-NA"; any dot in the
        // name is treated as an extension start when trimming.
        return limitFileNameFullLength(String.format("-%s-%s", Objects.toString(traceID, "0"), Objects.toString(repoName, "NA")));
    }

    /**
     * Ensure the given file name is under {@link #MAX_FILENAME_LENGTH} characters - our safe limit for File Name Max Length.
     * If the length of the given {@code fileName} is larger than {@link #MAX_FILENAME_LENGTH}, it will be truncated (while preserving any extensions like '.tmp') and returned.
     * The underlying File System's own limit for File Name Max Length:
     * <pre>
     *      Filename Max Length* NTFS (Windows) — 255 characters
     *      HFS (Macintosh OS 8.1-9) — 31 characters
     *      HFS Plus (Mac OS X) — 255 UTF-16 characters
     *      UFS (Solaris) — 255 bytes
     *      ext2, ext3 (Linux) — 255 bytes
     *      Reiser (Linux) — 4032 characters
     * </pre>
     *
     * @return the given file name truncated to be {@link #MAX_FILENAME_LENGTH} characters.
     */
    @NonNull
    public static String limitFileNameFullLength(@NonNull String fileName) {
        return limitFileNameFullLength(fileName, MAX_FILENAME_LENGTH);
    }

    /**
     * Ensure the given file name is under specific length - our safe limit for File Name Max Length.
     * If the length of the given {@code nameWithExt} is larger than {@code maxAllowedLength}, it will be truncated, preserving any extensions (like '.tmp') and returned.
     *
     * @param nameWithExt file name with optional extension.
     * @return the given file name truncated to be {@code maxAllowedLength} characters.
     */
    @NonNull
    static String limitFileNameFullLength(@NonNull String nameWithExt, @Nonnegative int maxAllowedLength) {
        String res = nameWithExt;
        int totalLen = nameWithExt.length();
        // A limit of 0 or less returns the name unchanged.
        if ((totalLen > maxAllowedLength) && (maxAllowedLength > 0)) {
            // Name is over allowed length,
            int extensionPos = nameWithExt.lastIndexOf('.');
            // A dot at position 0 (a leading dot) counts as no extension, so the name is simply
            // cut.
            if (extensionPos > 0) {
                int extensionLen = totalLen - extensionPos;
                // Example: a 300-character name ending ".tmp" with limit 255 keeps the first 251
                // characters plus ".tmp". If the extension alone reaches the limit, only its first
                // limit characters, starting with the dot, are returned.
                if (extensionLen >= maxAllowedLength) {
                    // Extension length is bigger than allowed, only return part of it
                    res = nameWithExt.substring(extensionPos, extensionPos + maxAllowedLength);
                } else {
                    // Return name plus extension
                    String extension = nameWithExt.substring(extensionPos);
                    res = nameWithExt.substring(0, maxAllowedLength - extensionLen) + extension;
                }
            } else {
                // No extension, just return part of name
                res = nameWithExt.substring(0, maxAllowedLength);
            }
        }
        return res;
    }

}
