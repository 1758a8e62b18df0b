/*
 * Checks temporary file naming. A name is a prefix, a number, a suffix and an extension, and
 * spaces and slashes in the suffix become underscores. Whole names are limited to 255 characters
 * by cutting before the extension.
 */
package org.jalrenor.storage.binstore.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class TmpFileHelperTest {

    @Test
    void tempFileNamesInEveryForm() {
        File dir = new File("tmp");
        // Only a File object is built, and nothing is created on disk.
        File plain = TmpFileHelper.createTempFile(dir);
        assertEquals(dir, plain.getParentFile());
        // Without a suffix, the default "-0-NA" is used, with prefix "dbRecord" and extension
        // ".bin".
        assertTrue(plain.getName().matches("dbRecord\\d+-0-NA\\.bin"), plain.getName());
        assertFalse(plain.exists());

        File withSha = TmpFileHelper.createTempFile(dir, "abc123");
        assertTrue(withSha.getName().matches("dbRecord\\d+abc123\\.bin"), withSha.getName());

        File custom = TmpFileHelper.createTempFile(null, "up", "-7-my repo/x", ".tmp");
        assertNull(custom.getParentFile());
        assertTrue(custom.getName().matches("up\\d+-7-my_repo_x\\.tmp"), custom.getName());
        // A null prefix, suffix and extension leave just the number and the default suffix.
        assertTrue(TmpFileHelper.createTempFile(dir, null, null, null).getName().matches("\\d+-0-NA"));
    }

    @Test
    void overLongSuffixIsCutToTheNameLimit() {
        String name = TmpFileHelper.createTempFile(null, "p", "s".repeat(300), ".ext").getName();
        // The 300-character suffix is cut so that the name is exactly 255 characters and still
        // ends with the extension.
        assertEquals(255, name.length());
        assertTrue(name.endsWith("s.ext"), name);
    }

    @Test
    void suffixFromTraceAndRepo() {
        assertEquals("-trace-libs", TmpFileHelper.buildSuffix("trace", "libs"));
        assertEquals("-0-NA", TmpFileHelper.buildSuffix(null, null));
        // The suffix on its own is also capped at 255 characters.
        assertEquals(255, TmpFileHelper.buildSuffix("t", "r".repeat(300)).length());
    }

    @Test
    void limitKeepsTheExtensionUnlessItAlonePassesTheLimit() {
        String longName = "n".repeat(300) + ".tmp";
        String limited = TmpFileHelper.limitFileNameFullLength(longName);
        // A 304-character name is cut to 251 + 4 = 255 characters, keeping ".tmp".
        assertEquals("n".repeat(251) + ".tmp", limited);
        assertEquals("short.tmp", TmpFileHelper.limitFileNameFullLength("short.tmp"));
        // With a limit of 5, ".abcdefgh" alone is too long, so only the extension's first 5
        // characters, ".abcd", remain. A name starting with a dot is treated as all extension.
        assertEquals(".abcd", TmpFileHelper.limitFileNameFullLength("name.abcdefgh", 5));
        assertEquals(".hidd", TmpFileHelper.limitFileNameFullLength(".hidden", 5));
    }
}
