/*
 * Serializes arrays of unsigned longs on top of a generic primitive-array serializer, using
 * ULong's element serializer. Each override (e, r, u, h, k) casts its Object argument to
 * ULongArray, unwraps the long[] with r(), and passes it to a typed helper. Writing goes element
 * by element in index order; reading adds one decoded element at a time to a ULongArrayBuilder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ULongArraySerializer 
        extends PrimitiveArraySerializer 
        implements KSerializer {

    /**
     * One shared instance, since the serializer holds no per-call state.
     */
    public static final ULongArraySerializer INSTANCE = new ULongArraySerializer();

    public ULongArraySerializer() {
        // The element serializer passed to the base class is also used to build the descriptor
        // that writeContent and readElement use.
        super(BuiltinSerializersKt.serializer(ULong.b));
    }

    @Override
    public int e(Object obj) {
        return collectionSize(((ULongArray) obj).r());
    }

    public int collectionSize(long[] arr) {
        Intrinsics.g(arr, "$this$collectionSize");
        return ULongArray.l(arr);
    }

    @Override
    public Object r() {
        return ULongArray.b(emptyArray());
    }

    public long[] emptyArray() {
        return ULongArray.c(0);
    }

    @Override
    public void u(CompositeEncoder encoder, Object obj, int i) {
        writeContent(encoder, ((ULongArray) obj).r(), i);
    }

    public void writeContent(CompositeEncoder encoder, long[] content, int i) {
        Intrinsics.g(encoder, "encoder");
        Intrinsics.g(content, "content");

        // Writes exactly i elements, indices 0 to i-1; the count comes from i, not from the
        // array's length.
        for (int index = 0; index < i; ++index) {
            encoder.C(getDescriptor(), index).p(ULongArray.j(content, index));
        }
    }

    @Override
    public void h(CompositeDecoder decoder, int i, Object obj, boolean unused) {
        readElement(decoder, i, (ULongArrayBuilder) obj, unused);
    }

    public void readElement(CompositeDecoder decoder, int i, ULongArrayBuilder builder, boolean unused) {
        Intrinsics.g(decoder, "decoder");
        Intrinsics.g(builder, "builder");

        // Decodes the element at position i and appends it to the builder, so elements must arrive
        // in the order they were written.
        builder.e(
                ULong.b(
                        decoder.w(getDescriptor(), i).l()
                )
        );
    }

    @Override
    public Object k(Object obj) {
        return newBuilder(((ULongArray) obj).r());
    }

    public ULongArrayBuilder newBuilder(long[] arr) {
        Intrinsics.g(arr, "$this$toBuilder");
        // Starts the builder from the existing array's contents.
        return new ULongArrayBuilder(arr, null);
    }
}
