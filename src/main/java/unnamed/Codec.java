/*
 * Pairs decoding and encoding of values with a descriptor of their format.
 */
package unnamed;

public interface Codec {
  Object deserialize(ValueDecoder decoder);

  FormatDescriptor descriptor();

  void serialize(ValueEncoder encoder, Object value);
}
