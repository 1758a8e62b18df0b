/*
 * Tests how a federated member is built. The remote URL gets the remote repository key appended
 * after a slash, and a null token audience is rejected by the constructor.
 */
package org.jalrenor.storage.binstore.ifc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BinaryStoreFederatedMemberTest {

    @Test
    void remoteUrlJoinsTheRepoKey() {
        BinaryStoreFederatedMember member =
                new BinaryStoreFederatedMember("local", "remote", "http://mirror/api", null, "audience");
        assertEquals("http://mirror/api/remote", member.getRemoteUrlWithRepoKey());
    }

    @Test
    void tokenAudienceIsMandatory() {
        // The token audience is the fifth argument and must not be null, while the fourth may be
        // null.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new BinaryStoreFederatedMember("local", "remote", "http://mirror", null, null));
        assertEquals("tokenAudience is mandatory", e.getMessage());
    }
}
