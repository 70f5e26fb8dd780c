/*
 * Converts objects to JSON text and back, using a Serializer that supplies the descriptor and the
 * encode or decode logic. decodeFromString runs a StreamingJsonDecoder in object mode over a
 * StringJsonLexer, then rejects any input that still has non-blank characters after the value.
 * encodeToString takes a char buffer from the shared CharArrayPools.POOL, gives it to a
 * JsonStringWriter, and writes through JsonCodec.encodeByWriter.
 */
package app.json;

import jsonio.CharArrayPool;
import jsonio.CharArrayPools;
import jsonio.JsonCodec;
import jsonio.JsonStringWriter;
import jsonio.StreamingJsonDecoder;
import jsonio.StringJsonLexer;
import jsonio.WriteMode;

import checks.Intrinsics;

import shared.Builder;

import collections.ArrayDeque;

import emptymodules.EmptyModules;

import modules.SerializersModule;

import serializers.Serializer;

public final class Json {
    public static final Json Default = new Json();
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;
    public final Builder charPool;

    public Json() {
        // Kind 0 selects the JSON-settings branch of JsonConfiguration: explicit nulls on, a
        // four-space indent, the discriminator "type", alternative names on and POLYMORPHIC mode.
        this.configuration = new JsonConfiguration(0, (byte) 0);
        this.serializersModule = EmptyModules.EMPTY;
        this.charPool = new Builder(6);
    }

    public final Object decodeFromString(Serializer deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        this.configuration.getClass();
        StringJsonLexer reader = new StringJsonLexer(string);
        Object result = new StreamingJsonDecoder(this, WriteMode.OBJ, reader, deserializer.getDescriptor()).decodeSerializableValue(deserializer);
        // Skip trailing whitespace; token class 10 marks the end of input.
        int position = reader.currentPosition;
        // Stays 10 when the scan runs past the end of the input, so input that holds only trailing
        // whitespace passes.
        byte tokenClass;
        while (true) {
            tokenClass = 10;
            String input = (String) reader.source;
            // A position of -1 or at or past the end means nothing is left, and currentPosition is
            // set to the length.
            if (position == -1 || position >= input.length()) {
                reader.currentPosition = input.length();
                break;
            }
            int next = position + 1;
            char cCharAt = input.charAt(position);
            if (cCharAt != ' ' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != '\t') {
                // currentPosition is left one past the non-blank character, which is why the error
                // reads charAt(currentPosition - 1). Example: for {"a":1} x the scan stops at 'x'
                // at index 8, sets currentPosition to 9, and the message names 'x'.
                reader.currentPosition = next;
                tokenClass = JsonCodec.charToTokenClass(cCharAt);
                break;
            }
            position = next;
        }
        if (tokenClass != 10) {
            StringJsonLexer.fail(reader, "Expected EOF after parsing, but had " + string.charAt(reader.currentPosition - 1) + " instead", 0, 6);
            throw null;
        }
        return result;
    }

    public final String encodeToString(Serializer serializer, Object obj) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        JsonStringWriter writer = new JsonStringWriter(0, (byte) 0);
        CharArrayPool pool = CharArrayPools.POOL;
        // Reuse a pooled buffer when one is free.
        char[] buffer = null;
        // The pool is shared, so taking the last array and lowering charsTotal by its length
        // happen under one lock, which keeps the total in line with the arrays held.
        synchronized (pool) {
            ArrayDeque chars = (ArrayDeque) pool.arrays;
            if (!chars.isEmpty()) {
                buffer = (char[]) chars.removeLast();
            }
            if (buffer != null) {
                pool.charsTotal -= buffer.length;
            }
        }
        if (buffer == null) {
            // When the pool is empty, the writer starts with a new 128-char array.
            buffer = new char[128];
        }
        writer.array = buffer;
        try {
            JsonCodec.encodeByWriter(this, writer, serializer, obj);
            return writer.toString();
        } finally {
            // release runs whether encoding succeeds or throws, and only after toString has
            // already built the result.
            writer.release();
        }
    }
}
