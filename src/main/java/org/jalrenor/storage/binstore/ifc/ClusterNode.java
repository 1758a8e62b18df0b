/*
 * Immutable holder for a cluster node's URL, id and version, each fixed once in the constructor.
 */
package org.jalrenor.storage.binstore.ifc;

public class ClusterNode {

    private final String url;
    private final String nodeId;
    private final String version;

    public ClusterNode(String url, String nodeId, String version) {
        this.url = url;
        this.nodeId = nodeId;
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Leaves out the version, giving e.g. "n1 : someUrl"; a null field prints as "null" through
     * string concatenation.
     */
    @Override
    public String toString() {
        return nodeId + " : " + url;
    }
}
