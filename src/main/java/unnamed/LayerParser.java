/*
 * Reads the fields of one shape object from a JSON reader into a ModelConfig. Each recognised key
 * sets its field, and unknown keys are skipped along with their values. A key that never appears
 * leaves its field null, and hidden stays false. No beginObject or endObject call is made here, so
 * the caller opens the object before calling and closes it afterwards.
 */
package unnamed;

import java.io.EOFException;

public abstract class LayerParser {

  /**
   * selectName returns the position of the matched key in this list, so the case numbers in parse
   * must follow this exact order. Inserting or reordering a key shifts every later case.
   */
  public static final JsonReader.Options NAMES =
      JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

  public static ModelConfig parse(JsonReader reader, ReadContext who)
      throws EOFException, ParseException {
    String name = null;
    ModelConfig.ShapeType shapeType = null;
    FloatValue points = null;
    PointValue position = null;
    FloatValue rotation = null;
    FloatValue innerRadius = null;
    FloatValue outerRadius = null;
    FloatValue innerRoundedness = null;
    FloatValue outerRoundedness = null;
    boolean hidden = false;

    // The loop runs until hasNext reports the end of the current object. If a key repeats, the
    // later value overwrites the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // The raw integer is mapped to a shape type by forValue.
          shapeType = ModelConfig.ShapeType.forValue(reader.nextInt());
          break;
        case 2:
          points = ValueParser.parseFloat(reader, who, false);
          break;
        case 3:
          position = PositionParser.parse(reader, who);
          break;
        case 4:
          rotation = ValueParser.parseFloat(reader, who, false);
          break;
        case 5:
          // Both radii are read with parseFloatDefault. Points, rotation and both roundedness
          // values use parseFloat with false.
          outerRadius = ValueParser.parseFloatDefault(reader, who);
          break;
        case 6:
          outerRoundedness = ValueParser.parseFloat(reader, who, false);
          break;
        case 7:
          innerRadius = ValueParser.parseFloatDefault(reader, who);
          break;
        case 8:
          innerRoundedness = ValueParser.parseFloat(reader, who, false);
          break;
        case 9:
          hidden = reader.nextBoolean();
          break;
        default:
          // The name and its value are both skipped, which keeps the reader positioned at the next
          // key.
          reader.skipName();
          reader.skipValue();
      }
    }

    return new ModelConfig(
        name,
        shapeType,
        points,
        position,
        rotation,
        innerRadius,
        outerRadius,
        innerRoundedness,
        outerRoundedness,
        hidden);
  }
}
