/*
 * Turns a JSON string such as "20/32" back into a pair, with the number before the slash as left
 * and the one after it as right, the inverse of ProgressSerializer.
 */
package org.jalrenor.storage.common.prune.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.apache.commons.lang3.tuple.MutablePair;

/**
 * Reads the prune progress written by ProgressSerializer as "processed/total".
 */
public class ProgressDeserializer extends JsonDeserializer<MutablePair<Integer, Integer>> {
    @Override
    public MutablePair<Integer, Integer> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Input without a slash has a single part, so parts[1] throws
        // ArrayIndexOutOfBoundsException; non-numeric parts throw NumberFormatException.
        String[] parts = p.getValueAsString().split("/");
        return new MutablePair<>(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]));
    }
}
