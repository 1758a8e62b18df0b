// Stand-in for outside code that can't be had here: the metrics library's metric. Only the declaration its importers need.
package org.jalrenor.metrics.model;

public class Metric {
}
