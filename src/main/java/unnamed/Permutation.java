/*
 * Package-private contract that writes a transform of input bytes into output.
 */
package unnamed;

interface Permutation {
    void transform(byte[] input, byte[] output);
}
