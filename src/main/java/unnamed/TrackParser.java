/*
 * Reads one JSON object into a TrackData by matching each key against FIELD_NAMES. Keys that never
 * appear leave their field null, or hidden false.
 */
package unnamed;

import java.io.EOFException;

public abstract class TrackParser {
    public static JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static TrackData parseTrack(JsonReader reader, ReadContext context) throws EOFException, InvalidJsonException {
        String name = null;
        AnimatedValue firstValue = null;
        AnimatedValue secondValue = null;
        TransformSpec transform = null;
        boolean hidden = false;
        while (reader.D()) {
            // Indexes follow FIELD_NAMES order: 0 nm to name, 1 c and 2 o to the two values, 3 tr
            // to the transform, 4 hd to hidden. Any other result goes to u0.
            int index = reader.h0(FIELD_NAMES);
            if (index == 0) {
                name = reader.N();
            } else if (index == 1) {
                firstValue = ValueParser.parseValue(reader, context, false);
            } else if (index == 2) {
                secondValue = ValueParser.parseValue(reader, context, false);
            } else if (index == 3) {
                transform = TransformParser.parse(reader, context);
            } else if (index != 4) {
                reader.u0();
            } else {
                hidden = reader.H();
            }
        }
        return new TrackData(name, firstValue, secondValue, transform, hidden);
    }
}
