/*
 * Writes a pair of counts as one JSON string, left then right joined by a slash, the form
 * ProgressDeserializer splits apart again.
 */
package org.jalrenor.storage.common.prune.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.apache.commons.lang3.tuple.MutablePair;

/**
 * Writes the prune progress as "processed/total", e.g. "20/32".
 */
public class ProgressSerializer extends JsonSerializer<MutablePair<Integer, Integer>> {
    @Override
    public void serialize(MutablePair<Integer, Integer> progress, JsonGenerator gen, SerializerProvider serializers)
            throws IOException {
        // String concatenation renders a null side as "null", so (5, null) becomes "5/null".
        gen.writeString(progress.getLeft() + "/" + progress.getRight());
    }
}
