/*
 * Contract for writing an object's text form to a Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface ObjectWriter {
	void write(Object value, Writer writer) throws IOException;
}
