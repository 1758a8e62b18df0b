// Stand-in for outside code that can't be had here: the binaries tasks module's status. Only the declaration its importers need.
package org.jalrenor.rtfs.module.binariesTasks;

public enum STATUS {
}
