package com.zalrefen.media.newslink.opennlp.tools.util.normalizer;

/**
 * The {@link AggregateCharSequenceNormalizer} should be used to aggregate multiple {@link CharSequenceNormalizer}s into a single one.
 * <p>
 * Normalizers are applied in the order given.
 *
 */
public class AggregateCharSequenceNormalizer implements CharSequenceNormalizer {

    /**
     * Required by the Serializable interface.
     */
    private static final long serialVersionUID = 5514902020184083235L;
    /**
     * Holds the caller's array itself, not a copy, so changing that array later changes which
     * normalizers run.
     */
    private final CharSequenceNormalizer[] normalizers;

    /**
     * Creates a new {@code AggregateCharSequenceNormalizer} instance.
     *
     * @param normalizers The {@link CharSequenceNormalizer}s which should be aggregated.
     */
    public AggregateCharSequenceNormalizer(CharSequenceNormalizer... normalizers) {
        this.normalizers = normalizers;
    }

    /**
     * Applies all normalizers to the given {@link CharSequence}.
     *
     * @param text The {@link CharSequence} to normalize.
     * @return The normalized {@link CharSequence}.
     */
    @Override
    public CharSequence normalize(CharSequence text) {
        // Each normalizer receives the previous one's output, so order changes the result. With no
        // normalizers, the input comes back unchanged.
        for (CharSequenceNormalizer normalizer : normalizers) {
            text = normalizer.normalize(text);
        }
        return text;
    }
}
