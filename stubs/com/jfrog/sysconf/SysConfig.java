// Stand-in for outside code that can't be had here: the host's system configuration. Only the declaration its importers need.
package com.jfrog.sysconf;

public interface SysConfig {
}
