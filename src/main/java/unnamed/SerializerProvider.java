/*
 * Hands out the shared default codec from CodecRegistry on each call.
 */
package unnamed;

public final class SerializerProvider {
  public final Codec serializer() {
    return CodecRegistry.DEFAULT;
  }
}
